package utils;

import android.os.Environment;

import java.io.File;

/**
 * Where creations are kept and how they are cut: each creation is a Grid_<millis> folder inside
 * folder, created on the first save.
 */
public class CreationStorage {
    public static File folder = new File(Environment.getExternalStorageDirectory(), "PhotoSplitter");
    // Tiles per creation: three rows of three.
    public static int gridCells = 9;
    // True only while MyCreationActivity's action mode is active.
    public static boolean selectionMode;
}
