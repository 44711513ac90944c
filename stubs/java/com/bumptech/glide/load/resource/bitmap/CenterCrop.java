// Stand-in for Glide's CenterCrop transformation: the image fills its view, cropped around the centre.
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

public class CenterCrop {
    public void apply(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
