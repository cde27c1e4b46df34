/*
 * Runs every check in one pass in init, before anything is shown, and keeps the results in
 * mResults. The nextCheck runnable then reveals them on the shared UI handler: each run appends
 * the result at mCheckPos, advances the position and schedules itself again. When the position
 * reaches the end, the adapter is told it is finished and the status text switches to complete.
 * onDestroy cancels any pending run so the chain stops with the screen.
 */
package com.quavetor.customer.ui.me.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.me.adapter.CheckAdapter;
import com.quavetor.customer.ui.me.bean.CheckResultHead;
import com.quavetor.customer.ui.me.bean.CheckResultItem;
import com.quavetor.customer.util.AppUtils;
import com.quavetor.customer.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全面检测: checks the parts of the phone one after the other (network, sensors, camera, storage),
 * adding each result as it is found; once all are checked a part's findings open with a tap.
 */
public class DeviceCheckActivity extends BaseTitleBarActivity {

    RecyclerView mRecyclerView;
    TextView tvCheckStatus;
    CheckAdapter mAdapter;
    List<CheckResultHead> mResults;
    /**
     * Index of the next result to reveal. It starts at 0 and always equals the number of results
     * already added to the adapter.
     */
    int mCheckPos;

    @Override
    public int leftText() {
        return R.string.phone_check;
    }

    @Override
    public int titleText() {
        return R.string.all_check;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_check;
    }

    @Override
    public void init() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvCheckStatus = (TextView) findViewById(R.id.tv_check_status);
        // The results are built before the first post, so nextCheck never sees a null list; the
        // sensor, network and storage readings are taken once, at this moment.
        mResults = checkAll();
        // The adapter starts empty and only nextCheck fills it, one result per run.
        mAdapter = new CheckAdapter(new ArrayList<MultiItemEntity>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        tvCheckStatus.setText(getString(R.string.checking));
        // With the four results checkAll returns, the first row appears at 500 ms, then rows
        // appear at 1000, 1500 and 2000 ms, and at 2500 ms mCheckPos equals 4, so the finish
        // branch runs.
        UIUtils.getHandler().postDelayed(nextCheck, 500);
    }

    /**
     * Shows the next result every half second, then lets the results open.
     */
    Runnable nextCheck = new Runnable() {
        @Override
        public void run() {
            // The else branch does not post again, so the chain ends after the finish step; an
            // empty list would go straight to finish on the first run.
            if (mCheckPos < mResults.size()) {
                mAdapter.addData(mResults.get(mCheckPos));
                mCheckPos++;
                // Posting this same runnable keeps a single instance in the queue, which lets
                // removeCallbacks(nextCheck) in onDestroy cancel it.
                UIUtils.getHandler().postDelayed(this, 500);
            } else {
                mAdapter.setFinish(true);
                tvCheckStatus.setText(getString(R.string.check_complete));
            }
        }
    };

    private List<CheckResultHead> checkAll() {
        List<CheckResultHead> results = new ArrayList<>();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network is reported as not connected rather
        // than failing.
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        results.add(head(R.drawable.icon_signal, getString(R.string.check_network), connected,
                connected ? getString(R.string.check_network_ok) : getString(R.string.check_network_none)));

        SensorManager sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // A null SensorManager makes both sensor flags false, so the sensor part is shown as
        // failing with both missing-sensor rows.
        boolean proximity = sm != null && sm.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null;
        boolean accelerometer = sm != null && sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
        // The sensor part counts as working only when both sensors exist, and it gets two finding
        // rows, where head() gives the other parts one.
        CheckResultHead sensors = new CheckResultHead(R.drawable.icon_response, getString(R.string.check_sensor), proximity && accelerometer);
        sensors.addSubItem(new CheckResultItem(getString(proximity ? R.string.check_proximity_ok : R.string.check_proximity_none)));
        sensors.addSubItem(new CheckResultItem(getString(accelerometer ? R.string.check_gravity_ok : R.string.check_gravity_none)));
        results.add(sensors);

        // FEATURE_CAMERA_ANY is true if the device declares any camera, whichever way it faces.
        boolean camera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        results.add(head(R.drawable.icon_cover_back, getString(R.string.check_camera), camera,
                getString(camera ? R.string.check_camera_ok : R.string.check_camera_none)));

        // Storage is always marked as working; its single row formats the available and total
        // sizes from AppUtils into check_storage_desc.
        results.add(head(R.drawable.icon_piece, getString(R.string.check_storage), true,
                getString(R.string.check_storage_desc, AppUtils.getRomAvailableSize(this), AppUtils.getRomTotalSize(this))));
        return results;
    }

    /**
     * Builds a part with exactly one finding row; open is passed through unchanged as the part's
     * working flag.
     */
    private CheckResultHead head(int icon, String title, boolean open, String finding) {
        CheckResultHead head = new CheckResultHead(icon, title, open);
        head.addSubItem(new CheckResultItem(finding));
        return head;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a pending run could fire after the activity is destroyed and touch its
        // adapter and views.
        UIUtils.getHandler().removeCallbacks(nextCheck);
    }
}
