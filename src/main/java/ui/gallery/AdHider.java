/*
 * Ad listener for one activity that looks up its views by id at callback time. The advertisement
 * label is hidden whether the ad loads or fails, and the banner view is hidden only on failure.
 */
package ui.gallery;

import android.view.View;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.gallery.SelectImageActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

 /**
  * Hides the ad text, and on the onAdFailedToLoad callback also the banner.
  */
 public class AdHider extends AdListener {

     /**
      * Views are resolved through this activity on each callback, so both ids must exist in its
      * current layout.
      */
     public final SelectImageActivity activity;

     public AdHider(SelectImageActivity activity) {
         this.activity = activity;
     }
     @Override
     public void onAdLoaded() {
         activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
     }
     @Override
     public void onAdFailedToLoad(LoadAdError error) {
         activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
         activity.findViewById(R.id.dAdBanner).setVisibility(View.GONE);
     }
 }
