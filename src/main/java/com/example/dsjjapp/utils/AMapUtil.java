/*
 * Starts a one-shot location request through the AMap SDK and delivers the result to the caller's
 * listener.
 */
package com.example.dsjjapp.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapUtil {

    /**
     * Asks for a single location fix and hands it to the listener.
     */
    public static void startLocationOnce(Context context, AMapLocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // setOnceLocation(true) makes the SDK report one fix and then stop, instead of updating
        // periodically.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(listener);
        client.startLocation();
    }
}
