// Stand-in for static helpers that the Material components library and the mobile ads SDK keep under
// one short name: only the members the app calls.
package w3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class d_2 {

    /** Colour of a theme attribute, resolved from the view's context. */
    public static int s(View view, int attr) {
        TypedValue value = new TypedValue();
        Context context = view.getContext();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme has no value for attribute " + attr);
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** Colour state list of a styled attribute, following a colour resource when one is given. */
    public static ColorStateList t(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList list = context.getColorStateList(resourceId);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }

    /** The foreground colour at the given alpha, composited over the background colour. */
    public static int H(int background, int foreground, float alpha) {
        float fa = Color.alpha(foreground) * alpha / 255f;
        float ba = Color.alpha(background) / 255f;
        float outA = fa + ba * (1 - fa);
        if (outA == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(Math.round(outA * 255),
                Math.round((Color.red(foreground) * fa + Color.red(background) * ba * (1 - fa)) / outA),
                Math.round((Color.green(foreground) * fa + Color.green(background) * ba * (1 - fa)) / outA),
                Math.round((Color.blue(foreground) * fa + Color.blue(background) * ba * (1 - fa)) / outA));
    }

    public static void Y1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void n2(String message) {
        Log.i("Ads", message);
    }
}
