/*
 * Single callback through which a presenter hands the view a loaded user comment info bean.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean;

import org.jetbrains.annotations.NotNull;

public interface IFixUserCommentView extends BaseView {

    void showUserComment(@NotNull FixUserCommentInfoBean result);
}
