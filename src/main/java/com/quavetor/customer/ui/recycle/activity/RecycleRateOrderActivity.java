/*
 * Shows the rating page for a recycle order. init attaches three holders to frame layouts, reads
 * the order id and requests the rating info. The success callback shows either the rating form or
 * the existing rating, and fills in the technician panel. A rating submitted from the form goes
 * through the listener to the presenter. The success dialog then reloads the info, and every
 * presenter call uses the same mOrderId.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.fix.holder.FixOrderWorkInfoHolder;
import com.quavetor.customer.ui.recycle.bean.RecycleOrderRateBean;
import com.quavetor.customer.ui.recycle.holder.RecycleHasRateHolder;
import com.quavetor.customer.ui.recycle.holder.RecycleNoRateHolder;
import com.quavetor.customer.ui.recycle.presenter.RecycleRateOrderPresenter;
import com.quavetor.customer.ui.recycle.view.IRecycleRateOrderView;

/**
 * 描述：   回收订单评价页面
 */

public class RecycleRateOrderActivity extends RxProgressMvpActivity<IRecycleRateOrderView, RecycleRateOrderPresenter> implements IRecycleRateOrderView{

    @Bind(R.id.fl_not_rate)
    FrameLayout flNotRate;
    @Bind(R.id.fl_has_rate)
    FrameLayout flHasRate;
    @Bind(R.id.fl_work_info)
    FrameLayout flWorkInfo;

    RecycleNoRateHolder mRecycleNoRateHolder;
    RecycleHasRateHolder mRecycleHasRateHolder;
    FixOrderWorkInfoHolder mFixOrderWorkInfoHolder;

    /**
     * Set in init from the "orderno" extra, and passed to every presenter call in this class.
     */
    String mOrderId;

    /**
     * Handed to the no-rate holder, which calls it with the speed score, attitude score and
     * comment. It adds the current order id and forwards them to the presenter.
     */
    RecycleNoRateHolder.onCommitRateListener mCommitRateListener = new RecycleNoRateHolder.onCommitRateListener() {
        @Override
        public void commitRate(int ratespeed, int rateattitude, String comment) {
            mPresenter.rateRecycleOrder(mOrderId,ratespeed,rateattitude,comment);
        }
    };

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.rate_order;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_rate_order;
    }

    @Override
    public void onErrorViewClick() {
        // Retrying after an error repeats the same request that init makes.
        mPresenter.getOrderRateInfo(true,mOrderId);
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        // The holders must be created and attached before the request on the last line of init,
        // because the success callback writes into mRecycleHasRateHolder and
        // mFixOrderWorkInfoHolder.
        mRecycleNoRateHolder=new RecycleNoRateHolder(this,mCommitRateListener);
        flNotRate.addView(mRecycleNoRateHolder.getView());
        // The no-rate holder is given an empty string as its data straight away, instead of
        // waiting for the server's response.
        mRecycleNoRateHolder.setData("");

        mRecycleHasRateHolder=new RecycleHasRateHolder(this);
        flHasRate.addView(mRecycleHasRateHolder.getView());

        mFixOrderWorkInfoHolder=new FixOrderWorkInfoHolder(this);
        flWorkInfo.addView(mFixOrderWorkInfoHolder.getView());

        mOrderId=getIntent().getStringExtra("orderno");
        mPresenter.getOrderRateInfo(true,mOrderId);
    }

    @Override
    public void onGetRecycleRateDetailSuccess(RecycleOrderRateBean recycleOrderRateBean) {
        // needRate picks exactly one panel. True shows the rating form and hides the existing
        // rating; false does the opposite.
        flNotRate.setVisibility(recycleOrderRateBean.needRate?View.VISIBLE:View.GONE);
        flHasRate.setVisibility(recycleOrderRateBean.needRate?View.GONE:View.VISIBLE);
        if (!recycleOrderRateBean.needRate){
            // Only an order that is already rated has rateInfo to show, so only that case fills
            // the has-rate holder.
            mRecycleHasRateHolder.setData(recycleOrderRateBean.rateInfo);
        }
        // Copies the values returned by getPortraitUrl and getTechnicianName into setPortraiturl
        // and setTechnicianname on the same object, then passes that object to the work-info
        // holder.
        recycleOrderRateBean.technician.setPortraiturl(recycleOrderRateBean.technician.getPortraitUrl());
        recycleOrderRateBean.technician.setTechnicianname(recycleOrderRateBean.technician.getTechnicianName());
        mFixOrderWorkInfoHolder.setData(recycleOrderRateBean.technician);
    }

    @Override
    public void onRateRecycleOrderSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.rate_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // After the user confirms, the info is reloaded with false instead of
                        // true. If needRate now comes back false, the page switches to the
                        // existing-rating panel.
                        mPresenter.getOrderRateInfo(false,mOrderId);
                    }
                })
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(). It hides the soft keyboard when the rating form's comment
        // input is the active one.
        if (mInputMethodManager.isActive(mRecycleNoRateHolder.getEditText())){
            mInputMethodManager.hideSoftInputFromWindow(mRecycleNoRateHolder.getEditText().getWindowToken(),0);
        }
    }
}
