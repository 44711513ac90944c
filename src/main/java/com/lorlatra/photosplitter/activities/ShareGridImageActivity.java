/*
 * Builds and shows a 3-column grid of image tiles, in one of two modes chosen by the "activity"
 * extra. From "CropImage" it decodes the cropped file downsampled to about 1024 px, cuts it into
 * three columns and CreationStorage.gridCells / 3 rows, and saves the full image as the hidden
 * ".0_img" and the tiles as "1_img" onward in a new "Grid_" plus milliseconds folder under
 * CreationStorage.folder. From "MyCreation" it reloads such a folder and lists its tiles in
 * numeric order. In both modes it then requests a native ad through the Ads SDK's internal builder
 * classes.
 */
package com.lorlatra.photosplitter.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activities.listeners.ShareAdListener;
import app.activities.listeners.ShareNativeAdLoaded;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderClient;
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.ClientRegistry;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.lorlatra.photosplitter.R;

import gallery.GridImageAdapter;

import utils.CreationStorage;
import utils.ToolbarHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class ShareGridImageActivity extends AppCompatActivity {

    /**
     * Static, and left pointing at the last tile written in the CropImage branch.
     */
    public static File currentFile;
    public String source;
    public String folderPath;
    public RecyclerView recyclerView;
    public ToolbarHelper toolbarHelper;
    public ColorDrawable placeholderColor;
    public Bitmap sourceBitmap;
    public ArrayList<File> gridFiles;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_grid);

        recyclerView = findViewById(R.id.dPhotoGridRecycle);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        toolbarHelper = new ToolbarHelper(this);
        toolbarHelper.setupActionBar(getSupportActionBar(), this.getResources().getString(R.string.hed_photo_grid));

        source = getIntent().getStringExtra("activity");
        if (source.equals("CropImage")) {
            folderPath = getIntent().getStringExtra("croppedImagePath");
            File file = new File(folderPath);
            Uri myUri = Uri.fromFile(file);

            try {

                // First pass: inJustDecodeBounds reads only the image dimensions, without
                // allocating pixels.
                InputStream input = this.getContentResolver().openInputStream(myUri);

                BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
                onlyBoundsOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(input , null, onlyBoundsOptions);
                input.close();

                int REQUIRED_SIZE = 1024;

                // Downsample by a power of two when the image exceeds the required size
                int sampleSize;
                if (onlyBoundsOptions.outHeight <= REQUIRED_SIZE && onlyBoundsOptions.outWidth <= REQUIRED_SIZE) {
                    sampleSize = 1;
                } else {
                    double originalSize = Math.max(onlyBoundsOptions.outHeight, onlyBoundsOptions.outWidth);
                    // The sample size is a power of two, rounded to the nearest power. For 4000
                    // px: log2(4000/1024) ≈ 1.97, which rounds to 2, so sampleSize is 4 and the
                    // result is 1000 px. For 1500 px, sampleSize is 2 and the result is 750 px, so
                    // the result can fall below 1024.
                    sampleSize = (int) Math.pow(2.0, (int) Math.round(Math.log(REQUIRED_SIZE / originalSize) / Math.log(0.5)));
                }
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = sampleSize;
                // The first decode consumed the stream, so it is reopened for the real decode at
                // the chosen sample size.
                input = this.getContentResolver().openInputStream(myUri);
                sourceBitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
                input.close();
            } catch (Exception e) {
                sourceBitmap = null;
            }

            // An image that can't be opened or decoded leaves nothing to cut: say so and close.
            if (sourceBitmap == null) {
                Toast.makeText(this, "Image can't be loaded", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // Cut the image into rows of three equal tiles
            int x = 0, y = 0;
            int widthPart = 3;
            // For gridCells 9 this gives 3 rows. A count that isn't a multiple of 3 drops the
            // remainder, since the division is an integer one.
            int heightPart = CreationStorage.gridCells / widthPart;

            ArrayList<Bitmap> toCut = new ArrayList<>(CreationStorage.gridCells);
            int width = sourceBitmap.getWidth();
            int height = sourceBitmap.getHeight();
            Bitmap newSelected = Bitmap.createScaledBitmap(sourceBitmap, width, height, true);
            int stepW = newSelected.getWidth() / widthPart;
            // Integer steps can leave leftover pixels. A 1000 px wide bitmap gives stepW 333, so
            // the last column of pixels is not in any tile.
            int stepH = newSelected.getHeight() / heightPart;

            for (int row = 0; row < heightPart; row++) {
                x = 0;
                for (int column = 0; column < widthPart; column++) {
                    Bitmap bitmap = Bitmap.createBitmap(newSelected, x, y, stepW, stepH);
                    toCut.add(bitmap);
                    x = x + stepW;
                }
                y = y + stepH;
            }

            gridFiles = new ArrayList<>();
            if (!CreationStorage.folder.exists()) {
                CreationStorage.folder.mkdirs();
            }
            // The current time in milliseconds names the folder, so each crop gets its own folder.
            File newDirectory = new File(CreationStorage.folder, "Grid_" + System.currentTimeMillis());
            newDirectory.mkdirs();
            // The hidden ".0_img" file keeps the full image
            saveBitmap(sourceBitmap, newDirectory, new File(newDirectory, ".0_img"));

            // Tiles are numbered from 1 in row-major order, matching the numeric sort used when
            // the folder is reopened.
            for (int i = 0; i < toCut.size(); i++) {
                currentFile = new File(newDirectory, (i + 1) + "_img");
                saveBitmap(toCut.get(i), newDirectory, currentFile);
                if(!currentFile.getName().equals(".0_img")) {
                    gridFiles.add(currentFile);
                }
            }

            GridImageAdapter adapter = new GridImageAdapter(gridFiles, this);
            recyclerView.setAdapter(adapter);
        } else if (source.equals("MyCreation")) {
            folderPath = getIntent().getStringExtra("folder_path");
            File folder = new File(folderPath);

            File[] files = folder.listFiles();
            // listFiles gives no order: put the tiles in grid order, 1_img to 9_img
            Arrays.sort(files, Comparator.comparingInt(file -> Integer.parseInt("0" + file.getName().replaceAll("\\D", ""))));
            ArrayList<File> pathList = new ArrayList<File>();
            for(int i=0; i< files.length; i++){
                // The full image is excluded, so only the tiles are shown.
                if(!files[i].getName().startsWith(".0_img")) {
                    pathList.add(files[i]);
                }
            }
            GridImageAdapter adapter = new GridImageAdapter(pathList, this);
            recyclerView.setAdapter(adapter);
        }

        String adUnitId = this.getResources().getString(R.string.admob_ad_unit_id);
        Preconditions.checkNotNull(this, "context cannot be null");
        // The native ad loader is assembled from internal SDK builders. Each RemoteException below
        // is only logged, and the ad is requested only if build succeeds.
        AdLoaderBuilderClient loaderBuilder = new AdLoaderBuilderCreator(ClientRegistry.INSTANCE.clientFactory, this, adUnitId, new AdapterCreator()).create(this, false);

        ShareNativeAdLoaded nativeAdLoaded = new ShareNativeAdLoaded(this);
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdLoaded));
        } catch (RemoteException e) {
            AdsLog.w("Failed to add google native ad listener", e);
        }

        ShareAdListener adListener = new ShareAdListener(this);
        try {
            loaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsLog.w("Failed to set AdListener.", e);
        }

        AdLoader adLoader = null;
        try {
            adLoader = new AdLoader(this, loaderBuilder.build());
        } catch (RemoteException e) {
            AdsLog.e("Failed to build AdLoader.", e);
        }

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Writes the bitmap as PNG, which is lossless, so the quality of 100 has no effect. Errors are
     * printed and not thrown, so a failed write leaves the file absent or partial. The stream is
     * always closed in finally. The returned folder path is ignored by the callers in this class.
     */
    public final String saveBitmap(Bitmap bitmap, File dir,File f) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir.getAbsolutePath();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, but only Home navigates back.
        return true;
    }
}
