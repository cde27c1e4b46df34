/*
 * Callbacks for a recycle check-report screen: the loaded report, and notice that agreeing to the
 * sale succeeded.
 */
package com.quavetor.customer.ui.recycle.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.recycle.bean.RecycleCheckRepostBean;

public interface IRecycleCheckReportView extends BaseLoadView {
    void onGetRecycleCheckReportSuccess(RecycleCheckRepostBean bean);

    void onAgreeSellingSuccess();
}
