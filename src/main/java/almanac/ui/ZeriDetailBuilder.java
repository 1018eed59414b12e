/*
 * Static helpers that fill a shared ArrayMap of titled detail items for a chosen day and add
 * labelled, colored lines to a SpanBuilder. Each item method writes one entry under one of the key
 * constants and replaces any earlier entry with that key; several choose between two string
 * resources by the isZeri flag. Text comes from AlmanacData fields and from string arrays indexed
 * by its integer values, so those values must be valid indexes. setJxPicture picks a rating image
 * from a score and a normal-day check.
 */
package almanac.ui;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacStringUtils;

import almanac2.DayFitness;

public class ZeriDetailBuilder {
    public static final String XIANGCHONG = "xiangchong";
    public static final String JISHI = "jishi";
    public static final String LIYUE = "liyue";
    public static final String FANGWEI = "fangwei";
    public static final String GUAXIANG = "guaxiang";
    public static final String GUAXIANG2 = "guaxiang2";

    public static void getFangwei(boolean isZeri, Context mContext, AlmanacData mAlmanac, ArrayMap<String, ZeriDetailItemData> mItemList) {
        String matchTitle = mContext.getString(isZeri ? R.string.alc_almanac_zeri_fangwei_title : R.string.alc_almanac_zeshi_fangwei_title);
        // The five direction strings are passed as format arguments in this order, so it must
        // match the placeholder order in the content resource.
        String matchContent = mContext.getString(R.string.alc_almanac_zeri_fangwei_content, mAlmanac.caishenfwStr, mAlmanac.shengmenfwStr, mAlmanac.guishenfwStr, mAlmanac.yinguishenfwStr, mAlmanac.xishenfwStr);
        mItemList.put(FANGWEI, new ZeriDetailItemData(matchTitle, matchContent));
    }

    public static void getJishi(boolean isZeri, Context mContext, AlmanacData mAlmanac, ArrayMap<String, ZeriDetailItemData> mItemList) {
        String jishiTitle = mContext.getString(isZeri ? R.string.alc_almanac_zeri_jishi_title : R.string.alc_almanac_zeshi_jishi_title);
        StringBuilder sb = new StringBuilder();
        // Index i of this array also indexes both string arrays below, so each of them needs at
        // least as many entries.
        final int[] shichenxiongji = mAlmanac.shichenxiongji;//十二时辰吉凶
        final int length = shichenxiongji.length;
        for (int i = 0; i < length; i++) {
            final int xiongji = shichenxiongji[i];
            // Only entries equal to 1 are listed, each one followed by a 、 separator.
            if (xiongji == 1) {
                String shishen = mContext.getResources().getStringArray(R.array.oms_mmc_di_zhi)[i];//根据获取的整形值from 0 to 11 获取地支
                String shishentime = mContext.getResources().getStringArray(R.array.alc_almanac_zeri_jishi_to_dizhi)[i];//根据获取的整形值from 0 to 11 获取地支时辰
                String content = mContext.getString(R.string.alc_almanac_zeri_jishi_content, shishen, shishentime);
                sb.append(content).append("、");
            }
            // On the last index the trailing 、 is swapped for 。, so entries at 0 and 2 give "A、C、"
            // and then "A、C。". When no entry is 1 the builder stays empty and the item text is
            // empty.
            final int length1 = sb.length() - 1;
            if (i == length - 1 && length1 > 0) {
                if ("、".equals(String.valueOf(sb.charAt(length1)))) {
                    sb.deleteCharAt(length1);
                }
                sb.append("。");
            }
        }
        mItemList.put(JISHI, new ZeriDetailItemData(jishiTitle, sb.toString()));
    }

    public static void getAnimalxc(Context mContext, AlmanacData mAlmanac, String animalDuiChong, boolean isZeri, ArrayMap<String, ZeriDetailItemData> mItemList) {
        String chongTitle = mContext.getString(R.string.alc_almanac_zeri_chong_title);
        // animalzc indexes the animal names array directly. With isZeri the content uses only that
        // name; otherwise animalDuiChong is passed as well.
        String animal = mContext.getResources().getStringArray(R.array.oms_mmc_animals)[mAlmanac.animalzc];//根据生肖值获取生肖名称
        String chongContent = isZeri ? mContext.getString(R.string.alc_almanac_zeri_chong_content2, animal, animal) :
                mContext.getString(R.string.alc_almanac_zeri_chong_content, animal, animal, animalDuiChong);
        mItemList.put(XIANGCHONG, new ZeriDetailItemData(chongTitle, chongContent));
    }

    public static void getLiyue(Context mContext, ResultData.Item zeriData, ArrayMap<String, ZeriDetailItemData> mItemList) {
        // Adds an entry only when detail has exactly two elements, and then uses only the first.
        // Otherwise the map keeps whatever LIYUE entry it already had.
        if (zeriData.detail != null && zeriData.detail.size() == 2) {
            mItemList.put(LIYUE, new ZeriDetailItemData(zeriData.detail.get(0).title, zeriData.detail.get(0).description));
        }
    }

    public static SpanBuilder getSolarStr(Context mContext, AlmanacData mAlmanac, SpanBuilder spb) {
        spb.append(mContext.getString(R.string.oms_mmc_date_solar) + "：");
        // The month is shown as solarMonth + 1, so a stored 0 prints as 1. The label stays plain
        // and only the formatted date gets the color span.
        spb.append(mContext.getString(R.string.alc_date_format_ymdh_text, "" + mAlmanac.solarYear, "" + (mAlmanac.solarMonth + 1), "" + mAlmanac.solarDay, mAlmanac.weekCNStr), new ForegroundColorSpan(mContext.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)));
        return spb;
    }

    public static SpanBuilder getLuanrStr(Context mContext, AlmanacData mAlmanac, SpanBuilder spb) {
        spb.append(mContext.getString(R.string.oms_mmc_date_lunar) + "：");
        spb.append(mAlmanac.lunarMonthStr + mAlmanac.lunarDayStr + " " + mContext.getString(R.string.alc_yueli_gz, mAlmanac.cyclicalYearStr, mAlmanac.cyclicalMonthStr, AlmanacStringUtils.optStringWithSpace(mAlmanac.cyclicalDayStr)), new
                ForegroundColorSpan(mContext.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color)));
        return spb;
    }

    public static SpanBuilder getXiuStr(Context mContext, ResultData.Item zeriData, SpanBuilder spb) {
        // Appends three label/value pairs separated by four spaces, and only the values are
        // colored. Each value gets its own new color span because one span object can cover only
        // one range. The chain works because append returns SpanBuilder.
        spb.append("星神：").append(zeriData.xing_chen, new ForegroundColorSpan(mContext.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color))).append("    ").append
                ("十二神：").append(zeriData.jian_chu, new ForegroundColorSpan(mContext.getResources().getColor(R.color.almanac_huangli_zeri_text_desc_color))).append("    ").append("二十八宿：").append(zeriData.xing_xiu, new ForegroundColorSpan(mContext.getResources().getColor(R.color
                .almanac_huangli_zeri_text_desc_color)));
        return spb;
    }

    public static int setJxPicture(ImageView mEvalPic, AlmanacData mAlmanac, String animalDuiChong, int jxIndex) {

        // A normal day with score 20 shows the xj image. Otherwise a negative score hides the
        // view, 0 shows xj, 1 to 20 shows zj and anything above 20 shows sj, so a score of 20 on a
        // day that is not normal gives zj. The score is returned unchanged.
        if (DayFitness.isNormalDay(mAlmanac, animalDuiChong) && jxIndex == 20) {
            mEvalPic.setImageResource(R.drawable.almanac_zeri_score_xj);
        } else {
            if (jxIndex < 0)
                mEvalPic.setVisibility(View.GONE);
            else if (jxIndex == 0) {
                mEvalPic.setImageResource(R.drawable.almanac_zeri_score_xj);
            } else if (jxIndex <= 20)
                mEvalPic.setImageResource(R.drawable.almanac_zeri_score_zj);
            else
                mEvalPic.setImageResource(R.drawable.almanac_zeri_score_sj);
        }
        return jxIndex;
    }
}
