// Stand-in for the BaseRecyclerViewAdapterHelper (BRVAH 2.x) library, written from the app's calls.
package com.chad.library.adapter.base.entity;

/** An item that names its view type for BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
