// Stand-in for AndroidX Fragment: a piece of a screen whose view a q0.a_2 transaction puts in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import q0.i_2;

public class Fragment {

    /** Arguments. */
    public Bundle g;
    /** Host, set when the fragment is added. */
    public i_2 t;

    /** Creates the fragment's view. */
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Result of an activity started through the host for this fragment. */
    public void y(int requestCode, int resultCode, Intent data) {
    }

    /** Host activity. */
    public final Activity g() {
        return t == null ? null : t.activity;
    }

    public final Context l() {
        return g();
    }

    public void Q(Bundle arguments) {
        g = arguments;
    }
}
