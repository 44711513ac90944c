/*
 * Drives several screens and checks where ads end up: the native ad in the TemplateView, the
 * fallback banner layouts when the ad request has no fill, and adaptive banners inside
 * ad_view_container. AdRequest.noFill is a static switch that a test may flip to force the failure
 * path. The @After method clears it and restores CreationStorage.folder, which @Before points at a
 * fresh empty temporary directory. Every screen opens through start(), which idles the main looper
 * so posted ad callbacks have run before any assertion.
 */
package com.lorlatra.photosplitter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorlatra.photosplitter.activities.*;
import com.lorlatra.photosplitter.gallery.SelectImageActivity;
import com.lorlatra.photosplitter.nativetempltegoogle.TemplateView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import utils.CreationStorage;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Captures the folder as it was before the test, so serveAds can put it back.
     */
    File creations = CreationStorage.folder;

    @Before
    public void offline() throws Exception {
        // Points the more-apps request at a loopback address for every screen started here.
        System.setProperty("photosplitter.apps_url", "http://127.0.0.1:9/");
        CreationStorage.folder = Files.createTempDirectory("creations").toFile();
    }

    @After
    public void serveAds() {
        AdRequest.noFill = false;
        CreationStorage.folder = creations;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // Idling after setup runs whatever the activity posted to the main looper, such as the ad
        // load callbacks.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    Activity start() {
        return start(StartActivity.class, null);
    }

    Activity share() throws Exception {
        // Builds a folder with tiles 1_img to 3_img, one byte each, and opens the share screen on
        // it through the activity and folder_path extras, as the creations list does.
        File dir = Files.createTempDirectory("grid").toFile();
        for (int i = 1; i <= 3; i++) {
            Files.write(new File(dir, i + "_img").toPath(), new byte[] {1});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareGridImageActivity.class)
                .putExtra("activity", "MyCreation").putExtra("folder_path", dir.getPath());
        return start(ShareGridImageActivity.class, intent);
    }

    /**
     * Returns the View visibility constant of the view with this id.
     */
    int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void nativeAdShowsInTemplateOnStartAndShareScreens() throws Exception {
        // Both screens get the same checks: the filled native ad shows its headline in the
        // template and the text placeholder is hidden.
        for (Activity activity : new Activity[] {start(), share()}) {
            TemplateView template = activity.findViewById(R.id.my_template);
            assertEquals(VISIBLE, template.getVisibility());
            assertEquals("Test Ad", template.headlineView.getText().toString());
            assertEquals(GONE, shown(activity, R.id.dTextAdvertisment));
        }
        // While a native ad is shown, the start screen keeps its banner layout hidden.
        assertEquals(GONE, shown(start(), R.id.dBannerLayout));
    }

    @Test
    public void failedNativeAdRunsStartAndShareListeners() throws Exception {
        // Makes every ad request in this test fail; serveAds resets it.
        AdRequest.noFill = true;
        Activity start = start();
        assertEquals(VISIBLE, shown(start, R.id.dBannerLayout));
        assertEquals(GONE, shown(start, R.id.dTextAdvertisment));
        assertEquals(GONE, shown(start, R.id.my_template));

        // On the share screen a failure hides the banner as well, unlike the start screen, which
        // falls back to its banner layout.
        Activity share = share();
        assertEquals(GONE, shown(share, R.id.dAdBanner));
        assertEquals(GONE, shown(share, R.id.dTextAdvertisment));
        assertEquals(GONE, shown(share, R.id.my_template));
    }

    @Test
    public void bannersLoadIntoContainerSizedFromItsWidth() {
        // Each pass runs both activities, first with ads filled and then with every request
        // failing.
        for (boolean fail : new boolean[] {false, true}) {
            AdRequest.noFill = fail;
            for (Class<? extends Activity> type : new Class[] {SelectImageActivity.class, MyCreationActivity.class}) {
                Activity activity = start(type, null);
                ViewGroup box = activity.findViewById(R.id.ad_view_container);
                AdView banner = (AdView) box.getChildAt(0);
                float density = activity.getResources().getDisplayMetrics().density;
                assertTrue(box.getWidth() > 0);
                // The banner's adaptive width is the container width in pixels divided by density
                // and truncated; for example, 1080 px at density 3 gives 360.
                assertEquals((int) (box.getWidth() / density), banner.getAdSize().getWidth());
                assertEquals(fail ? "" : "Ad", banner.getText().toString());
                assertEquals(GONE, shown(activity, R.id.dTextAdvertisment));
                // dAdBanner shows only when the banner filled; its text is Ad when filled and
                // empty otherwise.
                assertEquals(fail ? GONE : VISIBLE, shown(activity, R.id.dAdBanner));
            }
        }
    }

    @Test
    public void sdkSetUpRunsOncePerProcess() {
        // Both launches of the start screen run in one process, so the singleton's initialize
        // count must still be 1 after the second.
        start();
        MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
        assertTrue(settings.initialized);
        assertEquals(1, settings.client.initializeCount);
        start();
        assertEquals(1, settings.client.initializeCount);
        assertTrue(settings.initialized);
    }
}
