/*
 * Feeds a RecyclerView with thirteen colour-filter thumbnails, each showing the same bitmap tinted
 * in OVERLAY mode with one colour and a text label. onBindViewHolder chooses the tint and label
 * from the position and attaches a ColorFilterClickListener. That listener reads this adapter's
 * public context, imageView and callback fields to apply the matching colour to the main
 * CropImageView. The position-to-colour mapping here and in ColorFilterClickListener must be kept
 * identical, so that a thumbnail previews what its tap applies.
 */
package gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.photosplitter.CropImage.CropImageView;
import com.lorlatra.photosplitter.R;

import utils.FilterCallback;

public class FilterAdapter extends RecyclerView.Adapter {


    public Context context;
    /**
     * This bitmap is drawn into every thumbnail; only the tint differs between items.
     */
    public Bitmap bitmap;
    public CropImageView imageView;
    /**
     * Receives the chosen filter paint. ColorFilterClickListener casts it to CropImage, so callers
     * must pass a CropImage here.
     */
    public FilterCallback callback;


    public FilterAdapter(Context context, Bitmap bitmap, CropImageView imageView, FilterCallback callback) {
        this.context = context;
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filter_item, viewGroup, false);
        // Replaces the inflated layout params so each item takes only its content size, with 1 px
        // of padding on every side.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        v.setPadding(1, 1, 1, 1);
        return new FilterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        // An ImageView keeps its colour filter when a holder is recycled, so each case below sets
        // its own tint to overwrite the one left by the position the holder showed before.
        holder.icon.setImageBitmap(bitmap);
        switch (position) {

            case 0:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.transparent), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("NONE");
                break;
            case 1:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.blue), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("NAVY");
                break;
            case 2:
                // Position 2 resolves its colour through ContextCompat.getColor while the others
                // use Resources.getColor; both read the named colour resource.
                holder.icon.setColorFilter(ContextCompat.getColor(context, R.color.Gray), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("SUN-LIGHT");
                break;
            case 3:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.green), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("LOMO-GREEN");
                break;
            case 4:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.orange), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("SUNNY");
                break;
            case 5:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.pink), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("BABY-PINK");
                break;
            case 6:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.red), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("WARM");
                break;
            case 7:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.col_1), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("WINTER BLUE");
                break;
            case 8:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.col_2), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("IVORY");
                break;
            case 9:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.col_3), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("STAY GOLD");
                break;
            case 10:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.col_4), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("ROSE GOLD");
                break;
            case 11:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.col_5), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("PRETTY WARM");
                break;
            case 12:
                holder.icon.setColorFilter(context.getResources().getColor(R.color.montagens_green_pressed), PorterDuff.Mode.OVERLAY);
                holder.nameText.setText("IVORY WARM");
                break;
        }

        // The listener goes on the icon, not the whole item, so taps on the label do not apply a
        // filter.
        holder.icon.setOnClickListener(new ColorFilterClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // Fixed at 13 to match cases 0 to 12. A larger count would bind positions that no case
        // tints or labels.
        return 13;
    }


    public class FilterViewHolder extends RecyclerView.ViewHolder {


        public ImageView icon;
        public TextView nameText;
        public View itemView;


        public FilterViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Both views are looked up once here and reused on every bind of this holder.
            icon = itemView.findViewById(R.id.dFilterIcon);
            nameText = itemView.findViewById(R.id.dFilterName);

        }
    }
}
