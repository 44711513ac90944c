// Stand-in for Glide's DiskCacheStrategy; this stand-in keeps no disk cache, the choice is only recorded.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
