/*
 * Builds one text block of readings for a date. onCreate takes the timestamp from "ext_data"
 * (defaulting to now), finds the analysis TextView, and calls initView. initView loads the data
 * and appends five sections in fixed order: rilu, liuyao, taishen, jinfujing, wuhou. Each section
 * adds a 1.2× heading, body lines in mSummaryColor, and a line break, all on the same TextView, so
 * a second initView call appends a second copy. The data's integer fields serve directly as
 * indexes into string-array resources.
 */
package com.velviria.almanac.almanac.calravio;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.view.KeyboardUtils;

import java.util.Calendar;

/**
 * 星耀--》详情
 */
@Route(path = "/almanac/activity/xingyao")
public class XingyaoDetailActivity extends AlcBaseAdActivity {
    /**
     * Shared target that every setup method appends to.
     */
    private TextView mAnalysis = null;
    private long mTimestamp;
    /**
     * Body text colour, set in initView before any section is built.
     */
    private int mSummaryColor;

    private String[] getStringArray(int resid) {
        return getResources().getStringArray(resid);
    }

    /**
     * data.liuyao picks the entry at the same index in two parallel arrays, and both entries fill
     * one format string.
     */
    private void setupLiuyao(AlmanacData data) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        KeyboardUtils.appendStyledLn(ssb, getString(R.string.alc_card_feixing_liuyao), new RelativeSizeSpan(1.2F));
        mAnalysis.append(ssb);

        final String[] ary = getStringArray(R.array.alc_data_liuyao);
        final String[] descArray = getStringArray(R.array.alc_data_liuyao_desc);

        String mYiJiStr = getString(R.string.alc_card_feixing_liuyao_desc, ary[data.liuyao], descArray[data.liuyao]);
        SpannableStringBuilder builder_2 = new SpannableStringBuilder();
        KeyboardUtils.appendStyledLn(builder_2, mYiJiStr, new ForegroundColorSpan(mSummaryColor));
        mAnalysis.append(builder_2);
        mAnalysis.append("\n");
    }

    /**
     * A value of -1 in luHu or luJin leaves that line out; luHu indexes oms_mmc_di_zhi and luJin
     * indexes oms_mmc_tian_gan.
     */
    private void setupRiLu(AlmanacData data) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        KeyboardUtils.appendStyledLn(ssb, getString(R.string.alc_card_feixing_rilu), new RelativeSizeSpan(1.2F));
        mAnalysis.append(ssb);

        if (-1 != data.luHu) {
            final String mYiJiStr = getString(R.string.alc_card_feixing_hulu, getStringArray(R.array.oms_mmc_di_zhi)[data.luHu])
                    + ": " + getString(R.string.alc_card_feixing_hulu_desc);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            KeyboardUtils.appendStyledLn(builder, mYiJiStr, new ForegroundColorSpan(mSummaryColor));
            mAnalysis.append(builder);
        }

        // The trailing line break comes only with this second line, so when luJin is -1 the
        // section ends without one.
        if (-1 != data.luJin) {
            final String mYiJiStr = getString(R.string.alc_card_feixing_jinlu, getStringArray(R.array.oms_mmc_tian_gan)[data.luJin])
                    + ": " + getString(R.string.alc_card_feixing_jinlu_desc, getStringArray(R.array.oms_mmc_tian_gan)[data.luJin]);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            KeyboardUtils.appendStyledLn(builder, mYiJiStr, new ForegroundColorSpan(mSummaryColor));
            mAnalysis.append(builder);
            mAnalysis.append("\n");
        }
    }

    /**
     * The heading is the taishen text itself. The body comes from splitting that text into keys
     * and matching them against the parallel key and value arrays.
     */
    private void setupTaishen(AlmanacData data) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        KeyboardUtils.appendStyledLn(ssb, data.taishen, new RelativeSizeSpan(1.2F));
        mAnalysis.append(ssb);

        final String[] keys = getStringArray(R.array.almanac_taishen_key);
        final String[] values = getStringArray(R.array.almanac_taishen_value);
        String taishen = data.taishen;

        // Splits by position. For a text "ABCDEF", key 1 is "AB", key 2 is "C", the character at
        // index 3 is skipped, and key 3 is "EF". The text needs at least four characters or these
        // calls throw.
        String key_pos_1_str = taishen.substring(0, 2);
        String key_pos_2_str = String.valueOf(taishen.charAt(2));
        final String key_pos_3_str = taishen.substring(4);

        String valueStr1 = "";
        String valueStr2 = "";

        // Key 1 is searched for only among the first ten keys, which requires keys to have at
        // least ten entries; the first prefix match wins.
        for (int index = 0; index < 10; index++) {
            if (keys[index].startsWith(key_pos_1_str)) {
                valueStr1 = values[index];
                break;
            }
        }

        // Key 2 is searched for only among entries from index 10 onward.
        for (int index = 10; index < keys.length; index++) {
            if (keys[index].startsWith(key_pos_2_str)) {
                valueStr2 = values[index];
                break;
            }
        }

        {

            // Both values found gives value1, the comma, then value2; only value2 gives value2
            // alone; only value1 gives value1 followed by the comma; neither gives an empty
            // string.
            if (!TextUtils.isEmpty(valueStr1)) {
                valueStr1 += getString(R.string.alc_card_taishen_comma);
            }

            valueStr1 += valueStr2;
        }

        // The joined values and key 3 fill the two format arguments.
        final String mYiJiStr = getString(R.string.almanac_taishen_analysis, valueStr1, key_pos_3_str);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        KeyboardUtils.appendStyledLn(builder, mYiJiStr, new ForegroundColorSpan(mSummaryColor));
        mAnalysis.append(builder);
        mAnalysis.append("\n");
    }

    /**
     * Same pattern as setupLiuyao, indexed by data.wuhou.
     */
    private void setupWuhou(AlmanacData data) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        KeyboardUtils.appendStyledLn(ssb, getString(R.string.alc_card_feixing_wuhou), new RelativeSizeSpan(1.2F));
        mAnalysis.append(ssb);

        final String[] ary = getStringArray(R.array.alc_data_wuhou);
        final String[] descArray = getStringArray(R.array.alc_data_wuhou_desc);

        String mYiJiStr = getString(R.string.alc_card_feixing_wuhou_desc, ary[data.wuhou], descArray[data.wuhou]);
        SpannableStringBuilder builder_2 = new SpannableStringBuilder();
        KeyboardUtils.appendStyledLn(builder_2, mYiJiStr, new ForegroundColorSpan(mSummaryColor));
        mAnalysis.append(builder_2);
        mAnalysis.append("\n");
    }

    /**
     * Same pattern as setupLiuyao, indexed by data.jinfujing.
     */
    private void setupjinfujing(AlmanacData data) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        KeyboardUtils.appendStyledLn(ssb, getString(R.string.alc_card_feixing_jinfujing), new RelativeSizeSpan(1.2F));
        mAnalysis.append(ssb);

        final String[] ary = getStringArray(R.array.alc_data_jinfujing);
        final String[] descArray = getStringArray(R.array.alc_data_jinfujing_desc);

        String mYiJiStr = getString(R.string.alc_card_feixing_jinfujing_desc, ary[data.jinfujing], descArray[data.jinfujing]);
        SpannableStringBuilder builder_2 = new SpannableStringBuilder();
        KeyboardUtils.appendStyledLn(builder_2, mYiJiStr, new ForegroundColorSpan(mSummaryColor));
        mAnalysis.append(builder_2);
        mAnalysis.append("\n");
    }

    /**
     * The order of the setup calls sets the order of sections in the text.
     */
    protected void initView() {
        final Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(mTimestamp);

        AlmanacData data = AlmanacDataProvider.getXingyaoData(this, calendar);

        mSummaryColor = getResources().getColor(R.color.alc_back_font);

        setupRiLu(data);
        setupLiuyao(data);
        setupTaishen(data);
        setupjinfujing(data);
        setupWuhou(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_fragment_tabdetails);
        setupTitle(R.string.alc_card_title_xingyao);

        mTimestamp = System.currentTimeMillis();
        if (getIntent() != null) {
            mTimestamp = getIntent().getLongExtra("ext_data", System.currentTimeMillis());
        }

        // Must be found before initView, since every section appends to it.
        mAnalysis = (TextView) findViewById(R.id.alc_tabcard_analysis_text);

        initView();
    }
}
