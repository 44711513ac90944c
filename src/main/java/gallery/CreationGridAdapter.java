/*
 * Feeds a RecyclerView from a list of groups of creation folders by flattening them: each group
 * gives one header position followed by one position per folder. locate turns a flat position into
 * a group index and an item index, and getItemCount, getItemViewType and onBindViewHolder all go
 * through that mapping. Selection state is a parallel list of SparseBooleanArray, one per group
 * and keyed by item index, which is read when a cell is bound. Tapping a cell hands its folder to
 * ShareGridImageActivity.
 */
package gallery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.StickyHeader.StickyHeaderGridLayoutManager;
import com.lorlatra.photosplitter.activities.MyCreationActivity;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import utils.CreationStorage;

/**
 * Lists the creation folders group by group: one header row with the group's day, then a square
 * cell per creation showing its full image (".0_img") and a mark while selected. Positions count
 * the headers too, in the way MyCreationActivity.positionToKey does.
 */
public class CreationGridAdapter extends RecyclerView.Adapter {

    // Header positions use the layout manager's header type so it gives them whole rows.
    public static final int TYPE_HEADER = StickyHeaderGridLayoutManager.TYPE_HEADER;
    public static final int TYPE_ITEM = 0;

    public MyCreationActivity activity;
    public ArrayList<ArrayList<File>> groupedFiles;
    public ArrayList<SparseBooleanArray> selectedItems;
    public int spanCount;
    public int cellSize;

    /**
     * The selection arrays are made once here, one per group at the same index, so they stay in
     * step with groupedFiles only while its group count is unchanged.
     */
    public CreationGridAdapter(MyCreationActivity activity, ArrayList<ArrayList<File>> groups, int spanCount) {
        this.activity = activity;
        this.groupedFiles = groups;
        this.spanCount = spanCount;
        selectedItems = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            selectedItems.add(new SparseBooleanArray());
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The cell side is the screen width split evenly, e.g. 1080 px over 3 columns gives 360;
        // max(1, …) keeps a zero span count from dividing by zero.
        cellSize = metrics.widthPixels / Math.max(1, spanCount);
    }

    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < selectedItems.size(); i++) {
            // size() counts every stored key, so an entry stored as false would still add one.
            count += selectedItems.get(i).size();
        }
        return count;
    }

    /** {group, item} of a position; item is -1 for the group's header. */
    public int[] locate(int position) {
        // Each group takes size + 1 positions, with the header first. With groups of 2 and 3
        // folders, position 0 gives {0, -1}, 2 gives {0, 1}, 3 gives {1, -1} and 6 gives {1, 2};
        // position 7 runs past both groups and gives {-1, -1}.
        int counter = 0;
        for (int i = 0; i < groupedFiles.size(); i++) {
            int size = groupedFiles.get(i).size();
            if (position <= counter + size) {
                return new int[] {i, position - counter - 1};
            }
            counter += size + 1;
        }
        return new int[] {-1, -1};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groupedFiles.size(); i++) {
            count += groupedFiles.get(i).size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (type == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.creation_header, viewGroup, false));
        }
        View v = inflater.inflate(R.layout.creation_item, viewGroup, false);
        // Square cells, the column width
        v.getLayoutParams().height = cellSize;
        return new CreationHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int[] at = locate(position);
        if (viewHolder instanceof HeaderHolder) {
            // The header's date comes from the first folder's last-modified time, so each group
            // must hold at least one folder.
            Date day = new Date(groupedFiles.get(at[0]).get(0).lastModified());
            ((HeaderHolder) viewHolder).title.setText(new SimpleDateFormat("dd MMM yyyy").format(day));
            return;
        }
        CreationHolder holder = (CreationHolder) viewHolder;
        File folder = groupedFiles.get(at[0]).get(at[1]);
        holder.image.setImageBitmap(decode(new File(folder, ".0_img"), cellSize));
        // The check mark shows only for a stored true; a missing key reads as false.
        holder.check.setVisibility(selectedItems.get(at[0]).get(at[1], false) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new OpenClick(folder));
    }

    /**
     * Decodes the image at about the given size (a power of two down from the full size); null
     * when it cannot be read.
     */
    public static Bitmap decode(File file, int size) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            read(file, options);
            int sample = 1;
            // Doubles the sample while both sides, halved once more, would still be at least size.
            // For 4000 x 3000 at size 360 the sample ends at 8, giving about 500 x 375. A size of
            // 0, or the -1 bounds of an unreadable file, leaves the sample at 1.
            while (size > 0 && options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
                sample *= 2;
            }
            // The same options object is reused, so the bounds-only flag must be cleared or the
            // second read would again return no pixels.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return read(file, options);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap read(File file, BitmapFactory.Options options) throws IOException {
        // A missing file throws here, and decode turns that into null.
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            // Closes the stream whether decoding returns or throws.
            in.close();
        }
    }

    /**
     * Opens the creation outside selection mode. In selection mode the activity's gesture detector
     * toggles the tapped creation instead, so the tap is ignored here.
     */
    public class OpenClick implements View.OnClickListener {

        public final File folder;

        public OpenClick(File folder) {
            this.folder = folder;
        }

        @Override
        public void onClick(View v) {
            if (!CreationStorage.selectionMode) {
                Intent intent = new Intent(activity, ShareGridImageActivity.class);
                intent.putExtra("activity", "MyCreation");
                intent.putExtra("folder_path", folder.getAbsolutePath());
                // Passes the creation folder as folder_path and the caller name under activity,
                // and starts the screen for a result with request code 30.
                activity.startActivityForResult(intent, 30);
            }
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public HeaderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.dCreationHeader);
        }
    }

    public class CreationHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public View check;

        public CreationHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.dCreationImage);
            check = itemView.findViewById(R.id.dCreationCheck);
        }
    }
}
