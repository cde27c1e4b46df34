// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.location;

import android.location.Location;

/** A location fix with its address parts; errorCode 0 means a good fix. */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "";
    /**
     * These address parts have no setters here and stay empty, unlike the SDK's class, which has
     * setters for them.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private String aoiName = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }
}
