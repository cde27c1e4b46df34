// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
