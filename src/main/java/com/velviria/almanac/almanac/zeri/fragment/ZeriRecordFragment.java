/*
 * Lists saved date-selection records in the reverse of the order queryAll returns, and reopens the
 * result screen for a tapped record. LoadRecordsTask queries the database off the main thread and
 * hands the list to the base class adapter, both on first creation and on pull-to-refresh. Each
 * row shows the type name and the start and end dates, each as a solar date line followed by its
 * lunar month and day.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import almanac.festival2.AlmanacLauncher;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import database.DbHelperProvider;
import c7.ZeriRecord;
import almanac.calendar.DateUtils;
import com.velviria.almanac.util.view.KeyboardUtils;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCalendarUtil;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriType;
import com.velviria.almanac.base.fragment.AlcBasePTRListFragment;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ZeriRecordFragment extends AlcBasePTRListFragment<ZeriRecord> {
    private String[] mLunarMonth;
    private String[] mLunarLeapMonth;
    private String[] mLunarDay;

    /**
     * 设置时间文本
     */
    private void setTimeText(long time, TextView tx) {
        // A lunar month above 12 marks a leap month: it is reduced by 12 and its name comes from
        // the leap-month array instead, so 16 gives the leap name at index 3.
        String[] lunarMonths = mLunarMonth;
        String[] lunarLeapMonths = mLunarLeapMonth;
        String[] lunarDays = mLunarDay;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        Lunar lunarCalendar = LunarCalendarUtil.solarToLundar(cal);
        int lunar_month = lunarCalendar.getLunarMonth();
        // 可能是闰月了
        boolean isLeap = false;
        if (lunar_month > 12) {
            isLeap = true;
            lunar_month = lunar_month - 12;
        }
        int lunar_day = lunarCalendar.getLunarDay();

        String monthString = lunarMonths[lunar_month - 1];

        if (isLeap) {
            monthString = lunarLeapMonths[lunar_month - 1];
        }


        String dayString = lunarDays[lunar_day];

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The solar date comes first, on its own line in red at 1.1 times the size; the timestamp
        // is passed in seconds.
        KeyboardUtils.appendStyledLn(builder, DateUtils.timestamp2Str(time/1000, "yyyy年MM月dd日"),
                new ForegroundColorSpan(getResources().getColor(R.color.alc_hl_color_red_first)),
                new RelativeSizeSpan(1.1f)
        );
        KeyboardUtils.appendStyled(builder, getString(R.string.alc_date_format_md_lunar_text, monthString, dayString));

        tx.setText(builder);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The task starts before the name arrays are loaded, but onPostExecute runs on the main
        // thread only after this method returns, so the arrays are set before any row is bound.
        new LoadRecordsTask().execute();

        mLunarMonth = getStringArray(R.array.oms_mmc_lunar_month);
        mLunarLeapMonth = getStringArray(R.array.oms_mmc_leap_month);
        mLunarDay = getStringArray(R.array.oms_mmc_lunar_day);


        getListView().setDividerHeight((int) ResourceUtils.getDimen(R.dimen.mmc_text_size_8));

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZeriRecord record = mAdapter.getItem(position);
                // A record counts as double only when both birth values are nonzero; a single-date
                // record, stored with partTwo 0, reopens as a non-double type.
                boolean isHaveUser = 0 != record.getRparto() && 0 != record.getRpartt();
                ZeriType zeriType = new ZeriType(record.getRtype(), record.getRid(), record.getIsyi(), isHaveUser);
                AlmanacLauncher.launchZeriResult(getActivity(), zeriType, record.getRstart(), record.getRend(), record.getRparto(), record.getRpartt());
            }
        });
    }

    /**
     * Paging is not used; all records come from one query.
     */
    @Override
    protected void onLoading(AbsListView absListView, int page) {

    }

    @Override
    public void onRefresh() {
        new LoadRecordsTask().execute();
    }

    @Override
    public void onReleaseView(View view, ZeriRecord record) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, int position, ZeriRecord record) {
        return inflater.inflate(R.layout.alc_zeri_record_item_layout, null);
    }

    @Override
    public void onUpdateView(View view, int position, ZeriRecord record) {
        TextView titleTx = view.findViewById(R.id.alc_zeri_record_title_text);
        TextView startTx = view.findViewById(R.id.alc_zeri_record_s_time_text);
        TextView endTx = view.findViewById(R.id.alc_zeri_record_e_time_text);
        titleTx.setText(record.getRtype());
        setTimeText(record.getRstart(), startTx);
        setTimeText(record.getRend(), endTx);
    }

    class LoadRecordsTask extends AsyncTask<Void, Integer, List<ZeriRecord>> {
        @Override
        protected List<ZeriRecord> doInBackground(Void... params) {
            List<ZeriRecord> list = DbHelperProvider.getDBHelper(getActivity()).queryAll();
            // Reversed so the list starts from the last row that queryAll returns.
            Collections.reverse(list);
            return list;
        }

        @Override
        protected void onPostExecute(List<ZeriRecord> list) {
            // Replaces the adapter data and ends the refresh, then shows the empty view when there
            // are no records.
            mAdapter.updateData(list);
            mAdapter.notifyDataSetChanged();
            onRefreshCompleted(1, 1);
            if (mAdapter.getCount() == 0) {
                showEmptyView(true);
            }
        }
    }
}
