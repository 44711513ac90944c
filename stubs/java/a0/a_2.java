// Stand-in for AndroidX ContextCompat: colour of a resource.
package a0;

import android.content.Context;

public class a_2 {

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
