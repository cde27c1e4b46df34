/*
 * Shows one repair order as a stack of frames, each filled by a holder object. init builds the
 * holders, attaches their views, reads the order number from the "ordersn" extra and asks the
 * presenter for the details. The presenter answers through onOrderDetailSuccess, which shows or
 * hides each frame by which sections the response holds and hands each section to its holder. That
 * callback may also open a rating dialog whose commit goes back to the presenter. Pull-to-refresh,
 * a successful rating, a confirmed express submission and an OrderDetailEvent all reload through
 * getData(false, orderSn).
 */
package com.quavetor.customer.ui.fix.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.fix.bean.CancelInfo;
import com.quavetor.customer.ui.fix.bean.MyRateBean;
import com.quavetor.customer.ui.fix.bean.OrderDetailBean;
import com.quavetor.customer.ui.fix.bean.OrderInfoBean;
import com.quavetor.customer.ui.fix.bean.PlansInfoBean;
import com.quavetor.customer.ui.fix.bean.SendRepairInfo;
import com.quavetor.customer.ui.fix.bean.TechnicianInfoBean;
import com.quavetor.customer.ui.fix.bean.UserInfoBean;
import com.quavetor.customer.ui.fix.bean.event.OrderDetailEvent;
import com.quavetor.customer.ui.fix.holder.FixOrderCancelInfoHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderDetailInfoHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderEvaluteHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderInfoHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderMailfixInfoHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderUserInfoHolder;
import com.quavetor.customer.ui.fix.holder.FixOrderWorkInfoHolder;
import com.quavetor.customer.ui.fix.holder.FixSendRepairHolder;
import com.quavetor.customer.ui.fix.presenter.FixOrderDetailPresenter;
import com.quavetor.customer.ui.fix.view.IFixOrderDetailView;
import com.quavetor.customer.util.ScreenUtils;
import com.quavetor.customer.util.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixOrderDetailActivity extends RxProgressMvpActivity<IFixOrderDetailView, FixOrderDetailPresenter> implements IFixOrderDetailView {
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.fl_order_info)
    FrameLayout flOrderInfo;
    @Bind(R.id.fl_user_info)
    FrameLayout flUserInfo;
    @Bind(R.id.fl_work_info)
    FrameLayout flWorkInfo;
    @Bind(R.id.fl_send_info)
    FrameLayout flSendInfo;
    @Bind(R.id.fl_cancle_info)
    FrameLayout flCancleInfo;
    @Bind(R.id.fl_my_evalute)
    FrameLayout flMyEvalute;
    @Bind(R.id.fl_fix_info)
    FrameLayout flFixInfo;
    @Bind(R.id.fl_mailfix_info)
    FrameLayout flMailfixInfo;

    FixOrderInfoHolder mFixOrderInfoHolder;
    FixOrderUserInfoHolder mFixOrderUserInfoHolder;
    FixOrderEvaluteHolder mFixOrderEvaluteHolder;
    FixOrderWorkInfoHolder mFixOrderWorkInfoHolder;
    FixSendRepairHolder mFixSendRepairHolder;
    FixOrderCancelInfoHolder mFixOrderCancelInfoHolder;
    FixOrderDetailInfoHolder mFixOrderDetailInfoHolder;
    FixOrderMailfixInfoHolder mFixOrderMailfixInfoHolder;

    OrderDetailBean mOrderDetailBean;
    String orderSn;

    /**
     * Latest star counts chosen in the rating dialog. The rating-bar listeners write them and the
     * commit button reads them. Because they are activity fields, they start at 0 and keep earlier
     * values until a bar is moved again.
     */
    int attitudeCount;
    int speedCount;
    /**
     * The current rating dialog. checkIsRate replaces it, and onRateSuccess dismisses it.
     */
    AlertDialog rateDialog;

    /**
     * Posted on the shared handler one second after a pull-to-refresh. It reloads with false,
     * where init and onErrorViewClick pass true. It stops the spinner straight away instead of
     * waiting for the response.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getData(false, orderSn);
            swipeRefresh.setRefreshing(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fix_order_detail;
    }

    /**
     * Building the component and injecting this activity is what fills mPresenter, through the
     * members injector for this class.
     */
    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    /**
     * Every holder must exist before its view is added to a frame. mCommitExpressListener is a
     * field initializer, so it is already set when it is passed here.
     */
    @Override
    public void init() {
        mFixOrderInfoHolder=new FixOrderInfoHolder(this);
        mFixOrderUserInfoHolder=new FixOrderUserInfoHolder(this);
        mFixOrderEvaluteHolder=new FixOrderEvaluteHolder(this);
        mFixOrderWorkInfoHolder=new FixOrderWorkInfoHolder(this);
        mFixSendRepairHolder=new FixSendRepairHolder(this);
        mFixOrderCancelInfoHolder=new FixOrderCancelInfoHolder(this);
        mFixOrderDetailInfoHolder=new FixOrderDetailInfoHolder(this);
        mFixOrderMailfixInfoHolder = new FixOrderMailfixInfoHolder(this, mCommitExpressListener);

        flOrderInfo.addView(mFixOrderInfoHolder.getView());
        flUserInfo.addView(mFixOrderUserInfoHolder.getView());
        flMyEvalute.addView(mFixOrderEvaluteHolder.getView());
        flWorkInfo.addView(mFixOrderWorkInfoHolder.getView());
        flSendInfo.addView(mFixSendRepairHolder.getView());
        flCancleInfo.addView(mFixOrderCancelInfoHolder.getView());
        flFixInfo.addView(mFixOrderDetailInfoHolder.getView());
        flMailfixInfo.addView(mFixOrderMailfixInfoHolder.getView());

        // orderSn must be read before the first getData, because every later reload and the
        // express and rating callbacks use this field.
        orderSn=getIntent().getStringExtra("ordersn");
        mPresenter.getData(true, orderSn);
        swipeRefresh.setColorSchemeColors(Color.RED, Color.RED);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull posts the runnable again with a 1000 ms delay. onDestroy removes any
                // post that is still pending.
                UIUtils.getHandler().postDelayed(runnable, 1000);
            }
        });
    }

    /**
     * Passes the tracking number and company entered in the mail-repair holder to the presenter,
     * together with this screen's orderSn. Success comes back through onExpressSuccess.
     */
    FixOrderMailfixInfoHolder.OnCommitExpressListener mCommitExpressListener = new FixOrderMailfixInfoHolder.OnCommitExpressListener() {
        /**
         * 快递单号提交
         */
        @Override
        public void trackingNumExpress(String expressSn, String checkCompany) {

            mPresenter.trackingNumExpress(orderSn,expressSn,checkCompany);
        }
    };


    @Override
    public int titleText() {
        return R.string.order_detail;
    }

    @Override
    public int leftText() {
        return R.string.empty;
    }

    /**
     * Retries the load exactly as init does, with true and the same orderSn.
     */
    @Override
    public void onErrorViewClick() {
        mPresenter.getData(true, orderSn);
    }

    /**
     * checkIsRate runs before the sections are updated, so the rating dialog can appear over the
     * old content.
     */
    @Override
    public void onOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        mOrderDetailBean = orderDetailBean;
        checkIsRate(orderDetailBean);

        OrderInfoBean orderInfoBean=orderDetailBean.getOrderInfo();
        UserInfoBean userInfoBean=orderDetailBean.getUserInfo();
        CancelInfo cancelInfo=orderDetailBean.getCancelInfo();
        MyRateBean myRateBean=orderDetailBean.getMyRate();
        SendRepairInfo sendRepairInfo=orderDetailBean.getSendRepairInfo();
        TechnicianInfoBean technicianInfoBean=orderDetailBean.getTechnicianInfo();
        List<PlansInfoBean> plansInfoList=orderDetailBean.getPlansInfo();

        // Each frame is hidden when its section is null. The plans frame is also hidden when the
        // list is empty. The mail frame follows the isNeedTrackingNum flag instead of any section.
        // For example, cancelInfo null and plansInfo [] hide the cancel and fix frames and leave
        // the rest as their data decides.
        flOrderInfo.setVisibility(orderInfoBean==null?View.GONE:View.VISIBLE);
        flUserInfo.setVisibility(userInfoBean==null?View.GONE:View.VISIBLE);
        flCancleInfo.setVisibility(cancelInfo==null?View.GONE:View.VISIBLE);
        flMyEvalute.setVisibility(myRateBean==null?View.GONE:View.VISIBLE);
        flSendInfo.setVisibility(sendRepairInfo==null?View.GONE:View.VISIBLE);
        flWorkInfo.setVisibility(technicianInfoBean==null?View.GONE:View.VISIBLE);
        flFixInfo.setVisibility(plansInfoList==null||plansInfoList.size()==0?View.GONE:View.VISIBLE);
        flMailfixInfo.setVisibility(orderDetailBean.isNeedTrackingNum() ? View.VISIBLE:View.GONE);

        // Holders receive their section even when it is null and their frame is hidden. The order
        // holder gets the whole bean. The mail holder gets no data here.
        mFixOrderInfoHolder.setData(orderDetailBean);
        mFixOrderUserInfoHolder.setData(userInfoBean);
        mFixSendRepairHolder.setData(sendRepairInfo);
        mFixOrderDetailInfoHolder.setData(plansInfoList);
        mFixOrderWorkInfoHolder.setData(technicianInfoBean);
        mFixOrderCancelInfoHolder.setData(cancelInfo);
        mFixOrderEvaluteHolder.setData(myRateBean);
    }

    /**
     * The two counts passed in are not used. The reload calls checkIsRate again, which opens a new
     * dialog only if the order still needs a rating.
     */
    @Override
    public void onRateSuccess(int speedCount, int attitudeCount) {
        rateDialog.dismiss();
        mPresenter.getData(false, orderSn);
    }

    /**
     * The reload happens only after the user taps confirm in the success dialog, not when the
     * dialog first opens.
     */
    @Override
    public void onExpressSuccess() {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sweetAlertDialog.setTitleText(getString(R.string.success))
                .setContentText(getString(R.string.confirm_delivery_success_tip))
                .setConfirmText(getString(R.string.ok));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                mPresenter.getData(false, orderSn);
            }
        });
        sweetAlertDialog.show();
    }


    /**
     * Builds a rating dialog at the bottom of the screen only when isNeedRate is true. The
     * technician's photo and name go in the header, and each rating bar sets its count and
     * caption.
     */
    private void checkIsRate(final OrderDetailBean orderDetailBean) {
        if (orderDetailBean.isNeedRate()) {
            View view = View.inflate(this, R.layout.dialog_evalute_work, null);
            CircleImageView cvHead = (CircleImageView) view.findViewById(R.id.iv_head);
            final TextView tvSpeedEvate = (TextView) view.findViewById(R.id.tv_speed_evate);
            final TextView tvAttitudeEvate = (TextView) view.findViewById(R.id.tv_attitude_evate);
            final EditText etEvalute = (EditText) view.findViewById(R.id.et_evalute);
            final TextView tvDes = (TextView) view.findViewById(R.id.tv_work_desc);
            TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
            RatingBar rbSpeed = (RatingBar) view.findViewById(R.id.rb_speed);
            RatingBar rbAttitude = (RatingBar) view.findViewById(R.id.rb_attitude);

            TechnicianInfoBean technicianInfoBean = orderDetailBean.getTechnicianInfo();

            // The portrait is loaded only for a non-empty URL. Otherwise the image view keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(technicianInfoBean.getPortraiturl())) {
                Glide.with(this).load(technicianInfoBean.getPortraiturl()).into(cvHead);
            }
            tvDes.setText(technicianInfoBean.getTechnicianname() + "(" + technicianInfoBean.getTechnicianno() + ")");

            rbSpeed.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float ratingCount) {
                    // The float rating is truncated, so 3.5 stars becomes a count of 3.
                    speedCount = (int) ratingCount;
                    showEvate(speedCount, tvSpeedEvate);
                }
            });
            rbAttitude.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float ratingCount) {
                    attitudeCount = (int) ratingCount;
                    showAttitude(attitudeCount, tvAttitudeEvate);
                }
            });

            // Any dialog that is still showing is dismissed before the field is replaced, so
            // repeated loads never stack dialogs.
            if (rateDialog != null && rateDialog.isShowing()) {
                rateDialog.dismiss();
            }
            // Not cancelable, so back or an outside tap cannot close it. onRateSuccess is what
            // dismisses it.
            rateDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
            rateDialog.show();
            // The window attributes are changed after show(). Gravity is set to bottom and width
            // to the full screen width. The background is made transparent, so only the inflated
            // layout is drawn.
            WindowManager.LayoutParams layoutParams = rateDialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ScreenUtils.getScreenWidth(this);
            rateDialog.getWindow().setAttributes(layoutParams);
            rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counts are read when the button is tapped, so an untouched bar sends its
                    // field's current value.
                    mPresenter.rate(orderDetailBean.getOrderInfo().getOrderno(), speedCount, attitudeCount, etEvalute.getText().toString());
                }
            });
        }
    }

    /**
     * Maps a speed count of 1 to 5 onto its caption. Any other value, such as 0, leaves the text
     * as it was.
     */
    private void showEvate(int countSelected, TextView tvEvate) {
        switch (countSelected) {
            case 1:
                tvEvate.setText(getString(R.string.evalaute_one));
                break;
            case 2:
                tvEvate.setText(getString(R.string.evalaute_two));
                break;
            case 3:
                tvEvate.setText(getString(R.string.evalaute_three));
                break;
            case 4:
                tvEvate.setText(getString(R.string.evalaute_four));
                break;
            case 5:
                tvEvate.setText(getString(R.string.evalaute_five));
                break;
        }
    }

    /**
     * Same mapping as showEvate, but with the attitude captions.
     */
    private void showAttitude(int countSelected, TextView tvAttri) {
        switch (countSelected) {
            case 1:
                tvAttri.setText(getString(R.string.attritude_one));
                break;
            case 2:
                tvAttri.setText(getString(R.string.attritude_two));
                break;
            case 3:
                tvAttri.setText(getString(R.string.attritude_three));
                break;
            case 4:
                tvAttri.setText(getString(R.string.attritude_four));
                break;
            case 5:
                tvAttri.setText(getString(R.string.attritude_five));
                break;
        }
    }
    /**
     * Hides the soft keyboard when the express-number field is the input method's active view, so
     * the keyboard does not stay up as the screen closes.
     */
    @Override
    public void finish() {
        super.finish();
        if (mFixOrderMailfixInfoHolder.getExpressEditText() != null && mInputMethodManager.isActive(mFixOrderMailfixInfoHolder.getExpressEditText())) {
            mInputMethodManager.hideSoftInputFromWindow(mFixOrderMailfixInfoHolder.getExpressEditText().getWindowToken(), 0);
        }
    }

    /**
     * Handled on the main thread, like the other reload triggers. It always reloads the order this
     * screen was opened with, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderDetailEvent event) {
        mPresenter.getData(false, orderSn);
    }
    /**
     * Removes a pending refresh so the runnable cannot call the presenter or the swipe layout
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UIUtils.getHandler().removeCallbacks(runnable);
    }
}
