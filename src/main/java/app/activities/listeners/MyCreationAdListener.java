package app.activities.listeners;

import android.view.View;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.MyCreationActivity;

public class MyCreationAdListener extends z2.c_2 {

    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    /**
     * On E, only the advertisement label is hidden and the banner stays visible.
     */
    @Override
    public void E() {

        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
    }

    /**
     * On w, both the label and the banner are hidden so no empty space remains.
     */
    @Override
    public void w(z2.m_2 error) {

        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
        activity.findViewById(R.id.dAdBanner).setVisibility(View.GONE);
    }
}
