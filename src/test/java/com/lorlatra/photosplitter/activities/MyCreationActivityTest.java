/*
 * Checks the saved-creations screen. Folders under CreationStorage.folder are listed newest day
 * first under per-day headers in a three-column grid. A tap opens a creation on the share screen,
 * a long press starts a selection action mode with a count in its title, and deleting goes through
 * a confirmation dialog. Each test reaches the screen through open(), which clicks the start
 * screen's creation button and starts the intent it produced. touch() sends real down and up
 * events and advances the looper clock, so the hold time passed in decides whether a touch is a
 * tap or a long press.
 */
package com.lorlatra.photosplitter.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.photosplitter.R;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import utils.CreationStorage;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    /**
     * All folders use one timestamp, so Grid_200 and Grid_300 share today's header and the
     * expected header text matches.
     */
    long now = System.currentTimeMillis();
    File a, b, c;

    @Before
    public void setUp() throws Exception {
        System.setProperty("photosplitter.apps_url", "http://127.0.0.1:9/");
        // selectionMode is static and would carry over from an earlier test, so it is reset here.
        CreationStorage.selectionMode = false;
        CreationStorage.folder = Files.createTempDirectory("cr").toFile();
        // Set 48 hours before now, so this folder lands under a second day header.
        a = make("Grid_100", now - 2 * 86400000L);
        b = make("Grid_200", now);
        c = make("Grid_300", now);
    }

    File make(String name, long time) {
        File f = new File(CreationStorage.folder, name);
        f.mkdirs();
        // The time is set after mkdirs, because creating the directory stamps it with the current
        // time.
        f.setLastModified(time);
        return f;
    }

    static MyCreationActivity open() {
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Storage permissions are granted before the button is clicked, so the click runs with
        // both held.
        shadowOf(s.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        s.findViewById(R.id.dCreation).performClick();
        // Reuses the intent the start screen produced, so the creation screen gets exactly the
        // extras the app sends.
        Intent i = shadowOf(s).getNextStartedActivity();
        MyCreationActivity act = Robolectric.buildActivity(MyCreationActivity.class, i).setup().get();
        shadowOf(getMainLooper()).idle();
        return act;
    }

    /** Touches the child at position p of the grid for hold ms, then lets the taps settle. */
    static void touch(MyCreationActivity act, int p, long hold) {
        View v = act.recyclerView.getChildAt(p);
        // A point 5 px inside the child's top-left corner, so the touch hits this item and not a
        // neighbour.
        float x = v.getLeft() + 5, y = v.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        act.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock by hold ms lets a long-press timer fire; with hold 0 the up event
        // follows at once and counts as a tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(hold));
        long u = SystemClock.uptimeMillis();
        // Uses the same down time t as the down event, so the two events form one gesture.
        act.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, u, MotionEvent.ACTION_UP, x, y, 0));
        // A second of idle lets delayed tap handling and any action mode settle before the checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String title(MyCreationActivity act) {
        // Returns null when no action mode is active, otherwise a title such as "2 Selected".
        return act.actionMode == null ? null : act.actionMode.getTitle().toString();
    }

    static boolean marked(MyCreationActivity act, int p) {
        return act.recyclerView.getChildAt(p).findViewById(R.id.dCreationCheck).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsCreationsGroupedByDay() {
        MyCreationActivity act = open();
        RecyclerView rv = act.recyclerView;
        // header (today), Grid_300, Grid_200, header (two days ago), Grid_100
        assertEquals(5, rv.getChildCount());
        SimpleDateFormat day = new SimpleDateFormat("dd MMM yyyy");
        assertEquals(day.format(new Date(now)), ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals(day.format(new Date(a.lastModified())), ((TextView) rv.getChildAt(3)).getText().toString());
        // Within the first group Grid_300 comes before Grid_200, although both have the same time.
        assertEquals(c, act.adapter.groupedFiles.get(0).get(0));
        assertEquals(a, act.adapter.groupedFiles.get(1).get(0));
        View first = rv.getChildAt(1), second = rv.getChildAt(2);
        assertEquals(R.id.dCreationitemLayout, first.getId());
        // The second item starts one third of the way across, so items fill three columns; the
        // header at index 3 starts a new row below them.
        assertEquals(rv.getWidth() / 3, second.getLeft());
        assertEquals(first.getTop(), second.getTop());
        assertTrue(rv.getChildAt(3).getTop() >= first.getBottom());

        // With every folder deleted, the empty-state view shows and its create button closes the
        // screen.
        for (File f : new File[] {a, b, c}) {
            f.delete();
        }
        act = open();
        assertEquals(View.VISIBLE, act.findViewById(R.id.dDataNotFound).getVisibility());
        act.findViewById(R.id.dCreateImageBtn).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void tapOpensCreation() {
        MyCreationActivity act = open();
        // Index 2 is Grid_200: header, Grid_300, Grid_200.
        touch(act, 2, 0);
        Intent i = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(ShareGridImageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("MyCreation", i.getStringExtra("activity"));
        assertEquals(b.getAbsolutePath(), i.getStringExtra("folder_path"));
        // A result code of 0, which is RESULT_CANCELED, with no data still sends the user to the
        // start screen and finishes this one.
        shadowOf(act).receiveResult(i, 0, null);
        assertEquals(StartActivity.class.getName(),
                shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void longPressSelectsAndTapsToggle() {
        MyCreationActivity act = open();
        // A 1000 ms hold is a long press on Grid_300; it starts selection with one item marked.
        touch(act, 1, 1000);
        assertEquals("1 Selected", title(act));
        assertTrue(marked(act, 1));
        // While selecting, plain taps toggle items instead of opening them: index 4, Grid_100,
        // goes on and then off.
        touch(act, 4, 0);
        assertEquals("2 Selected", title(act));
        touch(act, 4, 0);
        assertEquals("1 Selected", title(act));
        assertFalse(marked(act, 4));
        assertNull(shadowOf(act).getNextStartedActivity());
        // Unselecting the last item ends the action mode and clears the static selection flag.
        touch(act, 1, 0);
        assertNull(act.actionMode);
        assertFalse(marked(act, 1));
        assertFalse(CreationStorage.selectionMode);
    }

    @Test
    public void deleteAsksFirst() {
        MyCreationActivity act = open();
        // A long press on index 4 selects Grid_100, the only folder under the older day.
        touch(act, 4, 1000);
        // Cancel comes first: the folder must survive it, and the dialog must appear again for the
        // second delete, which is confirmed.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            act.actionMode.getMenu().performIdentifierAction(R.id.dm_delete, 0);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(act.getString(R.string.delete_confirmation), shadowOf(d).getMessage().toString());
            assertTrue(a.exists());
            d.getButton(button).performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals("delete successfully", ShadowToast.getTextOfLatestToast());
        // Three children remain, today's header and its two items; the emptied day loses its
        // header as well.
        assertEquals(3, act.recyclerView.getChildCount());
        assertNull(act.actionMode);
    }

    @Test
    public void upAndBackLeave() {
        MyCreationActivity act = open();
        // Up in the action bar and the back button must each finish the screen.
        shadowOf(act).clickMenuItem(android.R.id.home);
        assertTrue(act.isFinishing());
        act = open();
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
