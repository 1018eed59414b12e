/*
 * Shows one row per hour period, with its time range, its name and a good or bad badge. Until
 * setJixiong is called, the adapter has zero rows. A tap opens the shichen details screen at the
 * row's starting hour. The context is captured in onCreateViewHolder and reused in binding and
 * click handling.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.perpetualcalendar.R;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;

import java.util.Calendar;

import app.provider.ModuleProviders;

public class ShichengAdapter extends RecyclerView.Adapter<ShichengAdapter.Sa> {

    /**
     * 掌管时辰数组
     */
    private String[] tianDi;

    /**
     * 吉凶信息
     */
    private int[] jixiong;

    /**
     * Set in onCreateViewHolder; onBindViewHolder and the click handler depend on it being set
     * first, which RecyclerView ensures.
     */
    private Context context;

    @NonNull
    @Override
    public Sa onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Sa(LayoutInflater.from(parent.getContext()).inflate(R.layout.alc_item_shicheng, parent, false));
    }

    @Override
    public int getItemCount() {
        // Row count follows jixiong alone, so tianDi must have at least as many entries as
        // jixiong.
        return jixiong == null ? 0 : jixiong.length;
    }

    /**
     * Replaces the good/bad flags, reloads the period names from resources and redraws every row.
     */
    public void setJixiong(int[] jixiong, Context context) {
        this.jixiong = jixiong;
        this.tianDi = context.getResources().getStringArray(R.array.alc_shicheng_array);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Sa holder, int position) {
        // Each tianDi entry holds two comma-separated fields: the name in field 0 and the time
        // range in field 1. An entry without a comma throws here.
        String shichengStr = tianDi[position].split(",")[1];//时辰
        String shichengStrName = tianDi[position].split(",")[0];//时辰名字

        holder.shichengDateTv.setText(shichengStr);
        holder.shichengNameTv.setText(shichengStrName);

        // Only the value 1 means good; 0 and any other value show the bad badge.
        if (jixiong[position] == 1) {
            holder.shichengJixiongTv.setBackgroundResource(R.drawable.alc_ji_shape);
            holder.shichengJixiongTv.setText(context.getString(R.string.alc_ji));
        } else {
            holder.shichengJixiongTv.setBackgroundResource(R.drawable.alc_xiong_shape);
            holder.shichengJixiongTv.setText(context.getString(R.string.alc_xiong));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(context, "V188_homecard_scjx");
                EventReporter.clickHomeCardEvent(context, "时辰吉凶");



                // Only the 24-hour HOUR_OF_DAY field is set; the date, minutes and seconds keep their
                // current values. Position 0 gives midnight (12 AM), and each later row adds 2, so
                // the result no longer depends on the current AM/PM half.
                Calendar shichen = Calendar.getInstance();
                // Worked example: position 3 sets hour 6. An hour above 23 rolls over into the
                // next day under Calendar's default lenient mode.
                shichen.set(Calendar.HOUR_OF_DAY, (position * 2));//时辰计算

                // Uses the clicked view's context rather than the stored field.
                ModuleProviders.getInstance().getAlmanacProvider().openShiChenDetailsUI(v.getContext(), shichen.getTimeInMillis());
            }
        });
    }


    /**
     * Holds the three text views of one row, looked up once when the view holder is created.
     */
    public class Sa extends RecyclerView.ViewHolder {

        private TextView shichengDateTv;
        private TextView shichengNameTv;
        private TextView shichengJixiongTv;

        public Sa(@NonNull View itemView) {
            super(itemView);
            shichengDateTv = itemView.findViewById(R.id.alc_shicheng_date);
            shichengNameTv = itemView.findViewById(R.id.alc_shicheng_name);
            shichengJixiongTv = itemView.findViewById(R.id.alc_jixiong_bg);
        }


    }
}
