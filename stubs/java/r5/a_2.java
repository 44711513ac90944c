// Stand-in for a runtime permission helper's result handler (Nammu/Permissions style).
package r5;

import android.content.Context;

import java.util.ArrayList;

public abstract class a_2 {

    /** All permissions are granted. */
    public abstract void b();

    /** Some permissions are refused; they are listed. */
    public abstract void a(Context context, ArrayList<String> refused);
}
