/*
 * Shows image files as a grid of square tiles, each with a countdown number, and shares a tapped
 * tile to Instagram through ShareClickListener. The adapter holds sharing progress in lastIndex.
 * It starts at the final position and ShareClickListener lowers it as tiles are shared from the
 * end of the list backwards. onBindViewHolder reads lastIndex to show a done icon in place of the
 * number. Whether Instagram is installed is checked once, in the constructor.
 */
package gallery;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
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
import com.lorlatra.photosplitter.R;

import java.io.File;
import java.util.ArrayList;

import utils.ShareHelper;

public class GridImageAdapter extends RecyclerView.Adapter {


    public ArrayList<File> files;
    public int remaining;
    /**
     * Tiles at positions above this index count as shared. With 9 files it starts at 8, so no tile
     * is marked at first.
     */
    public int lastIndex;
    public boolean instagramInstalled;
    public Context context;
    public ShareHelper shareHelper;

    public GridImageAdapter(ArrayList<File> files, Context context) {
        this.files = files;
        this.context = context;
        remaining = files.size();
        lastIndex = files.size() - 1;

        this.shareHelper = new ShareHelper(context);
        instagramInstalled = true;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which is the
            // only path that clears instagramInstalled.
            shareHelper.context.getPackageManager().getPackageInfo("com.instagram.android", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            instagramInstalled = false;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_image_item, viewGroup, false);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setPadding(2, 2, 2, 2);
        return new GridViewHolder(v, null);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder holder = (GridViewHolder) viewHolder;
        // Load the image file as a bitmap into the icon
        RequestManager requestManager = Glide.with(context);
        RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP);
        request.model = files.get(position).getAbsolutePath();
        request.isModelSet = true;
        request.into(holder.icon);

        // context must be an Activity, because the cast on the next line throws ClassCastException
        // for any other Context.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);


        int screenWidth = metrics.widthPixels;
        // Integer division gives one third of the screen width; for example, 1080 px yields tiles
        // 360 px square.
        int tileSize = screenWidth / 3;

        holder.icon.getLayoutParams().width = tileSize;
        holder.icon.getLayoutParams().height = tileSize;
        // A new listener holding this holder and position is attached on each bind, so a reused
        // holder does not act for its old position.
        holder.icon.setOnClickListener(new ShareClickListener(this, position, holder));


        // The label counts down from files.size() by position, so it is the same on every bind.
        holder.numberText.setText(String.valueOf(remaining - position));
        // Tiles after lastIndex are shared: a reused holder shows this position's state.
        boolean shared = position > lastIndex;
        // After one share of 9 files lastIndex is 7, so position 8 hides its number and shows the
        // done icon.
        holder.numberText.setVisibility(shared ? View.GONE : View.VISIBLE);
        holder.doneIcon.setVisibility(shared ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }


    public class GridViewHolder extends RecyclerView.ViewHolder {


        public ImageView icon, doneIcon;
        public TextView numberText;

        public GridViewHolder(View itemView, ShareClickListener shareClickListener) {
            super(itemView);
            icon = itemView.findViewById(R.id.dImageIcon);
            numberText = itemView.findViewById(R.id.dImageGirdNumber);
            doneIcon = itemView.findViewById(R.id.dDone);

        }
    }
}
