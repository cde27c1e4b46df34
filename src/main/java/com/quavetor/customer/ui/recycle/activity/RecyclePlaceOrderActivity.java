/*
 * Screen for placing a recycle order for a device whose details arrive as JSON in the launch
 * intent. init parses that JSON, fills the device summary, and sets up the contact section, which
 * shows a code-based phone login when no saved token exists. It also sets up a two-column store
 * picker and an embedded map page for the selected store. Province, city and area are chosen
 * through chained async district searches: currentType records which level was requested, and the
 * chosen names are stored in provinceId, cityId and areaId for the next level. commit gathers the
 * fields that fit the delivery way in mWay and the device source in mPhoneway and passes them to
 * the presenter. On success, the presenter's callback saves the login, posts an event and opens
 * the success screen.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.IdRes;
import android.support.v4.widget.Space;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxProgressMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerRecycleComponent;
import com.quavetor.customer.base.data.bean.OpenCityBean;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.ui.recycle.adapter.RecycleStoreAdapter;
import com.quavetor.customer.ui.recycle.bean.RecyclePhoneInfoBean;
import com.quavetor.customer.ui.recycle.presenter.RecyclePlaceOrderPresenter;
import com.quavetor.customer.ui.recycle.view.IRecyclePlaceOrderView;
import com.quavetor.customer.util.DensityUtils;
import com.quavetor.customer.util.ScreenUtils;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.view.CustomerCountDownTimer;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view interface the presenter calls back on. It also acts as the district-search
 * listener, so search results come back to onDistrictSearched.
 */
public class RecyclePlaceOrderActivity extends RxProgressMvpActivity<IRecyclePlaceOrderView, RecyclePlaceOrderPresenter> implements IRecyclePlaceOrderView, DistrictSearch.OnDistrictSearchListener {

    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.ll_show_detail)
    LinearLayout llShowDetail;
    @Bind(R.id.ll_phone_info)
    LinearLayout llPhoneInfo;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_model)
    TextView tvModel;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tagFlowLayout)
    TagFlowLayout mFlowLayout;

    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.ll_get_code)
    LinearLayout llGetCode;

    @Bind(R.id.tv_provice)
    TextView tvProvice;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.rg_recycle)
    RadioGroup rgRecycle;
    @Bind(R.id.recyclerView)
    RecyclerView rcvOpenCity;
    @Bind(R.id.ll_store_address)
    LinearLayout llStoreAddress;
    @Bind(R.id.tv_store_address)
    TextView tvStoreAddress;
    @Bind(R.id.tv_hot_line)
    TextView tvHotLine;
    @Bind(R.id.tv_business_time)
    TextView tvBusinessTime;
    @Bind(R.id.buttom_space)
    Space buttomSpace;

    @Bind(R.id.rg_machine)
    RadioGroup rgMachine;
    @Bind(R.id.et_machine_from)
    EditText etMachineFrom;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.vs_mail)
    ViewStub vsMail;
    /**
     * Has no binding because it lives inside the vsMail stub's layout. It stays null until
     * setAddressLayoutVisible inflates the stub for mail delivery.
     */
    EditText etPassword;
    @Bind(R.id.tv_get_price)
    TextView tvGetPrice;
    @Bind(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;

    /**
     * These hold the chosen district names, not numeric ids. Each one is also the search keyword
     * for the next level down.
     */
    String cityId, provinceId;
    String areaId = "";
    /**
     * Set to "provice", "city" or "area" before each search. onDistrictSearched uses it to decide
     * which dialog the async result feeds.
     */
    String currentType;

    CustomerCountDownTimer mCountDownTimer;
    /**
     * 60000 ms total with 1000 ms ticks gives the code button a 60-step countdown.
     */
    long millisInFuture = 60000; //总时间
    long countDownInterval = 1000; //间隔时间

    RecyclePhoneInfoBean mRecyclePhoneInfoBean;
    RecycleStoreAdapter mRecycleStoreAdapter;
    /**
     * Saved login token. An empty value means the user is not logged in, which switches the
     * contact section to typed phone plus verification code.
     */
    String mToken;
    /**
     * The raw "item" JSON array from the intent, kept as a string and sent unchanged with the
     * order.
     */
    String mItem;
    String mPhone;
    boolean mIsShowDetail;
    String mStore;
    AgentWeb mAgentWeb;

    int mWay = 1;//1.上门 2.邮寄 3.到店
    /**
     * Device source: 0 purchase, 1 present, 2 activity, 3 other. Only 3 shows etMachineFrom and
     * sends its text as remarks.
     */
    int mPhoneway = 0;

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.place_order_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_place_order;
    }

    @Override
    public void initInject(AppComponent applicationComponent) {
        DaggerRecycleComponent
                .builder()
                .appComponent(applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // The timer is given tvCode so it can drive that label's countdown. It is not started
        // here; OnStartGetCode starts it.
        mCountDownTimer = new CustomerCountDownTimer(millisInFuture, countDownInterval, tvCode, UIUtils.getContext());
        // 180 degrees is the collapsed state of the detail arrow, matching mIsShowDetail starting
        // as false.
        ivIcon.setRotation(180);
        String json = getIntent().getStringExtra("phoneinfo");
        try {
            // If parsing fails, the exception is printed and mItem stays null. The Gson parse
            // below still runs on the same string.
            JSONArray item = new JSONObject(json).optJSONArray("item");
            mItem = item.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mRecyclePhoneInfoBean = new Gson().fromJson(json, RecyclePhoneInfoBean.class);
        // The saved token must be read before initContact, which decides the contact layout from
        // it.
        mToken = (String) SpUtil.get(this, "token", "");
        initPhoneInfo();
        initContact();
        // initStore must come before initStoreAddress. It checks the first store and sets mStore,
        // and initStoreAddress then loads the map for that same first store.
        initStore();
        initStoreAddress();

        rgRecycle.setOnCheckedChangeListener(mRecycleTypeCheckedChangeListener);
        rgMachine.setOnCheckedChangeListener(mMachineFromCheckedChangeListener);
        tvGetPrice.setText(getString(R.string.money_sign) + mRecyclePhoneInfoBean.getCountedPrice());
        tvServiceAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvServiceAgreement.getPaint().setAntiAlias(true);//抗锯齿
    }

    private void initPhoneInfo() {
        tvModel.setText(mRecyclePhoneInfoBean.getModelname());
        tvPrice.setText(getString(R.string.money_sign) + mRecyclePhoneInfoBean.getCountedPrice());
        // Each attribute name from the bean becomes one tag. Every tag inflates its own TextView
        // from item_recycle_phone_info.
        mFlowLayout.setAdapter(new TagAdapter<String>(mRecyclePhoneInfoBean.getName()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) View.inflate(RecyclePlaceOrderActivity.this, R.layout.item_recycle_phone_info, null);
                textView.setText(s);
                return textView;
            }
        });
    }

    private void initContact() {
        // The three visibilities depend on the token. Logged-out users see the phone input and
        // code row; logged-in users see only the masked saved phone.
        llGetCode.setVisibility(TextUtils.isEmpty(mToken) ? View.VISIBLE : View.GONE);
        etPhone.setVisibility(TextUtils.isEmpty(mToken) ? View.VISIBLE : View.GONE);
        tvPhone.setVisibility(!TextUtils.isEmpty(mToken) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mToken)) {
            mPhone = (String) SpUtil.get(this, "phone", "");
            // The regex masks the middle four digits of an 11-digit number, for example
            // 12345678901 becomes 123****8901. A string that does not match is shown unchanged.
            tvPhone.setText(mPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    private void initStore() {
        // Only the first store starts checked, and its id becomes mStore, so a store is selected
        // even if the user never taps one.
        for (int i = 0; i < mRecyclePhoneInfoBean.getStore().size(); i++) {
            if (i == 0) {
                mStore = mRecyclePhoneInfoBean.getStore().get(i).getStore_id() + "";
                mRecyclePhoneInfoBean.getStore().get(i).setCheck(true);
            } else {
                mRecyclePhoneInfoBean.getStore().get(i).setCheck(false);
            }
        }
        ((DefaultItemAnimator) rcvOpenCity.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecycleStoreAdapter = new RecycleStoreAdapter(R.layout.item_recycle_store, mRecyclePhoneInfoBean.getStore());
        // Two columns, with vertical scrolling disabled so the grid lays out every store at full
        // height instead of scrolling inside the page.
        rcvOpenCity.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rcvOpenCity.setAdapter(mRecycleStoreAdapter);
        mRecycleStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose checked state actually changes are redrawn. Tapping the
                // already-checked store redraws nothing but still reloads its map.
                for (int i = 0; i < mRecycleStoreAdapter.getData().size(); i++) {
                    if (i == position && !mRecycleStoreAdapter.getData().get(i).isCheck()) {
                        mRecycleStoreAdapter.getData().get(i).setCheck(true);
                        mRecycleStoreAdapter.notifyItemChanged(i);
                    } else if (i != position && mRecycleStoreAdapter.getData().get(i).isCheck()) {
                        mRecycleStoreAdapter.getData().get(i).setCheck(false);
                        mRecycleStoreAdapter.notifyItemChanged(i);
                    }
                }
                mStore = mRecycleStoreAdapter.getData().get(position).getStore_id() + "";
                initStoreAddress(mRecycleStoreAdapter.getData().get(position));
            }
        });
    }

    private void initStoreAddress() {
        // Reads the first store, so the store list must not be empty. The map page is attached
        // inside llContent at full width and height.
        setStoreAddressInfo(mRecyclePhoneInfoBean.getStore().get(0));
        String url = "http://uri.amap.com/marker?position=" + mRecyclePhoneInfoBean.getStore().get(0).getLng() + "," + mRecyclePhoneInfoBean.getStore().get(0).getLat() + "&name=" + mRecyclePhoneInfoBean.getStore().get(0).getAddress() + "&src=mypage&coordinate=gaode&callnative=0";
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(llContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewGroup.LayoutParams layoutParams = mAgentWeb.getWebCreator().get().getLayoutParams();
                // After each page load, the web view height is set to the screen height minus 200
                // dp. For example, a 1920 px screen at density 3 gives 1920 - 600 = 1320 px.
                layoutParams.height = ScreenUtils.getScreenHeight(RecyclePlaceOrderActivity.this) - DensityUtils.dp2px(RecyclePlaceOrderActivity.this, 200);
                mAgentWeb.getWebCreator().get().setLayoutParams(layoutParams);
            }
        });
        mAgentWeb.getWebCreator().get().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((WebView) view).requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    private void initStoreAddress(RecyclePhoneInfoBean.StoreBean storeBean) {
        setStoreAddressInfo(storeBean);
        String url = "http://uri.amap.com/marker?position=" + storeBean.getLng() + "," + storeBean.getLat() + "&name=" + storeBean.getAddress() + "&src=mypage&coordinate=gaode&callnative=0";
        // Reuses the web view created in initStoreAddress(), so that overload must have run first.
        mAgentWeb.getWebCreator().get().loadUrl(url);
    }

    private void setStoreAddressInfo(RecyclePhoneInfoBean.StoreBean storeBean) {
        tvStoreAddress.setText(String.format(getString(R.string.store_address_des), storeBean.getAddress()));
        tvBusinessTime.setText(String.format(getString(R.string.business_time), storeBean.getServicetime()));
        tvHotLine.setText(String.format(getString(R.string.hot_line), storeBean.getServiceline()));
    }

    @OnClick(R.id.ll_show_detail)
    public void onShowDetail() {
        // Each tap flips the state: 360 degrees with details shown, 180 degrees with them hidden.
        mIsShowDetail = !mIsShowDetail;
        ivIcon.setRotation(mIsShowDetail ? 360 : 180);
        llPhoneInfo.setVisibility(mIsShowDetail ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_provice)
    public void onChooseProvice() {
        currentType = "provice";
        // The country-level keyword is searched so that the sub-districts of the first result are
        // the province list.
        searchArea("中国");
    }

    @OnClick(R.id.tv_city)
    public void onChooseCity() {
        currentType = "city";
        // A city can only be chosen after a province, because the province name is the search
        // keyword for its cities.
        if (TextUtils.isEmpty(provinceId)) {
            onTips(getString(R.string.please_select_provice));
        } else {
            searchArea(provinceId);
        }
    }

    @OnClick(R.id.tv_area)
    public void onChooseArea() {
        currentType = "area";
        if (TextUtils.isEmpty(cityId)) {
            onTips(getString(R.string.please_select_city));
        } else {
            searchArea(cityId);
        }
    }

    public void searchArea(String area) {
        // The progress dialog is shown here and dismissed at the start of onDistrictSearched,
        // before any early return.
        mDialog.show();
        DistrictSearch districtSearch = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(area);
        // setShowBoundary(true) asks for boundary data along with each district. Only names and
        // sub-districts are read below.
        query.setShowBoundary(true);
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(this);
        districtSearch.searchDistrictAsyn();
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        mDialog.dismiss();
        // On a null or empty result the progress dialog is already gone and no picker opens.
        if (districtResult == null || districtResult.getDistrict() == null || districtResult.getDistrict().isEmpty()) {
            return;
        }
        if ("provice".equals(currentType)) {
            // Only the first matched district is used.
            showProvinceDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("city".equals(currentType)) {
            showCityDialog(districtResult.getDistrict().get(0).getSubDistrict());
        } else if ("area".equals(currentType)) {
            showAreaDialog(districtResult.getDistrict().get(0).getSubDistrict());
        }
    }

    private void showProvinceDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        int checkPos = 0;
        for (int i = 0; i < districtItems.size(); i++) {
            items[i] = districtItems.get(i).getName();
            // checkPos preselects the row whose name equals the current choice. It falls back to
            // row 0 when nothing was chosen or nothing matches.
            if (!TextUtils.isEmpty(provinceId)) {
                if (districtItems.get(i).getName().equals(provinceId)) {
                    checkPos = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_provice));
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String value = tvProvice.getText().toString();
                // Picking a different province clears the city and area labels and names, since
                // they belonged to the old province. Re-picking the same one keeps them.
                if (!value.equals(items[i])) {
                    tvArea.setText(getString(R.string.choose_areas));
                    tvCity.setText(getString(R.string.choose_city));
                    cityId = "";
                    areaId = "";
                }
                tvProvice.setText(items[i]);
                provinceId = districtItems.get(i).getName();
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showCityDialog(final List<DistrictItem> districtItems) {
        final String[] items = new String[districtItems.size()];
        int checkPos = 0;
        for (int i = 0; i < districtItems.size(); i++) {
            items[i] = districtItems.get(i).getName();
            if (!TextUtils.isEmpty(cityId)) {
                if (districtItems.get(i).getName().equals(cityId)) {
                    checkPos = i;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_city));
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                int count = 0;
                // counts openCity entries whose province equals provinceId and whose city equals
                // the chosen name. Zero matches means that city has no door service.
                for (OpenCityBean openCityBean : mRecyclePhoneInfoBean.getOpenCity()) {
                    if (provinceId.equals(openCityBean.getProvince()) && items[i].equals(openCityBean.getCity())) {
                        count++;
                    }
                }
                if (count == 0) {
                    dialogInterface.dismiss();
                    // The dialog is dismissed before switching to mail, so the warning dialog is
                    // not shown on top of the picker.
                    changeToFastMail(items[i]);
                } else {
                    tvCity.setText(items[i]);
                    cityId = districtItems.get(i).getName();
                    // A new city invalidates the area, so the area label and areaId are reset.
                    tvArea.setText(getString(R.string.choose_areas));
                    areaId = "";
                    dialogInterface.dismiss();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showAreaDialog(final List<DistrictItem> districtItems) {
        final String[] items;
        if (districtItems != null && districtItems.size() > 0) {
            items = new String[districtItems.size()];
        } else {
            // When the city has no sub-districts, a single "no limit" option is offered. That
            // label itself becomes areaId when picked.
            items = new String[]{getString(R.string.un_limit)};
        }
        int checkPos = 0;
        if (districtItems != null && districtItems.size() > 0) {
            for (int i = 0; i < districtItems.size(); i++) {
                items[i] = districtItems.get(i).getName();
                if (!TextUtils.isEmpty(areaId)) {
                    if (districtItems.get(i).getName().equals(areaId)) {
                        checkPos = i;
                    }
                }
            }
        } else {
            for (int i = 0; i < items.length; i++) {
                if (!TextUtils.isEmpty(areaId)) {
                    if (items[i].equals(areaId)) {
                        checkPos = i;
                    }
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_areas));
        // ss is a final alias of items so the click listener can read the chosen label.
        final String[] ss = items;
        builder.setSingleChoiceItems(items, checkPos, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tvArea.setText(ss[i]);
                areaId = ss[i];
                dialogInterface.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void changeToFastMail(String city) {
        etDetail.setText("");
        tvProvice.setText(getString(R.string.choose_provice));
        tvCity.setText(getString(R.string.choose_city));
        tvArea.setText(getString(R.string.choose_areas));
        provinceId = "";
        cityId = "";
        areaId = "";
        // check() fires mRecycleTypeCheckedChangeListener when the selection changes, which sets
        // mWay to 2 and shows the mail layout.
        rgRecycle.check(R.id.rb_mail);
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(String.format(getString(R.string.no_suppot_door_service), city))
                .show();
    }

    private void setAddressLayoutVisible(int address, int buttom, int store, int mail, int storeAddress) {
        llAddress.setVisibility(address);
        buttomSpace.setVisibility(buttom);
        rcvOpenCity.setVisibility(store);
        llStoreAddress.setVisibility(storeAddress);
        // The stub is inflated only on the first switch to mail, and the password field inside it
        // is cached. Once inflated, the stub's visibility calls apply to the inflated layout.
        // Before that, the mail argument is ignored.
        if (etPassword == null && mWay == 2) {
            EditText et = (EditText) vsMail.inflate().findViewById(R.id.et_password);
            etPassword = et;
        } else if (etPassword != null) {
            vsMail.setVisibility(mail);
        }
    }

    @Override
    public void OnStartGetCode() {
        // Called by the presenter, so the countdown starts only after the code request goes ahead,
        // not on the click itself.
        mCountDownTimer.start();
    }

    @Override
    public void onNoRecycleUnderLowPriceTip() {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(getString(R.string.tips))
                .setContentText(getString(R.string.no_recycle_tip))
                .show();
    }

    @Override
    public void onPlaceRecycleOrderSuccess(String info) {
        // If info is not valid JSON, the method returns after printing the failure.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // optString returns an empty string for missing keys, so a success payload without these
        // fields still shows the dialog.
        final String token = jsonObject.optString("token");
        final String successUrl = jsonObject.optString("successUrl");
        String title = jsonObject.optString("title");
        String msg = jsonObject.optString("msg");
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // The order is confirmed only when the user taps confirm. Dismissing the
                        // dialog another way leaves the screen open.
                        confirmOrderSuccess(token, successUrl);
                    }
                })
                .show();
    }

    /**
     * 确认订单成功
     *
     * @param token
     * @param url
     */
    private void confirmOrderSuccess(String token, String url) {
        //记录用户身份
        MANService manService = MANServiceProvider.getService();
        // getPhone() is read before any state changes. For a logged-out user it comes from
        // etPhone, and for a logged-in user from the saved phone.
        manService.getMANAnalytics().userRegister(getPhone());

        //阿里推送绑定账号
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Both callbacks are empty, so the push binding result does not affect the flow.
        pushService.bindAccount(getPhone(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // Saving the token and phone makes later visits to this screen start logged in, taking
        // initContact's token branch.
        SpUtil.put(this, "token", token);
        SpUtil.put(this, "phone", getPhone());
        // Posted before finish() so that subscribers learn of the confirmed order while this
        // screen is closing.
        EventBus.getDefault().post(new ConfirmOrderEvent());
        Intent intent = new Intent(this, RecycleOrderSuccessActivity.class);
        intent.putExtra("token", token);
        intent.putExtra("url", url);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_code)
    public void onGetVerificationCode() {
        String mobilenum = etPhone.getText().toString();
        // The typed number is passed as is. Any checks on it are left to the presenter.
        mPresenter.getVerificationCode(mobilenum);
    }

    @OnClick(R.id.tv_accept_agreement)
    public void onAcceptAgreement() {
        // Tapping the text beside the checkbox toggles it, the same as tapping the box.
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.tv_service_agreement)
    public void onServiceAgreement() {
        Intent intent = new Intent(this, RecycleCommonWebInfoActivity.class);
        // The agreement page URL comes from preferences under key "serviceagreemeny", falling back
        // to an empty string.
        intent.putExtra("url", (String) SpUtil.get(this, "serviceagreemeny", ""));
        startActivity(intent);
    }

    RadioGroup.OnCheckedChangeListener mRecycleTypeCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
            switch (checkedId) {
                case R.id.rb_door:
                    mWay = 1;
                    setAddressLayoutVisible(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                    break;
                case R.id.rb_mail:
                    mWay = 2;
                    setAddressLayoutVisible(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
                    break;
                case R.id.rb_arrvial:
                    mWay = 3;
                    setAddressLayoutVisible(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
                    break;
            }

        }
    };

    RadioGroup.OnCheckedChangeListener mMachineFromCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
            switch (checkedId) {
                case R.id.rb_purchase:
                    mPhoneway = 0;
                    etMachineFrom.setVisibility(View.GONE);
                    break;
                case R.id.rb_present:
                    mPhoneway = 1;
                    etMachineFrom.setVisibility(View.GONE);
                    break;
                case R.id.rb_activity:
                    mPhoneway = 2;
                    etMachineFrom.setVisibility(View.GONE);
                    break;
                case R.id.rb_other:
                    mPhoneway = 3;
                    etMachineFrom.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @OnClick(R.id.bt_commit)
    public void commit() {
        String username = etUsername.getText().toString().trim();
        String vcode = "";
        // The verification code is sent only when logged out. With a token it stays empty.
        if (TextUtils.isEmpty(mToken)) {
            vcode = etCode.getText().toString().trim();
        }
        String sourceremarks = "";
        if (mPhoneway == 3) {
            sourceremarks = etMachineFrom.getText().toString().trim();
        }
        String detail = "";
        String password = "";
        // The address detail is read only for door delivery (mWay 1) and the password only for
        // mail (mWay 2). Other values send empty strings.
        if (mWay == 1) {
            detail = etDetail.getText().toString().trim();
        } else if (mWay == 2) {
            password = etPassword.getText().toString();
        }
        // The counted price is parsed as a double, so a non-numeric price string throws here. The
        // province, city and area arguments are the chosen names.
        mPresenter.placeOrder(cbAgreement, Double.parseDouble(mRecyclePhoneInfoBean.getCountedPrice()), mToken, mItem, getPhone(), username, mWay, mPhoneway, sourceremarks, vcode, provinceId, cityId, areaId, detail, mStore, password);
    }

    private String getPhone() {
        // A logged-in user uses the saved phone; otherwise the trimmed text from etPhone is used.
        String phone = TextUtils.isEmpty(mToken) ? etPhone.getText().toString().trim() : mPhone;
        return phone;
    }

    @Override
    public void finish() {
        super.finish();
        // This uses getCurrentFocus(), so the keyboard is hidden only when a view still has focus
        // after super.finish().
        if (mInputMethodManager.isActive() && getCurrentFocus() != null) {
            // 隐藏软键盘
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // Pauses the embedded page along with the activity, before the superclass call.
            mAgentWeb.getWebLifeCycle().onPause();//暂停
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();//恢复
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops it from updating tvCode after the screen is destroyed.
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
