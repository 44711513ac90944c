/*
 * Runs when the user confirms deletion in the creations screen. It removes each file in the list
 * through the activity and asks the media scanner to rescan its path. It then reloads the file
 * list, closes the selection action mode and shows a toast. The activity's deleteRecursively,
 * loadFiles and actionMode must be ready before the dialog is clicked.
 */
package app.activities.listeners;

import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.lorlatra.photosplitter.activities.MyCreationActivity;

import java.io.File;
import java.util.ArrayList;

public class DeleteFilesDialogClick implements DialogInterface.OnClickListener {

    public final MyCreationActivity activity;
    public final ArrayList<File> files;

    public DeleteFilesDialogClick(MyCreationActivity activity,
                                  ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {

            // A null or empty list skips deletion, but the reload, the action mode finish and the
            // toast below still run.
            if (files != null && files.size() > 0) {

                for (int i = 0; i < files.size(); i++) {

                    // Only files whose absolute path is a non-empty string are deleted and
                    // scanned.
                    if (!files.get(i).getAbsolutePath().equals("")) {

                        activity.deleteRecursively(files.get(i));
                        try {
                            // The path is scanned after deletion with no MIME types and no
                            // callback, so the media index can update its entry for a file that no
                            // longer exists. A failed scan is printed, and the loop moves on to
                            // the next file.
                            MediaScannerConnection.scanFile(
                                    activity,
                                    new String[] {
                                            files.get(i).getAbsolutePath()
                                    }, null, null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            // If loadFiles throws, the action mode stays open and no toast appears. The deletions
            // already made are kept.
            try {

                activity.loadFiles();

                activity.actionMode.finish();

                Toast.makeText(activity,
                        "delete successfully",
                        Toast.LENGTH_SHORT).show();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
