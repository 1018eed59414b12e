/*
 * Shows one day's almanac details as styled text in a single TextView. onCreate reads the
 * timestamp from the "ext_data" extra, falling back to now, and binds mAnalysis. It then calls
 * initView, which turns the timestamp into a Calendar and fetches an AlmanacData for it. initView
 * appends the day-star section first, then the stem, branch, nayin, xingxiu and jianchu section.
 * Every line goes through setText, so mAnalysis must be bound before initView runs.
 */
package com.velviria.almanac.perpetualcalendar.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.perpetualcalendar.R;

import com.velviria.almanac.util.view.KeyboardUtils;

import java.util.Calendar;

/**
 * 星宿详情
 */
@Route(path = "/calendar/act/xingxiu")
public class XingxiuDetailActivity extends AlcBaseAdActivity {

    private TextView mAnalysis = null;
    private long mTimestamp;

    /**
     * Appends one line: the key enlarged 1.2x, then the value in the card content color, then a
     * newline. An empty key or value still produces a line, which setupZhiRiXingShen relies on for
     * its title and body.
     */
    private void setText(String key, String value) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan colorSpanRed = new ForegroundColorSpan(getResources().getColor(R.color.alc_card_tabcard_content_color));
        KeyboardUtils.appendStyled(builder, key, new RelativeSizeSpan(1.2f));
        KeyboardUtils.appendStyled(builder, value, colorSpanRed);
        mAnalysis.append(builder);
        mAnalysis.append("\n");
    }

    private void setupWuXing(AlmanacData dayAlminfo) {

        SpannableStringBuilder xingxiu_master = new SpannableStringBuilder();
        String title = getString(R.string.almanac_wuxingjianchu_title);
        KeyboardUtils.appendStyled(xingxiu_master, title, new RelativeSizeSpan(1.2f));
        mAnalysis.append(xingxiu_master);
        mAnalysis.append("\n");

        String gan = Lunar.getTianGanString(Lunar.getTianGanIndex(dayAlminfo.cyclicalDay));
        String zhi = Lunar.getDiZhiString(Lunar.getDiZhiIndex(dayAlminfo.cyclicalDay));
        String xingxiu = dayAlminfo.xingXiuStr;
        String jianchu = dayAlminfo.jianChuStr;
        String nayin = dayAlminfo.nayinwuxingStr;
        // The nayin text may carry a suffix after '#'; only the part before the first '#' is
        // shown, so "A#B" displays as "A".
        if (nayin.contains("#")) {
            nayin = nayin.substring(0, nayin.indexOf("#"));
        }
        String text_gan = getString(R.string.alc_xingxiu_detail_gan, gan, dayAlminfo.tianGanWuXingStr);
        // Splits the formatted stem string after its fifth character: the first five become the
        // enlarged key and the rest the colored value. This assumes the formatted text is at least
        // five characters long.
        setText(text_gan.substring(0, 5), text_gan.substring(5, text_gan.length()));
        String text_zhi = getString(R.string.alc_xingxiu_detail_zhi, zhi, dayAlminfo.diZhiWuXingStr);
        setText(text_zhi.substring(0, 5), text_zhi.substring(5, text_zhi.length()));
        setText(getString(R.string.alc_xingxiu_detail_nayin), nayin);
        setText(getString(R.string.alc_xingxiu_detail_xingxiu), xingxiu);
        setText(getString(R.string.alc_xingxiu_detail_jianchu), jianchu);
        mAnalysis.append("\n");

        // Takes the first analysis entry whose text starts with the day's xingxiu name and shows
        // only the part after its first '#'. If nothing matches, no line is added, but the blank
        // separator below is still appended.
        String[] result = getResources().getStringArray(R.array.almanac_xingxiu_analysis);
        for (int i = 0; i < result.length; i++) {
            String naxingxiu = result[i];
            if (naxingxiu.startsWith(xingxiu)) {
                if (naxingxiu.contains("#")) {
                    naxingxiu = naxingxiu.substring(naxingxiu.indexOf("#") + 1, naxingxiu.length());
                }
                setText(xingxiu + "：", naxingxiu);
                break;
            }
        }
        mAnalysis.append("\n");

        String[] jianchu_result = getResources().getStringArray(R.array.almanac_jianchu_analysis);
        // Remembers which jianchu entry matched so the parallel label and desc arrays can be read
        // at the same position. When nothing matches, index stays 0 and the first label and desc
        // are shown.
        int index = 0;
        for (int i = 0; i < jianchu_result.length; i++) {
            String jianchu_naxingxiu = jianchu_result[i];
            if (jianchu_naxingxiu.startsWith(jianchu)) {
                index = i;
                if (jianchu_naxingxiu.contains("#")) {
                    jianchu_naxingxiu = jianchu_naxingxiu.substring(jianchu_naxingxiu.indexOf("#") + 1, jianchu_naxingxiu.length());
                }
                setText(jianchu + "：", jianchu_naxingxiu);
                break;
            }
        }
        mAnalysis.append("\n");

        String[] labels = getResources().getStringArray(R.array.alc_pz_jianchu_label);
        String[] descs = getResources().getStringArray(R.array.alc_pz_jianchu_desc);
        // The label and desc arrays need at least index + 1 entries, matching the length of the
        // jianchu analysis array.
        setText(getResources().getString(R.string.almanac_huangli_baiji) + "：", labels[index] + "：" + descs[index]);
        mAnalysis.append("\n");
    }

    /**
     * Finds the first day-star analysis entry starting with the day's xingshenStr and shows it
     * whole, without stripping at '#'. An empty string is shown when nothing matches. The title
     * line has an empty value and the body line an empty key.
     */
    private void setupZhiRiXingShen(AlmanacData dayAlminfo) {
        String zhiriXingchen = dayAlminfo.xingshenStr;
        String[] result = getResources().getStringArray(R.array.almanac_zhirixingshen_analysis);
        String zhirixingchen_desc = "";
        for (int i = 0; i < result.length; i++) {
            String str_10gods = result[i];
            if (str_10gods.startsWith(zhiriXingchen)) {
                zhirixingchen_desc = str_10gods;
                break;
            }
        }
        setText(getString(R.string.almanac_huangli_zhirixingchen), "");
        setText("", zhirixingchen_desc);
        mAnalysis.append("\n");
    }

    /**
     * Runs both sections in a fixed order, so the day-star text always appears above the
     * five-element section in the TextView.
     */
    protected void initView() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.setTimeInMillis(mTimestamp);

        AlmanacData data = AlmanacDataProvider.getXingxiuData(this, c);

        setupZhiRiXingShen(data);
        setupWuXing(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_fragment_tabdetails);
        setupTitle(R.string.alc_card_title_xingxiu);

        // Now is the default. getLongExtra also returns the default when the intent lacks
        // "ext_data".
        mTimestamp = System.currentTimeMillis();
        if (getIntent() != null) {
            mTimestamp = getIntent().getLongExtra("ext_data", System.currentTimeMillis());
        }

        // Must be assigned before initView, because every section appends to this view.
        mAnalysis = (TextView) findViewById(R.id.alc_tabcard_analysis_text);
        initView();

    }
}
