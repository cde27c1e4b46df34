/*
 * A loading-capable view that receives the WalletInfoBean once its presenter's request succeeds.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.me.bean.WalletInfoBean;

public interface IWalletInfoView extends BaseLoadView {
    void onGetWalletInfoSuccess(WalletInfoBean walletInfo);
}
