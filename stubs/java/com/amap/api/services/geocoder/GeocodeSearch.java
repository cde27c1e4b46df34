// Stand-in for the AMap (Gaode) Android SDK, written from the app's calls: the searches answer from the places of
// stubs/amap-places.json (Places).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

/**
 * A point is named by the division of the place nearest to it; a name is found at the places of the query's city
 * whose district, name or address holds it. Each answer comes on the main thread with code 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final int SUCCESS = 1000;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem near = Places.byDistance(query.getPoint()).get(0);
        // The query's radius and coordinate type are never read, so a point gets the nearest place
        // however far away it is, and the township is always empty. AMap keeps the answer within
        // the radius and fills in the township.
        final RegeocodeAddress address = new RegeocodeAddress(near.getProvinceName() + near.getCityName() + near.getAdName()
                + near.getSnippet(), near.getProvinceName(), near.getCityName(), near.getAdName(), "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), SUCCESS);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final ArrayList<GeocodeAddress> found = new ArrayList<>();
        for (PoiItem place : Places.all()) {
            String name = query.getLocationName();
            if (Places.inCity(place, query.getCity())
                    && (place.getAdName().contains(name) || place.getTitle().contains(name) || place.getSnippet().contains(name))) {
                found.add(new GeocodeAddress(place.getLatLonPoint()));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, found), SUCCESS);
                }
            }
        });
    }
}
