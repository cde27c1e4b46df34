/*
 * A LinearLayoutManager that starts with auto-measure on.
 */
package com.quavetor.customer.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that measures to the full height of its rows, for lists inside a scrolling page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        // With auto-measure on, a wrap_content RecyclerView takes its size from its laid-out
        // children.
        setAutoMeasureEnabled(true);
    }
}
