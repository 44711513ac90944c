/*
 * Shows a loaded native ad on the start screen. It builds a style from the activity's ad
 * background color and finds the template view. It hides both the advertisement label and the
 * banner layout, then shows the template with that style and ad.
 */
package app.activities.listeners;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.StartActivity;
import com.lorlatra.photosplitter.nativetempltegoogle.TemplateView;

import nativead.TemplateStyle;

public class StartNativeAdLoaded implements NativeAd.OnNativeAdLoadedListener {

    public final StartActivity activity;

    public StartNativeAdLoaded(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        TemplateStyle styles = new TemplateStyle();
        // The color is read from the activity each time an ad loads.
        styles.backgroundColor = activity.adBackgroundColor;
        TemplateView template = activity.findViewById(R.id.my_template);
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
        // The banner layout is hidden so that only the native template takes the ad space.
        // StartAdListener shows this same layout when a load fails.
        activity.findViewById(R.id.dBannerLayout).setVisibility(View.GONE);
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
    }
}
