/*
 * Checks the share screen, which shows a creation as nine tiles and shares them one at a time.
 * Started from a crop, it splits the image into nine tiles, saves them with the full image in a
 * new Grid_ folder under CreationStorage.folder and labels each position. Started from the
 * creations list, it loads an existing folder's tiles. Sharing must go in order from the last
 * position, marking each shared tile done. The done state belongs to the position, so it survives
 * a view holder being rebound. Tests reach the adapter and holder through the ShareClickListener
 * on each tile's icon.
 */
package com.lorlatra.photosplitter.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.*;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lorlatra.photosplitter.R;

import gallery.GridImageAdapter;
import gallery.ShareClickListener;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;

import utils.CreationStorage;

@RunWith(RobolectricTestRunner.class)
public class ShareGridImageActivityTest {
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.WHITE, Color.BLACK, Color.GRAY};

    /**
     * Takes extras as alternating keys and values, for example ("activity", "MyCreation",
     * "folder_path", path).
     */
    ShareGridImageActivity start(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareGridImageActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ShareGridImageActivity activity = Robolectric.buildActivity(ShareGridImageActivity.class, intent).setup().get();
        // Idles so work posted during setup has run before the tests read the grid.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    Bitmap decode(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    View item(ShareGridImageActivity activity, int position, int id) {
        // Finds a view inside the tile at this child index of the grid.
        return ((android.view.ViewGroup) activity.recyclerView).getChildAt(position).findViewById(id);
    }

    File dir(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    /**
     * Writes the full-image file .0_img and tiles 1_img to 9_img in shuffled order, each holding
     * only its own name, so listing order gives no help and the screen has to order the tiles
     * itself.
     */
    File creation(String name) throws IOException {
        File dir = dir(name);
        dir.mkdirs();
        for (String tile : ".0 5 3 9 1 7 2 8 6 4".split(" ")) {
            Files.write(new File(dir, tile + "_img").toPath(), tile.getBytes());
        }
        return dir;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropImageIsSplitIntoNineSavedTiles() throws Exception {
        // 300 keeps its size; 2048 checks that the saved full image is capped at 1024 px and that
        // the tiles scale with it.
        for (int size : new int[] {300, 2048}) {
            Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            Paint paint = new Paint();
            // Integer division: 2048 / 3 = 682, so the last two pixel columns and rows stay
            // unpainted; the samples come from tile centres and avoid them.
            int cell = size / 3;
            for (int i = 0; i < 9; i++) {
                paint.setColor(COLORS[i]);
                canvas.drawRect(i % 3 * cell, i / 3 * cell, (i % 3 + 1) * cell, (i / 3 + 1) * cell, paint);
            }
            File png = dir(size + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A separate folder per size, so each pass finds exactly one Grid_ folder.
            CreationStorage.folder = dir("c" + size);

            ShareGridImageActivity activity = start("activity", "CropImage", "croppedImagePath", png.getPath());

            File[] grids = CreationStorage.folder.listFiles();
            assertEquals(1, grids.length);
            assertTrue(grids[0].getName().startsWith("Grid_"));
            String[] names = grids[0].list();
            Arrays.sort(names);
            assertEquals("[.0_img, 1_img, 2_img, 3_img, 4_img, 5_img, 6_img, 7_img, 8_img, 9_img]",
                    Arrays.toString(names));
            // The tile side is full / 3: 100 for 300, and 341 for 2048 capped to 1024. Sampling at
            // full / 6 hits the tile's middle.
            int full = Math.min(size, 1024);
            assertEquals(full, decode(new File(grids[0], ".0_img")).getWidth());
            for (int i = 0; i < 9; i++) {
                Bitmap tile = decode(new File(grids[0], (i + 1) + "_img"));
                assertEquals(full / 3, tile.getWidth());
                assertEquals(full / 3, tile.getHeight());
                assertEquals(COLORS[i], tile.getPixel(full / 6, full / 6));
                TextView label = (TextView) item(activity, i, R.id.dImageGirdNumber);
                // Labels count down: position 0 reads 9 and position 8 reads 1, the order in which
                // tiles are shared.
                assertEquals(String.valueOf(9 - i), label.getText().toString());
            }
        }
    }

    @Test
    public void tilesAreSharedInOrderFromTheLast() throws Exception {
        String folder = creation("share").getPath();
        ShareGridImageActivity activity = start("activity", "MyCreation", "folder_path", folder);
        // Position 8 (label 1) is first in share order. With the target package missing, nothing
        // is started, but the tile is still marked done.
        item(activity, 8, R.id.dImageIcon).performClick();
        assertEquals("Instagram is not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, item(activity, 8, R.id.dDone).getVisibility());
        assertEquals(View.GONE, item(activity, 8, R.id.dImageGirdNumber).getVisibility());
        // Tapping position 0 before its turn only shows the order hint and does not mark the tile.
        item(activity, 0, R.id.dImageIcon).performClick();
        assertEquals("Share image number vise", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, item(activity, 0, R.id.dDone).getVisibility());

        // Installs the target package and restarts the screen on the same folder; shares now go
        // out as ACTION_SEND intents to that package.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        shadowOf(activity.getPackageManager()).installPackage(instagram);
        activity = start("activity", "MyCreation", "folder_path", folder);
        for (int position = 8; position >= 7; position--) {
            item(activity, position, R.id.dImageIcon).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("com.instagram.android", sent.getPackage());
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", uri.getScheme());
            assertEquals("com.lorlatra.photosplitter.provider", uri.getAuthority());
            // The content URI carries the tile's file path as its path: position 8 sends 9_img and
            // position 7 sends 8_img.
            assertEquals(new File(folder, (position + 1) + "_img").getPath(), uri.getPath());
            assertEquals(View.VISIBLE, item(activity, position, R.id.dDone).getVisibility());
            assertEquals(View.GONE, item(activity, position, R.id.dImageGirdNumber).getVisibility());
        }
    }

    @Test
    public void reboundTileShowsItsOwnLabelAndSharedState() throws Exception {
        ShareGridImageActivity activity = start("activity", "MyCreation", "folder_path", creation("rebind").getPath());
        item(activity, 8, R.id.dImageIcon).performClick();
        // The icon's click listener holds the adapter and the holder bound to position 8, which is
        // rebound below.
        ShareClickListener last = (ShareClickListener) shadowOf(item(activity, 8, R.id.dImageIcon)).getOnClickListener();
        for (int position : new int[] {0, 8}) {
            // Rebinding the holder to position 0 must clear the done mark and show 9; rebinding it
            // back to 8 restores the mark, so the state is kept per position.
            last.adapter.onBindViewHolder(last.viewHolder, position);
            assertEquals(String.valueOf(9 - position), last.viewHolder.numberText.getText().toString());
            assertEquals(position == 8 ? View.GONE : View.VISIBLE, last.viewHolder.numberText.getVisibility());
            assertEquals(position == 8 ? View.VISIBLE : View.GONE, last.viewHolder.doneIcon.getVisibility());
        }
    }

    @Test
    public void unreadableCropClosesWithoutSaving() {
        CreationStorage.folder = dir("none");
        // The path names a file that was never written.
        ShareGridImageActivity activity = start("activity", "CropImage", "croppedImagePath", dir("missing.png").getPath());
        assertTrue(activity.isFinishing());
        assertEquals("Image can't be loaded", ShadowToast.getTextOfLatestToast());
        // Nothing is saved: the creations folder is never created.
        assertFalse(CreationStorage.folder.exists());
    }

    @Test
    public void savedCreationShowsItsTilesInGridOrder() throws Exception {
        ShareGridImageActivity activity = start("activity", "MyCreation", "folder_path", creation("mine").getPath());
        GridImageAdapter adapter =
                ((ShareClickListener) shadowOf(item(activity, 0, R.id.dImageIcon)).getOnClickListener()).adapter;
        // Nine entries, without .0_img, ordered by tile number despite the shuffled write order.
        assertEquals(9, adapter.files.size());
        for (int i = 0; i < 9; i++) {
            assertEquals((i + 1) + "_img", adapter.files.get(i).getName());
        }
    }

    @Test
    public void upArrowLeavesTheScreen() throws Exception {
        ShareGridImageActivity activity = start("activity", "MyCreation", "folder_path", creation("up").getPath());
        // Up is delivered straight to onOptionsItemSelected as android.R.id.home.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
