/*
 * Shows the images of one MediaStore folder in a four-column grid, with the most recently modified
 * first. The folder id comes from the "bucket" argument set by the folder list. Tapping an image
 * starts CropImage through the fragment host with request code 10. A successful result forwards
 * the returned path to ShareGridImageActivity, and a cancelled result shows a toast.
 */
package ui.gallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.lorlatra.photosplitter.CropImage.CropImage;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;

import java.io.File;
import java.util.ArrayList;

public class ImageListFragment extends Fragment {
    /**
     * Set on each tap to the tapped file and read right away to build the crop intent.
     */
    public Uri selectedUri;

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

        String selection = Images.Media.BUCKET_ID + " = ?";
        // The "bucket" argument must have been set; if the key is absent, getInt returns 0 and the
        // query matches that id.
        String[] selectionArgs = new String[] { String.valueOf(mArguments.getInt("bucket")) };
        String[] projection = new String[] { Images.Media.DATA, Images.Media.DISPLAY_NAME, Images.Media.DATE_TAKEN, MediaStore.MediaColumns.SIZE };
        String sort = Images.Media.DATE_MODIFIED + " DESC";

        Cursor cursor = getActivity().getContentResolver().query(Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sort);
        // The list capacity is preset to the row count, so filling it never regrows the list.
        ArrayList<ImageItem> items = new ArrayList<ImageItem>(cursor.getCount());


        if (cursor.moveToFirst()) {

            while (!cursor.isAfterLast()) {


                // Indexes follow the projection: 1 is the display name, 0 the path, 2 the date
                // taken and 3 the size.
                items.add(new ImageItem(cursor.getString(1),
                        cursor.getString(0),cursor.getString(2),cursor.getLong(3))
                );
                cursor.moveToNext();
            }
        }

        cursor.close();
        GridView image = rootView.findViewById(R.id.grid);

        image.setNumColumns(4);
        image.setAdapter(new GalleryAdapter(getActivity(),items));
        image.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selectedUri = Uri.fromFile(new File(items.get(position).path));

                try {

                    Intent intent = new Intent(getActivity(), CropImage.class);
                    intent.putExtra("image-path", selectedUri.getPath());
                    intent.putExtra("scale", true);
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);

                    // Start the crop screen for a result through the fragment's host
                    Fragment fragment = ImageListFragment.this;
                    // Starting through the host, as startActivityForResult does, routes the result
                    // back to this fragment's onActivityResult.
                    FragmentHostCallback host = fragment.mHost;
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    // Request code 10 must match the check in onActivityResult.
                    host.onStartActivityFromFragment(fragment, intent, 10, null);

                } catch (Exception e) {
                    // A failure is only logged, so the tap has no visible effect.
                    e.printStackTrace();
                }
            }
        });

        return rootView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10 ) { getActivity();

            if ( resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, data is expected to carry the cropped image path under "key".
                String imgPath = data.getStringExtra("key");

                 Intent intent = new Intent(getActivity(), ShareGridImageActivity.class);
                intent.putExtra("activity", "CropImage");
                intent.putExtra("croppedImagePath", imgPath);
                FragmentHostCallback host = this.mHost;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                // A negative request code starts the activity without expecting a result.
                host.onStartActivityFromFragment(this, intent, -1, null);

            }
        }
        getActivity();
        // This check runs for any request code, not only the crop request.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(getActivity(), "Cancel", Toast.LENGTH_SHORT).show();
        }
    }
}
