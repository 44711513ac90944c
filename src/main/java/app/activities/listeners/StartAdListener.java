/*
 * Reacts to a failed ad load on the start screen. It makes the banner layout visible and hides the
 * advertisement label; the error code is ignored.
 */
package app.activities.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.StartActivity;

public class StartAdListener extends AdListener{

    public final StartActivity activity;

    public StartAdListener(StartActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        activity.findViewById(R.id.dBannerLayout).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }
}
