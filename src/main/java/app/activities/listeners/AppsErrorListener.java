/*
 * Handles a failed network request for the app list on the start screen. It logs the error message
 * and hides the section that would have shown the other apps.
 */
package app.activities.listeners;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.StartActivity;

public class AppsErrorListener implements Response.ErrorListener {

    public final StartActivity activity;

    public AppsErrorListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        VolleyLog.d("DD", "Error: " + error.getMessage());
        // The section is hidden because no list arrived to fill it.
        activity.findViewById(R.id.more_app).setVisibility(View.GONE);
    }
}
