/*
 * Shows a list of strings as tappable text cells for choosing date types. Clicking a cell maps its
 * adapter position, not its text, to a ZeriType through a fixed table of number pairs, and opens
 * the date-selection screen for that type. It then logs two analytics events. The order of the
 * label list must therefore match the table, or a label will open another type.
 */
package com.velviria.almanac.perpetualcalendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.perpetualcalendar.R;

import app.analytics2.EventReporter;
import app.analytics2.EventTracker;

import java.util.List;

import almanac.festival2.AlmanacLauncher;
import com.velviria.almanac.almanac.zeri.bean.YijiTypes;

public class ZeriAdapter extends RecyclerView.Adapter<ZeriAdapter.ZeriViewHolder> {

    /**
     * Position in this list is the key into getZeriType, so items must not be reordered without
     * updating that table.
     */
    private List<String> mDatas;
    private Context mContext;

    public ZeriAdapter(List<String> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ZeriViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZeriViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alc_item_zeri, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZeriViewHolder holder, int position) {
        holder.getTextView().setText(mDatas.get(position));
        // The listener is set on the text view, not on the whole item view, so only taps on the
        // text react.
        holder.getTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position passed to this bind call. The mapping stays correct only while
                // items are rebound whenever they move.
                ZeriType zeriType = getZeriType(position);
                AlmanacLauncher.launchZeriDate(getContext(), zeriType);
                // The first event is named with the type's name field. The second uses the fixed
                // label plus the position; for example, position 3 gives "择日3".
                EventTracker.onEvent(getContext(), "V188_homecard_zeri_" + zeriType.name);
                EventReporter.clickHomeCardEvent(getContext(), "择日"+position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells, and the click table is never consulted.
        return mDatas.size();
    }


    private Context getContext() {
        return mContext;
    }


    class ZeriViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        private TextView textView;

        public TextView getTextView() {
            return textView;
        }

        public ZeriViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.alc_zeri_tv);
        }
    }

    /**
     * Positions 0 through 15 each map to their own fixed pair. Any other position, such as 16,
     * falls to the default and gets the same pair as position 2, (1, 28).
     */
    private ZeriType getZeriType(int position) {
        switch (position) {
            case 0:
                return YijiTypes.getYiZeRiType(4, 14);
            case 1:
                return YijiTypes.getYiZeRiType(1, 13);
            case 2:
                return YijiTypes.getYiZeRiType(1, 28);
            case 3:
                return YijiTypes.getYiZeRiType(2, 42);
            case 4:
                return YijiTypes.getYiZeRiType(4, 27);
            case 5:
                return YijiTypes.getYiZeRiType(2, 49);
            case 6:
                return YijiTypes.getYiZeRiType(2, 55);
            case 7:
                return YijiTypes.getYiZeRiType(4, 21);
            case 8:
                return YijiTypes.getYiZeRiType(3, 47);
            case 9:
                return YijiTypes.getYiZeRiType(5, 33);
            case 10:
                return YijiTypes.getYiZeRiType(4, 22);
            case 11:
                return YijiTypes.getYiZeRiType(2, 48);
            case 12:
                return YijiTypes.getYiZeRiType(4, 40);
            case 13:
                return YijiTypes.getYiZeRiType(2, 6);
            case 14:
                return YijiTypes.getYiZeRiType(2, 5);
            case 15:
                return YijiTypes.getYiZeRiType(2, 18);
            default:
                return YijiTypes.getYiZeRiType(1, 28);
        }
    }

}
