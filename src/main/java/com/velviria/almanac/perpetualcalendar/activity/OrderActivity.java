/*
 * Shows the user's orders. After setting the layout and title, it asks the OrderRecyclerView to
 * load its own data and records a "V165_order" analytics event.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.adapter.OrderAdapter;
import com.velviria.almanac.perpetualcalendar.view.recyclerView.OrderRecyclerView;

import app.analytics2.EventTracker;

@Route(path = "/calendar/act/order")
public class OrderActivity extends AlcBaseActivity{
    private OrderAdapter mAdapter;
    OrderRecyclerView orderRec;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_order);
        setupTitle(R.string.almanac_setting_user_order_title);
        orderRec = (OrderRecyclerView) findViewById(R.id.alc_order_list);
        // Loading and display are handled by the view itself, which gets the activity as its
        // context.
        orderRec.startLoadData(getActivity());
        EventTracker.onEvent(getActivity(), "V165_order");
    }
}
