/*
 * Runs a device self-check screen. It shows the stored battery level, RAM and storage, and spins a
 * charging indicator. It opens DeviceDistanceSensorActivity, DeviceMultiTouchActivity and
 * DeviceCheckActivity, and it plays a sound twice to clear the speaker while a progress bar
 * follows playback. Battery text comes from SpUtil values that the power runnable re-reads every
 * two seconds. Sensor, touch and charge results arrive as EventBus events on the main thread. The
 * clear run is shared by the player runnable, the completion listener and showClearComplete
 * through mPalyerCount, mProgress, mIsClear and mClearComplete. init needs bound views,
 * onDestroyView releases the player and unbinds, and onDestroy unregisters.
 */
package com.quavetor.customer.ui.me.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.BaseFragment;
import com.quavetor.customer.ui.fix.bean.event.PowerChangeEvent;
import com.quavetor.customer.ui.me.activity.DeviceCheckActivity;
import com.quavetor.customer.ui.me.activity.DeviceDistanceSensorActivity;
import com.quavetor.customer.ui.me.activity.DeviceMultiTouchActivity;
import com.quavetor.customer.ui.me.bean.CicleTouchEvent;
import com.quavetor.customer.ui.me.bean.DistanceSensorEvent;
import com.quavetor.customer.util.AppUtils;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备自检
 */
public class DeviceFixFragment extends BaseFragment {

    /**
     * Tells which pass of the clear sound is playing, starting at 1. The completion listener
     * raises it: after the first pass it is 2 and the sound replays, and after the second it
     * reaches 3 and the run ends. The sound therefore plays twice.
     */
    int mPalyerCount = 1;

    /**
     * Records whether the spin animation has been started for charging, so that onChargeEvent
     * restarts it only when charging begins.
     */
    boolean mIsCharge;

    RotateAnimation mRotateAnim;

    @Override
    public int getLayoutId() {
        // Registers with EventBus here, before the views are bound, once per fragment: the view
        // may be created again, while onDestroy unregisters once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return R.layout.fragment_check;
    }

    /**
     * Re-reads the stored level every 2000 ms and reposts itself with no end condition. It keeps
     * running until releasePlayer removes it from the shared handler. A stored 57 shows as "57%"
     * in both text views.
     */
    Runnable power = new Runnable() {
        @Override
        public void run() {
            tvPowerNum.setText(SpUtil.get(mContext, "level", 0) + "%");
            tvPower.setText(SpUtil.get(mContext, "level", 0) + "%");
            UIUtils.getHandler().postDelayed(this, 2000);
        }
    };

    @Override
    public void init() {
        // The cast assumes the value under "level" is an Integer. A missing value falls back to 0.
        int level = (int) SpUtil.get(mContext, "level", 0);
        tvPower.setText(level + "%");
        tvPowerNum.setText(level + "%");

        // The first refresh is delayed because the text was just set from the same value.
        UIUtils.getHandler().postDelayed(power, 2000);

        tvRam.setText(AppUtils.getTotalRam());
        // Drops the last character of the available size and of the total size, then joins the two
        // with "/". Each getter is called twice, once for the text and once for its length.
        tvStorage.setText(AppUtils.getRomAvailableSize(mContext).substring(0, AppUtils.getRomAvailableSize(mContext)
                .length() - 1) + "/" + AppUtils.getRomTotalSize(mContext).substring(0, AppUtils.getRomTotalSize(mContext)
                .length() - 1));


        // One full turn about the view's centre. A repeat count of -1 repeats without end, and
        // 1000 ms with a linear interpolator gives one steady turn per second.
        mRotateAnim = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnim.setRepeatCount(-1);
        mRotateAnim.setFillBefore(true);
        mRotateAnim.setDuration(1000);
        mRotateAnim.setInterpolator(new LinearInterpolator());

        mIsCharge = (boolean) SpUtil.get(mContext, "charge", false);
        // The light spins only while charging below full. For example, charging at level 100 hides
        // it.
        if (mIsCharge && level < 100) {
            ivLight.setVisibility(View.VISIBLE);
            ivLight.startAnimation(mRotateAnim);
        } else {
            ivLight.setVisibility(View.GONE);
        }

        // Created once per init and reused for every clear run. releasePlayer stops and frees it.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.cleanthespeaker);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completions after a run has finished are ignored, because showClearComplete sets
                // mClearComplete first.
                if (!mClearComplete) {
                    mPalyerCount++;
                    if (mPalyerCount < 3) {
                        mp.start();
                        // Polling restarts here because the player runnable stops itself once the
                        // first pass reaches 100.
                        UIUtils.getHandler().postDelayed(player,500);
                    } else {
                        UIUtils.getHandler().removeCallbacks(player);
                        showClearComplete();
                    }
                }
            }
        });

        // Two passes of 0 to 100 each fill a bar of 200.
        mHProgressBar.setMax(200);
    }


    @Bind(R.id.tv_per_num)
    TextView tvPowerNum;
    @Bind(R.id.iv_light)
    ImageView ivLight;
    @Bind(R.id.tv_storage)
    TextView tvStorage;
    @Bind(R.id.tv_power)
    TextView tvPower;
    @Bind(R.id.tv_ram)
    TextView tvRam;
    @Bind(R.id.iv_sensor_icon)
    ImageView ivSensor;
    @Bind(R.id.iv_touch)
    ImageView ivTouch;

    /**
     * The results of these check screens reach this fragment through the EventBus handlers below;
     * ivSensor and ivTouch are updated there, not here.
     */
    @OnClick(R.id.rl_check_distance_sensor)
    public void go2CheckDistanceSensor() {
        Utils.go2Activity(mContext, DeviceDistanceSensorActivity.class);
    }


    @OnClick(R.id.rl_multi_touch)
    public void go2MultiTouch() {
        Utils.go2Activity(mContext, DeviceMultiTouchActivity.class);
    }


    @OnClick(R.id.tv_check)
    public void go2CheckUI() {
        Utils.go2Activity(mContext, DeviceCheckActivity.class);
    }

    /**
     * True from the moment the dialog opens until the user cancels or the run completes.
     * onDestroyView also resets it.
     */
    boolean mIsClear;
    @Bind(R.id.progressbar)
    ProgressBar mHProgressBar;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.tv_clear_des)
    TextView tvClearDes;

    @OnClick(R.id.rl_clear_dust)
    public void clearDust() {
        if (mIsClear) return;
        mIsClear = true;
        // Cleared so that the completion listener will replay the sound for the second pass.
        mClearComplete = false;
        SweetAlertDialog dialog = new SweetAlertDialog(mContext)
                .setTitleText(getString(R.string.tips))
                .setContentText(getString(R.string.max_volice))
                .setCancelText(getString(R.string.temporarily_clear))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Reset so that a later tap can open the dialog again. The cancel listener
                        // below does the same when the dialog is dismissed by back or outside
                        // touch.
                        mIsClear = false;
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmText(getString(R.string.begin_clear))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Resets the bar to 0 before playback. The first progress poll runs 500 ms
                        // after the sound starts.
                        mHProgressBar.setProgress(0);
                        mHProgressBar.setVisibility(View.VISIBLE);
                        tvClearDes.setVisibility(View.GONE);

                        mediaPlayer.start();
                        UIUtils.getHandler().postDelayed(player,500);
                        sweetAlertDialog.dismiss();
                    }
                });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mIsClear = false;
            }
        });
        dialog.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSensorEvent(DistanceSensorEvent event) {
        // Returns early when the view is already unbound. This matters because the fragment stays
        // registered until onDestroy, which comes after onDestroyView.
        if (ivSensor == null) return;
        ivSensor.setImageResource(event.isDead() ? R.drawable.icon_check : R.drawable.icon_error);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTouchEvent(CicleTouchEvent event) {
        if (ivTouch == null) return;
        ivTouch.setImageResource(event.isTouch() ? R.drawable.icon_check : R.drawable.icon_error);
    }


    /**
     * When charging, visibility is first set from the charge flag and then overridden by the
     * level. The animation restarts only when charging starts below 100. For example, a second
     * charge event at level 80 with mIsCharge already true leaves the running spin alone, and a
     * charge event at level 100 hides the light without starting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeEvent(PowerChangeEvent event) {
        if (ivLight == null) return;
        ivLight.setVisibility(event.isCharge() ? View.VISIBLE : View.GONE);
        if (event.isCharge()) {
            int level = (int) SpUtil.get(mContext, "level", 0);
            if (level < 100 && !mIsCharge) {
                mIsCharge = true;
                ivLight.clearAnimation();
                ivLight.startAnimation(mRotateAnim);
            }
            ivLight.setVisibility(level < 100 ? View.VISIBLE : View.GONE);
        } else { //没有充电
            mIsCharge = false;
            ivLight.clearAnimation();//停止动画
        }
    }

    MediaPlayer mediaPlayer;

    /**
     * Ranges from 0 to 200, with the first pass mapped to 0–100 and the second to 100–200.
     */
    int mProgress;
    /**
     * Set only by showClearComplete and cleared when a new run starts.
     */
    boolean mClearComplete;

    Runnable player = new Runnable() {
        @Override
        public void run() {
            // Integer percent of the current pass. For example, position 3000 of a 6000 ms
            // duration gives 50, or 150 during the second pass.
            int progress = mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration();
            if (mPalyerCount < 2) {
                mProgress = progress;
            } else{
                mProgress = progress + 100;
            }
            // Snaps values of 196 or more to 200, so the bar ends full even when the last poll
            // falls short of the end.
            if (mProgress >= 196) {
                mProgress = 200;
            }
            mHProgressBar.setProgress(mProgress);
            // At the end of the first pass, polling stops and waits for the completion listener to
            // replay the sound. Otherwise polling continues every second until 200.
            if (mPalyerCount == 1 && mProgress >= 100) {
                UIUtils.getHandler().removeCallbacks(this);
            } else if (mProgress >= mHProgressBar.getMax()) {
                showClearComplete();
            } else {
                UIUtils.getHandler().postDelayed(this, 1000);
            }
        }
    };

    /**
     * Reached either from the runnable when progress hits 200 or from the completion listener
     * after the second pass, whichever comes first. It resets the counters so the next run starts
     * from pass 1.
     */
    private void showClearComplete() {
        mClearComplete = true;
        mIsClear = false;
        mPalyerCount = 1;
        mProgress = 0;
        UIUtils.getHandler().removeCallbacks(player);
        mHProgressBar.setVisibility(View.GONE);
        tvClearDes.setText(getString(R.string.clear_complete));
        tvClearDes.setVisibility(View.VISIBLE);
        ivClear.setImageResource(R.drawable.icon_check);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId.
        EventBus.getDefault().unregister(this);
        // A second call after onDestroyView only removes the callbacks again, because the null
        // check skips the already released player.
        releasePlayer();
    }

    private void releasePlayer() {
        // Both runnables post to the shared handler, and they would keep touching the views after
        // unbind if they were left queued.
        UIUtils.getHandler().removeCallbacks(power);
        UIUtils.getHandler().removeCallbacks(player);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Finishes the host activity only while the fragment is attached.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases before unbinding, so no queued runnable can run against views that unbind has
        // set to null.
        releasePlayer();
        mIsClear = false;
        mPalyerCount = 1;
        ButterKnife.unbind(this);
    }
}
