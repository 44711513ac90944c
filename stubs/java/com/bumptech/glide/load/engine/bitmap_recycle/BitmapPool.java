// Stand-in for Glide's BitmapPool: the pool bitmaps would be recycled into (this stand-in pools nothing).
package b2;

public interface e_2 {
}
