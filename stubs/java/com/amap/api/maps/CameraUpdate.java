// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera move. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
