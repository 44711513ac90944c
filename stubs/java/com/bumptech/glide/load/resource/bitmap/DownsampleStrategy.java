// Stand-in for Glide's DownsampleStrategy: how far a decoded image may be scaled down for its view.
package h2;

public final class l_2 {
    /** Scale down while both sides still cover the view (what a centre crop needs). */
    public static final l_2 c = new l_2();
}
