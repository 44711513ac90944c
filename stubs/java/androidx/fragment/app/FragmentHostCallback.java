// Stand-in for AndroidX FragmentHostCallback: starts activities for fragments of its activity.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

public class FragmentHostCallback {

    public final AppCompatActivity activity;
    /** Fragments waiting for a result, by request code; AppCompatActivity hands results on to them. */
    public final SparseArray<Fragment> pending = new SparseArray<>();

    public FragmentHostCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode >= 0) {
            pending.put(requestCode, fragment);
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            activity.startActivity(intent, options);
        }
    }
}
