/*
 * A loading-capable view that receives the WalletPresentAccountBean list on success and is told
 * when deleting one of those accounts succeeds.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.me.bean.WalletPresentAccountBean;

import java.util.List;

public interface IWalletPresentAccountView extends BaseLoadView{

    void onGetWalletPresentAccountSuccess(List<WalletPresentAccountBean> walletPresentAccountBeanList);

    void onDeleteWalletPresentAccountSuccess();
}
