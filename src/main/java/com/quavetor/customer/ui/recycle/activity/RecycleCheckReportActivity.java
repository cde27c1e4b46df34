/*
 * Shows the inspection report for a recycle order and lets the user accept or reject the price.
 * init reads the "ordersn" and "orderno" extras and builds a list with a header showing the order
 * number and a footer for the prices. It then asks the presenter for the report, and the answer
 * arrives in onGetRecycleCheckReportSuccess, which fills the list and decides which buttons
 * appear. Accepting goes through a confirmation dialog to agreeSelling; on success a refresh event
 * is posted and the screen closes. Rejecting opens RecycleRefuseActivity, and tapping a report
 * image opens a reusable image dialog.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.recycle.adapter.RecycleCheckReportAdapter;
import com.quavetor.customer.ui.recycle.bean.RecycleCheckRepostBean;
import com.quavetor.customer.ui.recycle.bean.event.RecycleCheckReportFinishEvent;
import com.quavetor.customer.ui.recycle.bean.event.RecycleOrderDetailRefreshEvent;
import com.quavetor.customer.ui.recycle.presenter.RecycleCheckReportPresenter;
import com.quavetor.customer.ui.recycle.view.IRecycleCheckReportView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleCheckReportActivity extends RxProgressMvpActivity<IRecycleCheckReportView, RecycleCheckReportPresenter> implements IRecycleCheckReportView {
    @Bind(R.id.ll_buttom)
    LinearLayout llButtom;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.bt_agree_recycle)
    Button btAgreeRecycle;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built on the first image tap and reused afterwards; ivIcon lives inside its content view.
     */
    AlertDialog mReportDialog;
    /**
     * Footer TextViews kept from init so the report callback can fill in the prices.
     */
    TextView tvTotalMoney;
    TextView tvRecycleMoney;
    ImageView ivIcon;
    RecycleCheckReportAdapter mAdapter;
    /**
     * Order number from the "orderno" extra, used for every presenter call and passed on to the
     * refuse screen.
     */
    String mOrderId;
    String mOrderSn;
    /**
     * Null until the report has loaded; go2DisagreeRecycleUI reads its isIsSend flag.
     */
    RecycleCheckRepostBean mRecycleCheckRepostBean;
    /**
     * Handed to the adapter so a tapped report image URL reaches showReportDialog.
     */
    RecycleCheckReportAdapter.onShowReportImgListener mShowReportImgListener = new RecycleCheckReportAdapter.onShowReportImgListener() {
        @Override
        public void showReportImg(String url) {
            showReportDialog(url);
        }
    };

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.check_report;
    }

    @Override
    public void onErrorViewClick() {
        // Retrying from the error view repeats the first request with the same order id.
        mPresenter.getOrderReport(mOrderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_check_report;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        // Builds the user component and injects this activity, which is how mPresenter gets its
        // value.
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        mOrderSn = getIntent().getStringExtra("ordersn");
        // Header and footer are inflated without a parent because the adapter attaches them to the
        // list itself.
        View headView = View.inflate(this,R.layout.header_recycle_check_resport,null);
        ((TextView)headView.findViewById(R.id.tv_order_num)).setText(String.format(getString(R.string.order_sn),mOrderSn));
        View footView = View.inflate(this,R.layout.footer_recycle_check_report,null);
        tvTotalMoney = (TextView)footView.findViewById(R.id.tv_total_money);
        tvRecycleMoney = (TextView)footView.findViewById(R.id.tv_recycle_money);
        // The adapter starts with an empty list; the rows come from the report callback.
        mAdapter = new RecycleCheckReportAdapter(R.layout.item_recycle_check_report,new ArrayList<RecycleCheckRepostBean.SelectionBean>(),mShowReportImgListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(headView);
        mAdapter.addFooterView(footView);
        mOrderId = getIntent().getStringExtra("orderno");
        mPresenter.getOrderReport(mOrderId);
    }

    @Override
    public void onGetRecycleCheckReportSuccess(RecycleCheckRepostBean recycleCheckRepostBean) {
        // The bottom bar shows only when confirmation is needed, and the agree button only when
        // the legal tag is set. The tip takes the button's place, so needConfirm true with
        // legalTag false shows the bar with the tip and no agree button. When needConfirm is
        // false, tvTip is left unchanged, but the whole bar is hidden anyway.
        llButtom.setVisibility(recycleCheckRepostBean.isNeedConfirm() ? View.VISIBLE : View.GONE);
        btAgreeRecycle.setVisibility(recycleCheckRepostBean.isLegalTag() ? View.VISIBLE : View.GONE);
        if (recycleCheckRepostBean.isNeedConfirm()) {
            tvTip.setVisibility(recycleCheckRepostBean.isLegalTag() ? View.GONE : View.VISIBLE);
        }
        tvTotalMoney.setText(String.format(getString(R.string.recycle_total_money),recycleCheckRepostBean.getTotalPrice()));
        tvRecycleMoney.setText(String.format(getString(R.string.recycle_money),recycleCheckRepostBean.getActualPrice()));
        mAdapter.addData(recycleCheckRepostBean.getSelection());
        // Stored so the refuse screen can later receive the issend flag.
        mRecycleCheckRepostBean = recycleCheckRepostBean;
    }

    @Override
    public void onAgreeSellingSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(getString(R.string.agree_recycle_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        //刷新我的订单、订单详情页
                        EventBus.getDefault().post(new RecycleOrderDetailRefreshEvent());
                        finish();
                    }
                })
                .show();
    }

    @OnClick(R.id.bt_disagree_recycle)
    public void go2DisagreeRecycleUI(){
        Intent intent = new Intent(this,RecycleRefuseActivity.class);
        intent.putExtra("ordersn",mOrderSn);
        intent.putExtra("orderno",mOrderId);
        // This needs the report to have loaded, because isIsSend is read from the stored bean.
        intent.putExtra("issend",mRecycleCheckRepostBean.isIsSend());
        startActivity(intent);
    }

    @OnClick(R.id.bt_agree_recycle)
    public void onAgreeRecycle(){
        // Only the confirm button reaches the presenter; the cancel button has no listener of its
        // own.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.confirm_recycle_money))
                .setCancelText(getString(R.string.cancle))
                .setConfirmText(getString(R.string.sure))
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The result comes back through onAgreeSellingSuccess.
                        mPresenter.agreeSelling(mOrderId);
                    }
                })
                .show();
    }


    private void showReportDialog(String url) {
        // The dialog and its ImageView are created once. Later taps only load the new URL into the
        // same ImageView and show the dialog again. DiskCacheStrategy.DATA caches the downloaded
        // source data on disk.
        if (mReportDialog == null) {
            mReportDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dialog_recycle_check_report, null);
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivIcon);
            mReportDialog.setView(view);
            mReportDialog.show();
        } else {
            Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.DATA).into(ivIcon);
            mReportDialog.show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(RecycleCheckReportFinishEvent recycleCheckReportFinishEvent) {
        finish();
    }
}
