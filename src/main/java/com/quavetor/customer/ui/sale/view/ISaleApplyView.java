/*
 * After-sale apply view: receives the list bean, an int send-repair flag and the confirm result
 * string.
 */
package com.quavetor.customer.ui.sale.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.sale.bean.AfterSaleBean;

public interface ISaleApplyView extends BaseLoadView {
    void onGetSaleListSuccess(AfterSaleBean bean);
    void isSendRepair(int isSend);
    void onConfirmSuccess(String result);
}
