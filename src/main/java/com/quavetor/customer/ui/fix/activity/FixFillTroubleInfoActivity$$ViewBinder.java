/*
 * Wires the repair-form activity to its layout: bind looks up each view by resource id, stores it
 * in the matching field on the target and attaches click listeners that forward taps to the
 * target's handler methods. bind fills 27 fields and attaches listeners to 10 views, which call 9
 * distinct methods because two views share one handler. unbind clears the same 27 fields. bind has
 * to run before the activity touches any of these fields, and after unbind the fields are null
 * again.
 */
package com.quavetor.customer.ui.fix.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

/**
 * The type parameter accepts the activity or any subclass of it, so handlers and fields resolve on
 * whatever concrete target is passed in.
 */
public class FixFillTroubleInfoActivity$$ViewBinder<T extends FixFillTroubleInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step calls findRequiredView and then castView. findRequiredView fails with the quoted
   * description when the id is absent from source, so a layout missing any of these ids stops
   * binding at that point. castView converts the view to the field's declared type. A single local
   * view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onAddAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // A debouncing listener drops extra clicks that arrive before it re-enables itself. This keeps
    // a rapid double tap from opening the address screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddAddress();
      }
    });
    // This view and ll_address both call onAddAddress, so the empty-address prompt and the filled
    // address block open the same screen.
    view = finder.findRequiredView(source, R.id.rl_add_address, "field 'rlAddAddress' and method 'onAddAddress'");
    target.rlAddAddress = finder.castView(view, R.id.rl_add_address, "field 'rlAddAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddAddress();
      }
    });
    // Tapping this row expands or collapses the list of alternative plans in the activity.
    view = finder.findRequiredView(source, R.id.rl_other_method, "field 'rlOtherMethod' and method 'onOpenOtherMethod'");
    target.rlOtherMethod = finder.castView(view, R.id.rl_other_method, "field 'rlOtherMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOpenOtherMethod();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_door_fix, "field 'ivDoorFix'");
    target.ivDoorFix = finder.castView(view, R.id.iv_door_fix, "field 'ivDoorFix'");
    view = finder.findRequiredView(source, R.id.iv_express_fix, "field 'ivExpressFix'");
    target.ivExpressFix = finder.castView(view, R.id.iv_express_fix, "field 'ivExpressFix'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_fix_info, "field 'tvFixInfo'");
    target.tvFixInfo = finder.castView(view, R.id.tv_fix_info, "field 'tvFixInfo'");
    view = finder.findRequiredView(source, R.id.tv_trouble, "field 'tvTrouble'");
    target.tvTrouble = finder.castView(view, R.id.tv_trouble, "field 'tvTrouble'");
    view = finder.findRequiredView(source, R.id.cb_door_fix, "field 'cbDoorFix'");
    target.cbDoorFix = finder.castView(view, R.id.cb_door_fix, "field 'cbDoorFix'");
    view = finder.findRequiredView(source, R.id.cb_express_fix, "field 'cbExpressFix'");
    target.cbExpressFix = finder.castView(view, R.id.cb_express_fix, "field 'cbExpressFix'");
    view = finder.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement'");
    target.cbAgreement = finder.castView(view, R.id.cb_agreement, "field 'cbAgreement'");
    view = finder.findRequiredView(source, R.id.tv_fix_method, "field 'tvFixMethod'");
    target.tvFixMethod = finder.castView(view, R.id.tv_fix_method, "field 'tvFixMethod'");
    view = finder.findRequiredView(source, R.id.tv_guara, "field 'tvGuara'");
    target.tvGuara = finder.castView(view, R.id.tv_guara, "field 'tvGuara'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_offical_price, "field 'tvOfficalPrice'");
    target.tvOfficalPrice = finder.castView(view, R.id.tv_offical_price, "field 'tvOfficalPrice'");
    // The code button is bound both as a field, which the countdown timer updates, and as a click
    // target that requests a verification code.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onGetCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetCode();
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
    // Both service-type rows get a field binding as well as a listener, because the activity later
    // changes their clickable state directly.
    view = finder.findRequiredView(source, R.id.rl_door_fix, "field 'rlDoorFix' and method 'onCheckDoorFix'");
    target.rlDoorFix = finder.castView(view, R.id.rl_door_fix, "field 'rlDoorFix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckDoorFix();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_express_fix, "field 'rlExpressFix' and method 'onCheckExpressFix'");
    target.rlExpressFix = finder.castView(view, R.id.rl_express_fix, "field 'rlExpressFix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCheckExpressFix();
      }
    });
    view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = finder.findRequiredView(source, R.id.ll_offical, "field 'llOffical'");
    target.llOffical = finder.castView(view, R.id.ll_offical, "field 'llOffical'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // From here on, the views are looked up only to attach a listener and are stored in no field,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_accept_agreement, "method 'onAcceptAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAcceptAgreement();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_customer_agreement, "method 'go2CustomerAgreeMentUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go2CustomerAgreeMentUI();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fix_agreement, "method 'go2fIXAgreeMentUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go2fIXAgreeMentUI();
      }
    });
    // The submit button has no field and only forwards the tap to onConfirmOrder.
    view = finder.findRequiredView(source, R.id.tv_confirm_order, "method 'onConfirmOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirmOrder();
      }
    });
  }

  /**
   * Sets every field filled by bind back to null. The click listeners stay attached to the views
   * and still hold the target.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.llAddress = null;
    target.rlAddAddress = null;
    target.rlOtherMethod = null;
    target.ivDoorFix = null;
    target.ivExpressFix = null;
    target.tvUsername = null;
    target.tvArea = null;
    target.tvAddress = null;
    target.tvFixInfo = null;
    target.tvTrouble = null;
    target.cbDoorFix = null;
    target.cbExpressFix = null;
    target.cbAgreement = null;
    target.tvFixMethod = null;
    target.tvGuara = null;
    target.tvPrice = null;
    target.tvOfficalPrice = null;
    target.tvCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.llTips = null;
    target.rlDoorFix = null;
    target.rlExpressFix = null;
    target.etDesc = null;
    target.llOffical = null;
    target.mRecyclerView = null;
  }
}
