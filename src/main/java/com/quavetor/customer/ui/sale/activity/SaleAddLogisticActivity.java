/*
 * Screen where the user picks a courier and enters a tracking number for a sale application. init
 * reads the application number and courier names from the launching intent and fills the spinner.
 * The commit button passes the three values to SaleAddLogisticPresenter. On success a dialog posts
 * two refresh events over EventBus and then closes the screen. finish also hides the soft keyboard
 * when the number field holds it.
 */
package com.quavetor.customer.ui.sale.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerWarrantyComponent;
import com.quavetor.customer.ui.sale.bean.event.SaleDetailRefreshEvent;
import com.quavetor.customer.ui.sale.bean.event.SaleOrderRefreshEvent;
import com.quavetor.customer.ui.sale.presenter.SaleAddLogisticPresenter;
import com.quavetor.customer.ui.sale.view.ISaleAddLogisticView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleAddLogisticActivity extends RxBaseMvpActivity<ISaleAddLogisticView, SaleAddLogisticPresenter> implements ISaleAddLogisticView {
    @Bind(R.id.spinner)
    MaterialSpinner mSpinner;
    @Bind(R.id.et_logitical_num)
    EditText etLogiticalNum;

    /**
     * Application number read from the launching intent's applicationno extra.
     */
    String mApplicationNo;
    /**
     * Courier sent on submit; it starts as the choose_express placeholder text and changes only
     * when the spinner reports a selection.
     */
    String mExpress;
    ArrayList<String> mExpressList;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.logistics_info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_logitical;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerWarrantyComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
    }

    @Override
    public void init() {
        // Seeding mExpress with the placeholder means a submit with no selection sends that
        // placeholder text as the courier.
        mExpress=getString(R.string.choose_express);
        mApplicationNo = getIntent().getStringExtra("applicationno");
        // The expressList extra must be present, because the loop below iterates it directly.
        mExpressList = getIntent().getStringArrayListExtra("expressList");
        // The placeholder goes first, so extras [A, B] give spinner items [placeholder, A, B].
        // Picking position 0 sets mExpress back to the placeholder.
        List<String> expressList = new ArrayList<>();
        expressList.add(getString(R.string.choose_express));
        for (String s : mExpressList) {
            expressList.add(s);
        }
        mSpinner.setItems(expressList);
        mSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                mExpress = item;
            }
        });
    }

    @Override
    public void addLogiticalSuccess() {
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(getString(R.string.commit_express_success))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Both events are posted before finish so that any subscribers to them can
                        // reload with the new tracking info.
                        EventBus.getDefault().post(new SaleOrderRefreshEvent());
                        EventBus.getDefault().post(new SaleDetailRefreshEvent());
                        sDialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    @OnClick(R.id.bt_commit_info)
    public void commitLogitical() {
        // Only surrounding whitespace is removed; an empty number is still passed to the
        // presenter.
        String logisticalNumber = etLogiticalNum.getText().toString().trim();
        mPresenter.addLogistic(mApplicationNo, mExpress, logisticalNumber);
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden only when the number field is the active input target.
        if (mInputMethodManager.isActive(etLogiticalNum)){
            mInputMethodManager.hideSoftInputFromWindow(etLogiticalNum.getWindowToken(),0);
        }
    }
}
