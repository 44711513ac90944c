package com.lorlatra.photosplitter.CropImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.photosplitter.R;

import gallery.FilterAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import utils.FilterCallback;

/**
 * Crop screen. Shows the image of the "image-path" extra in a CropImageView with a frame of
 * aspectX:aspectY and the filter previews under it. Done saves the framed part, drawn with
 * filterPaint, as a PNG and returns its path under "key"; Back returns RESULT_CANCELED.
 */
public class CropImage extends Activity implements FilterCallback {

    /** Largest side of the image worked on when "scale" allows downsampling. */
    public static final int MAX_SIZE = 1024;

    /** Set by ColorFilterClickListener when a filter is tapped; starts without a filter. */
    public Paint filterPaint = new Paint();
    public String imagePath;
    public boolean scale;
    public int aspectX;
    public int aspectY;
    public Bitmap bitmap;
    public CropImageView cropImageView;
    public RecyclerView filterList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);

        Intent intent = getIntent();
        imagePath = intent.getStringExtra("image-path");
        // "scale" lets the image be downsampled to MAX_SIZE, as the gallery asks.
        scale = intent.getBooleanExtra("scale", true);
        aspectX = intent.getIntExtra("aspectX", 1);
        aspectY = intent.getIntExtra("aspectY", 1);

        bitmap = imagePath == null ? null : loadBitmap(imagePath, scale ? MAX_SIZE : Integer.MAX_VALUE);
        if (bitmap == null) {
            Toast.makeText(this, "Cannot open this image", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        cropImageView = findViewById(R.id.dCropImageView);
        cropImageView.setImageBitmap(bitmap);
        cropImageView.setAspect(aspectX, aspectY);

        filterList = findViewById(R.id.dFilterList);
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(new FilterAdapter(this, bitmap, cropImageView, this));

        findViewById(R.id.dCropDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    /** Crops the framed part, draws it with filterPaint, saves it and returns its path. */
    public void done() {
        Bitmap cropped = cropImageView.getCroppedBitmap();
        if (cropped == null) {
            return;
        }
        Bitmap result = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(cropped, 0, 0, filterPaint);

        File folder = new File(getCacheDir(), "crop");
        folder.mkdirs();
        // Only the newest crop is ever read back, so earlier ones are dropped.
        File[] old = folder.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        File file = new File(folder, "crop_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Cannot save the image", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("key", file.getAbsolutePath()));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Decodes the file with a power-of-two sample size so neither side exceeds maxSize; null when
     * it cannot be decoded.
     */
    public static Bitmap loadBitmap(String path, int maxSize) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
