package app.activities.listeners;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.MyCreationActivity;

public class MyCreationAdListener extends AdListener {

    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    /**
     * On onAdLoaded, only the advertisement label is hidden and the banner stays visible.
     */
    @Override
    public void onAdLoaded() {

        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }

    /**
     * On onAdFailedToLoad, both the label and the banner are hidden so no empty space remains.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {

        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
        activity.findViewById(R.id.dAdBanner).setVisibility(View.GONE);
    }
}
