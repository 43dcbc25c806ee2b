// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here), written from this app's calls.
package com.chad.library.adapter.base.entity;

/** An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}. */
public interface MultiItemEntity {

    /** The view type registered with addItemType. */
    int getItemType();
}
