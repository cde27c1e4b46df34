/*
 * A loading-capable view that receives the list of WalletCapitalDetailBean entries once its
 * presenter's request succeeds.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.me.bean.WalletCapitalDetailBean;

import java.util.List;

public interface IWalletCapitalDetailView extends BaseLoadView{

    void onGetWalletCapitalDetailSuccess(List<WalletCapitalDetailBean> walletCapitalDetailBean);
}
