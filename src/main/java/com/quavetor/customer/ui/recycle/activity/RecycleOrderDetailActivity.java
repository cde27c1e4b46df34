/*
 * Shows the detail screen for one recycling order. init builds five holders, puts each holder's
 * view into its FrameLayout, reads the order id from the intent and asks the presenter for the
 * detail. The presenter answers through onGetRecycleOrderDetailSuccess, which shows or hides
 * sections, gives each holder its part of the bean and reveals one ViewStub by order type. Later
 * reloads all go through getOrderDetail with mOrderId: the error view, pull-to-refresh, a
 * confirmed express submission and a RecycleOrderDetailRefreshEvent. Only the first load and the
 * error retry pass true.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;
import com.quavetor.customer.ui.recycle.bean.event.RecycleOrderDetailRefreshEvent;
import com.quavetor.customer.ui.recycle.holder.RecycleMainInfoHolder;
import com.quavetor.customer.ui.recycle.holder.RecycleOrderInfoHolder;
import com.quavetor.customer.ui.recycle.holder.RecycleOrderRelateHolder;
import com.quavetor.customer.ui.recycle.holder.RecycleOrderStatusHolder;
import com.quavetor.customer.ui.recycle.holder.RecycleSendInfoHolder;
import com.quavetor.customer.ui.recycle.presenter.RecycleOrderDetailPresenter;
import com.quavetor.customer.ui.recycle.view.IRecycleOrderDetailView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleOrderDetailActivity extends RxProgressMvpActivity<IRecycleOrderDetailView, RecycleOrderDetailPresenter>
        implements IRecycleOrderDetailView {


    @Bind(R.id.fl_order_status)
    FrameLayout flOrderStatus;
    @Bind(R.id.fl_order_info)
    FrameLayout flOrderInfo;
    @Bind(R.id.fl_mailfix_info)
    FrameLayout flMailfixInfo;
    @Bind(R.id.fl_send_info)
    FrameLayout flSendInfo;
    @Bind(R.id.fl_order_related)
    FrameLayout flOrderRelated;
    @Bind(R.id.vs_door)
    ViewStub vsDoor;
    @Bind(R.id.vs_arrival)
    ViewStub vsArrival;
    @Bind(R.id.vs_mail)
    ViewStub vsMail;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * mOrderId is filled from the "orderno" extra and mOrderNo from "ordersn". Only mOrderId is
     * sent to the presenter in this class.
     */
    public String mOrderId;
    public String mOrderNo;

    /**
     * All five holders are null until init creates them.
     */
    RecycleMainInfoHolder mRecycleMainInfoHolder;
    RecycleOrderInfoHolder mRecycleOrderInfoHolder;
    RecycleSendInfoHolder mRecycleSendInfoHolder;
    RecycleOrderStatusHolder mRecycleOrderStatusHolder;
    RecycleOrderRelateHolder mRecycleOrderRelateHolder;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.order_detail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_order_detail;
    }

    @Override
    public void onErrorViewClick() {
        // Retries with true, the same flag as the first load. Pull-to-refresh and later reloads
        // pass false instead.
        mPresenter.getOrderDetail(true, mOrderId);
    }


    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        mRecycleOrderStatusHolder = new RecycleOrderStatusHolder(this);
        mRecycleOrderInfoHolder = new RecycleOrderInfoHolder(this);
        mRecycleSendInfoHolder = new RecycleSendInfoHolder(this);
        // mCommitExpressListener is a field initializer, so it is already set when init hands it
        // to the holder. The holder then reports the entered express details back through it.
        mRecycleMainInfoHolder = new RecycleMainInfoHolder(this, mCommitExpressListener);
        mRecycleOrderRelateHolder = new RecycleOrderRelateHolder(this);
        // Each holder's view goes into its matching container. flMailfixInfo receives the
        // main-info holder.
        flOrderStatus.addView(mRecycleOrderStatusHolder.getView());
        flOrderInfo.addView(mRecycleOrderInfoHolder.getView());
        flSendInfo.addView(mRecycleSendInfoHolder.getView());
        flMailfixInfo.addView(mRecycleMainInfoHolder.getView());
        flOrderRelated.addView(mRecycleOrderRelateHolder.getView());


        // Read after the holders exist and before the first request. If the extra is absent,
        // mOrderId is null, and that null is what reaches the presenter.
        mOrderId = this.getIntent().getStringExtra("orderno");
        mOrderNo = this.getIntent().getStringExtra("ordersn");
        mPresenter.getOrderDetail(true, mOrderId);

        // Both colours are red, so the refresh spinner shows only red.
        mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.RED);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });


    }

    private void refresh() {
        // Waits 500 ms, then reloads on the main thread with false and stops the spinner. The
        // spinner stops when the request is sent, not when its answer arrives.
        // bindUntilEvent(DESTROY) drops the timer if the activity is destroyed first, so the
        // callback never runs against a destroyed screen.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .compose(this.<Long>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        mPresenter.getOrderDetail(false, mOrderId);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onGetRecycleOrderDetailSuccess(RecycleOrderDetailBean orderDetailBean) {

        //是否显示maifix微回收
        flMailfixInfo.setVisibility(orderDetailBean.getWaitForExpress().isStatus() ? View.VISIBLE : View.GONE);
        //是否显示运单信息
        flSendInfo.setVisibility(orderDetailBean.getExpressInfo() == null ? View.GONE : View.VISIBLE);
        //是否显示关联信息
        flOrderRelated.setVisibility(orderDetailBean.getRelatedOrders() == null ? View.GONE : View.VISIBLE);


        //状态部分数据
        mRecycleOrderStatusHolder.setData(orderDetailBean);
        //订单信息数据
        mRecycleOrderInfoHolder.setData(orderDetailBean);

        // When a section is skipped here, its holder keeps whatever it was given by an earlier
        // response.
        if (orderDetailBean.getWaitForExpress().isStatus())
        //Maifix微回收 部分数据
        {
            mRecycleMainInfoHolder.setData(orderDetailBean.getWaitForExpress());
        }
        if (orderDetailBean.getExpressInfo() != null)
        //运单信息数据
        {
            mRecycleSendInfoHolder.setData(orderDetailBean.getExpressInfo());
        }
        //关联订单信息数据
        if (orderDetailBean.getRelatedOrders() != null) {
            mRecycleOrderRelateHolder.setData(orderDetailBean.getRelatedOrders());
        }

        //发货信息数据根据oederTypeStatus status 加载不同的布局
        switch (orderDetailBean.getOrderInfo().getOrderTypeStatus()) {
            //上门回收
            case 1:
                vsDoor.setVisibility(View.VISIBLE);
                break;
            //邮寄回收
            case 2:
                vsMail.setVisibility(View.VISIBLE);
                break;
            //到站回收
            case 3:
                vsArrival.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Forwards the holder's input to setExpress together with mOrderId. The presenter receives
     * express before expressnum, the reverse of the callback's parameter order.
     */
    RecycleMainInfoHolder.OnCommitExpressListener mCommitExpressListener = new RecycleMainInfoHolder.OnCommitExpressListener() {
        @Override
        public void trackingNumExpress(String expressnum, String express) {
            mPresenter.setExpress(mOrderId, express, expressnum);
        }
    };

    @Override
    public void onAddExpressSuccess() {
        // Runs after the presenter reports the express was added. The detail is reloaded only when
        // the user taps the confirm button, which also dismisses the dialog.
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.success))
                .setContentText(getString(R.string.confirm_delivery_success_tip))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        mPresenter.getOrderDetail(false, mOrderId);
                    }
                })
                .show();
    }

    /**
     * Runs on the main thread whatever thread posted the event, and reloads without the first-load
     * flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(RecycleOrderDetailRefreshEvent event) {
        mPresenter.getOrderDetail(false, mOrderId);
    }

    @Override
    public void finish() {
        // The screen is finished first; the keyboard is hidden afterwards. This happens only when
        // the holder has an edit text and the input method reports it as active, using that view's
        // window token.
        super.finish();
        if (mRecycleMainInfoHolder.getEditText() != null && mInputMethodManager.isActive(mRecycleMainInfoHolder.getEditText())) {
            mInputMethodManager.hideSoftInputFromWindow(mRecycleMainInfoHolder.getEditText().getWindowToken(), 0);
        }
    }
}
