// Stand-in for AndroidX GestureDetectorCompat: feeds touches to the platform gesture detector.
package j0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class d_2 {

    public final a_2 a;

    public d_2(Context context, GestureDetector.OnGestureListener listener) {
        a = new a_2(new GestureDetector(context, listener, new Handler(Looper.getMainLooper())));
    }

    public static class a_2 {
        public final GestureDetector detector;

        public a_2(GestureDetector detector) {
            this.detector = detector;
        }

        public boolean a(MotionEvent event) {
            return detector.onTouchEvent(event);
        }
    }
}
