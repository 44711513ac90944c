// Stand-in for AndroidX FragmentHostCallback: starts activities for fragments of its activity.
package q0;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import d.h_2;

public class i_2 {

    public final h_2 activity;
    /** Fragments waiting for a result, by request code; d.h_2 hands results on to them. */
    public final SparseArray<Fragment> pending = new SparseArray<>();

    public i_2(h_2 activity) {
        this.activity = activity;
    }

    public void f(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode >= 0) {
            pending.put(requestCode, fragment);
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivity(intent, options);
        }
    }
}
