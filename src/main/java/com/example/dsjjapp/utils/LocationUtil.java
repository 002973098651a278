/*
 * Opens the system location settings screen from the given activity. The call returns at once,
 * with no result handed back.
 */
package com.example.dsjjapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public class LocationUtil {

    /**
     * Opens the system location settings.
     */
    public static void toLocation(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
