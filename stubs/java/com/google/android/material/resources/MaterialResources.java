// Stand-in for Material's MaterialResources: colour state lists of styled attributes.
package com.google.android.material.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class MaterialResources {
    private MaterialResources() {
    }

    /** Colour state list of a styled attribute, following a colour resource when one is given. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            ColorStateList list = context.getColorStateList(resourceId);
            if (list != null) {
                return list;
            }
        }
        return attributes.getColorStateList(index);
    }
}
