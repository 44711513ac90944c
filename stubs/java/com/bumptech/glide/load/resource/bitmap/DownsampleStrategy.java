// Stand-in for Glide's DownsampleStrategy: how far a decoded image may be scaled down for its view.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    /** Scale down while both sides still cover the view (what a centre crop needs). */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
