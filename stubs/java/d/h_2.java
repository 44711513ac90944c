// Stand-in for AndroidX AppCompatActivity (compat activity): action bar, fragment manager, default Back,
// and activity results handed on to the fragment that asked for them.
package d;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import q0.k_2;

public class h_2 extends Activity {

    public final k_2 fragmentManager = new k_2(this);
    /** The default Back handler. */
    public final a_2 f = new a_2();

    public class a_2 {
        /** Pops the fragment back stack when it has entries, else closes the activity. */
        public void a() {
            if (!fragmentManager.pop()) {
                finish();
            }
        }
    }

    public ActionBar u() {
        return getActionBar();
    }

    public k_2 p() {
        return fragmentManager;
    }

    @Override
    public void onBackPressed() {
        f.a();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = fragmentManager.host.pending.get(requestCode);
        fragmentManager.host.pending.remove(requestCode);
        if (fragment != null) {
            fragment.y(requestCode, resultCode, data);
        }
    }
}
