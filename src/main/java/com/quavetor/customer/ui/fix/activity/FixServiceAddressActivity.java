/*
 * Lists the place results passed in the intent under "Poi" and lets the user pick one. A tap posts
 * a MapCenterChangeEvent with the place's coordinates, a joined address text and the PoiItem
 * itself, then closes the screen. The cancel action in the title bar closes it without posting
 * anything.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.fix.adapter.SearchResultAdapter;
import com.quavetor.customer.ui.fix.bean.event.MapCenterChangeEvent;
import com.quavetor.customer.view.TitleBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FixServiceAddressActivity extends BaseTitleBarActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    ArrayList<PoiItem> poiItems;

    SearchResultAdapter searchResultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_address;
    }

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.service_address;
    }

    @Override
    public void init() {
        titleBar.addAction(new TitleBar.TextAction(getString(R.string.cancle)) {
            @Override
            public void performAction(View view) {
                finish();
            }
        });

        poiItems = getIntent().getParcelableArrayListExtra("Poi");
        // With a null or empty list neither adapter nor layout manager is set, so the list stays
        // blank and only cancel does anything.
        if (poiItems != null && poiItems.size() > 0) {
            searchResultAdapter = new SearchResultAdapter(R.layout.view_holder_result, poiItems);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(searchResultAdapter);
            searchResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes poiItems directly, which lines up because the adapter
                    // was built from that same list.
                    PoiItem poiItem = poiItems.get(position);
                    LatLng curLatlng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    // The address text joins city name, area name and snippet with no separators,
                    // e.g. "A" + "B" + "C" gives "ABC"; the true flag is passed as is.
                    EventBus.getDefault().post(new MapCenterChangeEvent(true, curLatlng, poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet(), poiItem));
                    finish();
                }
            });
        }
    }

}
