/*
 * Runs a proximity sensor check. A guest image slides left and right five times while a countdown
 * from 5 runs on the shared UI handler, and the proximity listener is registered in onResume. If
 * the countdown reaches 0, a warning dialog asks the user to cover the sensor and restarts the
 * countdown on confirm. On a near reading the countdown stops, a proximity wake lock is acquired
 * and a second dialog opens; either of its buttons posts a DistanceSensorEvent on EventBus and
 * finishes. onDestroy releases the lock, unregisters the listener and removes the pending tick.
 */
package com.quavetor.customer.ui.me.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.me.bean.DistanceSensorEvent;
import com.quavetor.customer.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 距离传感器检测
 */
public class DeviceDistanceSensorActivity extends BaseTitleBarActivity implements SensorEventListener {

  public static final String TAG = "fmt";
  private SensorManager mManager;
  @Bind(R.id.tv_time) TextView tvTime;
  @Bind(R.id.iv_guest_right) ImageView ivGuestRight;
  @Bind(R.id.iv_guest_left) ImageView ivGuestLeft;
  /**
   * Each dialog is created on its first show and reused afterwards. mAlertDialog is the timeout
   * prompt and mSensorDialog the prompt shown on a near reading.
   */
  SweetAlertDialog mAlertDialog;
  SweetAlertDialog mSensorDialog;
  private PowerManager mPowerManager = null;
  /**
   * A PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off while it is held and the proximity
   * sensor reports near.
   */
  private PowerManager.WakeLock mWakeLock = null;
  int count = 5;
  /**
   * Index of the next guest animation step; it is incremented at each animation end and the chain
   * stops at 5.
   */
  int gusPos = 0;

  @Override public int leftText() {
    return R.string.phone_check;
  }

  @Override public int titleText() {
    return R.string.distance_response;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_distance_sensor_check;
  }

  @Override public void init() {
    mManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
    mWakeLock = mPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
    startGuestAnimation(gusPos);
    // The first tick comes after one second, so tvTime shows 4 then and reaches 0 after five
    // seconds.
    UIUtils.getHandler().postDelayed(timer, 1000);
  }

  /**
   * Plays step pos of the guest animation and chains the next step from its end listener. Even
   * steps show the right image and slide it 100 px left; odd steps show the left image and slide
   * it 100 px right. Steps 0 to 4 give five 500 ms slides, 2.5 s in all.
   */
  public void startGuestAnimation(final int pos) {
    // Ends the chain after five steps; gusPos is only ever incremented, so the sequence runs once.
    if (pos == 5) {
      return;
    }
    TranslateAnimation animation;
    if (pos % 2 == 0) {
      ivGuestLeft.clearAnimation();
      ivGuestLeft.setVisibility(View.GONE);
      ivGuestRight.setVisibility(View.VISIBLE);
      animation = new TranslateAnimation(0, -100, 0, 0);
      animation.setDuration(500);
      animation.setFillAfter(true);
      ivGuestRight.startAnimation(animation);
    } else {
      ivGuestLeft.setVisibility(View.VISIBLE);
      ivGuestRight.clearAnimation();
      ivGuestRight.setVisibility(View.GONE);
      animation = new TranslateAnimation(0, 100, 0, 0);
      animation.setDuration(500);
      animation.setFillAfter(true);
      ivGuestLeft.startAnimation(animation);
    }
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      // Advances the shared gusPos rather than pos, so the chain depends on init having started it
      // with gusPos.
      @Override public void onAnimationEnd(Animation animation) {
        gusPos += 1;
        startGuestAnimation(gusPos);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
  }

  private void showAlertDialog() {
    // Avoids showing a dialog over an activity that is already closing.
    if (isFinishing()) return;
    if(mAlertDialog == null){
      mAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
          .setTitleText(getString(R.string.cover_distance_sensor))
          .setConfirmText(getString(R.string.known))
          .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
              // Restarts the countdown from 5 with its first tick a second later, giving the user
              // five more seconds.
              count = 5;
              tvTime.setText(count+"");
              UIUtils.getHandler().postDelayed(timer, 1000);
              mAlertDialog.dismiss();
            }
          });
      mAlertDialog.show();
    }else {
      mAlertDialog.show();
    }
  }

  private void showSensorAlertDialog() {
    if (isFinishing()) return;
    if(mSensorDialog == null){
      mSensorDialog = new SweetAlertDialog(this)
          .setTitleText(getString(R.string.screen_dead))
          .setConfirmText(getString(R.string.no))
          .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
              mSensorDialog.dismiss();
              // The confirm button posts false and the cancel button posts true; each then closes
              // the check.
              EventBus.getDefault().post(new DistanceSensorEvent(false));
              finish();
            }
          })
          .setCancelText(getString(R.string.dead))
          .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
              mSensorDialog.dismiss();
              EventBus.getDefault().post(new DistanceSensorEvent(true));
              finish();
            }
          });
      mSensorDialog.show();
    }else {
      mSensorDialog.show();
    }
  }

  @Override public void onSensorChanged(SensorEvent event) {
    float[] values = event.values;
    int sensorType = event.sensor.getType();
    switch (sensorType) {
      case Sensor.TYPE_PROXIMITY:
        // A reading of exactly 0 is treated as near; any other value takes the far branch.
        if (values[0] == 0.0) {//贴近手机
          // The isHeld check means the sensor dialog opens only on a near reading that arrives
          // while the lock is not yet held.
          if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();// 申请设备电源锁
            UIUtils.getHandler().removeCallbacks(timer);
            showSensorAlertDialog();
          }
        } else {//远离手机
          if (!mWakeLock.isHeld()) {
            mWakeLock.setReferenceCounted(false);
            mWakeLock.release();
          }
        }
        break;
    }
  }

  /**
   * Countdown tick on the shared handler: starting from count 5 it shows 4, 3, 2, 1 and 0 at
   * one-second intervals. At 0 it stops rescheduling and opens the timeout dialog.
   */
  Runnable timer = new Runnable() {
    @Override public void run() {
      count--;
      tvTime.setText(count+"");
      if(count == 0){
        UIUtils.getHandler().removeCallbacks(this);
        showAlertDialog();
      }else {
        UIUtils.getHandler().postDelayed(this, 1000);
      }
    }
  };

  @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override protected void onResume() {
    // Registers the proximity listener at UI rate on every resume; it is removed only in
    // onDestroy.
    mManager.registerListener(this, mManager.getDefaultSensor(Sensor.TYPE_PROXIMITY),
        SensorManager.SENSOR_DELAY_UI);
    super.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (mManager != null) {
      if (mWakeLock.isHeld()) {
        mWakeLock.release();
      }
      mManager.unregisterListener(this);
    }
    UIUtils.getHandler().removeCallbacks(timer);
  }
}
