// Stand-in for Glide's RequestManager: the loader and context requests are made with.
package u1;

import android.content.Context;
import android.graphics.Bitmap;

public class i_2 {
    /** Options "decode as Bitmap". */
    public static final q2.e_2 m = new q2.e_2();

    static {
        m.decodeAs = Bitmap.class;
    }

    public final b_2 b;
    public final Context c;

    public i_2(b_2 loader, Context context) {
        this.b = loader;
        this.c = context;
    }
}
