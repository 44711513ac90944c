// Stand-in name for Universal Image Loader's log (com.nostra13.universalimageloader.utils.L).
package h6;

import com.nostra13.universalimageloader.utils.L;

public class c_2 {

    public static void a(String message) {
        L.d(message);
    }

    public static void c(Throwable error) {
        L.e(error);
    }

    public static void e(String message) {
        L.w(message);
    }
}
