/*
 * Lists AppItem entries with a name and an icon that Glide loads from each item's appIcon address,
 * and reports taps to a MoreAppsCallback. Each bind attaches a MoreAppClickListener carrying the
 * position, which calls listener.onAppSelected. The callback receives only that position, so it
 * must be resolved against the same apps list passed here.
 */
package gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorlatra.photosplitter.R;

import java.util.ArrayList;

import model.AppItem;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<AppItem> apps;
    public MoreAppsCallback listener;

    public MoreAppsAdapter(Context context, ArrayList<AppItem> apps, MoreAppsCallback listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moreapp_adapter, viewGroup, false);
        return new MoreAppViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MoreAppViewHolder holder = (MoreAppViewHolder) viewHolder;
        holder.nameText.setText(apps.get(position).appName);
        // TextView marquee scrolling runs only while the view is selected, so this lets a long
        // name scroll when the label uses marquee ellipsizing.
        holder.nameText.setSelected(true);

        // Downsamples so the image covers the target, then center-crops it. On a failed load the
        // launcher icon shows instead, and both the source and the transformed images are kept in
        // the disk cache.
        RequestOptions requestOptions = new RequestOptions()
                .transform(DownsampleStrategy.CENTER_OUTSIDE,
                        new CenterCrop())
                .error(R.mipmap.ic_launcher_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Load the app icon from its address
        RequestManager requestManager = Glide.with(context);
        String iconUrl = apps.get(position).appIcon;
        RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        request.model = iconUrl;
        request.isModelSet = true;
        request.apply(requestOptions).into(holder.icon);
        // The whole row takes the click, not only the icon.
        holder.itemView.setOnClickListener(new MoreAppClickListener(this, position));


    }

    @Override
    public int getItemCount() {
        // An empty apps list yields no rows and therefore no callbacks.
        return apps.size();
    }

    public interface MoreAppsCallback {

        // Called when an app in the list is tapped
        void onAppSelected(int position);


    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameText;


        public MoreAppViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.imgIcon);
            nameText = itemView.findViewById(R.id.txtName);

        }
    }

}
