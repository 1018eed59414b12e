/*
 * Lists essays, each showing a title, a rounded cover image and a view count. Tapping a row opens
 * its URL in the web launcher. The adapter keeps the list it is given and reads it directly for
 * size and binding.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.HomeImageUtils;

import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.perpetualcalendar.R;

import app.route.WebLauncher;

import java.util.List;

public class EssayAdapter extends RecyclerView.Adapter<EssayAdapter.EssayViewHolder> {


    private List<EssayBean.DataBean.ListBean> mDatas;


    public EssayAdapter(List<EssayBean.DataBean.ListBean> datas) {
        mDatas = datas;
    }

    @NonNull
    @Override
    public EssayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EssayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alc_essay_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EssayViewHolder holder, int position) {
        EssayBean.DataBean.ListBean dataBean = mDatas.get(position);

        // View count is concatenated with a fixed suffix reading "people viewed", for example 120
        // becomes "120人浏览".
        holder.washNumTv.setText(dataBean.getViews() + "人浏览");
        HomeImageUtils.loadCornerImg(dataBean.getImg_url(), holder.ivPic);

        // The URL is captured when the row is bound. A tap opens the link of the item bound at
        // that time, even if the list object changes later.
        String url = dataBean.getUrl();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebLauncher.launchWeb(url);
            }
        });

        holder.titleTv.setText(dataBean.getTitle());

    }

    class EssayViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPic;
        private TextView titleTv;
        private TextView washNumTv;

        public EssayViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.YiDianItemSingle_ivPic);
            washNumTv = itemView.findViewById(R.id.alcWashNum);
            titleTv = itemView.findViewById(R.id.YiDianItem_tvTopTitle);
        }
    }
}
