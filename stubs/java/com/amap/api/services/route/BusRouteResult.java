// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: no map, location or search service runs.
package com.amap.api.services.route;

/**
 * Empty in this stub, unlike AMap's, which carries the found paths.
 */
public class BusRouteResult {
}
