/*
 * Thin wrappers over ActivityCompat that check one runtime permission or request several at once.
 */
package com.sg.dorsalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class MyCheckPermission {

    public static boolean checkAppPermission(Context mContex, String permission) {
        int result = ActivityCompat.checkSelfPermission(mContex, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The user's answer arrives in the activity's onRequestPermissionsResult, tagged with this
     * code.
     */
    public static void requestPermissionNow(Activity mContex, String[] permission, int code) {
        ActivityCompat.requestPermissions(mContex, permission, code);
    }

}
