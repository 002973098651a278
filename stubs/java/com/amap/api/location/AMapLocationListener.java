// Stand-in for the AMap location SDK (its service needs the vendor's servers): receives each fix or error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation amapLocation);
}
