// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/** Moves a marker to a point. */
public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
