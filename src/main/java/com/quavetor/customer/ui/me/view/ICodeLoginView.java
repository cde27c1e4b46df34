/*
 * A screen implements this to receive the success string when a login succeeds.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseView;

public interface ICodeLoginView extends BaseView{

    void onLoginSuccess(String s);

}
