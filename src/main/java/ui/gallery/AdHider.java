package ui.gallery;

import android.view.View;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.gallery.SelectImageActivity;

import z2.c_2;
import z2.m_2;

 /**
  * Hides the ad text, and on the w callback also the banner.
  */
 public class AdHider extends c_2 {

     public final SelectImageActivity activity;

     public AdHider(SelectImageActivity activity) {
         this.activity = activity;
     }
     @Override
     public void E() {
         activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
     }
     @Override
     public void w(m_2 listener) {
         // Both views are looked up on each call, so they must exist in the activity's layout.
         activity.findViewById(R.id.dTextAdvertisment).setVisibility(View.GONE);
         activity.findViewById(R.id.dAdBanner).setVisibility(View.GONE);
     }
 }
