/*
 * One callback through which the view gets capital-detail records, as a non-null list of
 * UserAccountRecordBean.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserAccountRecordBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ICapitalDetailView extends BaseView {

    void showCapitalRecords(@NotNull List<UserAccountRecordBean> list);
}
