// Stand-in for the SmartRefreshLayout library (1.1.x API), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** What a header may ask of the layout that holds it. */
public interface RefreshKernel {
    /**
     * The library's kernel has more members, such as startTwoLevel and finishTwoLevel; only these
     * three exist here.
     */
    @NonNull
    RefreshLayout getRefreshLayout();

    /** Moves to this state and tells the header. */
    RefreshKernel setState(@NonNull RefreshState state);

    /** Slides the header to this offset (0 closes it). */
    RefreshKernel animSpinner(int offset);
}
