// Stand-in for Glide's DiskCacheStrategy; this stand-in keeps no disk cache, the choice is only recorded.
package a2;

public final class k_2 {
    public static final k_2 a = new k_2();
}
