/*
 * Binds the views of the profile screen to a MeFragment with Butter Knife. bind looks up each
 * required view in the source by id, stores two of them in the target's fields, and gives each a
 * debouncing click listener that calls one target method. unbind clears those two fields again.
 * bind has to run before the fragment reads tvClickLogin or ivHead, and before any of its click
 * handlers can fire.
 */
package com.quavetor.customer.ui.me.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, so a layout without
    // tv_click_login fails here instead of later with a null field; the description string only
    // goes into that error message.
    view = (View) finder.findRequiredView(source, R.id.tv_click_login, "field 'tvClickLogin' and method 'go2Login'");
    target.tvClickLogin = finder.castView(view, R.id.tv_click_login, "field 'tvClickLogin'");
    // The debouncing listener drops a second click that arrives while the first one is still being
    // handled, so a fast double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2Login();
      }
    });
    // The head image and the login text both call go2Login, so tapping either one runs the same
    // token check.
    view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'go2Login'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2Login();
      }
    });
    // From here on, views are bound for clicks only: the fragment keeps no field for them, so
    // unbind has nothing of theirs to clear.
    view = (View) finder.findRequiredView(source, R.id.ll_my_order, "method 'go2MyOrderUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2MyOrderUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_my_favor, "method 'go2MyFavorUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2MyFavorUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_raise, "method 'go2Raise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2Raise();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_cart, "method 'go2CartUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2CartUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_sale, "method 'go2SaleUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2SaleUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_customer, "method 'contactCustomerUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.contactCustomerUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_feedback, "method 'goFeedBackUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedBackUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_set, "method 'go2SetUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2SetUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_device_check, "method 'go2SetCheckUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2SetCheckUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_address, "method 'go2StoreAddressUI'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2StoreAddressUI();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sv_share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  /**
   * Only the two fields assigned in bind are set back to null; the click listeners attached in
   * bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvClickLogin = null;
    target.ivHead = null;
  }
}
