// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library), which no registry serves (only an
// incompatible v4): a list item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
