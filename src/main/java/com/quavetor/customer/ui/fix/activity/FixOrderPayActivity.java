/*
 * Screen where the user picks a coupon and a payment channel for an order and then starts payment.
 * init reads the order number and coupon list from the launching intent. It builds a header view
 * holding the channel rows and coupon controls and places it above the coupon list. The choices
 * are kept in type and fixcouponid, which confirmPay hands to the presenter together with the
 * check boxes. The view callbacks onWxPaySuccess and onApliyPaySuccess take payment data as
 * strings and launch the WeChat or Alipay client. A successful Alipay result posts an
 * OrderDetailEvent and closes the screen, and an OrderPayEvent from the bus also closes it.
 */
package com.quavetor.customer.ui.fix.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.fix.bean.CouponInfo;
import com.quavetor.customer.ui.fix.bean.PayResult;
import com.quavetor.customer.ui.fix.bean.event.OrderDetailEvent;
import com.quavetor.customer.ui.fix.bean.event.OrderPayEvent;
import com.quavetor.customer.ui.fix.presenter.FixOrderPayPresenter;
import com.quavetor.customer.ui.fix.view.IFixOrderPayView;
import com.quavetor.customer.ui.me.activity.MyFavorActivity;
import com.quavetor.customer.ui.me.adapter.CoupontAdapter;
import com.quavetor.customer.util.UIUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FixOrderPayActivity extends RxBaseMvpActivity<IFixOrderPayView, FixOrderPayPresenter>
        implements IFixOrderPayView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    RelativeLayout rlCoupon;
    RelativeLayout rlWx, rlAlipy;
    LinearLayout llExchange;
    ImageView ivCoupon;

    /**
     * chooseAlipay and chooseWx keep these two boxes in opposite states, and they are passed as
     * they are to the presenter.
     */
    CheckBox cbAlipay, cbWx;
    TextView tvChange;

    CoupontAdapter mCoupontAdapter;
    ArrayList<CouponInfo> mCouponList;
    /**
     * Order number, read from the "ordersn" intent extra.
     */
    String orderSn;

    View headView;

    /**
     * Payment channel, "aliPay" or "wxPayApp". Only the two choose methods set it, so it stays
     * null until a channel row is tapped.
     */
    String type;

    /**
     * Id of the coupon to apply, where 0 means no coupon. It is set to the first coupon's id when
     * a list is shown, to a tapped coupon's id, or back to 0 by unUseCoupon.
     */
    int fixcouponid = 0;
    private IWXAPI api;

    @Override
    public int leftText() {
        return R.string.order_detail;
    }

    @Override
    public int titleText() {
        return R.string.order_pay;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);

    }

    @Override
    public void init() {
        // The WeChat handle is created first because onWxPaySuccess depends on it.
        api = WXAPIFactory.createWXAPI(UIUtils.getContext(), "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // Must run before initCouponList, because showViewByConponList changes rlCoupon and
        // llExchange and the adapter adds headView as its header.
        initHeadView();
        orderSn = getIntent().getStringExtra("ordersn");
        // The list may be null or empty; the coupon row is then hidden and the exchange link is
        // shown instead.
        mCouponList = (ArrayList<CouponInfo>) getIntent().getSerializableExtra("coupont");

        initCouponList();
    }

    private void initHeadView() {
        // Inflated with no parent and attached later as the adapter's header, so all of these
        // views live inside the recycler view.
        headView = View.inflate(this, R.layout.item_pay_head, null);
        rlCoupon = (RelativeLayout) headView.findViewById(R.id.rl_coupon);
        rlWx = (RelativeLayout) headView.findViewById(R.id.rl_wx);
        rlAlipy = (RelativeLayout) headView.findViewById(R.id.rl_alipay);
        llExchange = (LinearLayout) headView.findViewById(R.id.ll_exchange);
        ivCoupon = (ImageView) headView.findViewById(R.id.iv_coupon);
        cbAlipay = (CheckBox) headView.findViewById(R.id.cb_alipay);
        cbWx = (CheckBox) headView.findViewById(R.id.cb_wx);
        tvChange = (TextView) headView.findViewById(R.id.tv_exchange);

        rlWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseWx();
            }
        });

        rlAlipy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAlipay();
            }
        });

        // Tapping the coupon row clears the coupon choice; it does not open a picker.
        rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unUseCoupon();
            }
        });

        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go2Excahnge();
            }
        });
    }

    private void initCouponList() {
        showViewByConponList(mCouponList);
        // The adapter wraps the same list object, so the selected flag set on its first element
        // just before shows in the first coupon row.
        mCoupontAdapter = new CoupontAdapter(R.layout.item_coupon, mCouponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mCoupontAdapter);
        mCoupontAdapter.setOnItemClickListener(onItemClickListener);
        // With the header at adapter position 0, coupon i sits at row i + 1, which is why every
        // notifyItemChanged adds one.
        mCoupontAdapter.addHeaderView(headView);


    }

    private void showViewByConponList(ArrayList<CouponInfo> couponList) {
        if (couponList != null && couponList.size() > 0) {
            // Example: for coupons [A with id 7, B with id 9], fixcouponid becomes 7 and A is
            // marked selected.
            fixcouponid = couponList.get(0).getFixcoupon_id(); //默认使用第一张优惠券
            couponList.get(0).setSelected(true);
            rlCoupon.setVisibility(View.VISIBLE);
            llExchange.setVisibility(View.GONE);

        } else {
            rlCoupon.setVisibility(View.GONE);
            llExchange.setVisibility(View.VISIBLE);
        }
    }

    private void go2Excahnge() {
        // onExchangeEvent is where a posted coupon list refreshes this screen.
        Intent intent = new Intent(this, MyFavorActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_confirm_pay)
    public void confirmPay() {
        // The coupon id is 0 when no coupon is chosen.
        mPresenter.payInfo(cbAlipay, cbWx, orderSn, type, fixcouponid);
    }

    public void chooseAlipay() {
        type = "aliPay";
        cbAlipay.setChecked(true);
        cbWx.setChecked(false);

    }

    public void chooseWx() {
        type = "wxPayApp";
        cbAlipay.setChecked(false);
        cbWx.setChecked(true);
    }

    public void unUseCoupon() {
        // An id of 0 means no coupon. ivCoupon becomes visible as the mark for this choice, and
        // onItemClick hides it again.
        fixcouponid = 0;
        ivCoupon.setVisibility(View.VISIBLE);
        for (CouponInfo couponInfo : mCoupontAdapter.getData()) {
            if (couponInfo.isSelected()) {
                mCoupontAdapter.getData()
                        .get(mCoupontAdapter.getData().indexOf(couponInfo)).setSelected(false);
                // +1 skips the header view
                mCoupontAdapter.notifyItemChanged(mCoupontAdapter.getData().indexOf(couponInfo) + 1);
                break;//因为每次之多有一张被选中，所以就循环一次,找出后，就可以退出循环
            }
        }
    }

    /**
     * position indexes the adapter data and does not count the header.
     */
    BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Picking a coupon hides the no-coupon mark.
            ivCoupon.setVisibility(View.GONE);
            //拿到 fixcoupon id
            fixcouponid = mCoupontAdapter.getData().get(position).getFixcoupon_id();

            //与上次选中的进行比较
            for (int i = 0; i < mCoupontAdapter.getData().size(); i++) {
                // Example: with three coupons and the first selected, tapping the third clears the
                // first and refreshes row 1, then selects the third and refreshes row 3. Tapping a
                // coupon that is already selected changes no flags.
                if (i != position && mCoupontAdapter.getData().get(i).isSelected()) {
                    mCoupontAdapter.getData().get(i).setSelected(false);
                    mCoupontAdapter.notifyItemChanged(i + 1);
                }
                if (i == position && !mCoupontAdapter.getData().get(i).isSelected()) {
                    mCoupontAdapter.getData().get(i).setSelected(true);
                    mCoupontAdapter.notifyItemChanged(i + 1);

                }

            }
        }
    };

    @Override
    public void onWxPaySuccess(String content) {
        // Payment starts only when the WeChat client is installed and supports the API; otherwise
        // a warning dialog asks the user to install it.
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
            try {
                // content must be a JSON object with appid, partnerid, prepayid, noncestr,
                // timestamp, package and sign. A missing key throws JSONException, which is only
                // printed, so no request is sent and no dialog appears.
                JSONObject json = new JSONObject(content);
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                api.registerApp("YOUR_WX_APP_ID");
                // No result callback for this request is handled here; the screen closes when an
                // OrderPayEvent arrives.
                api.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showNoWeiXinDialog();
        }
    }



    @Override
    public void onApliyPaySuccess(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on an io thread and its result is
        // observed on the main thread. bindUntilEvent ends the subscription on DESTROY, so no
        // dialog opens on a destroyed screen.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                PayTask alipay = new PayTask(FixOrderPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                e.onNext(result);
                e.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Map<String, String>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) throws Exception {
                        PayResult payResult = new PayResult(result);

                        // Only resultStatus "9000" counts as success. Any other status, including
                        // null, shows the failure dialog.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            showPaySuccessDialog();

                        } else {

                            showPayFailDialog();

                        }
                    }
                });


    }

    private void showPaySuccessDialog() {
        new cn.pedant.SweetAlert.SweetAlertDialog(this,cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE).setTitleText(getString(R.string.pay_success)).setConfirmText(getString(R.string.ok))
                .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The event is posted only after the user confirms the dialog, and then
                        // the screen closes.
                        EventBus.getDefault().post(new OrderDetailEvent());
                        finish();
                    }
                }).show();
    }

    private void showPayFailDialog() {
        // The screen stays open after this dialog, so the user can try paying again.
        new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE).setTitleText(getString(R.string.pay_fail)).setContentText(getString(R.string.pay_again)).show();
    }

    private void showNoWeiXinDialog() {
        new cn.pedant.SweetAlert.SweetAlertDialog(this, cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE).setTitleText(getString(R.string.tips)).setContentText(getString(R.string.please_install_weixin)).show();
    }

    /**
     * EventBus dispatches by the event's class, so this receives ArrayList events whatever their
     * element type. A null or empty list is ignored and the current coupons stay. Otherwise the
     * new list replaces the adapter data, and its first coupon becomes the default choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExchangeEvent(ArrayList<CouponInfo> datas) {
        if (datas != null && datas.size() > 0) {
            mCoupontAdapter.setNewData(datas);
            showViewByConponList(datas);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderPayEvent event) {
        // Any OrderPayEvent closes the screen, whatever it carries.
        finish();
    }



}
