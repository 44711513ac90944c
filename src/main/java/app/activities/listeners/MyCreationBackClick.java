/*
 * Closes the creations screen when the back control is clicked. It finishes the activity it was
 * given, which returns the user to the previous screen.
 */
package app.activities.listeners;

import android.view.View;

import com.lorlatra.photosplitter.activities.MyCreationActivity;

public class MyCreationBackClick implements View.OnClickListener {

    public final MyCreationActivity activity;

    public MyCreationBackClick(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
