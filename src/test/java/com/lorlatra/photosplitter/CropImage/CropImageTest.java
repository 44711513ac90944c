/*
 * Exercises the crop screen on a 300x200 source split into red, green and blue vertical thirds,
 * each 100 px wide, with a 1:1 aspect, so the expected crop can be read off as colour boundaries.
 * open() writes the PNG and starts CropImage. drag() and assertFrame() move the frame with touch
 * events and check it in image pixels. done() taps Done and returns the saved path, which
 * assertPixels() decodes and samples along the middle row.
 */
package com.lorlatra.photosplitter.CropImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.activities.ShareGridImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageTest {
    /**
     * Opaque ARGB colours with mid-range channels, so a tint visibly lowers each channel it
     * touches.
     */
    static final int RED = 0xFF804040, GREEN = 0xFF408040, BLUE = 0xFF404080;

    // Opens the crop screen with ImageListFragment's extras on a 300x200 PNG of red, green, blue thirds.
    CropImage open() throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        int[] cols = {RED, GREEN, BLUE};
        for (int i = 0; i < 3; i++) {
            p.setColor(cols[i]);
            new Canvas(b).drawRect(i * 100, 0, i * 100 + 100, 200, p);
        }
        File f = File.createTempFile("src", ".png");
        b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        Intent in = new Intent().putExtra("image-path", f.getPath()).putExtra("scale", true)
                .putExtra("aspectX", 1).putExtra("aspectY", 1);
        CropImage a = Robolectric.buildActivity(CropImage.class, in).setup().get();
        // Runs anything posted to the main looper during setup before the test touches the view.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    // Taps Done; the screen must return OK with the saved file under "key".
    String done(CropImage a) {
        a.findViewById(R.id.dCropDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        return shadowOf(a).getResultIntent().getStringExtra("key");
    }

    static void assertPixels(String path, int w, int... xAndColour) throws Exception {
        // Checks that the saved image is a w by w square. For each (x, colour) pair it samples the
        // pixel at (x, w/2) and compares all four 8-bit channels within 2, reporting the actual
        // pixel in hex on failure.
        Bitmap out = BitmapFactory.decodeStream(new FileInputStream(path));
        assertEquals(w, out.getWidth());
        assertEquals(w, out.getHeight());
        for (int i = 0; i < xAndColour.length; i += 2) {
            int e = xAndColour[i + 1], p = out.getPixel(xAndColour[i], w / 2);
            for (int s = 0; s < 32; s += 8) {
                assertEquals(Integer.toHexString(p), e >> s & 255, p >> s & 255, 2);
            }
        }
    }

    static void drag(CropImageView v, float x, float y, float dx, float dy) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // DOWN is sent at (x, y), then MOVE and UP both at (x + dx, y + dy), so the whole
            // offset applies in one step; oversized offsets test clamping.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], x + (i > 0 ? dx : 0), y + (i > 0 ? dy : 0), 0));
        }
    }

    static void assertFrame(CropImageView v, float l, float t, float r, float b) {
        // Rounds the frame to whole image pixels and compares as strings, so a failure prints both
        // rectangles.
        assertEquals(new RectF(l, t, r, b).toString(), new RectF(Math.round(v.cropRect.left),
                Math.round(v.cropRect.top), Math.round(v.cropRect.right), Math.round(v.cropRect.bottom)).toString());
    }

    @Test
    public void doneSavesTheFramedSquareForTheShareScreen() throws Exception {
        CropImage a = open();
        String key = done(a);
        // The largest centred square: x 50..250.
        assertPixels(key, 200, 0, RED, 49, RED, 50, GREEN, 149, GREEN, 150, BLUE, 199, BLUE);

        // The saved file opens on the share screen as a crop result with its full 200 px width.
        Intent in = new Intent(a, ShareGridImageActivity.class).putExtra("activity", "CropImage")
                .putExtra("croppedImagePath", key);
        ShareGridImageActivity s = Robolectric.buildActivity(ShareGridImageActivity.class, in).setup().get();
        assertEquals(200, s.sourceBitmap.getWidth());
    }

    @Test
    public void filterTintsTheSavedImageAndNoneLeavesIt() throws Exception {
        CropImage a = open();
        // In these samples the tint keeps blue and scales red and green to 0.4: 0x80 becomes 0x33
        // and 0x40 becomes 0x1A.
        ViewGroup list = a.filterList;
        list.getChildAt(1).findViewById(R.id.dFilterIcon).performClick(); // NAVY
        // Overlay of #99000080 darkens red and green, keeps blue.
        assertPixels(done(a), 200, 0, 0xFF331A40, 50, 0xFF1A3340, 199, 0xFF1A1A80);

        // A fresh screen checks that choosing NONE after NAVY removes the tint rather than
        // stacking another one on it.
        a = open();
        a.filterList.getChildAt(1).findViewById(R.id.dFilterIcon).performClick();
        a.filterList.getChildAt(0).findViewById(R.id.dFilterIcon).performClick(); // NONE
        assertPixels(done(a), 200, 0, RED, 50, GREEN, 199, BLUE);
    }

    @Test
    public void movingAndResizingTheFrameChangesTheSavedPartWithinTheImage() throws Exception {
        CropImage a = open();
        CropImageView v = a.cropImageView;
        RectF f = v.frameOnView();
        // Dragging the centre 1000 px left moves the 200x200 frame until it stops at the image's
        // left edge: x 0..200.
        drag(v, f.centerX(), f.centerY(), -1000, 0);
        assertFrame(v, 0, 0, 200, 200);
        f = v.frameOnView();
        // Dragging the bottom-right corner in by half the on-screen size halves the frame to
        // 100x100 while the top-left stays fixed.
        drag(v, f.right, f.bottom, -f.width() / 2, -f.height() / 2);
        assertFrame(v, 0, 0, 100, 100);
        f = v.frameOnView();
        // A huge move clamps the frame into the bottom-right corner: x 200..300, y 100..200.
        drag(v, f.centerX(), f.centerY(), 5000, 5000);
        assertFrame(v, 200, 100, 300, 200);
        f = v.frameOnView();
        // Pulling the top-left corner far out grows the square only until it meets the 200 px
        // image height, with the bottom-right fixed: x 100..300.
        drag(v, f.left, f.top, -5000, -5000);
        assertFrame(v, 100, 0, 300, 200);
        // Image x 100..199 is green and 200..299 is blue, so the 200 px output switches from green
        // to blue at x 100.
        assertPixels(done(a), 200, 0, GREEN, 99, GREEN, 100, BLUE, 199, BLUE);
    }

    @Test
    public void backReportsACancel() throws Exception {
        CropImage a = open();
        // Back must finish with RESULT_CANCELED, so the caller gets no crop.
        a.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }
}
