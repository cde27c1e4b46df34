/*
 * Shows a recycle order's current status text and its remarks, plus buttons to view the inspection
 * report or rate the order when those are allowed. refreshView sets visibility from two flags,
 * formats the status text and rebuilds the remark adapter. The two click handlers start activities
 * and pass the order's ids, which they read from the hosting RecycleOrderDetailActivity, so the
 * holder's context must be that activity.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.recycle.activity.RecycleCheckReportActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRateOrderActivity;
import com.quavetor.customer.ui.recycle.adapter.RecycleOrderRemarkAdapter;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderDetailBean;
import com.quavetor.customer.view.FullyLinearLayoutManager;

public class RecycleOrderStatusHolder extends BaseHolder<RecycleOrderDetailBean> {
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_check_report)
    TextView tvCheckReport;
    @Bind(R.id.tv_evalute_order)
    TextView tvEvaluteOrder;
    @Bind(R.id.ll_order_operate)
    LinearLayout llOrderOperate;
    @Bind(R.id.buttom_space)
    Space buttomSpace;
    RecycleOrderRemarkAdapter mAdapter;
    public RecycleOrderStatusHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_recycle_order_status,null);
    }

    @Override
    public void refreshView(RecycleOrderDetailBean data) {
        // The operate row and the bottom spacer are never shown together. With a report or a rate
        // button, the row appears and the space is gone. With neither, for example hasReport false
        // and rateButtonShow false, the row is gone and the space is shown instead.
        llOrderOperate.setVisibility(data.getOrderInfo().isHasReport() || data.isRateButtonShow()?View.VISIBLE:View.GONE);
        buttomSpace.setVisibility(data.getOrderInfo().isHasReport() || data.isRateButtonShow()?View.GONE:View.VISIBLE);
        tvCheckReport.setVisibility(data.getOrderInfo().isHasReport()?View.VISIBLE:View.GONE);
        tvEvaluteOrder.setVisibility(data.isRateButtonShow()?View.VISIBLE:View.GONE);
        // order_status_desc is used as a format string whose single argument is the order's status
        // text.
        tvOrderSn.setText(String.format(mContext.getString(R.string.order_status_desc),
                data.getOrderInfo().getStatusText()));
        mAdapter = new RecycleOrderRemarkAdapter(R.layout.item_recycle_order_remark,data.getOrderInfo().getRemarks());
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_evalute_order)
    public void go2EvaluteOrderUI(){
        Intent evaluteIntent = new Intent(mContext,RecycleRateOrderActivity.class);
        // The cast throws ClassCastException if the holder was created with any other context.
        // mOrderId is sent under the key orderno.
        evaluteIntent.putExtra("orderno",((RecycleOrderDetailActivity)mContext).mOrderId);
        mContext.startActivity(evaluteIntent);
    }
    @OnClick(R.id.tv_check_report)
    public void go2CheckReportUI(){
        Intent reportIntent = new Intent(mContext,RecycleCheckReportActivity.class);
        reportIntent.putExtra("orderno",((RecycleOrderDetailActivity)mContext).mOrderId);
        reportIntent.putExtra("ordersn",((RecycleOrderDetailActivity)mContext).mOrderNo);
        mContext.startActivity(reportIntent);
    }
}
