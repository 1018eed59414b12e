/*
 * Binds one essay list row. The holder fills in the image, title and view count from a ListBean,
 * and a tap on the row opens that bean's URL through WebLauncher. createHolder registers the click
 * before it returns the holder, and onClick reads whatever data the holder was given last.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.perpetualcalendar.R;

import app.adapter.BaseItemBinder;
import app.helper.HomeImageUtils;
import app.route.WebLauncher;
import oms.mmc.holder.MMCBaseHolder;

/**
 * 美文列表的条目：图、标题、浏览人数，点击打开文章
 */
public class EssayViewBinder extends BaseItemBinder<EssayBean.DataBean.ListBean, EssayViewBinder.EssayHolder> {

    public EssayViewBinder() {
        super(R.layout.alc_essay_item);
    }

    @Override
    protected EssayHolder createHolder(View itemView) {
        EssayHolder holder = new EssayHolder(itemView);
        // The listener is registered once for each created holder, which lets onClick receive the
        // holder and therefore the data bound to it at tap time.
        setOnClickListener(itemView, holder);
        return holder;
    }

    @Override
    public void onClick(View v, EssayHolder holder) {
        WebLauncher.launchWeb(holder.getData().getUrl());
    }

    static class EssayHolder extends MMCBaseHolder<EssayBean.DataBean.ListBean> {
        private final ImageView ivPic;
        private final TextView titleTv;
        private final TextView washNumTv;

        EssayHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.YiDianItemSingle_ivPic);
            titleTv = itemView.findViewById(R.id.YiDianItem_tvTopTitle);
            washNumTv = itemView.findViewById(R.id.alcWashNum);
        }

        @Override
        public void setData(EssayBean.DataBean.ListBean data) {
            // The views value is joined to a fixed suffix, so a count of 120 shows as 120 followed
            // by that suffix.
            washNumTv.setText(data.getViews() + "人浏览");
            HomeImageUtils.loadCornerImg(data.getImg_url(), ivPic);
            titleTv.setText(data.getTitle());
        }
    }
}
