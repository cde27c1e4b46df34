/*
 * Adapts the wallet detail rows to the sectioned-list entity of BaseRecyclerViewAdapterHelper. One
 * constructor builds a header entry from a title string. The other builds a content entry that
 * carries a whole list of rows.
 */
package com.quavetor.customer.ui.me.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class WalletCapitalDetailSection extends SectionEntity<List<WalletCapitalDetailBean.ListBean>> {
    /**
     * Header entries carry only the string. No row list is set.
     */
    public WalletCapitalDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Content entries are built through SectionEntity's item constructor, so they are not headers.
     */
    public WalletCapitalDetailSection(List<WalletCapitalDetailBean.ListBean> listBeen) {
        super(listBeen);
    }
}
