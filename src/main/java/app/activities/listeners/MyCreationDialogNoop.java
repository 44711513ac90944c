/*
 * A dialog button listener that does nothing when clicked. The dialog simply closes without any
 * action, and the activity reference it holds is never used.
 */
package app.activities.listeners;

import android.content.DialogInterface;

import com.lorlatra.photosplitter.activities.MyCreationActivity;

public class MyCreationDialogNoop implements DialogInterface.OnClickListener {

    public final MyCreationActivity activity;

    public MyCreationDialogNoop(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
