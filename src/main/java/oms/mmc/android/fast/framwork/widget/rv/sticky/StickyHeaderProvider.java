/*
 * Lets an adapter mark sticky headers either by view type or by adapter position, and adds a
 * nested callback pair to set up and tear down a header view.
 */
package oms.mmc.android.fast.framwork.widget.rv.sticky;

import android.view.View;

/**
 * 粘性头部
 */
public interface StickyHeaderProvider{

    boolean isStickyHeaderViewType(int viewType);

    boolean isStickyHeader(int position);

    interface HeaderViewCallback {

        void setupStickyHeaderView(View v);

        void teardownStickyHeaderView(View v);
    }

}
