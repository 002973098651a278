// Stand-in for the AMap location SDK (its service needs the vendor's servers): a fix with its city, or an error code and text.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String city = "";

    /** A fix from the device and the city found for it. */
    public AMapLocation(Location location, String city) {
        super(location);
        this.city = city;
    }

    /** No fix: a non-zero code and its text. */
    public AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** 1 for a GPS fix, 5 for a network one (the SDK's codes). */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? 1 : 5;
    }

    public String getCity() {
        return city;
    }
}
