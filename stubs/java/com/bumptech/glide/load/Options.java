// Stand-in for Glide's Options: the decode/transcode options passed along (none are read here).
package x1;

public final class o_2 {
}
