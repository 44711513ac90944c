// Stand-in for AndroidX Fragment: a piece of a screen whose view a BackStackRecord puts in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    /** Arguments. */
    public Bundle mArguments;
    /** Host, set when the fragment is added. */
    public FragmentHostCallback mHost;

    /** Creates the fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Result of an activity started through the host for this fragment. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Host activity. */
    public final Activity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    public final Context getContext() {
        return getActivity();
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }
}
