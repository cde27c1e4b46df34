/*
 * Draws the two ends of a riding route as markers on an AMap. addToMap adds a marker for each end
 * that is not null and keeps it in markers, and removeFromMap hides and forgets those markers.
 * zoomToSpan frames both ends in the camera. With a null map, none of the calls has any effect.
 */
package com.quavetor.customer.base.utils

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath

/**
 * A riding route on the map, from its start to its end: addToMap marks both ends, removeFromMap
 * takes the marks away again, zoomToSpan moves the camera so that both ends are in view.
 */
class RideRouteOverlay(private val context: Context, private val aMap: AMap?, private val ridePath: RidePath,
                       private val startPoint: LatLonPoint?, private val endPoint: LatLonPoint?) {

    private val markers = ArrayList<Marker>()

    fun addToMap() {
        // Calling this twice adds a second pair of markers, and both pairs are kept in markers.
        listOfNotNull(startPoint, endPoint).forEach { point ->
            aMap?.addMarker(MarkerOptions().position(LatLng(point.latitude, point.longitude)))?.let { markers.add(it) }
        }
    }

    fun removeFromMap() {
        // The markers are only hidden, and the list is cleared so a later call does not touch them
        // again.
        markers.forEach { it.isVisible = false }
        markers.clear()
    }

    fun zoomToSpan() {
        if (startPoint == null || endPoint == null) return
        val bounds = LatLngBounds.Builder()
                .include(LatLng(startPoint.latitude, startPoint.longitude))
                .include(LatLng(endPoint.latitude, endPoint.longitude))
                .build()
        // The camera moves only when both ends are known; 50 is the padding in pixels kept around
        // the bounds.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
    }
}
