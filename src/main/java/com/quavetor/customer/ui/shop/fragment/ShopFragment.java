/*
 * Shop page shown in a web view: the title comes from the shop string resource, and the URL is
 * read through SpUtil under the Contanst.SHOP key.
 */
package com.quavetor.customer.ui.shop.fragment;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.BaseWebViewFragment;
import com.quavetor.customer.util.Contanst;
import com.quavetor.customer.util.SpUtil;

/**
 * description  ：商城页面
 */
public class ShopFragment extends BaseWebViewFragment {

    @Override
    public String getTitle() {
        return mContext.getString(R.string.shop);
    }

    @Override
    public String url() {
        // The cast assumes that whatever is stored under SHOP is a String.
        return (String) SpUtil.get(mContext, Contanst.SHOP, "");
    }

}
