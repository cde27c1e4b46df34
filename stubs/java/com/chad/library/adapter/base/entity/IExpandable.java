// Stand-in for the BaseRecyclerViewAdapterHelper (BRVAH 2.x) library, written from the app's calls
// (BaseQuickAdapter.expand/collapse work on items of this kind).
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item with sub items that the adapter can show (expand) or hide (collapse). */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
