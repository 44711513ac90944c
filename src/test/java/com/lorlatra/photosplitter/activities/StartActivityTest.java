/*
 * Checks the start screen against a local apps server started fresh for each test. The more-apps
 * list fills with names and downloaded icons and opens each app's store page, and a failed request
 * hides the section. Share and rate build the expected intents, and back asks before leaving.
 * Network answers come from background threads and are delivered through the main looper, so tests
 * that depend on them poll with waitFor() instead of idling once.
 */
package com.lorlatra.photosplitter.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlatra.photosplitter.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AppsServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Prefix of the store web link; the tests append a package id.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void startServer() throws Exception {
        // appList is static, so it is emptied before each test and entries from an earlier test do
        // not count.
        StartActivity.appList.clear();
        // Port 0 lets the server choose a free port; the app reads the returned base URL from this
        // property.
        System.setProperty("photosplitter.apps_url", AppsServer.start(0));
    }

    @After
    public void stopServer() {
        AppsServer.stop();
    }

    /** Runs the main looper until the condition holds: Volley and the icon loader answer on it. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 400 rounds of 20 ms, about 8 seconds. The sleep gives background threads time to
        // answer, and each idle delivers what they posted.
        for (int i = 0; i < 400 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The condition is checked once more, so a timeout fails here and not in a later
        // assertion.
        assertTrue(condition.call());
    }

    static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreAppsListFillsFromServerAndOpensTappedApp() throws Exception {
        StartActivity activity = start();
        final ViewGroup list = activity.findViewById(R.id.recAds);
        // Waits until both rows exist and both icons have been replaced by downloaded bitmaps.
        waitFor(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(0).findViewById(R.id.imgIcon)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) list.getChildAt(1).findViewById(R.id.imgIcon)).getDrawable() instanceof BitmapDrawable);
        // This app's own entry is left out; each row shows its name and the icon the server sent.
        String[] names = {"Collage Maker", "Photo Frames"};
        int[] colours = {0xFF1E88E5, 0xFF43A047};
        String[] ids = {"com.example.collagemaker", "com.example.photoframes"};
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
            ImageView icon = row.findViewById(R.id.imgIcon);
            // Checks one pixel of each icon against the colour the server sent for it.
            assertEquals(colours[i], ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(2, 2));
            // Clicking a row opens that app's store page with ACTION_VIEW.
            row.performClick();
            Intent open = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(STORE + ids[i], open.getDataString());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.more_app).getVisibility());
    }

    @Test
    public void failedRequestHidesMoreApps() throws Exception {
        // The server is stopped before the screen starts, so the request fails and the section
        // hides once the error is delivered.
        AppsServer.stop();
        final StartActivity activity = start();
        waitFor(() -> activity.findViewById(R.id.more_app).getVisibility() == View.GONE);
    }

    @Test
    public void shareOpensChooserWithNameAndStoreLink() {
        StartActivity activity = start();
        activity.findViewById(R.id.dShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent sits inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Photo Splitter", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Photo Splitter") && text.contains(STORE + "com.lorlatra.photosplitter"));
    }

    @Test
    public void rateOpensStorePage() {
        StartActivity activity = start();
        activity.findViewById(R.id.dRate).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate uses the market scheme, not the web link used elsewhere.
        assertEquals("market://details?id=com.lorlatra.photosplitter", rate.getDataString());
    }

    static Dialog pressBack(StartActivity activity) {
        // Both down and up are sent, because a back press completes on key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksBeforeExit() {
        StartActivity activity = start();
        Dialog dialog = pressBack(activity);
        // No closes the dialog and leaves the activity running; a second back shows the dialog
        // again, and Yes finishes the activity.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        pressBack(activity).findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
