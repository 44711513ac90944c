// Stand-in for AndroidX AppCompat AlertDialog and its builder, built on android.app.AlertDialog.
package d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g_2 {

    public final AlertDialog dialog;

    public g_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class a_2 {
        public final p_2 a;

        public a_2(Context context) {
            a = new p_2(context);
        }

        public g_2 a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.context);
            builder.setMessage(a.f);
            if (a.h != null) {
                builder.setPositiveButton(a.h, a.i);
            }
            if (a.j != null) {
                builder.setNegativeButton(a.j, a.k);
            }
            return new g_2(builder.create());
        }
    }

    /** The builder's parameters. */
    public static class p_2 {
        public final Context context;
        public CharSequence f;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;

        public p_2(Context context) {
            this.context = context;
        }
    }
}
