/*
 * Fills a grid of shortcut cells from a list of resource beans, each showing a title string
 * resource and an icon. The title's string resource id is also the routing key: the click listener
 * set at bind time compares it against known string ids to pick a screen to open. After the screen
 * is opened, two analytics events are sent, both named with the localized title text. The stored
 * context is used for every launch and every analytics call. The note-related branches cast that
 * context to Activity, so those entries need an Activity context.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.bean.PictureType;
import com.velviria.almanac.base.bean.ResourceCategoryBean;
import com.velviria.almanac.perpetualcalendar.R;

import almanac.router.ModuleEventDispatcher;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;

import java.util.ArrayList;
import java.util.Calendar;

import almanac.festival2.AlmanacLauncher;
import app.note.router.NoteNavigator;
import app.provider.ModuleProviders;

/**
 * 首页的实用工具
 */
public class UtilsGridAdapter extends RecyclerView.Adapter<UtilsGridAdapter.UtilsViewHolder> {

    /**
     * Held by reference and read by position at bind time, so changes to the caller's list show up
     * only after the adapter is notified.
     */
    private ArrayList<ResourceCategoryBean> mDatas;
    /**
     * Used for navigation and analytics rather than the parent view's context, which is used only
     * for inflation.
     */
    private Context mContext;

    public UtilsGridAdapter(ArrayList<ResourceCategoryBean> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public UtilsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        return new UtilsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.almanac_item_card_daily_utils, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UtilsViewHolder holder, int position) {
        // Captured as final so the click listener uses the id of the item bound here; it drives
        // the title, the click routing and the analytics event names.
        final int textId = mDatas.get(position).getText();
        holder.getTitleView().setText(textId);
        holder.getIconView().setImageResource(mDatas.get(position).getResource());
        // A new listener is set on every bind, so a recycled holder never keeps the action of the
        // item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches are checked in order against string resource ids; an id that matches
                // none reaches the final else, which opens the same screen as this first branch.
                if (textId == R.string.almanac_card_daily_luck_day) {
                    // 吉日神煞
                    AlmanacLauncher.launchZeri(getContext());
                } else if (textId == R.string.almanac_card_daily_yiji) {
                    //宜忌
                    ModuleProviders.getInstance().getAlmanacProvider().openShiChenDetailsUI(getContext(), Calendar.getInstance().getTimeInMillis());
                } else if (textId == R.string.almanac_card_daily_luopan) {
                    // 罗盘
                    AlmanacLauncher.launchLupPan(getContext(),Calendar.getInstance());
                } else if (textId == R.string.almanac_card_daily_weather) {
                    //天气
                    ModuleEventDispatcher.goWeather(getContext());
                } else if (textId == R.string.almanac_card_daily_xingzuo) {
                    //星座
                    ModuleProviders.getInstance().getFeatureProvider().openXingZuoTodayQuataTor(getContext());
                } else if (textId == R.string.almanac_card_daily_baisui) {
                    //百岁图
                    ModuleProviders.getInstance().getDiscoverProvider().openPicturesUI(getContext(), PictureType.BaiSui);
                } else if (textId == R.string.almanac_card_daily_qianqiu) {
                    ModuleProviders.getInstance().getAlmanacProvider().openFestivalUtils(getContext(), 6);
                } else if (textId == R.string.almanac_card_daily_xingyao) {
                    // 星曜
                    AlmanacLauncher.launchXinyaoDetail(getContext(), Calendar.getInstance().getTimeInMillis());
                } else if (textId == R.string.almanac_card_daily_xiongsha) {
                    // 凶煞
                    AlmanacLauncher.launchTabCardDetail(getContext(), false, Calendar.getInstance().getTimeInMillis(), 0);
                } else if (textId == R.string.almanac_card_daily_feixing) {
                    //飞星跳转
                    AlmanacLauncher.launchFeixingDetail(getContext(), Calendar.getInstance().getTimeInMillis());
                } else if (textId == R.string.almanac_card_jishi_remind) {
                    // This and the following note branches cast the context to Activity and throw
                    // ClassCastException if the adapter was built with another Context type.
                    NoteNavigator.launchAddRicheng((Activity) getContext());
                } else if (textId == R.string.almanac_card_jishi_cal) {
                    NoteNavigator.launchNoteMain((Activity) getContext(), 2);
                } else if (textId == R.string.almanac_card_jishi_jieri) {
                    NoteNavigator.launchAddRicheng((Activity) getContext(), true);
                } else if (textId == R.string.almanac_card_jishi_bianqian) {
                    NoteNavigator.launchBianQianAdd((Activity) getContext());
                } else {
                    AlmanacLauncher.launchZeri(getContext());
                }
                // Runs after every branch, including the fallback. The event name is
                // "V188_homecard_" plus the title as resolved in the current locale, so the same
                // cell yields different event names on devices with different languages.
                EventTracker.onEvent(getContext(), "V188_homecard_" + getContext().getString(textId));
                EventReporter.clickHomeCardEvent(getContext(), getContext().getString(textId));
            }


        });
    }

    @Override
    public int getItemCount() {
        // Assumes mDatas is non-null; an empty list shows no cells.
        return mDatas.size();
    }

    /**
     * Caches the title and icon views once per holder, so binding does not search the view tree
     * again.
     */
    class UtilsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        private TextView titleView;
        private ImageView iconView;

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        /**
         * Looks up tvUtilsName and ivIcon in the inflated almanac_item_card_daily_utils layout.
         */
        public UtilsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvUtilsName);
            iconView = itemView.findViewById(R.id.ivIcon);
        }
    }

    private Context getContext() {
        return mContext;
    }

}
