/*
 * Lists the saved creation folders, groups them by the day each was last modified, and shows them
 * in a sticky-header grid with a bottom banner ad. onCreate wires the RecyclerView to this
 * activity as a touch listener, so every touch reaches the GestureHandler: a long press opens an
 * action mode and selects the pressed item, and later taps toggle items until none remain.
 * positionToKey turns a flat adapter position into a group and item index, which toggleSelection
 * uses to flip entries in the adapter's per-group selection arrays. The delete menu item collects
 * the selected files and hands them to a confirmation dialog. Ending the action mode clears the
 * selection and the shared CreationStorage.selectionMode flag.
 */
package com.lorlatra.photosplitter.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activities.listeners.DeleteFilesDialogClick;
import app.activities.listeners.MyCreationAdListener;
import app.activities.listeners.MyCreationBackClick;
import app.activities.listeners.MyCreationDialogNoop;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorlatra.photosplitter.R;
import com.lorlatra.photosplitter.StickyHeader.StickyHeaderGridLayoutManager;

import gallery.CreationGridAdapter;

import utils.CreationStorage;
import utils.ToolbarHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class MyCreationActivity extends AppCompatActivity implements RecyclerView.OnItemTouchListener, View.OnClickListener {

    public ArrayList<File> files;
    public CreationGridAdapter adapter;
    public ToolbarHelper toolbarHelper;
    public GestureDetectorCompat gestureDetector;
    public ArrayList<ArrayList<File>> groups;

    /**
     * Shared statically: 3 columns in portrait and 6 in landscape, chosen once in onCreate and
     * passed to both the layout manager and the adapter.
     */
    public static int spanCount;
    public RecyclerView recyclerView;
    public static LinearLayout emptyView;
    public ActionMode actionMode;
    public Button createButton;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        emptyView = findViewById(R.id.dDataNotFound);
        createButton = findViewById(R.id.dCreateImageBtn);

        recyclerView = findViewById(R.id.dCreationRecycle);
        // Registering this activity lets onInterceptTouchEvent see every touch on the list, which
        // is how taps and long presses reach the GestureHandler.
        recyclerView.mOnItemTouchListeners.add(this);
        gestureDetector = new GestureDetectorCompat(this, new GestureHandler());
        files = new ArrayList<>();
        spanCount = this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 6;
        StickyHeaderGridLayoutManager layoutManager = new StickyHeaderGridLayoutManager(spanCount);
        recyclerView.setLayoutManager(layoutManager);

        toolbarHelper = new ToolbarHelper(this);
        toolbarHelper.setupActionBar(getSupportActionBar(), this.getResources().getString(R.string.hed_myCreation));

        // Runs before the click listener and the ad are set up. The list is built only here, once
        // per creation of the activity.
        loadFiles();

        createButton.setOnClickListener(new MyCreationBackClick(this));

        adContainer = findViewById(R.id.ad_view_container);
        // Posting defers the banner until after layout, so the container has a measured width when
        // loadBannerAd reads it.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                MyCreationActivity.loadBannerAd(MyCreationActivity.this);
            }
        });
    }

    public void loadFiles() {
        try {
            // A fresh group list on every call, so reloading never stacks groups from a previous
            // load.
            groups = new ArrayList<>();
            if (files.size() != 0) {
                files.clear();
            }

            File[] folderFiles = CreationStorage.folder.listFiles();
            files = new ArrayList<>();

            // Only non-hidden folders hold creations
            for (int i = 0; i < folderFiles.length; i++) {
                if(!folderFiles[i].getName().startsWith(".")) {
                    if (!folderFiles[i].isFile()) {
                        files.add(folderFiles[i]);
                    }
                }
            }
            // Sorting by name and then reversing gives descending name order. The day grouping
            // below follows this order.
            Collections.sort(files);
            Collections.reverse(files);

            File[] mainArray = files.toArray(new File[0]);
            if (mainArray != null && mainArray.length > 1) {
                Arrays.sort(mainArray, new Comparator <File>() {
                    public int compare(File f1, File f2) {
                        if(f1.lastModified() > f2.lastModified()) {
                            return -1;
                        } else if(f1.lastModified() < f2.lastModified()) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
            }

            // With no creation folders the empty view is shown instead of the list. Any exception
            // while listing, including a missing folder, lands in the same state through the catch
            // below.
            if (files.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                // Group consecutive folders that were modified on the same day
                ArrayList<File> groupData = new ArrayList<>();
                for (int i=0; i<files.size(); i++) {

                    // The first folder opens the first group. Each later folder is compared with
                    // the first folder of the open group, by its day in dd/MM/yyyy in the default
                    // time zone. For days 5, 5, 4 and 5 this gives [[5,5],[4],[5]], because only
                    // neighbouring folders merge.
                    if (i == 0) {
                        groupData.add(files.get(i));
                    } else {
                        Date date = new Date(groupData.get(0).lastModified());
                        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                        String strDate = sdf1.format(date);

                        Date date2 = new Date(files.get(i).lastModified());
                        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
                        String strDate2 = sdf2.format(date2);

                        if(strDate.equals(strDate2)) {
                            groupData.add(files.get(i));
                        } else {
                            groups.add(groupData);
                            groupData = new ArrayList<>();
                            groupData.add(files.get(i));
                        }
                    }
                    // The last folder closes the open group, so a single folder still yields one
                    // group [[f]].
                    if(i + 1 == files.size()) {
                        groups.add(groupData);
                    }
                }

                adapter = new CreationGridAdapter(this, groups, spanCount);
                recyclerView.setAdapter(adapter);
                recyclerView.destroyDrawingCache();
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 30 is handled. It returns to StartActivity and closes this screen.
            case 30:
                Intent homeIntent = new Intent(MyCreationActivity.this, StartActivity.class);
                startActivity(homeIntent);
                finish();
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // The events are only observed. Returning false keeps RecyclerView's own scrolling and
        // child clicks working.
        gestureDetector.mImpl.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onClick(View v) {
        try {
            // Only item views count, and only while an action mode is open. A tap on empty space
            // passes a null view, and the catch below absorbs the resulting NullPointerException.
            if (v.getId() == R.id.dCreationitemLayout) {
                int idx = recyclerView.findContainingViewHolder(v) != null ? recyclerView.findContainingViewHolder(v).getAdapterPosition() : RecyclerView.NO_POSITION;
                if (actionMode != null) {
                    toggleSelection(idx);

                    // Deselecting the last item closes the action mode, which clears all selection
                    // state in onDestroyActionMode.
                    if (adapter.getSelectedCount() == 0) {
                        actionMode.finish();
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Maps an adapter position (headers included) to "group,item"
    public final String positionToKey(int position) {
        int counter = 0;
        for (int i = 0; i < groups.size(); i++) {
            counter++;
            for (int j = 0; j < groups.get(i).size(); j++) {
                if (counter == position) {
                    return String.valueOf(i) + "," + String.valueOf(j);
                }
                counter++;
            }
        }
        return ",";
    }

    public void toggleSelection(int idx) {
        try {
            String position = positionToKey(idx);
            // For the "," key the split yields no parts, so the index read throws and the catch
            // leaves the selection unchanged.
            String[] aPosition = position.split(",");

            int group = Integer.parseInt(aPosition[0]);
            int item = Integer.parseInt(aPosition[1]);
            // A deselected item is deleted, not set to false. Every key left in a group's array
            // therefore marks a selected item, which the delete handler relies on.
            if (adapter.selectedItems.get(group).get(item, false)) {
                adapter.selectedItems.get(group).delete(item);
            } else {
                adapter.selectedItems.get(group).put(item, true);
            }
            // Only the changed position is redrawn. Its index includes the header rows, as in
            // positionToKey.
            adapter.mObservable.notifyItemRangeChanged(idx, 1);

            actionMode.setTitle(Html.fromHtml("<font color=\"" + "#FFFFFF" + "\">" + adapter.getSelectedCount() + " Selected</font>"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The shared flag stays true for as long as the action mode lives. onDestroyActionMode
            // resets it.
            CreationStorage.selectionMode = true;
            mode.getMenuInflater().inflate(R.menu.delete_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.dm_delete:

                    ArrayList<File> selectedImages = new ArrayList<>();
                    // keyAt(j) walks the item indexes still present in group i's array. It maps
                    // them back through groupedFiles to the selected File objects.
                    for (int i = 0; i < adapter.selectedItems.size(); i++) {
                        for (int j = 0; j < adapter.selectedItems.get(i).size(); j++) {
                            selectedImages.add(adapter.groupedFiles.get(i).get(adapter.selectedItems.get(i).keyAt(j)));
                        }
                    }
                    MyCreationActivity act = MyCreationActivity.this;
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    // The dialog is configured by writing the builder's parameter fields directly.
                    // Its positive listener receives the collected files.
                    builder.P.mMessage = act.getResources().getString(R.string.delete_confirmation);
                    builder.P.mPositiveButtonText = "delete";
                    builder.P.mPositiveButtonListener = new DeleteFilesDialogClick(act, selectedImages);
                    builder.P.mNegativeButtonText = "cancel";
                    builder.P.mNegativeButtonListener = new MyCreationDialogNoop(act);
                    builder.create().show();

                    break;
                default:
                    return false;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // One empty array per group keeps the selection list index-aligned with groupedFiles.
            // notifyChanged then redraws every cell without highlights.
            adapter.selectedItems = new ArrayList<>();
            for (int i = 0; i < adapter.groupedFiles.size(); i++) {
                adapter.selectedItems.add(new SparseBooleanArray());
            }
            adapter.mObservable.notifyChanged();
            CreationStorage.selectionMode = false;
            // Clearing the reference lets the next long press start a new action mode.
            actionMode = null;
        }
    };

    /**
     * Deletes children depth-first, recursing into subfolders, then deletes the directory itself.
     * The result is only that last delete, so a folder that doesn't exist returns false.
     */
    public boolean deleteRecursively(File file) {

        if (file.exists()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursively(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (file.delete());
    }

    public class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // findChildViewUnder returns null on empty space, and onClick absorbs that case.
            onClick(recyclerView.findChildViewUnder(e.getX(), e.getY()));
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent event) {
            final View v = recyclerView.findChildViewUnder(event.getX(), event.getY());
            // A long press starts selection only when no action mode is open and an item lies
            // under the finger. That item becomes the first selection.
            if (actionMode == null) {
                if (v != null) {
                    actionMode = startActionMode(actionModeCallback);
                    toggleSelection(recyclerView.findContainingViewHolder(v) != null ? recyclerView.findContainingViewHolder(v).getAdapterPosition() : RecyclerView.NO_POSITION);
                }
                super.onLongPress(event);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, but only Home acts.
        return true;
    }

    public static void loadBannerAd(MyCreationActivity activity) {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.admob_banner_ads));

        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        // The container's width in pixels is divided by density to get dp. For example, 1080 px at
        // density 2.75 gives 392 dp. The screen width is used when the container hasn't been
        // measured yet.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float adWidthPixels = activity.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        activity.adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        activity.adView.loadAd(adRequest);
        activity.adView.setAdListener(new MyCreationAdListener(activity));
    }
}
