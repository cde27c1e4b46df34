/*
 * Each callback matches one service result: showCornTitle takes creditsIndex's MyCorntitleBean and
 * showCornDetailList takes getCornDetailList's list. Unlike in IUserCenterView, showDuiBaMallUrl
 * gets no login flag.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.MyCorntitleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MyCornView extends BaseView {
    void showCornTitle(@NotNull MyCorntitleBean bean);

    void showCornDetailList(@NotNull List<CornDetailBean> beanList);

    void showDuiBaMallUrl(@NotNull DuiBaUrlBean urlBean);
}
