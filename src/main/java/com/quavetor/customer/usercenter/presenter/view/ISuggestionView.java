/*
 * Takes the UserComplaintSuggestionBean that all four addNew methods in UserCenterService emit,
 * with or without files.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean;

import org.jetbrains.annotations.NotNull;

public interface ISuggestionView extends BaseView {
    void showSuggestionResult(@NotNull UserComplaintSuggestionBean result);
}
