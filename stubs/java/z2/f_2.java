// Stand-in for the mobile ads SDK's ad size; b() gives an adaptive banner size for a width in dp.
package z2;

import android.content.Context;

public class f_2 {

    private final int width;
    private final int height;

    public f_2(int widthDp, int heightDp) {
        this.width = widthDp;
        this.height = heightDp;
    }

    /** Adaptive banner: the given width, height 50 dp at 320 dp wide, growing with it up to 90. */
    public static f_2 b(Context context, int widthDp) {
        return new f_2(widthDp, Math.max(50, Math.min(90, widthDp * 50 / 320)));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
