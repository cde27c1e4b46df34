/*
 * Complaint-or-suggestion detail view: receives the detail bean, plus two independent booleans,
 * one for loading progress and one for while a reply is in progress.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionDetailBean;

import org.jetbrains.annotations.NotNull;

public interface IComplaintSuggestionDetailView extends BaseView {

    void showSuggestionDetail(@NotNull UserComplaintSuggestionDetailBean result);

    void setSuggestionLoading(boolean isShow);

    void setSuggestionReplying(boolean isReplying);
}
