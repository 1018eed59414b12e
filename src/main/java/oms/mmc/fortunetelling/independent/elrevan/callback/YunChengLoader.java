/*
 * Builds, on a background thread, a styled summary of a chart computed for one contact and the
 * current day. loadInBackground creates an ElrevanChart from the contact's gender and lunar data.
 * It then joins the name, a line naming the ming gong entry and four percentage scores into one
 * SpannableStringBuilder. onStartLoading forces a fresh load on every start, so no result is kept
 * between starts.
 */
package oms.mmc.fortunetelling.independent.elrevan.callback;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.loader.content.AsyncTaskLoader;

import java.util.Calendar;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanChart;

public class YunChengLoader extends AsyncTaskLoader<SpannableStringBuilder> {

    /**
     * Set once at construction; its gender, lunar data and name are read on the background thread,
     * so it must be non-null.
     */
    private ElrevanContact mContact;

    public YunChengLoader(Context context, ElrevanContact contact) {
        super(context);
        mContact = contact;
    }

    /**
     * Colors the whole string with one span; used for each of the four percentage values.
     */
    private SpannableString getSpannableTextColor(String value, int color) {
        SpannableString spanString = new SpannableString(value);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spanString.setSpan(foregroundColorSpan, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @Override
    protected void onStartLoading() {
        // Starts a load on every start without checking for an earlier result, so each restart
        // recomputes the chart.
        forceLoad();
    }

    @Override
    public SpannableStringBuilder loadInBackground() {
        Resources mResources = getContext().getResources();
        // Only the hour is changed below; the date, minutes and seconds stay at the current time,
        // so the chart uses today at hour 1.
        Calendar calendar = Calendar.getInstance();
        // 时辰按凌晨一点计算
        calendar.set(Calendar.HOUR_OF_DAY, 1);
        ElrevanChart chart = ElrevanChart.newInstance(getContext(), mContact.getGender(), mContact.getLunar(), calendar);
        SpannableStringBuilder mContentBuilder = new SpannableStringBuilder();

        // A null chart yields a builder holding only the error string, so callers still get
        // non-null text.
        if (chart == null) {
            mContentBuilder.append(mResources.getString(R.string.elrevan_plug_day_yuncheng_error));
            return mContentBuilder;
        }

        // The index selects an entry of the oms_mmc_di_zhi array and must lie within that array's
        // bounds.
        int mGongIndex = chart.getMingPanLiuRi().getLiuRiMingGong();
        String DIziArrays[] = mResources.getStringArray(R.array.oms_mmc_di_zhi);
        String minGongInfo = mResources.getString(R.string.elrevan_plug_main_minggong_info, DIziArrays[mGongIndex]);

        int fuqi = chart.getFuQiGongScore();
        int guanlu = chart.getGuanLuGongScore();
        int caibo = chart.getCaiBoGongScore();
        int jie = chart.getJiEGongScore();

        String mNotifyFuqi = mResources.getString(R.string.elrevan_plug_yuncheng_notify_content2);
        String mNotifyGuanlu = mResources.getString(R.string.elrevan_plug_yuncheng_notify_content3);
        String mNotifyCaiBo = mResources.getString(R.string.elrevan_plug_yuncheng_notify_content4);
        String mNotifyJie = mResources.getString(R.string.elrevan_plug_yuncheng_notify_content5);

        String name = mContact.getName();
        SpannableString spanString = new SpannableString(name);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mResources.getColor(R.color.elrevan_main_name_color));
        spanString.setSpan(foregroundColorSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Size 14 with dip true means 14 density-independent pixels, applied only to the name.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        spanString.setSpan(absoluteSizeSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first line holds the name and the ming gong text. The fuqi and guanlu scores share
        // the second line and the caibo and jie scores the third.
        mContentBuilder.append(spanString).append("，");
        mContentBuilder.append(minGongInfo).append("\n");

        // A score of 80 becomes "80%" in that item's color. A space separates the pair on a line
        // and a newline ends the line.
        mContentBuilder.append(mNotifyFuqi).append(getSpannableTextColor(fuqi + "%", mResources.getColor(R.color.elrevan_main_fuqi_color))).append(" ");
        mContentBuilder.append(mNotifyGuanlu).append(getSpannableTextColor(guanlu + "%", mResources.getColor(R.color.elrevan_main_shiyue_color))).append("\n");
        mContentBuilder.append(mNotifyCaiBo).append(getSpannableTextColor(caibo + "%", mResources.getColor(R.color.elrevan_main_caiyun_color))).append(" ");
        mContentBuilder.append(mNotifyJie).append(getSpannableTextColor(jie + "%", mResources.getColor(R.color.elrevan_main_jiankan_color)));

        return mContentBuilder;
    }

}
