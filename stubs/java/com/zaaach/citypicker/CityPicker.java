// Stand-in for the CityPicker library (com.zaaach.citypicker 2.x), written from the app's calls.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A city list dialog: the located city first, then the hot cities. On show it asks the listener
 * to locate; locateComplete(city, state) fills in the first row (state 132 success, 321 failure).
 */
public class CityPicker {
    private static WeakReference<CityPicker> shown = new WeakReference<>(null);

    private final Activity activity;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private AlertDialog dialog;
    private ArrayAdapter<String> adapter;

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    /** The picker shown over this activity, or a new one. */
    public static CityPicker from(Activity activity) {
        CityPicker current = shown.get();
        if (current != null && current.activity == activity) {
            return current;
        }
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        // The flag is ignored; the real picker turns its dialog's enter and exit animation on or
        // off with it.
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        this.hotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows());
        dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        City city = which == 0 ? locatedCity : hotCities.get(which - 1);
                        if (listener != null && city != null && !(which == 0 && (city.getCode() == null || city.getCode().isEmpty()) && "定位失败".equals(city.getName()))) {
                            listener.onPick(which, city);
                        }
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
        shown = new WeakReference<>(this);
        if (locatedCity == null && listener != null) {
            listener.onLocate();
        }
    }

    /** state: 132 located, 321 failed. */
    public void locateComplete(LocatedCity city, int state) {
        // state is ignored here and the row always shows the city's name; the real picker uses
        // state to choose what the row says.
        this.locatedCity = city;
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(rows());
            adapter.notifyDataSetChanged();
        }
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        rows.add("当前定位: " + (locatedCity == null ? "正在定位..." : locatedCity.getName()));
        for (HotCity city : hotCities) {
            rows.add(city.getName());
        }
        return rows;
    }
}
