/*
 * Single callback through which a presenter hands the view a non-null list of headline beans.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.HeadLineBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixHeadLineView extends BaseView {

    void showHeadLines(@NotNull List<HeadLineBean> headLineBeens);
}
