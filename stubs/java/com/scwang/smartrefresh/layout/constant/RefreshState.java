// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

/** The states a refresh layout goes through while pulled, released, refreshing and closing. */
public enum RefreshState {
    /**
     * The library's enum also has pull-up and load states, such as PullUpToLoad and LoadFinish,
     * which are missing here.
     */
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, ReleaseToTwoLevel,
    TwoLevelReleased, RefreshReleased, Refreshing, Loading, TwoLevel, RefreshFinish, TwoLevelFinish
}
