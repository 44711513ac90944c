/*
 * Lists the device's image folders in a three-column grid. It queries MediaStore for every
 * external image sorted by folder, then collapses consecutive rows into one ImageBucket per
 * folder, which carries an image count and a cover path. Tapping a folder replaces the
 * fragmentLoad container with an ImageListFragment that receives the folder id as the "bucket"
 * argument, and the change goes on the back stack. If no images are found, it shows a toast and
 * finishes the activity; the back button also finishes the activity.
 */
package ui.gallery;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.gallery.SelectImageActivity;

import java.util.ArrayList;

public class BucketFragment  extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =  inflater.inflate (R.layout.gallery,null);

        ImageView dBack=rootView.findViewById(R.id.dBack);
        dBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });


        // Sorting by bucket name, then bucket id, keeps each folder's rows adjacent, even when two
        // folders share a name, which the counting below relies on.
        String BUCKET_ORDER_BY = "bucket_display_name ASC, bucket_id ASC, date_modified DESC";


        // Column order matters: index 0 is the file path, 1 the folder name and 2 the bucket id,
        // matching the getString and getInt calls below.
        String [] projection = {
                Images.ImageColumns.DATA,
                Images.ImageColumns.BUCKET_DISPLAY_NAME,
                Images.ImageColumns.BUCKET_ID
        };

        Cursor cur = getActivity().getContentResolver()
                .query(Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                        BUCKET_ORDER_BY );

        // The bucket that is currently being counted; rows go to it until the bucket id changes.
        ImageBucket prevBucket=null;

        ArrayList<ImageItem> items = new ArrayList<ImageItem>();

        if (cur != null) {

            if (cur.moveToFirst()) {


                // For example, rows with bucket ids 7, 7, 9 create bucket 7 with count 1, raise it
                // to 2, then create bucket 9 with count 1.
                while (!cur.isAfterLast()) {

                    // Rows are sorted by bucket name and id, so consecutive rows of one bucket are counted together
                    if(prevBucket!=null&&prevBucket.bucketId==cur.getInt(2))
                        prevBucket.count=prevBucket.count+1;
                    else {
                        // The first row of a bucket has the newest modified image, used as its
                        // cover.
                        prevBucket=new ImageBucket(
                                cur.getString(1),
                                cur.getString(0),
                                "",
                                cur.getInt(2)
                        );

                        // Each bucket is added once, and later increments change the same object
                        // that is already in the list.
                        items.add(prevBucket);
                    }

                    cur.moveToNext();
                }
            }

            cur.close();
        }


        // The list is also empty when the query returned no cursor.
        if (items.isEmpty()) {
            Toast.makeText(getActivity(), R.string.no_images, Toast.LENGTH_SHORT).show();
            getActivity().finish();

        } else {
            GridView bucket = rootView.findViewById(R.id.grid);

            // Three columns match the adapter, which sizes each card to a third of the screen
            // width.
            bucket.setNumColumns(3);
            bucket.setAdapter(new GalleryAdapter(getActivity(), items));
            bucket.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    SelectImageActivity activity = (SelectImageActivity) getActivity();
                    // The position indexes the same list that was handed to the adapter, so the
                    // cast to ImageBucket holds.
                    int bucketId = ((ImageBucket) items.get(position)).bucketId;

                    if (activity == null)  throw new NullPointerException();

                    Bundle bundle = new Bundle();
                    bundle.putInt("bucket", bucketId);

                    Fragment fragment = new ImageListFragment();
                    fragment.setArguments(bundle);

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();

                    if (fragmentManager == null)  throw new NullPointerException();

                    // These steps match replace into fragmentLoad, addToBackStack(null) and
                    // commit, so Back returns to the folder grid. commitInternal(false) does not
                    // allow state loss and throws if the activity state is already saved.
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.doAddOp(R.id.fragmentLoad, fragment, null, BackStackRecord.OP_REPLACE);
                    if (!transaction.mAllowAddToBackStack) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    transaction.mAddToBackStack = true;
                    transaction.mName = null;
                    transaction.commitInternal(false);

                }
            });
        }



       return rootView;
    }


}
