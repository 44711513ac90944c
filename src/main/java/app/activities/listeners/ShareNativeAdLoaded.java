/*
 * Shows a loaded native ad on the share screen. It builds a template style from the activity's
 * placeholder color, hides the advertisement label, then makes the template view visible and hands
 * it the style and the ad.
 */
package app.activities.listeners;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;
import com.lorlatra.photosplitter.nativetempltegoogle.TemplateView;

import nativead.TemplateStyle;

public class ShareNativeAdLoaded implements NativeAd.OnNativeAdLoadedListener {

    public final ShareGridImageActivity activity;

    public ShareNativeAdLoaded(ShareGridImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        TemplateStyle styles = new TemplateStyle();
        // The ad background takes the activity's placeholderColor at the moment the ad arrives.
        styles.backgroundColor = activity.placeholderColor;
        TemplateView template = activity.findViewById(R.id.my_template);
        activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
        // The style is set before the ad, so the ad is rendered with the chosen background.
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
    }
}
