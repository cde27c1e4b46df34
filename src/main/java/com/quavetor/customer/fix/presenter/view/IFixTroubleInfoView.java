/*
 * Callbacks for a trouble-info view: a presenter delivers the trouble info and rate info beans,
 * plus lists of plan items and of methods, each through its own method.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixMethodBean;
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean;
import com.quavetor.customer.fix.data.bean.FixRateInfoBean;
import com.quavetor.customer.fix.data.bean.FixTroubleInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixTroubleInfoView extends BaseView {

    void showTroubleInfo(@NotNull FixTroubleInfoBean result);

    void showRateInfo(@NotNull FixRateInfoBean result);

    void showPlanItems(@NotNull List<FixPlanItemInfoBean> planItems);

    void showMethods(@NotNull List<FixMethodBean> methods);
}
