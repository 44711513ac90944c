// Stand-in for Glide's BitmapPool: the pool bitmaps would be recycled into (this stand-in pools nothing).
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
