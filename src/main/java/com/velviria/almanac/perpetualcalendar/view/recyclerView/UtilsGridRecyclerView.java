/*
 * Fills a grid with fixed shortcut entries, each an icon drawable and a string resource wrapped in
 * a ResourceCategoryBean. startLoadData builds ten entries in five columns, and startLoadJiShiData
 * builds four entries in four columns. Both share one adapter field that is created only once, so
 * the first method called decides which list the adapter shows. A later call to either method
 * rebuilds the utils field and changes the column count but keeps that adapter.
 */
package com.velviria.almanac.perpetualcalendar.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.bean.ResourceCategoryBean;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.adapter.UtilsGridAdapter;

import java.util.ArrayList;

/**
 * 首页每日信息的功能列表
 */
public class UtilsGridRecyclerView extends RecyclerView {

    private Context mContext;

    private UtilsGridAdapter mAdapter;

    private ArrayList<ResourceCategoryBean> utils;


    public UtilsGridRecyclerView(Context context) {
        this(context, null, 0);
        // Only this constructor stores the context; views made through the other two keep mContext
        // null, and that is what the grid layout managers below receive.
        mContext = context;
    }

    public UtilsGridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UtilsGridRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoadData(Context context){
        // A new list on each call, holding ten entries; in five columns they fill two rows of
        // five.
        utils = new ArrayList<>();

        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon1, R.string.almanac_card_daily_luck_day));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon2, R.string.almanac_card_daily_yiji));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon3, R.string.almanac_card_daily_luopan));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon4, R.string.almanac_card_daily_weather));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon5, R.string.almanac_card_daily_xingzuo));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon6, R.string.almanac_card_daily_baisui));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon7, R.string.almanac_card_daily_qianqiu));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon8, R.string.almanac_card_daily_xingyao));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon9, R.string.almanac_card_daily_xiongsha));
        utils.add(new ResourceCategoryBean(R.drawable.almanac_card_daily_icon10, R.string.almanac_card_daily_feixing));
        // The passed context is used only for a newly built adapter; the grid below takes mContext
        // instead.
        if (mAdapter == null) {
            mAdapter = new UtilsGridAdapter(utils, context);
        }
        setLayoutManager(new GridLayoutManager(mContext, 5));
        setAdapter(mAdapter);

    }


    public void startLoadJiShiData(Context context){
        // Four entries in four columns make a single row.
        utils = new ArrayList<>();
        utils.add(new ResourceCategoryBean(R.drawable.calendar_clock_record, R.string.almanac_card_jishi_remind));
        utils.add(new ResourceCategoryBean(R.drawable.calendar_clock_schedule, R.string.almanac_card_jishi_cal));
        utils.add(new ResourceCategoryBean(R.drawable.calendar_clock_birthday, R.string.almanac_card_jishi_jieri));
        utils.add(new ResourceCategoryBean(R.drawable.calendar_clock_habit, R.string.almanac_card_jishi_bianqian));
        if (mAdapter == null) {
            mAdapter = new UtilsGridAdapter(utils, context);
        }
        setLayoutManager(new GridLayoutManager(mContext, 4));
        setAdapter(mAdapter);

    }



}
