/*
 * Single callback through which a presenter hands the view a loaded rate info bean.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixRateInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IFixCommentView extends BaseView {

    void showRateInfo(@NotNull FixRateInfoBean result);
}
