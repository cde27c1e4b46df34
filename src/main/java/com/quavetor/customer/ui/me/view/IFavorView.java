/*
 * A BaseView that is handed a FavorInfo result when its presenter's request succeeds.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseView;
import com.quavetor.customer.ui.me.bean.FavorInfo;

public interface IFavorView extends BaseView {
    void onFavorSuccess(FavorInfo favorInfo);
}
