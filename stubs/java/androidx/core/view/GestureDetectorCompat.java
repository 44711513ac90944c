// Stand-in for AndroidX GestureDetectorCompat: feeds touches to the platform gesture detector.
package androidx.core.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureDetectorCompat {

    public final GestureDetectorCompatImpl mImpl;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        // This always uses the main looper, whereas the library with no handler uses the calling
        // thread's.
        mImpl = new GestureDetectorCompatImpl(new GestureDetector(context, listener, new Handler(Looper.getMainLooper())));
    }

    public static class GestureDetectorCompatImpl {
        public final GestureDetector detector;

        public GestureDetectorCompatImpl(GestureDetector detector) {
            this.detector = detector;
        }

        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }
    }
}
