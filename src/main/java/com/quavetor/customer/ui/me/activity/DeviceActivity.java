/*
 * Keeps the battery state current for the self-check page. A receiver, registered in onCreate and
 * removed in onDestroy, stores each battery broadcast's percentage and charging flag. It posts a
 * PowerChangeEvent only when the flag differs from mIsCharge. mIsCharge starts from the stored
 * flag, so a state unchanged since the last run posts nothing.
 */
package com.quavetor.customer.ui.me.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.event.PowerChangeEvent;
import com.quavetor.customer.ui.me.fragment.DeviceFixFragment;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.SpUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备检测: hosts the self-check page. While it is open it keeps the battery level and charging
 * state in the settings ("level", "charge") that the page reads, and tells the page when
 * charging starts or stops.
 */
public class DeviceActivity extends RxAppCompatActivity {

    boolean mIsCharge;

    BroadcastReceiver mBatteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // A full battery also counts as charging, so a change from charging to full posts no
            // event.
            boolean isCharge = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            // The percentage uses integer division: level 45 of scale 50 stores 90, and level 1 of
            // scale 3 stores 33. A scale of zero or less stores the raw level.
            SpUtil.put(context, "level", scale > 0 ? level * 100 / scale : level);
            SpUtil.put(context, Contanst.CHARGE, isCharge);
            if (isCharge != mIsCharge) {
                mIsCharge = isCharge;
                EventBus.getDefault().post(new PowerChangeEvent(isCharge));
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsCharge = (boolean) SpUtil.get(this, Contanst.CHARGE, false);
        // The battery state is sticky: registering reads the current one at once.
        registerReceiver(mBatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        setContentView(R.layout.activity_device);
        // On recreation the fragment manager restores the page itself, so adding it only on a
        // fresh start avoids two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new DeviceFixFragment())
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBatteryReceiver);
    }
}
