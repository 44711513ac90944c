// Stand-in for Material's ViewUtils: only its window insets listener type (no members are called).
package com.google.android.material.internal;

public final class ViewUtils {
    private ViewUtils() {
    }

    public interface OnApplyWindowInsetsListener {
    }
}
