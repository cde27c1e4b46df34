// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** Refresh plus header movement and state changes in one listener. */
public interface OnMultiPurposeListener extends OnRefreshListener, OnStateChangedListener {
    /**
     * The library's listener also has footer, load-more, header release and header finish
     * callbacks; only onHeaderMoving, onRefresh and onStateChanged exist here.
     */
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);
}
