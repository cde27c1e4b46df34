/*
 * Callbacks for a main page view: a presenter delivers user center info, the main page info,
 * open-city data and worker-coming data as beans. It also calls hideRefresh, which takes no data.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixMainPageInfoBean;
import com.quavetor.customer.fix.data.bean.FixOpenCityBean;
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean;

import org.jetbrains.annotations.NotNull;

public interface IFixView extends BaseView {

    void showUserCenterInfo(@NotNull UserCenterInfoBean result);

    void showMainPage(@NotNull FixMainPageInfoBean result);

    void showOpenCity(@NotNull FixOpenCityBean result);

    void showWorkerComing(@NotNull FixWorkerComingBean result);

    void hideRefresh();

}
