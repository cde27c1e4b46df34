// Stand-in for the FlycoTabLayout library, written from the app's calls.
package com.flyco.tablayout.listener;

/** One tab: its title and its selected and unselected icons. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
