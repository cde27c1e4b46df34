// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Screen points and coordinates: a flat projection around the camera target (0.00001 degrees a
 * pixel), since no map is drawn.
 */
public final class Projection {
    private static final double DEGREES_PER_PIXEL = 0.00001;
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng c = map.getCameraPosition().target;
        return new Point((int) Math.round((latLng.longitude - c.longitude) / DEGREES_PER_PIXEL),
                (int) Math.round((c.latitude - latLng.latitude) / DEGREES_PER_PIXEL));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng c = map.getCameraPosition().target;
        return new LatLng(c.latitude - point.y * DEGREES_PER_PIXEL, c.longitude + point.x * DEGREES_PER_PIXEL);
    }
}
