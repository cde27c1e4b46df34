/*
 * Screen where the customer places a repair order: it fills the address from intent extras, picks
 * province, city and area through district searches and single-choice dialogs, requests a
 * verification code, and hands the form to the presenter. The fields provinceId, cityId, areaId
 * and currentType are shared state across these steps. currentType tells onDistrictSearched which
 * dialog to open, and each dialog choice sets the next type before searching again, so the flow
 * runs province, then city, then area. The presenter answers through isSendRepair, startGetCode
 * and onConfirmSuccess; a confirmed order stores the token and phone, posts two events and opens
 * the order detail screen.
 */
package com.quavetor.customer.ui.fix.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerFixComponent;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.ui.fix.bean.event.MapOrderEvent;
import com.quavetor.customer.ui.fix.presenter.FixPlaceOrderPresenter;
import com.quavetor.customer.ui.fix.view.IFixPlaceOrderView;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.CustomerCountDownTimer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FixPlaceOrderActivity extends RxProgressMvpActivity<IFixPlaceOrderView, FixPlaceOrderPresenter> implements IFixPlaceOrderView, DistrictSearch.OnDistrictSearchListener {

    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    /**
     * Despite their names, cityId, provinceId and areaId hold district names: they come from
     * intent extras and DistrictItem.getName(), and the dialogs compare them by name.
     */
    String cityId;
    String provinceId;
    String areaId;
    /**
     * Holds "provice", "city" or "area", or null before the first search; it routes the next
     * district result to the matching dialog, so the spelling "provice" must match wherever it is
     * used.
     */
    String currentType;
    CustomerCountDownTimer mCountDownTimer;
    /**
     * Set only through isSendRepair and passed to confirmOrder; it stays 0 until the presenter
     * calls back.
     */
    int repairType;
    /**
     * 60000 ms with 1000 ms ticks gives the code button a 60-second countdown in 60 steps.
     */
    long millisInFuture = 60000;
    long countDownInterval = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_order;
    }

    /**
     * Retries the open-city check with the province and city as they currently stand.
     */
    @Override
    public void onErrorViewClick() {
        mPresenter.isOpenCity(provinceId,cityId);
    }

    @Override
    public int leftText() {
        return R.string.home_order;
    }

    @Override
    public int titleText() {
        return R.string.home_order;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerFixComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        // The extra keys "provice", "city", "area" and "detail" must match what the starting
        // screen puts; a missing extra comes back null.
        provinceId = getIntent().getStringExtra("provice");
        cityId = getIntent().getStringExtra("city");
        areaId=getIntent().getStringExtra("area");
        String detail = getIntent().getStringExtra("detail");
        // The open-city check runs only when both province and city arrived; otherwise the user
        // must pick an address through the dialogs first.
        if(!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cityId)){
            tvAddress.setText(provinceId+" "+cityId+" "+areaId);
            mPresenter.isOpenCity(provinceId,cityId);
        }
        if(!TextUtils.isEmpty(detail)){
            etDetail.setText(detail);
        }
        // The timer is created once and reused: startGetCode starts it and onDestroy cancels it.
        mCountDownTimer = new CustomerCountDownTimer(millisInFuture, countDownInterval, tvCode, UIUtils.getContext());
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // While the countdown runs, typing leaves the code button alone so the timer keeps
                // control of it; otherwise the button is enabled only at exactly 11 characters,
                // e.g. the 10th digit leaves it disabled and the 11th enables it.
                if (!mCountDownTimer.isStart()) {
                    if (charSequence.length() == 11) {
                        tvCode.setEnabled(true);
                        tvCode.setBackgroundResource(R.color.blue);
                    } else {
                        tvCode.setEnabled(false);
                        tvCode.setBackgroundResource(R.drawable.shape_get_code);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public boolean keyboardEnable() {
        return false;
    }

    @OnClick(R.id.ll_service_address)
    public void chooseServiceAddress() {
        // Starting at the province level clears nothing yet; the old city and area are reset only
        // when a province is actually picked.
        currentType = "provice";
        searchArea("中国");
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // The progress dialog shown by searchArea is hidden before the result is checked, so an
        // empty result still clears it.
        mDialog.dismiss();
        // With no match no dialog opens and currentType keeps its value, so the user has to tap
        // the address row again.
        if (districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            return;
        }
        if ("provice".equals(currentType)) {
            // Only the first matched district is used; an empty district list is skipped above.
            showProvinceDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("city".equals(currentType)) {
            showCityDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("area".equals(currentType)) {
            showAreaDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }
    }

    /**
     * Preselects the current province when its name is in the list, else row 0. Picking one clears
     * city and area, because they belonged to the old province, then searches the chosen province
     * so the next result lists its cities.
     */
    private void showProvinceDialog(final List<DistrictItem> districtItems) {
        String[] items = new String[districtItems.size()];
        int checkPos = 0;
        for (int i = 0; i < districtItems.size(); i++) {
            items[i] = districtItems.get(i).getName();
            if (!TextUtils.isEmpty(provinceId) && districtItems.get(i).getName().equals(provinceId)) {
                checkPos = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_provice));
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                cityId = "";
                areaId = "";
                provinceId = districtItems.get(i).getName();
                dialogInterface.dismiss();
                currentType = "city";
                searchArea(provinceId);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Same pattern one level down: row 0 or the current city is preselected, and a choice replaces
     * the city and searches it so the next result lists its areas; areaId is left as is until an
     * area is chosen.
     */
    private void showCityDialog(final List<DistrictItem> districtItems) {
        String[] items = new String[districtItems.size()];
        int checkPos = 0;
        for (int i = 0; i < districtItems.size(); i++) {
            items[i] = districtItems.get(i).getName();
            if (!TextUtils.isEmpty(cityId) && districtItems.get(i).getName().equals(cityId)) {
                checkPos = i;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_city));
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                cityId = districtItems.get(i).getName();
                dialogInterface.dismiss();
                currentType = "area";
                searchArea(cityId);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * A city with no sub-districts still gets a one-item list holding the un_limit string, so the
     * chain can finish; the null check also covers a null sub-district list.
     */
    private void showAreaDialog(final List<DistrictItem> districtItems) {
        int checkPos = 0;
        final String[] items;
        if (districtItems != null && districtItems.size() > 0) {
            items = new String[districtItems.size()];
        } else {
            items = new String[]{getString(R.string.un_limit)};
        }
        if (districtItems != null && districtItems.size() > 0) {
            for (int i = 0; i < districtItems.size(); i++) {
                items[i] = districtItems.get(i).getName();
                if (!TextUtils.isEmpty(areaId) && districtItems.get(i).getName().equals(areaId)) {
                    checkPos = i;
                }
            }
        }else{
            // For the one-item fallback the row is preselected only if areaId already equals that
            // string; otherwise row 0 is chosen, which is the same row.
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(areaId) && items[i].equals(areaId)) {
                    checkPos = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_areas));
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {

            // Choosing an area completes the address: the label shows all three names and the
            // presenter checks the chosen province and city.
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                areaId = items[i];
                tvAddress.setText(provinceId + " " + cityId + " " + areaId);
                mPresenter.checkOpenCity(provinceId, cityId);
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Each call shows the progress dialog and starts one asynchronous keyword search with this
     * activity as listener. The reply arrives in onDistrictSearched, which reads currentType, so
     * callers must set currentType before calling.
     */
    public void searchArea(String area) {
        mDialog.show();
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(area);
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAsyn();
    }

    @Override
    public void isSendRepair(int type) {
        this.repairType = type;
    }

    /**
     * The presenter calls this once a code request is under way; from then on the phone watcher
     * stops changing the button while the timer runs.
     */
    @Override
    public void startGetCode() {
        mCountDownTimer.start();
    }

    @Override
    public void onConfirmSuccess(String result) {
        // The window token comes from the decor view, which exists even when no view has focus.
        mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
        // A reply that is not valid JSON is only logged before returning, so no dialog appears and
        // the user stays on the form.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // If the JSON did not parse, the method returns above.
        final String token = jsonObject.optString("token");
        final String orderno = jsonObject.optString("orderno");
        String title = jsonObject.optString("title");
        String msg = jsonObject.optString("msg");
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // Navigation happens only when the user confirms the dialog, not when the
                        // reply arrives.
                        confirmOrderSuccess(token, orderno);
                    }
                })
                .show();
    }

    /**
     * The phone is re-read and trimmed from etPhone, so the account used for analytics, push
     * binding and the stored "phone" value is whatever the field holds now. Both push callbacks
     * are empty, so the binding's outcome does not affect the rest of this method.
     */
    private void confirmOrderSuccess(String token, String orderno) {
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().userRegister(etPhone.getText().toString().trim());
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.bindAccount(etPhone.getText().toString().trim(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        SpUtil.put(this, "token", token);
        SpUtil.put(this, "phone", etPhone.getText().toString().trim());
        EventBus.getDefault().post(new ConfirmOrderEvent());
        EventBus.getDefault().post(new MapOrderEvent());
        Intent intent = new Intent(FixPlaceOrderActivity.this, FixOrderDetailActivity.class);
        intent.putExtra("ordersn", orderno);
        startActivity(intent);
        finish();
    }


    /**
     * Sends the trimmed phone as typed; the watcher in init normally enables this button only at
     * 11 characters.
     */
    @OnClick(R.id.tv_code)
    public void getCode() {
        String phone = etPhone.getText().toString().trim();
        mPresenter.getVerificationCode(phone);
    }

    /**
     * Tapping the agreement text flips the checkbox, e.g. checked becomes unchecked.
     */
    @OnClick(R.id.tv_accept_agreement)
    public void onAcceptAgreement() {
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.ll_customer_agreement)
    public void go2CustomerAgreeMentUI() {
        // The page URL is read from preferences under "customeragreement", with an empty string as
        // the default when nothing was stored.
        Utils.go2WebActivity(this, WebViewActivity.class, (String) SpUtil.get(this, "customeragreement", ""), getString(R.string.fix), getString(R.string.customer_agreement_title));
    }

    @OnClick(R.id.ll_fix_agreement)
    public void go2fIXAgreeMentUI() {
        // Same as the customer agreement, but reads the key "fixageement" as spelled.
        Utils.go2WebActivity(this, WebViewActivity.class, (String) SpUtil.get(this, "fixageement", ""), getString(R.string.fix), getString(R.string.fix_agreement_title));
    }

    @OnClick(R.id.tv_confirm_order)
    public void confirmOrder() {
        String customername = etUsername.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String detail = etDetail.getText().toString().trim();
        // Every text value is trimmed; the checkbox itself is passed so the presenter can read its
        // state, and the last argument is a fixed 1.
        mPresenter.confirmOrder(customername, phone, provinceId, cityId, areaId, detail, code, cbAgreement, repairType, 1);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(); the keyboard is hidden only when a view still holds focus.
        if ((mInputMethodManager.isActive(etCode) || mInputMethodManager.isActive(etDetail) || mInputMethodManager.isActive(etPhone) || mInputMethodManager.isActive(etUsername)) && getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    /**
     * Cancelling stops the countdown from updating tvCode after the screen is gone; the null check
     * covers a destroy that happens before init ran.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
