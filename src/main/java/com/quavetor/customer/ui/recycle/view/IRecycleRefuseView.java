/*
 * Callbacks driven by RecycleRefusePresenter: the reason list, a confirmation prompt carrying the
 * validated form values, and final refusal success.
 */
package com.quavetor.customer.ui.recycle.view;

import com.quavetor.customer.base.view.BaseLoadView;

import java.util.List;

public interface IRecycleRefuseView extends BaseLoadView {
    void onGetRefuseTypeListSuccess(List<String> bean);

    void onConfirmRecycleRefuseTip(String applyid, String refuseType, String reason, String provice, String citytown, String countryarea, String address);

    void onRecycleRefuseSuccess();
}
