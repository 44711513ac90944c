// Stand-in for the device's media store (authority "media"): answers MediaStore.Images.Media queries
// from the image files under external storage; each folder is a bucket. Robolectric has no media
// provider; tests and the start command register this one with
// Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package stubs.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {

    public static final String[] COLUMNS = {"_data", "bucket_display_name", "bucket_id", "_display_name",
            "datetaken", "_size", "date_modified"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<HashMap<String, Object>> rows = new ArrayList<>();
        // The uri is ignored, so internal and external image uris alike list the files under
        // external storage, scanned anew on every query.
        collect(Environment.getExternalStorageDirectory(), rows);
        if (selection != null) {
            // Only "column = ?" selections are asked for.
            String column = selection.split("=")[0].trim();
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (!String.valueOf(rows.get(i).get(column)).equals(selectionArgs[0])) {
                    rows.remove(i);
                }
            }
        }
        if (sortOrder != null) {
            final String[] terms = sortOrder.split(",");
            Collections.sort(rows, new Comparator<HashMap<String, Object>>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(HashMap<String, Object> a, HashMap<String, Object> b) {
                    for (String term : terms) {
                        String[] parts = term.trim().split("\\s+");
                        int order = ((Comparable<Object>) a.get(parts[0])).compareTo(b.get(parts[0]));
                        if (order != 0) {
                            return parts.length > 1 && parts[1].equalsIgnoreCase("DESC") ? -order : order;
                        }
                    }
                    return 0;
                }
            });
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (HashMap<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Adds a row for every image file under the folder, recursively. */
    static void collect(File folder, List<HashMap<String, Object>> rows) {
        File[] files = folder == null ? null : folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, rows);
            } else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif)")) {
                HashMap<String, Object> row = new HashMap<>();
                row.put("_data", file.getAbsolutePath());
                row.put("bucket_display_name", folder.getName());
                row.put("bucket_id", (long) folder.getAbsolutePath().hashCode());
                row.put("_display_name", file.getName());
                // Taken from the file's modification time, not from the image's own metadata as
                // the platform's media scanner does.
                row.put("datetaken", file.lastModified());
                row.put("_size", file.length());
                row.put("date_modified", file.lastModified() / 1000);
                rows.add(row);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    /**
     * Writes are refused: insert throws, and delete and update change nothing and report zero
     * rows, whereas the real media store accepts them.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only media store");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
