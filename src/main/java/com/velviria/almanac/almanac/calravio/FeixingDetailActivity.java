/*
 * Shows a 3×3 grid of numbers and a styled analysis text for one date. onCreate builds a Calendar
 * from the "ext_data" timestamp, fetches the almanac data for it, and then calls initView.
 * initView looks up three TextViews by resource name in each of the nine cells. Two of them show
 * single decimal digits read from the two ints in ym; the third shows a label picked by the data's
 * feixing grid. The analysis text is built from the centre cell of each source.
 */
package com.velviria.almanac.almanac.calravio;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.KeyboardUtils;

import app.gm.service.GmAdServiceFacade;

import java.util.Calendar;
import java.util.Locale;

/**
 * 飞星详情（宫位信息）界面
 */
public class FeixingDetailActivity extends AlcBaseAdActivity {

    private static final String FORMAT_XING_ITEM = "alc_card_feixing_item_%d_%d";
    private AlmanacData mAlmanacData = null;
    private View mFbBannerAdView;

    /**
     * Parses the single character chosen by getString. For a non-positive value the whole value
     * comes back unchanged, so 0 gives 0 and -1 gives -1.
     */
    private int getInt(int value, int indexPos) {
        return Integer.valueOf(getString(value, indexPos));
    }

    /**
     * For a positive value, returns the decimal digit at indexPos; for example, 123456789 with
     * indexPos 4 gives "5". The number must have more than indexPos digits or charAt throws. For
     * zero or a negative value the index is ignored and the whole number is returned as text.
     */
    private String getString(int value, int indexPos) {
        String result;

        if (value > 0) {
            String str = String.valueOf(value);
            result = String.valueOf(str.charAt(indexPos));
        } else {
            result = String.valueOf(value);
        }

        return result;
    }

    protected void initView() {
        String[] numbers = getResources().getStringArray(R.array.alc_card_number_string);
        String[] descs = getResources().getStringArray(R.array.alc_data_feixing_desc);
        String[] summaries = getResources().getStringArray(R.array.alc_data_feixing_desc2);
        HuangLi data = mAlmanacData;

        // Indexed [row][col] with both in 0..2, and each entry is used as an index into numbers.
        int[][] xings = data.feixing;
        // ym[0] and ym[1] supply one digit per cell in row-major order, so a positive value needs
        // at least nine digits.
        int[] ym = AlmanacDataProvider.getFeixingYM(this, data.lunar);

        int resid;
        int nian, yue, r;
        TextView nian_text;
        TextView yue_text;
        TextView r_text;


        findViewById(R.id.alc_card_feixing_xing_layout).setVisibility(View.VISIBLE);

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {

                // Runs 0..8 row by row, so cell (1,1) is index 4.
                int index = row * 3 + col;
                // Ids are resolved by name; Locale.US keeps the formatted digits ASCII, so names
                // such as alc_card_feixing_item_4_0 match.
                resid = ResourceUtils.getIdentifier(this, String.format(Locale.US, FORMAT_XING_ITEM, index, 0));
                nian = ResourceUtils.getIdentifier(this, String.format(Locale.US, FORMAT_XING_ITEM, index, 1));
                yue = ResourceUtils.getIdentifier(this, String.format(Locale.US, FORMAT_XING_ITEM, index, 2));

                // Slot 0 (resid) shows the ym[0] digit, slot 1 (nian) the ym[1] digit, and slot 2
                // (yue) the label from numbers.
                nian_text = (TextView) findViewById(resid);
                yue_text = (TextView) findViewById(nian);
                r_text = (TextView) findViewById(yue);
                nian_text.setTextSize(18);
                yue_text.setTextSize(18);
                r_text.setTextSize(20);

                nian_text.setText(getString(ym[0], index));
                yue_text.setText(getString(ym[1], index));
                r_text.setText(numbers[xings[row][col]]);
            }
        }

        TextView analysisText = (TextView) findViewById(R.id.alc_feixing_analysis_text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        final int textColor = getResources().getColor(R.color.alc_back_font);
        // All three readings use the centre cell: digit 4 of each ym value and xings[1][1]. Each
        // is reduced by 1 to give a zero-based index into descs and summaries.
        int nian_index = getInt(ym[0], 4) - 1;
        int yue_index = getInt(ym[1], 4) - 1;
        int day_index = xings[1][1] - 1;

        // A centre digit of 0, or an ym value of 0, gives -1, which falls back to the first entry.
        if (nian_index == -1) {
            nian_index = 0;
        }

        // Each reading adds a heading enlarged 1.2× that includes the description, then its
        // summary in the text colour; a blank line separates readings.
        KeyboardUtils.appendStyledLn(spannableStringBuilder, getResources().getString(R.string.alc_feixing_year)
                + "：" + descs[nian_index], new RelativeSizeSpan(1.2f));
        KeyboardUtils.appendStyledLn(spannableStringBuilder, summaries[nian_index], new ForegroundColorSpan(textColor));
        KeyboardUtils.appendStyledLn(spannableStringBuilder, "");

        if (yue_index == -1) {
            yue_index = 0;
        }
        KeyboardUtils.appendStyledLn(spannableStringBuilder, getResources().getString(R.string.alc_feixing_month)
                + "：" + descs[yue_index], new RelativeSizeSpan(1.2f));
        KeyboardUtils.appendStyledLn(spannableStringBuilder, summaries[yue_index], new ForegroundColorSpan(textColor));
        KeyboardUtils.appendStyledLn(spannableStringBuilder, "");

        KeyboardUtils.appendStyledLn(spannableStringBuilder, getResources().getString(R.string.alc_feixing_day)
                + "：" + descs[day_index], new RelativeSizeSpan(1.2f));
        KeyboardUtils.appendStyledLn(spannableStringBuilder, summaries[day_index], new ForegroundColorSpan(textColor));
        analysisText.setText(spannableStringBuilder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_feixingdetails);
        setupTitle(R.string.alc_card_title_feixing);

        Calendar calendar = Calendar.getInstance();
        // If the extra is missing, getLongExtra returns 0, so the calendar is set to time 0 rather
        // than to now.
        if (getIntent() != null) {
            long time = getIntent().getLongExtra("ext_data", 0);
            calendar.setTimeInMillis(time);
        }
        // Must run before initView, which dereferences mAlmanacData.
        mAlmanacData = AlmanacDataProvider.getFeixingData(this, calendar);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner view through the ad facade only when one is held.
        if (mFbBannerAdView != null) {
            GmAdServiceFacade.fbBannerAdOnDestroy(mFbBannerAdView);
        }
    }
}
