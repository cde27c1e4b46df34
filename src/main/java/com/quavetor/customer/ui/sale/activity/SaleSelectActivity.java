/*
 * Shows the after-sale service options for one order number passed in the intent. init reads the
 * order number and the isValidate flag, switches between the two bottom bars, and asks the
 * presenter for detail. onSaleDetailSuccess then either fills a grouped list that stays expanded,
 * with a clickable header, or shows an empty layout. Button handlers and the header open order
 * detail, an after-sale application, a new repair flow or the declaration screen, carrying fields
 * saved from the response. Two bus events close the screen.
 */
package com.quavetor.customer.ui.sale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerWarrantyComponent;
import com.quavetor.customer.ui.fix.activity.FixFillTroubleInfoActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderDetailActivity;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity;
import com.quavetor.customer.ui.fix.bean.event.FixInfoEvent;
import com.quavetor.customer.ui.sale.adapter.SaleSelectAdapter;
import com.quavetor.customer.ui.sale.bean.FixSaleInfoBean;
import com.quavetor.customer.ui.sale.bean.SaleSelectBean;
import com.quavetor.customer.ui.sale.bean.SaleSelectFixBean;
import com.quavetor.customer.ui.sale.bean.SaleSubBean;
import com.quavetor.customer.ui.sale.bean.event.SaleSelectEvent;
import com.quavetor.customer.ui.sale.presenter.SaleSelectPresenter;
import com.quavetor.customer.ui.sale.view.ISaleSelectView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleSelectActivity extends RxProgressMvpActivity<ISaleSelectView, SaleSelectPresenter> implements ISaleSelectView {


    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.expendlist)
    ExpandableListView mExpandableListView;
    @Bind(R.id.ll_no_sale)
    LinearLayout llNoSale;
    @Bind(R.id.ll_buttom)
    LinearLayout llButtom;
    @Bind(R.id.rl_commit)
    RelativeLayout rlCommit;

    /**
     * Order number from the "orderno" extra; it is reused for both header texts, retries, and the
     * apply-sale and order-detail intents.
     */
    String orderSn;
    TextView tvHeadOrderSn;
    View headView;
    List<SaleSelectBean> mSaleSelectList;
    SaleSelectAdapter mSaleSelectAdapter;
    /**
     * From the "isValidate" extra, default false; true shows llButtom, while false shows rlCommit
     * plus the no-project tip.
     */
    boolean mIsValite;
    /**
     * Both this and mFixSaleInfoBean are filled by onSaleDetailSuccess and stay null until a
     * response arrives, which onCommitNewOrder treats as having no fix info.
     */
    ArrayList<String> mDeclarateList;
    FixSaleInfoBean mFixSaleInfoBean;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.service_select;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_select;
    }

    @Override
    public void onErrorViewClick() {
        // Retries the same request that init makes, with the saved order number.
        mPresenter.getFixDetail(orderSn);
    }

    @Override
    public void initInject(AppComponent appComponent) {
        // mPresenter, used by init and onErrorViewClick, is supplied by this inject call, so it
        // has to run before them.
        DaggerWarrantyComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        orderSn = getIntent().getStringExtra("orderno");
        mIsValite = getIntent().getBooleanExtra("isValidate", false);
        rlCommit.setVisibility(mIsValite ? View.GONE : View.VISIBLE);
        llButtom.setVisibility(mIsValite ? View.VISIBLE : View.GONE);
        // The tip dialog is shown before the request starts and does not depend on its result.
        showNoFixProjectDialog();
        mPresenter.getFixDetail(orderSn);
    }

    private void showNoFixProjectDialog() {
        if (!mIsValite) {
            SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            pDialog.setTitleText(getString(R.string.tips))
                    .setContentText(getString(R.string.no_fix_project_tip))
                    .show();
        }
    }

    @Override
    public void onSaleDetailSuccess(SaleSelectFixBean saleSelectFixBean) {
        mSaleSelectList = saleSelectFixBean.getPlanWarrantyList();
        mFixSaleInfoBean = saleSelectFixBean.getFixInfo();
        mDeclarateList = saleSelectFixBean.getWarrantyDeclaration();
        saleSelectFixBean.getWarrantyDeclaration();
        // A null plan list and an empty one both lead to the empty layout.
        if (mSaleSelectList != null && mSaleSelectList.size() > 0) {
            showSaleDetailView();
        } else {
            showEmptyView();
        }
    }

    private void showSaleDetailView() {

        llNoSale.setVisibility(View.GONE);

        headView = View.inflate(SaleSelectActivity.this, R.layout.layout_sale_select_head, null);
        tvHeadOrderSn = (TextView) headView.findViewById(R.id.tv_order_sn);
        tvHeadOrderSn.setText(getString(R.string.order_num) + " " + orderSn);
        // The header is added before setAdapter, the order older ListView versions require for
        // header views.
        mExpandableListView.addHeaderView(headView);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go2OrderDetail();
            }
        });
        // Returning true marks every group click as handled, so the default collapse never runs
        // and groups opened by setExpandGroup stay open.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        //填充暂无的服务
        for (SaleSelectBean saleSelectBean : mSaleSelectList) {
            // Gives each group whose sub is null or empty a single child flagged empty, so a plan
            // with zero services still hands the adapter one child row.
            if (saleSelectBean.getSub() == null || saleSelectBean.getSub().size() == 0) {
                SaleSubBean saleSubBean = new SaleSubBean();
                saleSubBean.setEmpty(true);
                List<SaleSubBean> saleSubBeanList = new ArrayList<>();
                saleSubBeanList.add(saleSubBean);
                saleSelectBean.setSub(saleSubBeanList);

            }
        }

        // The listener's go2SaleDeclareUI is the adapter's route to the declaration screen.
        mSaleSelectAdapter = new SaleSelectAdapter(SaleSelectActivity.this, mSaleSelectList, true, new SaleDeclareListener());
        mExpandableListView.setAdapter(mSaleSelectAdapter);
        setExpandGroup();
    }

    private void showEmptyView() {
        llNoSale.setVisibility(View.VISIBLE);
        // Writes to the layout's own tvOrderSn, since the header view with its own tv_order_sn is
        // only inflated on the non-empty path.
        tvOrderSn.setText(getString(R.string.order_num) + " " + orderSn);
    }

    /**
     * 处理默认展开
     */
    private void setExpandGroup() {
        // Expands groups 0 to size minus one of the adapter's data; for example, three plans give
        // expandGroup(0), (1) and (2).
        for (int i = 0; i < mSaleSelectAdapter.getDatas().size(); i++) {
            mExpandableListView.expandGroup(i);
        }
        mExpandableListView.setDivider(null);
    }


    @OnClick(R.id.rl_go_order_detail)
    public void onGo2OrderDetail() {
        go2OrderDetail();
    }


    @OnClick(R.id.tv_apply_sale)
    public void onGo2ApplySale() {
        Intent intent = new Intent(this, SaleApplyActivity.class);
        intent.putExtra("orderno", orderSn);
        startActivity(intent);
    }

    @OnClick({R.id.tv_new_order, R.id.tv_commit_new_order})
    public void onCommitNewOrder() {
        // This is null before a response arrives or when the response had no fix info; then
        // FixTroubleInfoActivity opens with no extras.
        if (mFixSaleInfoBean == null) {
            Intent newIntent = new Intent(SaleSelectActivity.this, FixTroubleInfoActivity.class);
            SaleSelectActivity.this.startActivity(newIntent);
        } else {
            // Otherwise the eight ids saved from the response are copied under their own key names
            // for FixFillTroubleInfoActivity.
            Intent newIntent = new Intent(SaleSelectActivity.this, FixFillTroubleInfoActivity.class);
            newIntent.putExtra("fixbrandid", mFixSaleInfoBean.getFixbrandid());
            newIntent.putExtra("fixmodelid", mFixSaleInfoBean.getFixmodelid());
            newIntent.putExtra("modelcolorid", mFixSaleInfoBean.getModelcolorid());
            newIntent.putExtra("modeloperatorsid", mFixSaleInfoBean.getModeloperatorsid());
            newIntent.putExtra("modelproblemid", mFixSaleInfoBean.getModelproblemid());
            newIntent.putExtra("modelmalfunctionid", mFixSaleInfoBean.getModelmalfunctionid());
            newIntent.putExtra("fixproblemid",mFixSaleInfoBean.getFixproblemid());
            newIntent.putExtra("fixmalfunctionid",mFixSaleInfoBean.getFixmalfunctionid());
            SaleSelectActivity.this.startActivity(newIntent);
        }
    }


    private void go2OrderDetail() {
        Intent newIntent = new Intent(SaleSelectActivity.this, FixOrderDetailActivity.class);
        // The key here is "ordersn", unlike the "orderno" key used by the apply-sale intent.
        newIntent.putExtra("ordersn", orderSn);
        SaleSelectActivity.this.startActivity(newIntent);
    }

    /**
     * Either bus event closes this screen on the main thread; the event contents are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleSelectEvent(SaleSelectEvent saleSelectEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FixInfoEvent refreshEvent) {
        finish();
    }

    /**
     * Being an inner class, it reads mDeclarateList at click time, so it sends whatever the latest
     * response stored.
     */
    class SaleDeclareListener implements SaleSelectAdapter.OnSaleDeclareListener {
        @Override
        public void go2SaleDeclareUI() {
            Intent intent = new Intent(SaleSelectActivity.this, SaleDeclareActivity.class);
            intent.putExtra("decalerlist", mDeclarateList);
            startActivity(intent);
        }
    }
}
