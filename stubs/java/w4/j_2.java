// Stand-in for Material's ThemeEnforcement: obtains a widget's styled attributes.
package w4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class j_2 {
    private j_2() {
    }

    public static TypedArray d(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
