// Stand-in for Material's MaterialThemeOverlay: wraps a widget's context with its style's theme overlay.
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

public final class MaterialThemeOverlay {
    private MaterialThemeOverlay() {
    }

    /** The context themed with the materialThemeOverlay of the attributes or style; the context itself when there is none. */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        if (overlay == 0) {
            return context;
        }
        ContextThemeWrapper wrapped = new ContextThemeWrapper(context, 0);
        wrapped.getTheme().setTo(context.getTheme());
        wrapped.getTheme().applyStyle(overlay, false);
        return wrapped;
    }
}
