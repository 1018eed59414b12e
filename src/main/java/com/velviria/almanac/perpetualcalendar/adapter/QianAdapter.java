/*
 * Lists named divination sticks as labels. Tapping one logs analytics events tagged with its name
 * and opens its gods details page through the feature provider, keyed by the item's product id.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.bean.HotGarraTix;
import com.velviria.almanac.perpetualcalendar.R;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;

import java.util.List;

import app.provider.ModuleProviders;

public class QianAdapter extends RecyclerView.Adapter<QianAdapter.QianViewHolder> {

    private List<HotGarraTix> mDatas;
    private Context mContext;

    public QianAdapter(List<HotGarraTix> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @NonNull
    @Override
    public QianViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QianViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.almanac_item_card_garratix_label, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QianViewHolder holder, int position) {
        // Only the name is shown; the product id is used only on click.
        holder.nameTv.setText(mDatas.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is appended to both event strings, so each stick is reported
                // separately.
                EventTracker.onEvent(mContext, "V188_homecard_garratix_" + mDatas.get(position).getName());
                EventReporter.clickHomeCardEvent(mContext, "灵签" + mDatas.get(position).getName());

                ModuleProviders.getInstance().getFeatureProvider().openGarraTixGodsDetails(mContext, mDatas.get(position).getProduct_id());
            }
        });

    }

    class QianViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTv;

        public QianViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tvQian);
        }
    }
}
