package app.activities.listeners;

import android.view.View;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;

/**
 * Only u is overridden; the other ad callbacks keep the z2.c_2 behavior.
 */
public class ShareAdListener extends z2.c_2 {

    public final ShareGridImageActivity activity;

    public ShareAdListener(ShareGridImageActivity activity) {
        this.activity = activity;
    }

    /**
     * On any error code the banner and its label are both hidden.
     */
    @Override
    public void u(int errorCode) {

        activity.findViewById(R.id.dAdBanner).setVisibility(View.GONE);
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }
}
