/*
 * An item holder with three actions: open the store address screen, open a web page at the stored
 * service URL, or contact the hotline cached in shared preferences.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.base.holder.BaseViewHolder;
import com.quavetor.customer.ui.fix.activity.FixStoreAddressActivity;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;

public class FixComplainHolder extends BaseViewHolder {

    String mServiceUrl;

    public FixComplainHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void setData(String url) {
        // Only the first non-null URL is kept. Later calls with a different URL are ignored, while
        // a null argument leaves the field open for a later value.
        if(mServiceUrl==null){
            mServiceUrl = url;
        }
    }

    @OnClick(R.id.ll_door_address)
    public void go2DoorAddress(){
        Utils.go2Activity(mContext, FixStoreAddressActivity.class);
    }

    @OnClick(R.id.ll_service_address)
    public void goServiceAddress(){
        // mServiceUrl is still null if setData has not yet been given a URL.
        Utils.go2WebActivity(mContext, WebViewActivity.class,mServiceUrl,mContext.getString(R.string.fix),mContext.getString(R.string.home_service));
    }

    @OnClick(R.id.ll_contact)
    public void contactCustomer(){
        // Reads the hotline FixFragment stored under the key contact, falling back to an empty
        // string before that data has loaded.
        Utils.contact(mContext, (String) SpUtil.get(mContext,"contact",""));
    }

}
