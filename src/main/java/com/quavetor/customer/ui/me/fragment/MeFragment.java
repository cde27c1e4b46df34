/*
 * Fragment for the profile tab, which switches between a logged-in and a logged-out header and
 * sends taps to other screens. init reads the saved token and phone from SpUtil to pick the
 * header. Most click handlers read the same token: an empty token opens CodeLoginActivity, and any
 * other value opens the chosen screen. Two EventBus subscribers keep the header current:
 * ConfirmOrderEvent shows the logged-in look, and LoginOutEvent restores the logged-out look and
 * removes the saved token and phone. init and both subscribers need tvClickLogin and ivHead to be
 * bound first.
 */
package com.quavetor.customer.ui.me.fragment;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.BaseFragment;
import com.quavetor.customer.ui.fix.activity.FixStoreAddressActivity;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity;
import com.quavetor.customer.ui.me.activity.DeviceActivity;
import com.quavetor.customer.ui.me.activity.FreeBackActivity;
import com.quavetor.customer.ui.me.activity.MyOrderActivity;
import com.quavetor.customer.ui.me.activity.SettingActivity;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.me.bean.event.LoginOutEvent;
import com.quavetor.customer.ui.sale.activity.SaleServiceActivity;
import com.quavetor.customer.util.ShareUtil;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {

    /**
     * Assigned by the view binder's bind and set back to null by its unbind.
     */
    @Bind(R.id.tv_click_login)
    TextView tvClickLogin;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;

    @Override
    public boolean hasEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void init() {
        // The stored token is the only sign of a login: any non-empty value counts as logged in,
        // and the "" default means a missing key takes the logged-out branch.
        String token = (String) SpUtil.get(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            String phone = (String) SpUtil.get(mContext, "phone", "");
            // With a token but no saved phone, the text keeps the layout's text while the image
            // still shows the logged-in head.
            if (!TextUtils.isEmpty(phone)) {
                tvClickLogin.setText(phone);
            }
            ivHead.setImageResource(R.drawable.icon_head);
        }else {
            ivHead.setImageResource(R.drawable.icon_head_default);
        }
    }

    /**
     *进入我的订单界面
     */
    @OnClick(R.id.ll_my_order)
    public void go2MyOrderUI() {
        // Example: with no "token" key the lookup returns "", isEmpty is true, and the user goes
        // to CodeLoginActivity instead of MyOrderActivity.
        String token = (String) SpUtil.get(mContext, "token", "");
        if (TextUtils.isEmpty(token)) {
            //进入登录界面
            Utils.go2Activity(mContext, CodeLoginActivity.class);
        }else {
            //跳转至我的订单界面
            Utils.go2Activity(mContext, MyOrderActivity.class);
        }
    }

    /**
     *进入我的钱包界面
     */
    @OnClick(R.id.ll_my_favor)
    public void go2MyFavorUI() {
        String token = (String) SpUtil.get(mContext, "token", "");
        if (TextUtils.isEmpty(token)) {
            //进入登录界面
            Utils.go2Activity(mContext, CodeLoginActivity.class);
        }else {
            //进入钱包管理界面
            Utils.go2Activity(mContext, WalletInfoActivity.class);
        }
    }

    /**
     *加入我们
     */
    @OnClick(R.id.sv_raise)
    public void go2Raise() {
        // The layout is inflated with a null parent because the dialog supplies its own container.
        View view = View.inflate(mContext, R.layout.dialog_raise, null);
        // The cast needs mContext to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        final AlertDialog dialog = new AlertDialog.Builder((FragmentActivity) mContext)
                .setCancelable(false)
                .setView(view)
                .show();
        TextView tvRefuse = (TextView) view.findViewById(R.id.tv_refuse);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     *购物车暂未开放提示
     */
    @OnClick(R.id.ll_cart)
    public void go2CartUI() {
        // Shows a warning and needs no login, since no screen is opened.
        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(mContext.getString(R.string.no_open))
                .show();
    }

    /**
     *进入售后服务界面
     */
    @OnClick(R.id.sv_sale)
    public void go2SaleUI() {
        String token = (String) SpUtil.get(mContext, "token", "");
        if (TextUtils.isEmpty(token)) {
            //进入登录界面
            Utils.go2Activity(mContext, CodeLoginActivity.class);
        }else {
            //跳转至售后服务界面
            Utils.go2Activity(mContext, SaleServiceActivity.class);
        }
    }

    /**
     *联系客服
     */
    @OnClick(R.id.sv_customer)
    public void contactCustomerUI() {
        // The customer service number comes from the "contact" key; if none is stored, the tap
        // does nothing.
        String phone = (String) SpUtil.get(mContext, "contact", "");
        if (!TextUtils.isEmpty(phone)) {
            Utils.contact(mContext, phone);
        }
    }

    /**
     *意见反馈
     */
    @OnClick(R.id.sv_feedback)
    public void goFeedBackUI() {
        String token = (String) SpUtil.get(mContext, "token", "");
        if (TextUtils.isEmpty(token)) {
            //进入登录界面
            Utils.go2Activity(mContext, CodeLoginActivity.class);
        }else {
            //跳转至反馈界面
            Utils.go2Activity(mContext, FreeBackActivity.class);
        }
    }

    /**
     *进入设置界面
     */
    @OnClick(R.id.iv_set)
    public void go2SetUI() {
        // Settings, device check and store address open without checking the token.
        Utils.go2Activity(mContext, SettingActivity.class);
    }

    /**
     * 进入设备检测
     */
    @OnClick(R.id.sv_device_check)
    public void go2SetCheckUI() {
        Utils.go2Activity(mContext, DeviceActivity.class);
    }

    /**
     *门店维修地址
     */
    @OnClick(R.id.sv_address)
    public void go2StoreAddressUI() {
        Utils.go2Activity(mContext, FixStoreAddressActivity.class);
    }

    /**
     *跳转到登录界面
     */
    @OnClick({R.id.iv_head, R.id.tv_click_login})
    public void go2Login() {
        String token = (String) SpUtil.get(mContext, "token", "");
        // When a token exists, the tap does nothing, because the user is already logged in.
        if (TextUtils.isEmpty(token)) {
            //进入登录界面
            Utils.go2Activity(mContext, CodeLoginActivity.class);
        }
    }

    /**
     *我要分享
     */
    @OnClick(R.id.sv_share)
    public void share() {
        ShareUtil.showShare(mContext);
    }

    /**
     * Delivered on the main thread because it changes views. Unlike init, it sets the text even
     * when the stored phone is "", which blanks the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfirmOrderEvent orderEvent) {
        ivHead.setImageResource(R.drawable.icon_head);
        tvClickLogin.setText((CharSequence) SpUtil.get(mContext, "phone", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LoginOutEvent outEvent) {
        ivHead.setImageResource(R.drawable.icon_head_default);
        // After the two keys are removed, every token check in this class reads "" and sends the
        // user to the login screen.
        tvClickLogin.setText(getString(R.string.click_login));
        SpUtil.remove(mContext, "token");
        SpUtil.remove(mContext, "phone");
    }
}
