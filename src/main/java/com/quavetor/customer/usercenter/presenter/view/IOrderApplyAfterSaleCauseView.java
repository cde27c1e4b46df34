/*
 * Callbacks for an after-sale cause form: a success bean for the application, the modify-order
 * data, a QiNiuTokenBean for uploads, and general order data as a further result. Every argument
 * is marked @NotNull, so callers are expected to pass non-null beans.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.OrderGeneralDataBean;
import com.quavetor.customer.base.data.bean.QiNiuTokenBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.ApplyAfterSaleCauseSucessBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean;

import org.jetbrains.annotations.NotNull;

public interface IOrderApplyAfterSaleCauseView extends BaseView {

    void showApplyCauseSuccess(@NotNull ApplyAfterSaleCauseSucessBean result);

    void showApplyModifyResult(@NotNull UserOrderModifyBean result);

    void showUploadToken(@NotNull QiNiuTokenBean result);

    void showApplyGeneralResult(@NotNull OrderGeneralDataBean result);
}
