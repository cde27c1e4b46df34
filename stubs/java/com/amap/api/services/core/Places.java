// Stand-in for the AMap (Gaode) Android SDK: the places its searches find, read from stubs/amap-places.json (the system
// property amap.places names another file). Not a class of the SDK; the stand-in's searches share it.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {
    private Places() {
    }

    /** Every place of the file, in its order, each as a new item. */
    public static List<PoiItem> all() {
        List<PoiItem> items = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("amap.places", "stubs/amap-places.json"))), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject place = list.getJSONObject(i);
                PoiItem item = new PoiItem(String.valueOf(i + 1), new LatLonPoint(place.getDouble("lat"), place.getDouble("lng")),
                        place.getString("name"), place.getString("address"));
                item.setProvinceName(place.getString("province"));
                item.setCityName(place.getString("city"));
                item.setAdName(place.getString("district"));
                items.add(item);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("the map stand-in's places can't be read", e);
        }
        return items;
    }

    /** Whether the place lies in the city, given by its name; an empty name stands for the whole country. */
    public static boolean inCity(PoiItem place, String city) {
        return city == null || city.isEmpty() || city.equals(place.getCityName());
    }

    /** The places, nearest to the centre first, each with its distance from it in metres. */
    public static List<PoiItem> byDistance(LatLonPoint centre) {
        List<PoiItem> items = all();
        for (PoiItem item : items) {
            item.setDistance(Math.round(AMapUtils.calculateLineDistance(latLng(centre), latLng(item.getLatLonPoint()))));
        }
        Collections.sort(items, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return a.getDistance() - b.getDistance();
            }
        });
        return items;
    }

    private static LatLng latLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
