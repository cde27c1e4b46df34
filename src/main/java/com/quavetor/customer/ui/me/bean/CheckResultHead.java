/*
 * An expandable header row of the check list. Its finding rows are added with addSubItem, and the
 * fixed level 0 and TYPE_LEVEL_0 make CheckAdapter draw it as a header. Icon, title and open are
 * set only in the constructor and have no setters.
 */
package com.quavetor.customer.ui.me.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavetor.customer.ui.me.adapter.CheckAdapter;

/**
 * One part of the phone check: its icon (a drawable resource), its name and whether it works
 * (open); its rows tell what was found.
 */
public class CheckResultHead extends AbstractExpandableItem<CheckResultItem> implements MultiItemEntity {
    private int icon;
    private String title;
    private boolean open;

    public CheckResultHead(int icon, String title, boolean open) {
        this.icon = icon;
        this.title = title;
        this.open = open;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return CheckAdapter.TYPE_LEVEL_0;
    }
}
