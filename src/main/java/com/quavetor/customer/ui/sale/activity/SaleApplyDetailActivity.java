/*
 * Shows the detail of one after-sale application. The id from the launching intent goes to
 * SaleDetailPresenter, and the bean it returns through onSaleDetailSuccess is split among nine
 * holders, each owning one FrameLayout section; six of those sections are shown or hidden by
 * whether their part is present. Data is loaded on start, on an error-view tap, after a delayed
 * pull-to-refresh and on a SaleDetailRefreshEvent. Previews of the problem photos or the terms
 * photos wait for the storage permission through EasyPermissions, with the requested type kept in
 * a field so the preview can resume after the grant.
 */
package com.quavetor.customer.ui.sale.activity;

import android.Manifest;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerWarrantyComponent;
import com.quavetor.customer.ui.sale.bean.SaleApplyDetailBean;
import com.quavetor.customer.ui.sale.bean.event.SaleDetailRefreshEvent;
import com.quavetor.customer.ui.sale.holder.SaleCancleHolder;
import com.quavetor.customer.ui.sale.holder.SaleFixAgreeHolder;
import com.quavetor.customer.ui.sale.holder.SaleLogticalholder;
import com.quavetor.customer.ui.sale.holder.SaleMailHolder;
import com.quavetor.customer.ui.sale.holder.SaleRejectHolder;
import com.quavetor.customer.ui.sale.holder.SaleStatusHolder;
import com.quavetor.customer.ui.sale.holder.SaleTechnicianHolder;
import com.quavetor.customer.ui.sale.holder.SaleUserInfoHolder;
import com.quavetor.customer.ui.sale.holder.SaleWarrantyHolder;
import com.quavetor.customer.ui.sale.presenter.SaleDetailPresenter;
import com.quavetor.customer.ui.sale.view.ISaleDetailView;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 售后申请详情
 */
public class SaleApplyDetailActivity extends RxProgressMvpActivity<ISaleDetailView, SaleDetailPresenter>
        implements ISaleDetailView, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.fl_sale_user_info)
    FrameLayout flSaleUserInfo;
    @Bind(R.id.fl_sale_status)
    FrameLayout flSaleStatus;
    @Bind(R.id.fl_mail_info)
    FrameLayout flMailInfo;
    @Bind(R.id.fl_logtical_info)
    FrameLayout flLogticalInfo;
    @Bind(R.id.fl_problem_desc)
    FrameLayout flProblemDesc;
    @Bind(R.id.fl_cacncle_sale)
    FrameLayout flCacncleSale;
    @Bind(R.id.fl_sale_work)
    FrameLayout flSaleWork;
    @Bind(R.id.fl_sale_nopass)
    FrameLayout flSaleNopass;
    @Bind(R.id.fl_fix_agree)
    FrameLayout flFixAgree;

    /**
     * Holders stay null until init runs; onSaleDetailSuccess and showImage dereference them, so
     * both depend on init having completed.
     */
    SaleStatusHolder mSaleStatusHolder;
    SaleMailHolder mSaleMailHolder;
    SaleLogticalholder mSaleLogticalholder;
    SaleWarrantyHolder mSaleWarrantyHolder;
    SaleCancleHolder mSaleCancleHolder;
    SaleTechnicianHolder mSaleTechnicianHolder;
    SaleRejectHolder mSaleRejectHolder;
    SaleUserInfoHolder mSaleUserInfoHolder;
    SaleFixAgreeHolder mFixAgreeHolder;
    /**
     * Application id read once in init and reused by every getData call; it is null if the intent
     * carried no "applicationno" extra.
     */
    String mApplicationno;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_detail;
    }

    @Override
    public int titleText() {
        return R.string.sale_detail;
    }

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        // Builds the component from the app-wide one and injects this activity; init calls
        // mPresenter.getData, so mPresenter must be filled by then.
        DaggerWarrantyComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        // Every holder's view is attached to its container before any data arrives, so the layout
        // is complete at the first result and later loads only update the holders.
        mSaleStatusHolder = new SaleStatusHolder(this);
        flSaleStatus.addView(mSaleStatusHolder.getView());
        mSaleMailHolder = new SaleMailHolder(this);
        flMailInfo.addView(mSaleMailHolder.getView());
        mSaleLogticalholder = new SaleLogticalholder(this);
        flLogticalInfo.addView(mSaleLogticalholder.getView());
        mSaleWarrantyHolder = new SaleWarrantyHolder(this);
        flProblemDesc.addView(mSaleWarrantyHolder.getView());
        mSaleCancleHolder = new SaleCancleHolder(this);
        flCacncleSale.addView(mSaleCancleHolder.getView());
        mSaleTechnicianHolder = new SaleTechnicianHolder(this);
        flSaleWork.addView(mSaleTechnicianHolder.getView());
        mSaleRejectHolder = new SaleRejectHolder(this);
        flSaleNopass.addView(mSaleRejectHolder.getView());
        mSaleUserInfoHolder = new SaleUserInfoHolder(this);
        flSaleUserInfo.addView(mSaleUserInfoHolder.getView());
        mFixAgreeHolder = new SaleFixAgreeHolder(this);
        flFixAgree.addView(mFixAgreeHolder.getView());
        mApplicationno = getIntent().getStringExtra("applicationno");
        // The first load and the error-view retry pass true, while pull-to-refresh and the refresh
        // event pass false.
        mPresenter.getData(true, mApplicationno);
        mSwipeRefresh.setColorSchemeColors(Color.RED, Color.RED);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading is deferred by 1000 ms and done by the shared refreshTask field rather
                // than inline, so onDestroy can cancel a pending run by the same reference.
                UIUtils.getHandler().postDelayed(refreshTask, 1000);
            }
        });
    }

    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            mPresenter.getData(false, mApplicationno);
            // The spinner is stopped right after the request is issued, not when its result comes
            // back.
            mSwipeRefresh.setRefreshing(false);
        }
    };

    @Override
    public void onErrorViewClick() {
        mPresenter.getData(true, mApplicationno);
    }

    @Override
    public void onSaleDetailSuccess(SaleApplyDetailBean saleApplyDetailBean) {
        // Toggles only sections whose part can be absent; the user-info, status and
        // problem-description sections keep their layout visibility. For example, a bean with null
        // reject info and a non-null cancel info hides flSaleNopass and shows flCacncleSale.
        if (saleApplyDetailBean.getExpressBackInfo() == null) {
            flMailInfo.setVisibility(View.GONE);
        } else {
            flMailInfo.setVisibility(View.VISIBLE);
        }
        if (saleApplyDetailBean.getExpressInfo() == null) {
            flLogticalInfo.setVisibility(View.GONE);
        } else {
            flLogticalInfo.setVisibility(View.VISIBLE);
        }
        if (saleApplyDetailBean.getCancelInfo() == null) {
            flCacncleSale.setVisibility(View.GONE);
        } else {
            flCacncleSale.setVisibility(View.VISIBLE);
        }
        if (saleApplyDetailBean.getTechnicianInfo() == null) {
            flSaleWork.setVisibility(View.GONE);
        } else {
            flSaleWork.setVisibility(View.VISIBLE);
        }
        if (saleApplyDetailBean.getRejectInfo() == null) {
            flSaleNopass.setVisibility(View.GONE);
        } else {
            flSaleNopass.setVisibility(View.VISIBLE);
        }
        // Both null and empty hide the terms section; one image or more shows it.
        if (saleApplyDetailBean.getTermsImgList() == null
                || saleApplyDetailBean.getTermsImgList().size() == 0) {
            flFixAgree.setVisibility(View.GONE);
        } else {
            flFixAgree.setVisibility(View.VISIBLE);
        }
        // Each holder receives its part even when the section was just hidden, so a null part is
        // still handed to its holder.
        mSaleUserInfoHolder.setData(saleApplyDetailBean);
        mSaleStatusHolder.setData(saleApplyDetailBean.getApplicationInfo());
        mSaleMailHolder.setData(saleApplyDetailBean.getExpressBackInfo());
        mSaleLogticalholder.setData(saleApplyDetailBean.getExpressInfo());

        mSaleWarrantyHolder.setData(saleApplyDetailBean.getWarrantyInfo());
        mSaleCancleHolder.setData(saleApplyDetailBean.getCancelInfo());
        mSaleTechnicianHolder.setData(saleApplyDetailBean.getTechnicianInfo());
        mSaleRejectHolder.setData(saleApplyDetailBean.getRejectInfo());
        mFixAgreeHolder.setData(saleApplyDetailBean.getTermsImgList());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result to call onPermissionsGranted or onPermissionsDenied
        // and to re-invoke the method annotated with the matching request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because a grant for the preview request re-runs photoPreviewWrapper() through its
     * annotation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A plain denial does nothing further; only when the user has blocked future prompts does
        // the app show its own dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            Utils.showPermissionsDialog(this);
        }
    }

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PREVIEW = 1;

    // 类型 1 故障描述、 2 条款协议
    int mPreviewType;

    /**
     * Stores the type before the check so the parameterless overload, which may be re-run later,
     * still knows which photo set to preview.
     */
    public void photoPreviewWrapper(int type) {
        mPreviewType = type;
        photoPreviewWrapper();
    }

    /**
     * Run again after the permission is granted, so it takes no parameter: the type is kept.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PREVIEW)
    public void photoPreviewWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the permission held the preview opens at once; otherwise a request is made with a
        // rationale and this method runs again once the permission is granted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            showImage(mPreviewType);
        } else {
            EasyPermissions.requestPermissions(this, "图片预览需要以下权限:\n\n1.访问设备上的照片",
                    REQUEST_CODE_PERMISSION_PHOTO_PREVIEW, perms);
        }
    }

    private void showImage(int type) {
        // Type 1 uses the problem photos; any other value uses the terms photos. One photo opens
        // the single-image preview of the clicked item; more than one opens the whole list at the
        // clicked position, so 3 photos with the second clicked open at that one; zero photos open
        // nothing.
        if (type == 1) {
            if (mSaleWarrantyHolder.getPhotoLayout().getItemCount() == 1) {
                // 预览单张
                startActivity(BGAPhotoPreviewActivity.newIntent(this, null, mSaleWarrantyHolder.getPhotoLayout().getCurrentClickItem()));
            } else if (mSaleWarrantyHolder.getPhotoLayout().getItemCount() > 1) {
                // 预览多张图片
                startActivity(BGAPhotoPreviewActivity.newIntent(this, null,
                        mSaleWarrantyHolder.getPhotoLayout().getData(),
                        mSaleWarrantyHolder.getPhotoLayout().getCurrentClickItemPosition()));
            }
        } else {
            if (mFixAgreeHolder.getPhotoLayout().getItemCount() == 1) {
                // 预览单张
                startActivity(BGAPhotoPreviewActivity.newIntent(this, null, mFixAgreeHolder.getPhotoLayout().getCurrentClickItem()));
            } else if (mFixAgreeHolder.getPhotoLayout().getItemCount() > 1) {
                // 预览多张图片
                startActivity(BGAPhotoPreviewActivity.newIntent(this, null,
                        mFixAgreeHolder.getPhotoLayout().getData(),
                        mFixAgreeHolder.getPhotoLayout().getCurrentClickItemPosition()));
            }
        }
    }


    /**
     * Delivered on the main thread, so the reload runs there; it passes false, as pull-to-refresh
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(SaleDetailRefreshEvent saleDetailRefreshEvent) {
        mPresenter.getData(false, mApplicationno);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a refresh still waiting in the shared handler so refreshTask does not call the
        // presenter or touch mSwipeRefresh after destruction.
        UIUtils.getHandler().removeCallbacks(refreshTask);
    }
}
