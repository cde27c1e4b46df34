/*
 * Callbacks for a main page view: a presenter delivers the page info, open-city data,
 * worker-coming data and the location city as beans marked non-null.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixMainNewPageInfoBean;
import com.quavetor.customer.fix.data.bean.FixOpenCityBean;
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean;
import com.quavetor.customer.fix.data.bean.OpenCityBean;

import org.jetbrains.annotations.NotNull;

public interface IFixNewView extends BaseView {

    void showMainPage(@NotNull FixMainNewPageInfoBean result);

    void showOpenCity(@NotNull FixOpenCityBean result);

    void showWorkerComing(@NotNull FixWorkerComingBean result);

    void showLocationCity(@NotNull OpenCityBean result);

    /**
     * The tag string arrives alongside the bean here and in showUserCenterInfo, unlike the other
     * callbacks in this interface.
     */
    void showDuiBaUrl(@NotNull String tag, @NotNull DuiBaUrlBean result);

    void showUserCenterInfo(@NotNull String tag, @NotNull UserCenterInfoBean result);
}
