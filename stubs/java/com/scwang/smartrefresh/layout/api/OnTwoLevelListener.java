// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

/** Called when the header is released far enough to open the second floor; true opens it. */
public interface OnTwoLevelListener {
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
