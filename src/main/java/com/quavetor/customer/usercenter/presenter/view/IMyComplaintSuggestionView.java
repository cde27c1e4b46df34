/*
 * One callback that gives the view the user's complaints and suggestions as a single non-null
 * UserMyComplaintSuggestionBean.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserMyComplaintSuggestionBean;

import org.jetbrains.annotations.NotNull;

public interface IMyComplaintSuggestionView extends BaseView {

    void showMyComplaints(@NotNull UserMyComplaintSuggestionBean result);
}
