// Stand-in for Glide's RequestOptions: options a load request applies.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class RequestOptions {
    public Class<?> decodeAs;
    public DownsampleStrategy downsample;
    public CenterCrop transformation;
    public int errorId;
    public DiskCacheStrategy diskCache;

    /** Downsample strategy and transformation (centre crop). */
    public RequestOptions transform(DownsampleStrategy strategy, CenterCrop transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        return this;
    }

    /** Drawable resource shown when the load fails. */
    public RequestOptions error(int errorId) {
        this.errorId = errorId;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCache = strategy;
        return this;
    }
}
