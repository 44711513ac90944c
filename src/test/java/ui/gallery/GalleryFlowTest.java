/*
 * Drives photo picking under Robolectric. StartActivity's grid button starts SelectImageActivity,
 * which lists image folders from a test MediaStore provider and opens a folder to list its images.
 * A tapped image goes to CropImage, and the crop result goes on to ShareGridImageActivity. The
 * image files are real PNGs written to external storage with chosen modification times, so
 * ordering can be checked. Each step that posts work is followed by idling the main looper before
 * views are read.
 */
package ui.gallery;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lorlatra.photosplitter.CropImage.CropImage;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;
import com.lorlatra.photosplitter.activities.StartActivity;
import com.lorlatra.photosplitter.gallery.SelectImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import stubs.media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class GalleryFlowTest {

    /**
     * Every test image gets these same bytes, so only the path and the modification time tell
     * images apart.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Before
    public void setUp() {
        // appList is static, so entries left by an earlier test would otherwise carry into this
        // one.
        StartActivity.appList.clear();
        // A loopback address, so no request built from this property leaves the machine.
        System.setProperty("photosplitter.apps_url", "http://127.0.0.1:1/");
        // Registers the test provider under "media", the authority that MediaStore Uris use, so
        // the gallery's queries reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Writes the PNG to external storage under folder/name, creating the folders, and sets the
     * modification time from seconds (2000 gives 2,000,000 ms); it returns the file's path.
     */
    static String image(String folder, String name, long seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        file.setLastModified(seconds * 1000);
        return file.getPath();
    }

    /**
     * Returns null when the click started nothing, as happens with denied permissions; otherwise
     * it builds the gallery from that same intent and idles the looper so loading finishes.
     */
    static SelectImageActivity pick(boolean grant) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (grant) {
            app.grantPermissions(start.permissions);
        } else {
            app.denyPermissions(start.permissions);
        }
        start.findViewById(R.id.dStartGrid).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(SelectImageActivity.class.getName(), intent.getComponent().getClassName());
        SelectImageActivity gallery = Robolectric.buildActivity(SelectImageActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return gallery;
    }

    static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText() + "";
    }

    @Test
    public void permissionOpensGallery() {
        assertNull(pick(false));
        assertEquals("Allow Permission First !", ShadowToast.getTextOfLatestToast());
        assertTrue(pick(true).findViewById(R.id.fragmentLoad) != null);
    }

    @Test
    public void listsFoldersOrClosesWhenEmpty() throws Exception {
        // With no images at all, the gallery shows a toast and finishes itself.
        SelectImageActivity empty = pick(true);
        assertEquals("No images found", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());

        image("Pics", "a.png", 1000);
        String newest = image("Pics", "b.png", 2000);
        String cam = image("DCIM/Cam", "c.jpg", 1500);
        // Three images in two folders give two cells in a 3-column grid. Cam comes first although
        // its image (1500) is older than Pics' newest (2000), so the order is not newest-first.
        // Each cell shows the folder name, the path of its newest image and its image count.
        GridView grid = pick(true).findViewById(R.id.grid);
        assertEquals(3, grid.getNumColumns());
        assertEquals(2, grid.getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("Cam", text(cell, R.id.text));
        assertEquals(cam, text(cell, R.id.textpath));
        assertEquals("1", text(cell, R.id.imagesize));
        cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Pics", text(cell, R.id.text));
        assertEquals(newest, text(cell, R.id.textpath));
        assertEquals("2", text(cell, R.id.imagesize));
    }

    @Test
    public void sameNamedFoldersStayApart() throws Exception {
        // Two folders both named Cam must stay separate buckets; B's bucket shows b, its newer
        // image (2000 over 500), and a count of 2.
        String a = image("A/Cam", "a.png", 1000);
        String b = image("B/Cam", "b.png", 2000);
        image("B/Cam", "c.png", 500);
        SelectImageActivity gallery = pick(true);
        assertEquals(2, ((GridView) gallery.findViewById(R.id.grid)).getCount());
        for (int i = 0; i < 2; i++) {
            GridView folders = gallery.findViewById(R.id.grid);
            // Bucket order is not assumed: inB picks the expected values for whichever bucket sits
            // at i.
            ImageBucket bucket = (ImageBucket) folders.getItemAtPosition(i);
            boolean inB = bucket.path.equals(b);
            assertEquals(inB ? b : a, bucket.path);
            assertEquals(inB ? 2 : 1, bucket.count);
            // Opening a folder lists its newest image at position 0; Back returns to the folders,
            // and the grid is looked up again each round.
            folders.performItemClick(folders.getChildAt(i), i, i);
            shadowOf(getMainLooper()).idle();
            GridView images = gallery.findViewById(R.id.grid);
            assertEquals(inB ? 2 : 1, images.getCount());
            assertEquals(bucket.path, ((ImageItem) images.getItemAtPosition(0)).path);
            gallery.onBackPressed();
            shadowOf(getMainLooper()).idle();
        }
    }

    static GridView openPics(SelectImageActivity gallery) {
        GridView folders = gallery.findViewById(R.id.grid);
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        shadowOf(getMainLooper()).idle();
        return gallery.findViewById(R.id.grid);
    }

    @Test
    public void folderListsImagesAndBackReturns() throws Exception {
        String older = image("Pics", "a.png", 1000);
        String newer = image("Pics", "b.png", 2000);
        SelectImageActivity gallery = pick(true);
        GridView images = openPics(gallery);
        // Images use 4 columns and come newest first: b (2000), then a (1000).
        assertEquals(4, images.getNumColumns());
        assertEquals(newer, ((ImageItem) images.getItemAtPosition(0)).path);
        assertEquals(older, ((ImageItem) images.getItemAtPosition(1)).path);

        // Back from the image list returns to the folder grid without finishing; only dBack closes
        // the activity.
        gallery.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(!gallery.isFinishing());
        images = gallery.findViewById(R.id.grid);
        assertEquals(3, images.getNumColumns());
        gallery.findViewById(R.id.dBack).performClick();
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void imageGoesToCropThenShare() throws Exception {
        String path = image("Pics", "a.png", 1000);
        SelectImageActivity gallery = pick(true);
        GridView images = openPics(gallery);
        // A tapped image starts CropImage for result with request code 10, its path, scaling on
        // and a 1:1 aspect.
        images.performItemClick(images.getChildAt(0), 0, 0);
        IntentForResult crop = shadowOf(gallery).getNextStartedActivityForResult();
        Intent in = crop.intent;
        assertEquals(10, crop.requestCode);
        assertEquals(CropImage.class.getName(), in.getComponent().getClassName());
        assertEquals(path, in.getStringExtra("image-path"));
        assertTrue(in.getBooleanExtra("scale", false));
        assertEquals(1, in.getIntExtra("aspectX", 0));
        assertEquals(1, in.getIntExtra("aspectY", 0));

        // A RESULT_OK reply carrying the cropped path in "key" starts the share screen with that
        // path and "CropImage" as the source.
        shadowOf(gallery).receiveResult(in, Activity.RESULT_OK, new Intent().putExtra("key", "/c.png"));
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareGridImageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("CropImage", share.getStringExtra("activity"));
        assertEquals("/c.png", share.getStringExtra("croppedImagePath"));

        // A second crop that comes back cancelled, with no data, only shows a toast.
        images.performItemClick(images.getChildAt(0), 0, 0);
        in = shadowOf(gallery).getNextStartedActivityForResult().intent;
        shadowOf(gallery).receiveResult(in, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }
}
