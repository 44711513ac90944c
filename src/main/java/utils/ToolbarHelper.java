package utils;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Sets up a screen's action bar: its title and the up arrow, whose taps reach the activity's
 * onOptionsItemSelected as android.R.id.home.
 */
public class ToolbarHelper {
    public final Activity activity;

    public ToolbarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setupActionBar(ActionBar actionBar, String title) {
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
