/*
 * Lists dream keywords as a grid or list of labels, capped at nine. Tapping a label logs two
 * analytics events and opens that dream's details by its id through the feature provider.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.bean.dream.Dream;
import com.velviria.almanac.perpetualcalendar.R;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;

import java.util.List;

import app.provider.ModuleProviders;

public class DreamAdapter extends RecyclerView.Adapter<DreamAdapter.DreamViewHolder> {

    private List<Dream> mDatas;
    private Context mContext;

    public DreamAdapter(List<Dream> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @NonNull
    @Override
    public DreamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DreamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.almanac_item_card_dream_label, parent, false));
    }

    @Override
    public int getItemCount() {
        // Shows at most nine entries. With twelve items only positions 0–8 are bound; with five,
        // all five are bound.
        if (mDatas.size() > 9) {
            return 9;
        }
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DreamViewHolder holder, int position) {
        // Label text is the localized prefix followed by the item's keyword.
        holder.tvDream.setText(mContext.getString(R.string.almanac_card_dream_mengjian) + mDatas.get(position).getKeyword());

        // The listener reads the item at the position captured at bind time. Keyword and id are
        // fetched from mDatas when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(mContext, "V188_homecard_zhougong_" + mDatas.get(position).getKeyword());
                EventReporter.clickHomeCardEvent(mContext, "周公解梦" + mDatas.get(position).getKeyword());


                ModuleProviders.getInstance().getFeatureProvider().openDreamDetails(mContext, mDatas.get(position).getId());
            }
        });

    }

    class DreamViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDream;

        public DreamViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDream = itemView.findViewById(R.id.tvDream);
        }
    }
}
