// Stand-in for Glide's CenterCrop transformation: the image fills its view, cropped around the centre.
package h2;

import android.widget.ImageView;

public class i_2 {
    public void apply(ImageView view) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
