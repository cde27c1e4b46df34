/*
 * Gathers what is needed to place a repair order and submits it. Ids arriving in the launch intent
 * go to the presenter, and the presenter's onFixInfoSuccess callback shows the first plan, with
 * any further plans in a collapsible list. The user picks door or express service, fills in an
 * address through a child screen, and requests a verification code; the presenter's startGetCode
 * callback then starts a countdown on the code button. onConfirmOrder gathers the fields and hands
 * them to the presenter. On onConfirmSuccess the reply is parsed as JSON and a dialog is shown;
 * after the user confirms, the phone is registered with analytics and push, the token is stored,
 * events are posted and the order detail screen opens.
 */
package com.quavetor.customer.ui.fix.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerFixComponent;
import com.quavetor.customer.ui.fix.adapter.OtherFixMethodAdapter;
import com.quavetor.customer.ui.fix.bean.FixInfoBean;
import com.quavetor.customer.ui.fix.bean.PlanBean;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.ui.fix.bean.event.FixInfoEvent;
import com.quavetor.customer.ui.fix.presenter.FixInfoPresenter;
import com.quavetor.customer.ui.fix.view.IFixInfoView;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.UIUtils;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.CustomerCountDownTimer;
import com.quavetor.customer.view.NoRollConflictScrollview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IFixInfoView for its presenter. The overridden callbacks below receive plan data,
 * the signal to start the code countdown, and the order-confirmation reply.
 */
public class FixFillTroubleInfoActivity extends RxBaseMvpActivity<IFixInfoView, FixInfoPresenter> implements IFixInfoView {

    /**
     * View fields are filled by the binder's bind and set back to null by its unbind, so they are
     * only usable between the two calls.
     */
    @Bind(R.id.scrollView)
    NoRollConflictScrollview scrollView;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.rl_add_address)
    RelativeLayout rlAddAddress;
    @Bind(R.id.rl_other_method)
    RelativeLayout rlOtherMethod;
    @Bind(R.id.iv_door_fix)
    ImageView ivDoorFix;
    @Bind(R.id.iv_express_fix)
    ImageView ivExpressFix;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_fix_info)
    TextView tvFixInfo;
    @Bind(R.id.tv_trouble)
    TextView tvTrouble;
    @Bind(R.id.cb_door_fix)
    CheckBox cbDoorFix;
    @Bind(R.id.cb_express_fix)
    CheckBox cbExpressFix;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_fix_method)
    TextView tvFixMethod;
    @Bind(R.id.tv_guara)
    TextView tvGuara;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_offical_price)
    TextView tvOfficalPrice;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.ll_tips)
    LinearLayout llTips;
    @Bind(R.id.rl_door_fix)
    RelativeLayout rlDoorFix;
    @Bind(R.id.rl_express_fix)
    RelativeLayout rlExpressFix;
    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.ll_offical)
    LinearLayout llOffical;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * Tags the address-picker launch so onActivityResult can recognise its reply.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * These ids come from the launch intent and default to 0 when an extra is missing. They go
     * unchanged to both getData and confirmOrder.
     */
    int fixbrandid;
    int fixmodelid;
    int modelcolorid;
    int modeloperatorsid;
    int modelproblemid;
    int modelmalfunctionid;
    int fixproblemid;
    int fixmalfunctionid;
    /**
     * Holds the plans of the first info bean. Index 0 is the plan shown in the main fields, and
     * indexes 1 and up feed the other-method list.
     */
    List<PlanBean> mPlanList;

    /**
     * The countdown runs 60 000 ms with 1 000 ms ticks, giving 60 ticks on tvCode before it
     * finishes.
     */
    long millisInFuture = 1000 * 60;
    long countDownInterval = 1000;
    CustomerCountDownTimer mCountDownTimer;
    OtherFixMethodAdapter mMethodAdapter;

    /**
     * Written only by chooseFixAway. Submission reads the checkboxes, not these flags.
     */
    boolean isDoorFix;
    boolean isExpressFix;


    @Override
    public int leftText() {
        return R.string.truoble_info;
    }

    @Override
    public int titleText() {
        return R.string.add_info;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_troble_info;
    }

    /**
     * Builds the fix component on top of the app component and injects this activity's
     * dependencies.
     */
    @Override
    public void initInject(AppComponent appComponent) {
        DaggerFixComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Runs before anything else so door repair is the default selection when the screen opens.
        chooseFixAway(true, false, R.drawable.icon_door_fix_check, R.drawable.icon_express_fix_uncheck);

        fixbrandid = getIntent().getIntExtra("fixbrandid", 0);
        fixmodelid = getIntent().getIntExtra("fixmodelid", 0);
        modelcolorid = getIntent().getIntExtra("modelcolorid", 0);
        modeloperatorsid = getIntent().getIntExtra("modeloperatorsid", 0);
        modelproblemid = getIntent().getIntExtra("modelproblemid", 0);
        modelmalfunctionid = getIntent().getIntExtra("modelmalfunctionid", 0);
        fixproblemid = getIntent().getIntExtra("fixproblemid", 0);
        fixmalfunctionid = getIntent().getIntExtra("fixmalfunctionid", 0);

        // Draws the official price with strike-through. setFlags replaces the paint's whole flag
        // set rather than adding one flag.
        tvOfficalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mCountDownTimer = new CustomerCountDownTimer(millisInFuture, countDownInterval, tvCode, UIUtils.getContext());
        // Starts the plan lookup; the result comes back through onFixInfoSuccess.
        mPresenter.getData(fixbrandid, fixmodelid, modelcolorid, modeloperatorsid, modelproblemid, modelmalfunctionid,
                fixproblemid, fixmalfunctionid);

        // Any touch on the scroll view hides the soft keyboard if a view has focus. Returning
        // false leaves the touch unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View focus = FixFillTroubleInfoActivity.this.getWindow().getCurrentFocus();
                if (focus != null) {
                    mInputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

    }

    /**
     * Guards against overlapping animations: while it is true, taps on the other-method row are
     * ignored. Each animation's end listener sets it back to false.
     */
    boolean isAnimating = false;

    @OnClick(R.id.rl_other_method)
    public void onOpenOtherMethod() {
        if (!isAnimating) {
            isAnimating = true;
            // A GONE list counts as closed, so the tap opens it; any other visibility closes it.
            if (mRecyclerView.getVisibility() == View.GONE) {
                animateOpen(mRecyclerView);
            } else {
                animateClose(mRecyclerView);
            }
        }
    }

    @OnClick({R.id.ll_address, R.id.rl_add_address})
    public void onAddAddress() {
        // Sends the name, area and detail currently on screen, each trimmed, to the address
        // screen, which replies through REQUEST_CODE.
        Intent newIntent = new Intent(this, FixAddAdressActivity.class);
        newIntent.putExtra("username", tvUsername.getText().toString().trim());
        newIntent.putExtra("area", tvArea.getText().toString().trim());
        newIntent.putExtra("detail", tvAddress.getText().toString().trim());
        startActivityForResult(newIntent, REQUEST_CODE);
    }

    @OnClick(R.id.rl_door_fix)
    public void onCheckDoorFix() {
        chooseFixAway(true, false, R.drawable.icon_door_fix_check, R.drawable.icon_express_fix_uncheck);
    }

    @OnClick(R.id.rl_express_fix)
    public void onCheckExpressFix() {
        chooseFixAway(false, true, R.drawable.icon_door_fix_uncheck, R.drawable.icon_express_fix_check);
    }

    /**
     * Keeps the two flags, the two checkboxes and the two icons in step. Both callers pass
     * opposite booleans, so exactly one service type ends up selected.
     */
    private void chooseFixAway(boolean isChooseDoorFix, boolean isChooseExpressFix, int currentDoorFixDrawable, int currentExpressFixDrawable) {
        isDoorFix = isChooseDoorFix;
        isExpressFix = isChooseExpressFix;

        cbDoorFix.setChecked(isChooseDoorFix);
        cbExpressFix.setChecked(isChooseExpressFix);

        ivDoorFix.setImageResource(currentDoorFixDrawable);
        ivExpressFix.setImageResource(currentExpressFixDrawable);
    }

    @OnClick(R.id.tv_code)
    public void onGetCode() {
        // The trimmed phone is passed without any check here. The countdown does not start on the
        // tap; it waits for the presenter to call startGetCode.
        String phone = etPhone.getText().toString().trim();
        mPresenter.getVerificationCode(phone);
    }

    @OnClick(R.id.tv_accept_agreement)
    public void onAcceptAgreement() {
        cbAgreement.setChecked(!cbAgreement.isChecked());
    }

    @OnClick(R.id.ll_customer_agreement)
    public void go2CustomerAgreeMentUI() {
        // The agreement URL is read from preferences under "customeragreement", with the given
        // default used when nothing is stored.
        Utils.go2WebActivity(this, WebViewActivity.class, (String) SpUtil.get(this, "customeragreement", ""),
                getString(R.string.fix), getString(R.string.customer_agreement_title));
    }

    @OnClick(R.id.ll_fix_agreement)
    public void go2fIXAgreeMentUI() {
        // Same as the customer agreement, but reads the URL stored under "fixageement".
        Utils.go2WebActivity(this, WebViewActivity.class, (String) SpUtil.get(this, "fixageement", ""),
                getString(R.string.fix), getString(R.string.fix_agreement_title));
    }

    @OnClick(R.id.tv_confirm_order)
    public void onConfirmOrder() {
        String username = tvUsername.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String addesss = tvAddress.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String areaDetail = tvArea.getText().toString().trim();

        // Splits the area on single spaces. For example, "A B C" gives province A, city B and
        // district C; "A B" leaves district null; "A" leaves all three null. Two spaces in a row
        // produce an empty element, so "A  B" makes the city an empty string.
        String[] areas = areaDetail.split(" ");
        String provice = null;
        String city = null;
        String district = null;
        if (areas != null && areas.length > 1) {
            provice = areas[0];
            city = areas[1];
            district = areas.length > 2 ? areas[2] : null;
        }

        String remarks = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(remarks)) {
            remarks = "";
        }

        // Passes the three checkboxes themselves, so the presenter reads their checked state,
        // including any changes made by changeFixMethod.
        mPresenter.confirmOrder(username, phone, provice, city, district, addesss, fixbrandid, fixmodelid, modelcolorid,
                modeloperatorsid, modelproblemid, modelmalfunctionid, fixproblemid, fixmalfunctionid, code, remarks,
                cbDoorFix, cbExpressFix, cbAgreement);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A cancelled picker normally returns null data, which
        // changeFixMethod ignores.
        if (requestCode == REQUEST_CODE) {
            changeFixMethod(data);
        }
    }

    /**
     * Applies the address screen's reply. Only non-empty extras overwrite the shown text, and the
     * empty-address prompt always gives way to the address block. "expressfix" locks the choice to
     * express: the door row and both checkboxes become unclickable. "doorfix" selects door and
     * makes both rows clickable. Any other type leaves the selection as it was. Neither branch
     * updates isDoorFix or isExpressFix.
     */
    private void changeFixMethod(Intent data) {
        if (data != null) {
            String username = data.getStringExtra("username");
            String area = data.getStringExtra("area");
            String detail = data.getStringExtra("detail");
            String type = data.getStringExtra("ordertype");

            if (!TextUtils.isEmpty(username)) {
                tvUsername.setText(username);
            }
            if (!TextUtils.isEmpty(area)) {
                tvArea.setText(area);
            }
            if (!TextUtils.isEmpty(detail)) {
                tvAddress.setText(detail);
            }

            rlAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);

            if ("expressfix".equals(type)) {
                rlDoorFix.setClickable(false);
                rlExpressFix.setClickable(true);
                cbExpressFix.setChecked(true);
                cbExpressFix.setClickable(false);
                cbDoorFix.setChecked(false);
                cbDoorFix.setClickable(false);
                ivDoorFix.setImageResource(R.drawable.icon_door_fix_uncheck);
                ivExpressFix.setImageResource(R.drawable.icon_express_fix_check);

            } else if ("doorfix".equals(type)) {
                rlDoorFix.setClickable(true);
                rlExpressFix.setClickable(true);
                cbDoorFix.setChecked(true);
                cbExpressFix.setChecked(false);
                ivDoorFix.setImageResource(R.drawable.icon_door_fix_check);
                ivExpressFix.setImageResource(R.drawable.icon_express_fix_uncheck);
            }
        }
    }

    @Override
    public void onFixInfoSuccess(final List<FixInfoBean> fixInfoBeanList) {
        // A null or empty list changes nothing, and only the first bean is used. From here on the
        // code calls get(0) on the plan list, so that list must hold at least one plan.
        if (fixInfoBeanList != null && fixInfoBeanList.size() > 0) {
            mPlanList = fixInfoBeanList.get(0).getPlanlist();

            // With a single plan there is nothing to switch to, so the expander row is hidden and
            // onOpenOtherMethod cannot be reached.
            rlOtherMethod.setVisibility((mPlanList.size() == 1) ? View.GONE : View.VISIBLE);

            tvFixInfo.setText(getString(R.string.fix_phone) + " " + fixInfoBeanList.get(0).getStrmodel());
            tvTrouble.setText(getString(R.string.trouble) + " " + fixInfoBeanList.get(0).getMals());
            tvFixMethod.setText(getString(R.string.fix_method) + " " + mPlanList.get(0).getPlanname());
            tvGuara.setText(mPlanList.get(0).getWarrantydescription());
            // A null price shows the money sign followed by the "unknown" text instead of a
            // number.
            tvPrice.setText(mPlanList.get(0).getPlanprice() == null ? getString(R.string.money_sign) + " " + getString(R.string.unknow) :
                    getString(R.string.money_sign) + " " + mPlanList.get(0).getPlanprice());
            // The official price is hidden when it is null or exactly the string "0". A value such
            // as "0.00" is still shown, struck through.
            if (mPlanList.get(0).getOfficialprice() == null || "0".equals(mPlanList.get(0).getOfficialprice())) {
                llOffical.setVisibility(View.GONE);
            } else {
                llOffical.setVisibility(View.VISIBLE);
                tvOfficalPrice.setText(getString(R.string.money_sign) + " " + mPlanList.get(0).getOfficialprice());
            }

            // Copies every plan except index 0. For example, three plans give the adapter the
            // plans at indexes 1 and 2. The list and adapter are set up only in this case.
            if (mPlanList.size() > 1) {
                List<PlanBean> planBeanList = new ArrayList<>();
                for (int i = 0; i < mPlanList.size(); i++) {
                    if (i != 0) {
                        planBeanList.add(mPlanList.get(i));
                    }
                }

                mMethodAdapter = new OtherFixMethodAdapter(R.layout.item_other_method, planBeanList);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setAdapter(mMethodAdapter);
            }

            // Clears old tips first so a repeated callback does not stack duplicates. Each remark
            // then gets its own inflated tip row.
            llTips.removeAllViews();
            if (fixInfoBeanList.get(0).getFixInfoRemarks() != null && fixInfoBeanList.get(0).getFixInfoRemarks().size() > 0) {
                for (String s : fixInfoBeanList.get(0).getFixInfoRemarks()) {
                    TextView textView = (TextView) View.inflate(this, R.layout.item_fix_info_tips, null).findViewById(R.id.tv_title);
                    textView.setText(s);
                    llTips.addView(textView);
                }
            }
        }
    }

    @Override
    public void startGetCode() {
        // Starts the 60-second countdown on tvCode that was built in init.
        mCountDownTimer.start();
    }

    @Override
    public void onConfirmSuccess(String result) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // If parsing fails, the method returns above; optString returns "" for keys that are
        // absent.
        final String token = jsonObject.optString("token");
        final String orderno = jsonObject.optString("orderno");
        String title = jsonObject.optString("title");
        String msg = jsonObject.optString("msg");


        // The follow-up steps run only when the user taps the dialog's confirm button. token and
        // orderno are final so the listener can capture them.
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        confirmOrderSuccess(token, orderno);
                    }
                })
                .show();
    }

    /**
     * The phone is read from etPhone again at this moment, so an edit made after submitting would
     * be the value registered and stored.
     */
    private void confirmOrderSuccess(String token, String orderno) {

        //获得ANDROID sdk实例对象；
        MANService manService = MANServiceProvider.getService();
        manService.getMANAnalytics().userRegister(etPhone.getText().toString().trim());

        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Both callbacks are empty, so the outcome of binding the push account is ignored.
        pushService.bindAccount(etPhone.getText().toString().trim(), new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
        // Saves the order's token and the phone in preferences.
        SpUtil.put(this, "token", token);
        SpUtil.put(this, "phone", etPhone.getText().toString().trim());

        // EventBus delivers MAIN-mode events directly when posting from the main thread. So if
        // this activity is registered, onMessageEvent calls finish() here, and the rest of this
        // method, including starting the detail screen, still runs.
        EventBus.getDefault().post(new ConfirmOrderEvent());
        EventBus.getDefault().post(new FixInfoEvent());

        Intent intent = new Intent(this, FixOrderDetailActivity.class);
        intent.putExtra("ordersn", orderno);
        startActivity(intent);


    }

    /**
     * Measuring with UNSPECIFIED specs and 0 sizes gives the list's natural height with no limit.
     * That height is the target when the list opens.
     */
    private int getFoldedViewMeasureHeight() {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mRecyclerView.measure(w, h);
        return mRecyclerView.getMeasuredHeight();
    }

    private void animateOpen(RecyclerView recyclerView) {
        // The list is made visible before measuring and animating so its height can be seen
        // growing from 0.
        recyclerView.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(recyclerView, 0,
                getFoldedViewMeasureHeight());
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    private void animateClose(final RecyclerView recyclerView) {
        // The shrink starts from the current laid-out height. The list is set to GONE only after
        // the animation ends, and isAnimating is cleared then too.
        int origHeight = recyclerView.getHeight();
        ValueAnimator animator = createDropAnimator(recyclerView, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                recyclerView.setVisibility(View.GONE);
                isAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * On each frame the animated int is written into the view's layout height and the params are
     * reapplied to trigger a new layout. The duration is left at the ValueAnimator default. After
     * opening, the height stays fixed at the measured value.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FixInfoEvent event) {
        finish();
    }

    @Override
    public void finish() {
        // Covers every exit path, including finish() called from onMessageEvent.
        super.finish();
        // Hides the keyboard when the input method is active and a view still holds focus, using
        // the focused view's window token.
        if (mInputMethodManager.isActive() && FixFillTroubleInfoActivity.this.getWindow().getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(
                    FixFillTroubleInfoActivity.this.getWindow().getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if init never ran. Cancelling it stops ticks from updating tvCode
        // after the screen is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
