package app.activities.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorlatra.photosplitter.activities.StartActivity;

public class StartRateClick implements View.OnClickListener {

    public final StartActivity activity;

    public StartRateClick(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the store page by a market URI built from this app's package name; without a
        // handler for that scheme, the user is told instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open the store", Toast.LENGTH_SHORT).show();
        }
    }
}
