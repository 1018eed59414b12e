/*
 * Lists folklore entries as "module : content" lines. Every row's tap does the same thing: it logs
 * a fixed analytics event and opens the shichen details screen for the current moment.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.bean.folklore.Folklore;
import com.velviria.almanac.perpetualcalendar.R;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;

import java.util.Calendar;
import java.util.List;

import app.provider.ModuleProviders;

public class FolkloreAdapter extends RecyclerView.Adapter<FolkloreAdapter.FolkloreViewHolder> {

    private List<Folklore> mDatas;
    private Context mContext;

    public FolkloreAdapter(List<Folklore> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @NonNull
    @Override
    public FolkloreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolkloreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.almanac_item_card_shichen_folklore, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FolkloreViewHolder holder, int position) {
        // Module and content are joined with " : " into one line of text.
        holder.contentTv.setText(mDatas.get(position).getModule() + " : " + mDatas.get(position).getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event names are the same for every row, so analytics cannot tell which entry
                // was tapped.
                EventTracker.onEvent(mContext, "V188_homecard_folklore");
                EventReporter.clickHomeCardEvent(mContext, "时辰民俗");



                // The timestamp is taken at click time, not from the item, so every row opens the
                // same details screen.
                ModuleProviders.getInstance().getAlmanacProvider().openShiChenDetailsUI(mContext, Calendar.getInstance().getTimeInMillis());
            }
        });

    }

    class FolkloreViewHolder extends RecyclerView.ViewHolder {
        private TextView contentTv;

        public FolkloreViewHolder(@NonNull View itemView) {
            super(itemView);
            contentTv = itemView.findViewById(R.id.tvFolklore);
        }
    }
}
