/*
 * Runs a multi-touch check in three steps of one, two and three circles; a step advances only
 * after every circle in it has been tapped. Each tap records a fixed value in its step's map, and
 * the map's sum shows which circles are tapped. Tapped circles blink, and a completed step makes
 * its circles grow and fade, with the fade's end listener showing the next step's container. When
 * all three last circles are tapped, a CicleTouchEvent(true) is posted on EventBus and the
 * activity finishes. A five-second countdown shows a reminder dialog on timeout.
 */
package com.quavetor.customer.ui.me.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.me.bean.CicleTouchEvent;
import com.quavetor.customer.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 多点触控
 */
public class DeviceMultiTouchActivity extends BaseTitleBarActivity {

  @Bind(R.id.tv_ovalone) TextView tvOvalOne;
  @Bind(R.id.tv_ovaltwo) TextView tvOvaltwo;
  @Bind(R.id.tv_ovalthree) TextView tvOvalthree;
  @Bind(R.id.rl_two) RelativeLayout rlTwo;
  @Bind(R.id.rl_three) RelativeLayout rlThree;
  @Bind(R.id.tv_ovalfour) TextView tvOvalfour;
  @Bind(R.id.tv_ovalfive) TextView tvOvalfive;
  @Bind(R.id.tv_ovalsix) TextView tvOvalsix;
  @Bind(R.id.tv_time) TextView tvTime;
  /**
   * Taps are keyed by circle, so tapping a circle again overwrites the same key and the sum counts
   * each circle only once.
   */
  Map<String, Integer> oneMap = new HashMap<>();
  Map<String, Integer> towMap = new HashMap<>();
  Map<String, Integer> threeMap = new HashMap<>();
  SweetAlertDialog mAlertDialog;
  int count = 5;

  @Override public int leftText() {
    return R.string.phone_check;
  }

  @Override public int titleText() {
    return R.string.molti_touch;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_multi_touch;
  }

  @Override public void init() {
    UIUtils.getHandler().postDelayed(timer, 1000);
  }

  @OnClick(R.id.tv_ovalone) public void onOvalOne() {
    oneMap.put("ovalOnew", 1);
    // The single circle completes step one at once, so its tap goes straight to the grow-and-fade
    // animation with type 0.
    startAwayAnima(tvOvalOne, 0);
  }

  @OnClick(R.id.tv_ovaltwo) public void onOvalTwo() {
    towMap.put("ovalTwo", 2);
    checkTwoAnimaStart();
  }

  @OnClick(R.id.tv_ovalthree) public void onOvalThree() {
    towMap.put("ovalThree", 3);
    checkTwoAnimaStart();
  }

  @OnClick(R.id.tv_ovalfour) public void onOvalFour() {
    threeMap.put("ovalFour", 4);
    checkThreeAnimaStart();
  }

  @OnClick(R.id.tv_ovalfive) public void onOvalFive() {
    threeMap.put("ovalFive", 5);
    checkThreeAnimaStart();
  }

  @OnClick(R.id.tv_ovalsix) public void onOvalSix() {
    threeMap.put("ovalSix", 6);
    checkThreeAnimaStart();
  }

  /**
   * Decodes the towMap sum: 2 means only tvOvaltwo is tapped and 3 only tvOvalthree. A sum of 5
   * means both are tapped, which starts both fade-outs with type 1.
   */
  private void checkTwoAnimaStart() {
    int count = 0;
    for (Map.Entry<String, Integer> m : towMap.entrySet()) {
      count += m.getValue();
    }
    if (count == 2) {
      startSimapleAnima(tvOvaltwo);
    }
    if (count == 3) {
      startSimapleAnima(tvOvalthree);
    }
    if (count == 5) {
      startAwayAnima(tvOvaltwo, 1);
      startAwayAnima(tvOvalthree, 1);
    }
  }

  /**
   * The values 4, 5 and 6 give a unique sum for every subset. Single circles blink alone; 9 =
   * four+five, 10 = four+six and 11 = five+six blink the pair; 15 fades all three out with type 2.
   */
  private void checkThreeAnimaStart() {
    int count = 0;
    for (Map.Entry<String, Integer> m : threeMap.entrySet()) {
      count += m.getValue();
    }
    if (count == 4) {
      startSimapleAnima(tvOvalfour);
    }
    if (count == 5) {
      startSimapleAnima(tvOvalfive);
    }
    if (count == 6) {
      startSimapleAnima(tvOvalsix);
    }
    if (count == 9) {
      startSimapleAnima(tvOvalfour);
      startSimapleAnima(tvOvalfive);
    }
    if (count == 10) {
      startSimapleAnima(tvOvalfour);
      startSimapleAnima(tvOvalsix);
    }
    if (count == 11) {
      startSimapleAnima(tvOvalfive);
      startSimapleAnima(tvOvalsix);
    }
    if (count == 15) {
      startAwayAnima(tvOvalfour, 2);
      startAwayAnima(tvOvalfive, 2);
      startAwayAnima(tvOvalsix, 2);
    }
  }

  /**
   * Doubles the view's scale and fades it to transparent over 1 s; the two play().with() calls
   * make all three animators run together. type picks the end action: 0 swaps the first circle for
   * rlTwo, while 1 and 2 recheck their map sum before moving on.
   */
  public void startAwayAnima(final TextView textView, final int type) {
    final ObjectAnimator anim1 = ObjectAnimator.ofFloat(textView, "scaleX", 1f, 2f);
    final ObjectAnimator anim2 = ObjectAnimator.ofFloat(textView, "scaleY", 1f, 2f);
    final ObjectAnimator anim3 = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
    final AnimatorSet animSet = new AnimatorSet();
    animSet.play(anim1).with(anim2);
    animSet.play(anim2).with(anim3);
    animSet.setDuration(1000);
    animSet.start();
    animSet.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {

      }

      @Override public void onAnimationEnd(Animator animation) {
        if (type == 0) {
          tvOvalOne.setVisibility(View.GONE);
          rlTwo.setVisibility(View.VISIBLE);
        } else if (type == 1) {
          int count = 0;
          for (Map.Entry<String, Integer> m : towMap.entrySet()) {
            count += m.getValue();
          }
          if (count == 5) {
            rlTwo.setVisibility(View.GONE);
            rlThree.setVisibility(View.VISIBLE);
          }
        }else if(type == 2){
          int count = 0;
          for (Map.Entry<String, Integer> m : threeMap.entrySet()) {
            count += m.getValue();
          }
          if (count == 15) {
            EventBus.getDefault().post(new CicleTouchEvent(true));
            finish();
          }
        }
      }

      @Override public void onAnimationCancel(Animator animation) {

      }

      @Override public void onAnimationRepeat(Animator animation) {

      }
    });
  }

  /**
   * Blink: alpha goes 1 to 0, then 0 to 1. setDuration gives each child 1 s, so a blink takes 2 s
   * in all; visibility and clicks are unchanged.
   */
  public void startSimapleAnima(final TextView textView) {
    final ObjectAnimator anim1 = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
    final ObjectAnimator anim2 = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
    final AnimatorSet animSet = new AnimatorSet();
    animSet.play(anim2).after(anim1);
    animSet.setDuration(1000);
    animSet.start();
  }

  /**
   * Counts down from 5 to 0, one tick per second on the shared handler, then shows the reminder
   * dialog. Step progress is not touched.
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

  private void showAlertDialog() {
    if (isFinishing()) return;
    if (mAlertDialog == null) {
      mAlertDialog = new SweetAlertDialog(this).setTitleText(getString(R.string.touch_crice_away))
          .setConfirmText(getString(R.string.known))
          .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            // Restarts the countdown from 5 without clearing the maps, so taps already made still
            // count.
            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
              count = 5;
              tvTime.setText(count+"");
              UIUtils.getHandler().postDelayed(timer, 1000);
              mAlertDialog.dismiss();
            }
          });
      mAlertDialog.show();
    } else {
      mAlertDialog.show();
    }
  }

  /**
   * Removes the pending tick and dismisses a showing dialog so that neither outlives the activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    UIUtils.getHandler().removeCallbacks(timer);
    if(mAlertDialog != null && mAlertDialog.isShowing()){
      mAlertDialog.dismiss();
    }
  }
}
