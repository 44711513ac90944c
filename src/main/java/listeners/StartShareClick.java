/*
 * Click handler that sends a plain-text message naming the app, with a link to its store page
 * built from the running package name, through whichever app the user picks.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.StartActivity;

public class StartShareClick implements View.OnClickListener {

    public final StartActivity activity;

    public StartShareClick(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares the app's name and its store page, built from this app's package name.
        String name = activity.getResources().getString(R.string.app_name);
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, name);
        send.putExtra(Intent.EXTRA_TEXT, "Try " + name + ": " + link);
        // createChooser makes the picker appear on every tap, titled with the app name, instead of
        // going straight to a default app.
        activity.startActivity(Intent.createChooser(send, "Share " + name));
    }
}
