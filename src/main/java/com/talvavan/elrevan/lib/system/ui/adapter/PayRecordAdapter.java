/*
 * Inflates one row layout and shows, in its single text view, the first datum of the bound item.
 * onLayoutView must run before render, because render writes to the view that onLayoutView finds.
 */
package com.talvavan.elrevan.lib.system.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;
import oms.mmc.android.fast.framwork.widget.rv.base.ItemDataWrapper;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * One row of the pay record: a service item bought for the selected contact.
 */
public class PayRecordAdapter extends BaseTpl<BaseItemData> {
    private TextView vItem;

    @Override
    public View onLayoutView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.elrevan_layout_item_pay_record, container, false);
        vItem = root.findViewById(R.id.vPayRecordItem);
        return root;
    }

    @Override
    public void render() {
        // Expects the bound bean to be an ItemDataWrapper whose first datum is the row's text as a
        // String.
        vItem.setText((String) ((ItemDataWrapper) getBean()).getDatas().get(0));
    }
}
