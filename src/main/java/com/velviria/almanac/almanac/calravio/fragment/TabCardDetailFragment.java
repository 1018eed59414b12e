/*
 * Fills one text view with explanations for one almanac detail tab on one date. newInstance stores
 * the tab type and a millisecond time as arguments. onViewCreated reads them and loads data
 * through getFullData for YI, JI and PZ, or through getShenShaData for the other types. It adds an
 * intro paragraph for JISHEN and XIONGSHEN, then hands the view to setYiJi, setShengsha or setPz.
 * setYiJi and setShengsha split a data string into names and let initView match each name against
 * parallel key and value arrays from resources, while setPz indexes label and description arrays
 * directly.
 */
package com.velviria.almanac.almanac.calravio.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseAdFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.view.StyledTextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.helper.LanguageHelper;

public class TabCardDetailFragment extends AlcBaseAdFragment {
    /**
     * Set from the "ext_data" argument; stays null when the fragment has no arguments.
     */
    private TType mType = null;
    private AlmanacData mAlmanacData = null;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_tabdetails, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or without "ext_data_1", the current time is used.
        long time = System.currentTimeMillis();
        if (getArguments() != null) {
            mType = (TType) getArguments().getSerializable("ext_data");
            time = getArguments().getLong("ext_data_1", System.currentTimeMillis());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(time);

        // YI, JI and PZ use getFullData; every other type, a null mType included, uses
        // getShenShaData.
        if (TType.YI == mType || TType.JI == mType || TType.PZ == mType) {
            mAlmanacData = AlmanacDataProvider.getFullData(getActivity(), calendar);
        } else {
            mAlmanacData = AlmanacDataProvider.getShenShaData(getActivity(), calendar);
        }


        TextView tv = (TextView) findViewById(R.id.alc_tabcard_analysis_text);
        // The intro paragraph is appended before the list so it sits at the top of the text.
        if (TType.JISHEN == mType) {
            tv.append(getResources().getString(R.string.almanac_jishen_yichu_analysis));
            tv.append("\n\n");
        }
        if (TType.XIONGSHEN == mType) {
            tv.append(getResources().getString(R.string.almanac_xiongshen_yiji_analysis));
            tv.append("\n\n");
        }
        // mType must be set by this point: switching on a null enum throws NullPointerException,
        // so the fragment needs the "ext_data" argument that newInstance supplies.
        switch (mType) {
            case YI:
            case JI:
                setYiJi(tv);
                break;
            case JISHEN:
            case XIONGSHEN:
                setShengsha(tv);
                break;
            case PZ:
                setPz(tv);
                break;
            default:
                break;
        }

        /**
         * 宜忌解析下增加一段免责声明
         */
        if (TType.YI == mType || TType.JI == mType) {
            // These four line breaks are appended for every language, English included.
            tv.append("\n\n\n\n");
            // In English the disclaimer is not shown at all.
            if (LanguageHelper.LANGUAGECODE != LanguageHelper.EN) {
                SpannableString titleSs = new SpannableString(getString(R.string.alc_yiji_declare_title));
                tv.append(titleSs);
                tv.append("\n");

                tv.append(getString(R.string.alc_yiji_declare_content));
                tv.append("\n\n");
            }
        }
    }

    /**
     * allKeys and allvalues are parallel lists: the value at a key's index is its explanation.
     * Each name in scs is looked up with indexOf, so a duplicate key resolves to its first
     * position. A name with no match is written as a plain line; a match is written as a 1.2x
     * title, a coloured explanation and a blank line. For example, a name found at index 3 is
     * followed by allvalues.get(3). A null or empty scs appends nothing.
     */
    private void initView(List<String> allKeys, List<String> allvalues, String[] scs, TextView mainContent) {
        if (null != scs && scs.length > 0) {
            for (int m = 0; m < scs.length; m++) {

                int position = allKeys.indexOf(scs[m]);
                if (position == -1) {
                    mainContent.append(scs[m]);
                    mainContent.append("\n");
                } else {
                    int color = getResources().getColor(R.color.alc_back_font);
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    StyledTextUtils.appendStyledLn(sb, scs[m], new RelativeSizeSpan(1.2f));
                    StyledTextUtils.appendStyledLn(sb, allvalues.get(position), new ForegroundColorSpan(color));
                    StyledTextUtils.appendStyledLn(sb, "");
                    mainContent.append(sb);
                }

            }
        }
    }

    /**
     * date is a millisecond time, matching the getLong read in onViewCreated; type travels as a
     * Serializable.
     */
    public static TabCardDetailFragment newInstance(TType type, long date) {
        TabCardDetailFragment fragment = new TabCardDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("ext_data", type);
        args.putLong("ext_data_1", date);
        fragment.setArguments(args);
        return fragment;
    }

    //设置值
    private void setPz(TextView mainContent) {
        // These indices and jianchu pick entries from the gan, zhi and jianchu resource arrays, so
        // each must lie within its array's range or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int sindex = Lunar.getTianGanIndex(mAlmanacData.cyclicalDay);
        int bindex = Lunar.getDiZhiIndex(mAlmanacData.cyclicalDay);
        int dayInJianChu = mAlmanacData.jianchu;
        String sName = getResources().getStringArray(R.array.alc_pz_gan_label)[sindex];
        String sValue = getResources().getStringArray(R.array.alc_pz_gan_desc)[sindex];
        String bName = getResources().getStringArray(R.array.alc_pz_zhi_label)[bindex];
        String bValue = getResources().getStringArray(R.array.alc_pz_zhi_desc)[bindex];
        String dName = getResources().getStringArray(R.array.alc_pz_jianchu_label)[dayInJianChu];
        // Full-width commas in the jianchu label become spaces before it is shown as a title.
        dName = dName.replaceAll("，", " ");
        String dValue = getResources().getStringArray(R.array.alc_pz_jianchu_desc)[dayInJianChu];

        int color = getResources().getColor(R.color.alc_card_tabcard_content_color);
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // Each of the three sections is a 1.2x title line followed by a coloured description line.
        // The first two sections end with a blank line; the last does not.
        StyledTextUtils.appendStyledLn(sb, sName, (new RelativeSizeSpan(1.2f)));
        StyledTextUtils.appendStyledLn(sb, sValue, (new ForegroundColorSpan(color)));
        StyledTextUtils.appendStyledLn(sb, "");

        StyledTextUtils.appendStyledLn(sb, bName, (new RelativeSizeSpan(1.2f)));
        StyledTextUtils.appendStyledLn(sb, bValue, (new ForegroundColorSpan(color)));
        StyledTextUtils.appendStyledLn(sb, "");

        StyledTextUtils.appendStyledLn(sb, dName, (new RelativeSizeSpan(1.2f)));
        StyledTextUtils.appendStyledLn(sb, dValue, (new ForegroundColorSpan(color)));

        mainContent.append(sb);

    }

    //设置宜忌
    private void setYiJi(TextView mainContent) {
        String[] scs = null;
        List<String> allKeys = new ArrayList<>();
        String[] ysss = null;
        // Keys and explanations each come from two arrays joined in order, so almanac_yiji_list
        // and almanac_yiji_analysis must have the same length. If the first list had 50 entries,
        // the first entry of almanac_yiji_list2 would sit at index 50 and must meet the first
        // entry of almanac_yiji_analysis2 there.
        String[] xiongshenString = getResources().getStringArray(R.array.almanac_yiji_list);
        String[] xiongshenString2 = getResources().getStringArray(R.array.almanac_yiji_list2);
        for (String key : xiongshenString) {
            allKeys.add(key);
        }
        for (String key : xiongshenString2) {
            allKeys.add(key);
        }

        List<String> allvalues = new ArrayList<>();
        ysss = getResources().getStringArray(R.array.almanac_yiji_analysis);
        String[] ysss2 = getResources().getStringArray(R.array.almanac_yiji_analysis2);
        for (String key : ysss) {
            allvalues.add(key);
        }
        for (String key : ysss2) {
            allvalues.add(key);
        }

        switch (mType) {
            case YI:
                // An empty yidata or jidata text leaves scs null, so initView adds nothing and
                // only the disclaimer follows.
                if (!TextUtils.isEmpty(mAlmanacData.yidata.toString())) {
                    scs = AlmanacStringUtils.spiltString(mAlmanacData.yidata.toString());
                }
                break;
            case JI:
                if (!TextUtils.isEmpty(mAlmanacData.jidata.toString())) {
                    scs = AlmanacStringUtils.spiltString(mAlmanacData.jidata.toString());
                }
                break;
            default:
                break;
        }

        initView(allKeys, allvalues, scs, mainContent);


    }

    //设置神煞
    private void setShengsha(TextView mainContent) {
        String[] scs = null;
        List<String> allKeys = new ArrayList<>();
        List<String> allvalues = new ArrayList<>();
        String[] xiongshenString = null;
        String[] xiongshenString2 = null;

        // Each type loads its own key and value arrays, which must have the same length and order
        // for initView to pair them.
        switch (mType) {
            case JISHEN:
                xiongshenString = getResources().getStringArray(R.array.almanac_jishen_yichu_key);
                for (String key : xiongshenString) {
                    allKeys.add(key);
                }
                xiongshenString2 = getResources().getStringArray(R.array.almanac_jishen_yichu_value);

                for (String key : xiongshenString2) {
                    allvalues.add(key);
                }
                // An empty jishen or xiongshen string leaves scs null, so the tab shows only the
                // intro paragraph.
                if (!TextUtils.isEmpty(mAlmanacData.jishen)) {
                    scs = AlmanacStringUtils.spiltString(mAlmanacData.jishen);
                }
                break;
            case XIONGSHEN:
                xiongshenString = getResources().getStringArray(R.array.almanac_xiongshen_yiji_key);
                for (String key : xiongshenString) {
                    allKeys.add(key);
                }
                xiongshenString2 = getResources().getStringArray(R.array.almanac_xiongshen_yiji_value);
                for (String key : xiongshenString2) {
                    allvalues.add(key);
                }
                if (!TextUtils.isEmpty(mAlmanacData.xiongshen)) {
                    scs = AlmanacStringUtils.spiltString(mAlmanacData.xiongshen);
                }
                break;
            default:
                break;
        }

        initView(allKeys, allvalues, scs, mainContent);
    }

    /**
     * The constant picks both the data source in onViewCreated and the setter that fills the text.
     */
    public enum TType {
        YI,
        JI,
        PZ,
        JISHEN,
        XIONGSHEN
    }

}
