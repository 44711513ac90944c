/*
 * Opens the creations screen from the start screen, but only once the activity's storage
 * permissions are granted through the permissions library. The library calls onGranted, which
 * starts MyCreationActivity, or onDenied, which shows a toast.
 */
package app.activities.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorlatra.photosplitter.activities.MyCreationActivity;
import com.lorlatra.photosplitter.activities.StartActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class StartMyCreationClick implements View.OnClickListener {

    public final StartActivity activity;

    public StartMyCreationClick(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MyCreationActivity opens only through Permissions.check with the same permissions as the
        // image picker.
        Permissions.check(activity, activity.permissions, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Activity activity = StartMyCreationClick.this.activity;
                // The field is final and set only in the constructor. A null here means the
                // listener was built with null, and throw null raises a NullPointerException.
                if( activity == null )
                    throw null;
                activity.startActivity(new Intent(activity, MyCreationActivity.class));
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // The toast uses the context the library passes in, not the captured activity.
                Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
