package nativead;

import android.graphics.drawable.ColorDrawable;

/**
 * Look of a native ad template. A null backgroundColor leaves the template's background as it is.
 */
public class TemplateStyle {

    public ColorDrawable backgroundColor;
}
