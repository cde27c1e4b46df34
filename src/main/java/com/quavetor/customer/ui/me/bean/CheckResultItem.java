/*
 * A child row holding one finding's text. TYPE_LEVEL_1 makes CheckAdapter draw it under its
 * header, and the text is fixed at construction.
 */
package com.quavetor.customer.ui.me.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavetor.customer.ui.me.adapter.CheckAdapter;

/**
 * A row of what the phone check found for one part.
 */
public class CheckResultItem implements MultiItemEntity {
    private String title;

    public CheckResultItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return CheckAdapter.TYPE_LEVEL_1;
    }
}
