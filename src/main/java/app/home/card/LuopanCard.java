/*
 * Home list card that makes its content view clickable after the base binding. A click records an
 * analytics event and opens the luopan screen.
 */
package app.home.card;

import android.content.Context;
import android.view.View;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import java.util.Calendar;

import almanac.festival2.AlmanacLauncher;
import almanac4.ItemView;
import app.analytics2.EventTracker;

/**
 * 罗盘
 */

public class LuopanCard extends ItemView {

    public LuopanCard(Context context) {
        super(context);
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        // The base binding runs first, then the click listener is attached to the already bound
        // content view.
        super.onUpdateView(holder, object, position);
        holder.getView(R.id.contentView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.contentView) {

            EventTracker.onEvent(getContext(), "V178_home_luopan_card_click", "黄历主页罗盘卡片点击");

            // Calendar.getInstance passes the current time, not any date from the bound item.
            AlmanacLauncher.launchLupPan(getContext(), Calendar.getInstance());
        }
    }

}
