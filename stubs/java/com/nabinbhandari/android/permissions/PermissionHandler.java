// Stand-in for the permissions helper's result handler (com.nabinbhandari.android.permissions).
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {

    /** All permissions are granted. */
    public abstract void onGranted();

    /** Some permissions are refused; they are listed. */
    public abstract void onDenied(Context context, ArrayList<String> deniedPermissions);
}
