// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A layout whose content can be pulled down to refresh. */
public interface RefreshLayout {
    /**
     * The library's RefreshLayout has many more members, such as footer, load-more and drag-rate
     * setters; only these exist in this stub.
     */
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts refreshing as if the user had pulled and released. */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    @NonNull
    ViewGroup getLayout();

    @NonNull
    RefreshState getState();
}
