/*
 * Supplies the empty view for a load view: an inflated layout whose next button takes its text
 * from the callback and forwards clicks to it.
 */
package com.talvavan.elrevan.lib.system.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import loadview.ViewFactory;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * 订单列表的提示视图：没有订单时显示一个按钮，文字与点击由 OrderButtonCallback 给出。
 */
public class OrderViewFactory implements ViewFactory {

    public interface OrderButtonCallback {
        String getBtnMsg();

        void onClickListener();
    }

    private final OrderButtonCallback callback;

    public OrderViewFactory(OrderButtonCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateEmptyView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.elrevan_plug_rclyview_empty_layout, container, false);
        Button button = view.findViewById(R.id.btn_next);
        // The callback is asked for the text each time the empty view is created, so the label can
        // change between loads.
        button.setText(callback.getBtnMsg());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClickListener();
            }
        });
        return view;
    }
}
