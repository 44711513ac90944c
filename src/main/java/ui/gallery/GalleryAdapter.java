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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.List;

import imageloader.DisplayImageOptions;
import imageloader.ImageLoader;

public class GalleryAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public int screenWidth;
    public final List<ImageItem> items;
    /**
     * Built once for all instances: the view is reset before loading, bitmaps are cached in memory
     * but not on disk, EXIF orientation is honored and images are downsampled by powers of two.
     */
    public static final DisplayImageOptions thumbnailOptions;

    static {
        DisplayImageOptions.Builder thumbOptionsBuilder = new DisplayImageOptions.Builder();
        thumbOptionsBuilder
                .resetViewBeforeLoading = true;
        thumbOptionsBuilder
                .cacheInMemory = true;
        thumbOptionsBuilder
                .cacheOnDisk = false;
        thumbOptionsBuilder
                .considerExifParams=true;
        thumbOptionsBuilder.imageScaleType =ImageScaleType.IN_SAMPLE_POWER_OF_2;

        Bitmap.Config config = Bitmap.Config.RGB_565;
        if(config == null) {
            throw new IllegalArgumentException("bitmapConfig can\'t be null");
        } else {
            // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888 and has no alpha, which
            // halves thumbnail memory.
            thumbOptionsBuilder.decodingOptions.inPreferredConfig = config;
            thumbnailOptions = thumbOptionsBuilder.build();
        }
    }

    public GalleryAdapter(Context context, List<ImageItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        // This is the full display width in pixels, not the grid's width; for example, 1080 gives
        // cards 360 pixels tall.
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
        return items.get(position).hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // getView is only called when getCount is positive, so item 0 exists; the choice assumes
        // every item in the list has the same type.
        if (items.get(0) instanceof ImageBucket) {

            ViewHolder holder;

            // Child views are looked up once per inflated row and kept in the tag, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bucketitem, null);
                holder = new ViewHolder();

                holder.iconView =  convertView
                        .findViewById(R.id.icon);
                holder.titleView=convertView.findViewById(R.id.text);
                holder.pathView=convertView.findViewById(R.id.textpath);
                holder.sizeView=convertView.findViewById(R.id.imagesize);
                holder.cardView=convertView.findViewById(R.id.mainlay);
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
            params.height = screenWidth/3;
            holder.cardView.setLayoutParams(params);
            ImageLoader.getInstance().displayImage("file://" + item.path,  new ImageViewAware(holder.iconView), null, null, null);



        } else {
            // The ImageView itself is the cell, so a recycled convertView in this branch is always
            // an ImageView.
            ImageView smallimage = (convertView == null) ? (ImageView) inflater.inflate(R.layout.imageitem,null) : (ImageView) convertView;
            ImageLoader.getInstance().displayImage("file://" + items.get(position).path,  new ImageViewAware(smallimage), thumbnailOptions, null, null);
            return smallimage;
        }

        return convertView;
    }
}
