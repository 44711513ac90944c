// Stand-in for AndroidX AppCompatActivity: action bar, fragment manager, default Back,
// and activity results handed on to the fragment that asked for them.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public final FragmentManager fragmentManager = new FragmentManager(this);
    /** Pops the fragment back stack when it has entries, else closes the activity. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
        if (!fragmentManager.popBackStackImmediate()) {
            finish();
        }
    });

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = fragmentManager.host.pending.get(requestCode);
        fragmentManager.host.pending.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
