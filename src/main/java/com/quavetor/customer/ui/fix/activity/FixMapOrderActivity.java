/*
 * Drives the map step of a door repair. A keyword search runs asynchronously and its results go to
 * a separate list screen. The picked place comes back as an event that sets mAddress and mPlace
 * and moves the map camera. The confirm button reads those two fields to build the order screen's
 * intent, so it always uses the place picked last. The MapView gets each lifecycle call from the
 * activity, and its onCreate needs init() to have filled mMapView by the time super.onCreate
 * returns.
 */
package com.quavetor.customer.ui.fix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.fix.bean.event.MapCenterChangeEvent;
import com.quavetor.customer.ui.fix.bean.event.MapOrderEvent;
import com.quavetor.customer.util.Contanst;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 上门维修: the place of the repair on a map. A search lists the places found to pick one from
 * (FixServiceAddressActivity), which moves the map there; the order is then filled in at
 * FixPlaceOrderActivity with that place's province, city, district and address. The screen
 * closes once that order is placed.
 */
public class FixMapOrderActivity extends BaseTitleBarActivity implements PoiSearch.OnPoiSearchListener {

    MapView mMapView;
    TextView tvAddress;
    EditText etSearch;
    /**
     * Both stay null until the first pick event arrives, and each later pick overwrites them.
     */
    String mAddress;
    PoiItem mPlace;

    @Override
    public int leftText() {
        return R.string.fix;
    }

    @Override
    public int titleText() {
        return R.string.home_order;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        mMapView = (MapView) findViewById(R.id.mapView);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        etSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed first, so a field holding only spaces starts no search.
                search(etSearch.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FixMapOrderActivity.this, FixPlaceOrderActivity.class);
                intent.putExtra(Contanst.DETAIL, mAddress);
                // Province, city and district come from the picked place itself; without a pick,
                // FixPlaceOrderActivity gets only the address extra, which may be null.
                if (mPlace != null) {
                    intent.putExtra(Contanst.PROVICE, mPlace.getProvinceName());
                    intent.putExtra(Contanst.CITY, mPlace.getCityName());
                    intent.putExtra(Contanst.AREA, mPlace.getAdName());
                }
                startActivity(intent);
            }
        });
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A new search object is made for each search with this activity as its listener, so every
        // result arrives through onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // The result code is not checked: a null result and an empty list both end in the same
        // warning dialog, and any list with at least one place opens the picker screen.
        ArrayList<PoiItem> pois = poiResult == null ? null : poiResult.getPois();
        if (pois == null || pois.size() == 0) {
            new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.tips))
                    .setContentText(getString(R.string.no_address_found))
                    .show();
            return;
        }
        Intent intent = new Intent(this, FixServiceAddressActivity.class);
        // The whole list of found places travels as a parcelable extra, and the place picked from
        // it comes back through onMapCenterChange.
        intent.putParcelableArrayListExtra(Contanst.POI, pois);
        startActivity(intent);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    /**
     * A place picked from the search moves the map there and becomes the repair address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapCenterChange(MapCenterChangeEvent event) {
        mAddress = event.getAddress();
        mPlace = event.getPoiItem();
        tvAddress.setText(mAddress);
        // Without coordinates the address text still updates but the camera stays where it was;
        // with them the map jumps to the point at zoom 16.
        if (event.getCurLatlng() != null) {
            mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(event.getCurLatlng(), 16));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapOrder(MapOrderEvent event) {
        // Placing the order closes this screen as well, so it is no longer in the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs these calls passed on so its rendering pauses, resumes and is released
        // together with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
