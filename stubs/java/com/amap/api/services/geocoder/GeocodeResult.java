// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private final GeocodeQuery query;
    private final List<GeocodeAddress> geocodeAddressList;

    public GeocodeResult(GeocodeQuery query, List<GeocodeAddress> list) {
        this.query = query;
        this.geocodeAddressList = list;
    }

    public GeocodeQuery getGeocodeQuery() {
        return query;
    }

    public List<GeocodeAddress> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
