/*
 * One callback that passes the view a non-null UserComplaintSuggestionBean as the complaint
 * result.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean;

import org.jetbrains.annotations.NotNull;

public interface IComplaintView extends BaseView {

    void showComplaintResult(@NotNull UserComplaintSuggestionBean result);
}
