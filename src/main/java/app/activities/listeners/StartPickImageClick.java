/*
 * Opens the image selection screen from the start screen after the activity's permissions are
 * granted through the permissions library. On grant it starts SelectImageActivity and sets the
 * global selectMode to 9. On refusal it shows a toast asking for permission.
 */
package app.activities.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorlatra.photosplitter.activities.StartActivity;
import com.lorlatra.photosplitter.gallery.SelectImageActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import config.AppConfig;

import java.util.ArrayList;

public class StartPickImageClick implements View.OnClickListener {

    public final StartActivity activity;

    public StartPickImageClick(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The screen opens only through Permissions.check with the activity's permissions;
        // onGranted runs when granted, onDenied when refused.
        Permissions.check(activity, activity.permissions, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Activity activity = StartPickImageClick.this.activity;
                // The field is final and assigned only in the constructor, so null means the
                // listener was built with null. throw null raises a NullPointerException.
                if( activity == null )
                    throw null;
                try {
                    activity.startActivity(new Intent(activity, SelectImageActivity.class));
                    // The mode is assigned after startActivity returns. If startActivity throws,
                    // the catch skips this line and selectMode keeps its previous value.
                    AppConfig.selectMode = 9;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                // The context given by the library is used for the toast.
                Toast.makeText(context, "Allow Permission First !", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
