/*
 * Holds one tab's title and its selected and unselected icon ints for the flyco tab layout. The
 * CustomTabEntity getters just return these public fields, which callers set directly.
 */
package com.quavetor.customer.recycle.widget.serviceway;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
