// Stand-in for Material's MaterialColors: theme colour look-up and layering.
package com.google.android.material.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {
    private MaterialColors() {
    }

    /** Colour of a theme attribute, resolved from the view's context. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        Context context = view.getContext();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme has no value for attribute " + attr);
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The overlay colour at the given alpha, composited over the background colour. */
    public static int layer(int background, int overlay, float alpha) {
        float fa = Color.alpha(overlay) * alpha / 255f;
        float ba = Color.alpha(background) / 255f;
        float outA = fa + ba * (1 - fa);
        if (outA == 0) {
            return Color.TRANSPARENT;
        }
        return Color.argb(Math.round(outA * 255),
                Math.round((Color.red(overlay) * fa + Color.red(background) * ba * (1 - fa)) / outA),
                Math.round((Color.green(overlay) * fa + Color.green(background) * ba * (1 - fa)) / outA),
                Math.round((Color.blue(overlay) * fa + Color.blue(background) * ba * (1 - fa)) / outA));
    }
}
