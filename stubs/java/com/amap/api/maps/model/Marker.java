// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/**
 * A marker on the (absent) map: it keeps its options and state. One pinned to the screen stands over the place
 * that the map shows at that point.
 */
public final class Marker {
    private final AMap map;
    private LatLng position;
    private boolean visible = true;
    private float zIndex;
    private Animation animation;

    public Marker(MarkerOptions options, AMap map) {
        this.position = options.position;
        this.map = map;
    }

    public LatLng getPosition() {
        return pinned ? map.getProjection().fromScreenLocation(new Point(pixelX, pixelY)) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        // Nothing moves: the marker keeps its position, where the SDK would animate it to the
        // animation's target.
        return animation != null;
    }

    /** Pins the marker to a point of the screen (in pixels) rather than to a place on the map. */
    public void setPositionByPixels(int x, int y) {
        pinned = true;
        pixelX = x;
        pixelY = y;
    }

    private boolean pinned;
    private int pixelX;
    private int pixelY;
}
