/*
 * Fills a three-by-three grid in which each cell shows three values. Two are single digits taken
 * from the pair of numbers returned by getFeixingYM, and the third is looked up in cardNumbers
 * from data.feixing. Three description texts are then picked from feixingDescs. onUpdateView
 * stores the data and wires the two clickable layouts, and onClick uses the stored solar date to
 * open the detail screen.
 */
package app.home.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.festival2.AlmanacLauncher;
import almanac4.ItemView;

import java.util.Locale;

/**
 * 飞星
 */

public class FeixingCard extends ItemView {
    private String[] cardNumbers = ResourceUtils.getStringArray(R.array.alc_card_number_string);
    private String[] feixingDescs = ResourceUtils.getStringArray(R.array.alc_data_feixing_desc);
    private AlmanacData data;

    public FeixingCard(Context context) {
        super(context);
    }

    private int valueOf(int input, int atIndex) {
        // Parses the digit from valueOfString back to an int, so 0 stays 0 and a negative input
        // stays negative.
        return Integer.valueOf(valueOfString(input, atIndex));
    }

    private String valueOfString(int input, int atIndex){
        // Non-positive input is returned whole, so 0 gives "0". Otherwise the single digit at
        // atIndex is returned: 123456789 with atIndex 4 gives "5", and an index past the last
        // digit makes charAt throw.
        return input <=0 ? String.valueOf(input): String.valueOf(String.valueOf(input).charAt(atIndex));
    }

    /**
     * 绑定年、月、日飞星九宫格及其描述
     */
    private void bindFeixing(View itemView, AlmanacData data){
        int[][] feixings = data.feixing;

        int[] ym = AlmanacDataProvider.getFeixingYM(getContext(), data.lunar);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // item runs from 0 to 8 row by row and selects both the view ids and the digit
                // position, so i=1, j=1 gives item 4, the centre cell.
                int item = i * 3 + j;
                // View ids are resolved by name at runtime; for example, item 4 with suffix 2
                // looks up alc_card_feixing_item_4_2.
                int y_id = ResourceUtils.getIdentifier(getContext(), String.format(Locale.US, "alc_card_feixing_item_%d_%d", item, 0));
                int m_id = ResourceUtils.getIdentifier(getContext(), String.format(Locale.US, "alc_card_feixing_item_%d_%d", item, 1));
                int d_id = ResourceUtils.getIdentifier(getContext(), String.format(Locale.US, "alc_card_feixing_item_%d_%d", item, 2));
                TextView y_text, m_text, d_text;
                y_text = (TextView) itemView.findViewById(y_id);
                m_text = (TextView) itemView.findViewById(m_id);
                d_text = (TextView) itemView.findViewById(d_id);
                // Digit number item of each value goes into cell item, so a nine-digit value fills
                // every cell.
                y_text.setText(valueOfString(ym[0], item));
                m_text.setText(valueOfString(ym[1], item));
                // Each entry of data.feixing is used directly as an index into cardNumbers.
                d_text.setText(cardNumbers[feixings[i][j]]);
            }
        }
        TextView tv_y = (TextView) itemView.findViewById(R.id.alc_card_feixing_year_text);
        TextView tv_m = (TextView) itemView.findViewById(R.id.alc_card_feixing_month_text);
        TextView tv_d = (TextView) itemView.findViewById(R.id.alc_card_feixing_day_text);

        int index = 0 ;
        // The fifth digit, at index 4 (the centre cell), picks the description. Subtracting one
        // maps digit 1 to index 0. A result of -1, as from a value of 0, falls back to index 0.
        int yindex = valueOf(ym[0], 4) - 1;
        index = yindex == -1 ? 0 : yindex;
        tv_y.setText(feixingDescs[index]);

        int mindex = 0;
        mindex = valueOf(ym[1],4) - 1 == -1 ? mindex : valueOf(ym[1],4) - 1 ;
        tv_m.setText(feixingDescs[mindex]);
        // The day description comes from the centre of the grid minus one, without the -1 fallback
        // used for the year and month texts.
        tv_d.setText(feixingDescs[feixings[1][1] - 1]);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.alc_card_feixing_xing_layout||id == R.id.alc_home_hl_feixing_ll) {
            // data is only set in onUpdateView, so this relies on the card having been bound
            // before it is clicked.
            AlmanacLauncher.launchFeixingDetail(getContext(), data.solar.getTimeInMillis());
        }
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        this.data = (AlmanacData) object;

        holder.getView(R.id.alc_card_feixing_xing_layout).setOnClickListener(this);
        holder.getView(R.id.alc_home_hl_feixing_ll).setOnClickListener(this);
        bindFeixing(holder.itemView, data);

    }
}
