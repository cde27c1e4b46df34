/*
 * Connects the place-order screen's layout to its activity. bind looks up each required view by id
 * in source, stores it in the matching field of target, and hooks click handlers that call the
 * activity's methods. unbind clears those fields again. bind must run after the layout has been
 * inflated, because every lookup here is required; unbind is meant for when the screen is torn
 * down.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

/**
 * The type parameter accepts RecyclePlaceOrderActivity or any subclass. That lets the same binder
 * fill the package-visible view fields and reach the click methods that the activity declares.
 */
public class RecyclePlaceOrderActivity$$ViewBinder<T extends RecyclePlaceOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local variable view is reused for every lookup. Each castView call happens before
   * any listener is set, so the field already holds the view by the time a click can forward to
   * the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout. The description string names both
    // the field and the handler method, so a failure shows which binding broke.
    view = finder.findRequiredView(source, R.id.ll_show_detail, "field 'llShowDetail' and method 'onShowDetail'");
    target.llShowDetail = finder.castView(view, R.id.ll_show_detail, "field 'llShowDetail'");
    // The anonymous listener captures the final target and forwards each accepted click to the
    // activity's no-argument handler. DebouncingOnClickListener filters out rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowDetail();
      }
    });
    // Views from here on, until the next handler, only get a field and no click listener.
    view = finder.findRequiredView(source, R.id.ll_phone_info, "field 'llPhoneInfo'");
    target.llPhoneInfo = finder.castView(view, R.id.ll_phone_info, "field 'llPhoneInfo'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tagFlowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.tagFlowLayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onGetVerificationCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerificationCode();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_get_code, "field 'llGetCode'");
    target.llGetCode = finder.castView(view, R.id.ll_get_code, "field 'llGetCode'");
    view = finder.findRequiredView(source, R.id.tv_provice, "field 'tvProvice' and method 'onChooseProvice'");
    target.tvProvice = finder.castView(view, R.id.tv_provice, "field 'tvProvice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseProvice();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onChooseCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onChooseArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseArea();
      }
    });
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.rg_recycle, "field 'rgRecycle'");
    target.rgRecycle = finder.castView(view, R.id.rg_recycle, "field 'rgRecycle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'rcvOpenCity'");
    target.rcvOpenCity = finder.castView(view, R.id.recyclerView, "field 'rcvOpenCity'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.buttom_space, "field 'buttomSpace'");
    target.buttomSpace = finder.castView(view, R.id.buttom_space, "field 'buttomSpace'");
    view = finder.findRequiredView(source, R.id.rg_machine, "field 'rgMachine'");
    target.rgMachine = finder.castView(view, R.id.rg_machine, "field 'rgMachine'");
    view = finder.findRequiredView(source, R.id.et_machine_from, "field 'etMachineFrom'");
    target.etMachineFrom = finder.castView(view, R.id.et_machine_from, "field 'etMachineFrom'");
    // vsMail is bound while it is still an uninflated ViewStub. The password field inside it is
    // not bound here: the activity inflates the stub and looks that field up on its own.
    view = finder.findRequiredView(source, R.id.vs_mail, "field 'vsMail'");
    target.vsMail = finder.castView(view, R.id.vs_mail, "field 'vsMail'");
    view = finder.findRequiredView(source, R.id.tv_get_price, "field 'tvGetPrice'");
    target.tvGetPrice = finder.castView(view, R.id.tv_get_price, "field 'tvGetPrice'");
    view = finder.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onServiceAgreement'");
    target.tvServiceAgreement = finder.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceAgreement();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.ll_store_address, "field 'llStoreAddress'");
    target.llStoreAddress = finder.castView(view, R.id.ll_store_address, "field 'llStoreAddress'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress'");
    target.tvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'");
    view = finder.findRequiredView(source, R.id.tv_hot_line, "field 'tvHotLine'");
    target.tvHotLine = finder.castView(view, R.id.tv_hot_line, "field 'tvHotLine'");
    view = finder.findRequiredView(source, R.id.tv_business_time, "field 'tvBusinessTime'");
    target.tvBusinessTime = finder.castView(view, R.id.tv_business_time, "field 'tvBusinessTime'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // tv_accept_agreement and bt_commit are bound only for their clicks, so neither has a field in
    // the activity and neither appears in unbind.
    view = finder.findRequiredView(source, R.id.tv_accept_agreement, "method 'onAcceptAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptAgreement();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * unbind sets every field that bind filled back to null, in the same set. It does not remove the
   * click listeners, which keep their reference to target for as long as the views live.
   */
  @Override
  public void unbind(T target) {
    target.llShowDetail = null;
    target.llPhoneInfo = null;
    target.ivIcon = null;
    target.tvModel = null;
    target.tvPrice = null;
    target.mFlowLayout = null;
    target.etUsername = null;
    target.etPhone = null;
    target.tvPhone = null;
    target.tvCode = null;
    target.llGetCode = null;
    target.tvProvice = null;
    target.tvCity = null;
    target.tvArea = null;
    target.etDetail = null;
    target.rgRecycle = null;
    target.rcvOpenCity = null;
    target.etCode = null;
    target.llAddress = null;
    target.buttomSpace = null;
    target.rgMachine = null;
    target.etMachineFrom = null;
    target.vsMail = null;
    target.tvGetPrice = null;
    target.tvServiceAgreement = null;
    target.cbAgreement = null;
    target.llStoreAddress = null;
    target.tvStoreAddress = null;
    target.tvHotLine = null;
    target.tvBusinessTime = null;
    target.llContent = null;
  }
}
