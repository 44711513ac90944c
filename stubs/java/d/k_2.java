// Stand-in for AndroidX static helpers (null checks, compound button tint).
package d;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public class k_2 {

    public static class i_2 {

        public static void q(Object value, Object message) {
            if (value == null) {
                throw new NullPointerException(String.valueOf(message));
            }
        }

        public static <T> T p(T value, String message) {
            q(value, message);
            return value;
        }

        public static void g1(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }

        public static ColorStateList b0(CompoundButton button) {
            return button.getButtonTintList();
        }
    }
}
