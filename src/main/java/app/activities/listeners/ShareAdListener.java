/*
 * Reacts to a failed banner load on the share screen. Both the banner view and its advertisement
 * label are hidden, so neither an empty banner nor an orphaned label remains on screen.
 */
package app.activities.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;

/**
 * Only onAdFailedToLoad(int) is overridden; the other ad callbacks keep the AdListener behavior.
 */
public class ShareAdListener extends AdListener {

    public final ShareGridImageActivity activity;

    public ShareAdListener(ShareGridImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

        // The failure code is ignored, so every failure is handled the same way.
        activity.findViewById(R.id.dAdBanner).setVisibility(View.GONE);
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }
}
