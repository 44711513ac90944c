/*
 * Launches whatever activity the manifest's launch intent names, lets the start screen fill its
 * more-apps list from a local server, draws the window into a bitmap and prints what was started.
 * Storage permissions and the media content provider are set up before the activity is built, so
 * the screens can query them during setup. The main method runs the same test through JUnitCore
 * and turns its outcome into the process exit status.
 */
package com.lorlatra.photosplitter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorlatra.photosplitter.activities.StartActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.media.MediaStoreProvider;
import stubs.server.AppsServer;

/**
 * Starts the app as Android does (the manifest's launcher intent, AppController as the
 * application) with the more-apps replacement server and the media-store stand-in running, and
 * saves a screenshot of the start screen as target/start-screen.png.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the server pick a free port; the app reads the returned base URL from this
        // property.
        System.setProperty("photosplitter.apps_url", AppsServer.start(0));
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Resolves the launcher from the manifest's MAIN/LAUNCHER entry instead of naming
        // StartActivity, so a different launcher activity is picked up.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Waits at least 20 rounds of 100 ms (2 s) and at most 50 (5 s); after the 20th round it
        // stops as soon as appList has entries. Sleeping gives the network threads time to answer,
        // and each idle delivers their results on the main thread.
        for (int i = 0; i < 50 && (StartActivity.appList.isEmpty() || i < 20); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View root = activity.getWindow().getDecorView();
        // The decor view was laid out by setup(), so its width and height are the screen size set
        // by the qualifiers.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + " (" + app.getClass().getName() + "); " + StartActivity.appList.size()
                + " more apps; screenshot: " + file.getAbsolutePath());
        AppsServer.stop();
    }

    public static void main(String[] args) {
        // The exit status is 0 only when every test in the class passed.
        System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
    }
}
