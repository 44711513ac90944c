// Stand-in for AndroidX ContextCompat: colour of a resource.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
