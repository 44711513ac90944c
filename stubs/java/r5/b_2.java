// Stand-in for a runtime permission helper: checks the permissions with the platform.
package r5;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class b_2 {

    public static void a(Context context, String[] permissions, String rationale, Object options, a_2 handler) {
        ArrayList<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            handler.b();
        } else {
            handler.a(context, refused);
        }
    }
}
