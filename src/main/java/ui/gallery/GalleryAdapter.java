package ui.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lorlatra.photosplitter.R;

import java.util.List;

/**
 * Shows either folders or single images, decided by the type of the first item.
 */
public class GalleryAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public int screenWidth;
    public final List<ImageItem> items;
    /**
     * Shared thumbnail settings: power-of-2 sampling and RGB_565 halve memory per pixel.
     */
    public static final y5.c_2 thumbnailOptions;

    static {
        y5.c_2.b_2 thumbOptionsBuilder = new y5.c_2.b_2();
        thumbOptionsBuilder
                .g = true;
        thumbOptionsBuilder
                .h = true;
        thumbOptionsBuilder
                .i = false;
        thumbOptionsBuilder
                .m=true;
        thumbOptionsBuilder.j =z5.d_2.IN_SAMPLE_POWER_OF_2;

        Bitmap.Config config = Bitmap.Config.RGB_565;
        if(config == null) {
            throw new IllegalArgumentException("bitmapConfig can\'t be null");
        } else {
            thumbOptionsBuilder.k.inPreferredConfig = config;
            thumbnailOptions = thumbOptionsBuilder.a();
        }
    }

    public GalleryAdapter(Context context, List<ImageItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        // Uses the whole display width, not the grid's, to size cells.
        screenWidth =  Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static class ViewHolder{
        public ImageView iconView;
        public TextView titleView;
        public TextView pathView;
        public TextView sizeView;
        public CardView cardView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from hash codes, so two items may share one.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // An empty list never reaches here because getCount is then 0.
        if (items.get(0) instanceof ImageBucket) {

            ViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bucketitem, null);
                holder = new ViewHolder();

                holder.iconView =  convertView
                        .findViewById(R.id.icon);
                holder.titleView=convertView.findViewById(R.id.text);
                holder.pathView=convertView.findViewById(R.id.textpath);
                holder.sizeView=convertView.findViewById(R.id.imagesize);
                holder.cardView=convertView.findViewById(R.id.mainlay);
                // Selected state lets a marquee title scroll.
                holder.titleView.setSelected(true);

                convertView.setTag(holder);
            } else {

                holder = (ViewHolder)convertView.getTag();
            }

            ImageBucket item = (ImageBucket) items.get(position);

            holder.titleView.setText(item.name);
            holder.titleView.setSelected(true);
            holder.pathView.setText(item.path);
            holder.sizeView.setText(item.count+"");
            ViewGroup.LayoutParams params = holder.cardView.getLayoutParams();
            // Card height is a third of the screen width, matching the three columns; on a 1080 px
            // screen it is 360 px.
            params.height = screenWidth/3;
            holder.cardView.setLayoutParams(params);
            // Folder covers load with default options, not the thumbnail settings.
            y5.d_2.c().b("file://" + item.path,  new e6.b_2(holder.iconView), null, null, null);



        } else {
            // Recycled views are reused as the image cell directly.
            ImageView smallimage = (convertView == null) ? (ImageView) inflater.inflate(R.layout.imageitem,null) : (ImageView) convertView;
            y5.d_2.c().b("file://" + items.get(position).path,  new e6.b_2(smallimage), thumbnailOptions, null, null);
            return smallimage;
        }

        return convertView;
    }
}
