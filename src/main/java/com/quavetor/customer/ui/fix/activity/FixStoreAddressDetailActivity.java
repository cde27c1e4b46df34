/*
 * Web page screen for one store that adds a contact action to the title bar, reaching the store's
 * service line through Utils.contact.
 */
package com.quavetor.customer.ui.fix.activity;

import android.view.View;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.WebViewActivity;
import com.quavetor.customer.fix.data.bean.StoreAddressBean;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.TitleBar;

public class FixStoreAddressDetailActivity extends WebViewActivity {


    StoreAddressBean mStoreAddress;

    @Override
    public void initData() {
        // The store arrives as the Serializable intent extra "store"; the action reads
        // mStoreAddress only when it is tapped.
        mStoreAddress = (StoreAddressBean) getIntent().getSerializableExtra("store");
        mTitleBar.addAction(new TitleBar.TextAction(getString(R.string.me_customer)) {
            @Override
            public void performAction(View view) {
                Utils.contact(FixStoreAddressDetailActivity.this, mStoreAddress.getServiceLine());
            }
        });
    }
}
