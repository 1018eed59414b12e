/*
 * Base for fragments that let the user pick a date in a DatePickerWindow and get it back as both a
 * solar Calendar and a Lunar. A subclass calls one of the showDatePickerDialog overloads with a
 * request tag. The window calls back onDateSet, which checks the year, converts the picked solar
 * or lunar date into both forms and builds a display string. It then passes all of these, with the
 * stored tag, to the protected onDateSet hook. The window is cached and rebuilt only when the
 * option flags change.
 */
package com.velviria.almanac.base.fragment;

import android.widget.Toast;

import almanac.calendar.DateUtils;
import almanac.popup.DatePickerWindow;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.dailog.DatePickerView;

import java.util.Calendar;

/**
 * 带日期选择的Fragment
 * <p/>
 */
public abstract class AlcBaseDateFragment extends AlcBaseAdFragment implements DatePickerWindow.OnDateSetListener {
    /**
     * Tag from the last showDatePickerDialog call, handed back unchanged in the hook so one
     * fragment can tell several pickers apart; only the latest request is kept.
     */
    private int mWho;

    private DatePickerWindow mDatePickerDialog;
    /**
     * Option flags the cached window was built with, compared on each show to decide whether to
     * rebuild it.
     */
    private long mDatePickerOpt;

    public AlcBaseDateFragment() {
        super();
    }

    /**
     * 用户选择时间后的回调处理。
     *
     * @param dateType 日期类型（1为公历，其它为农历）
     * @param who     请求标识(即调用showDatePickerDialog(who)时传入的值)
     * @param oldDate 日期字符串
     * @param solar   公历表示。
     * @param lunar   农历表示
     */
    protected void onDateSet(int dateType, int who, String oldDate, Calendar solar, Lunar lunar) {
    }

    @Override
    public void onDateSet(DatePickerView view, int dateType, int year, int month, int day, int hour, int minute, String opt) {
        // Years outside 1901 to 2048 inclusive get a toast, and the hook is not called.
        if (year > 2048 || year < 1901) {
            //错误时间显示
            Toast.makeText(getActivity(), R.string.almanac_zeri_start_error_tips2, Toast.LENGTH_LONG).show();
        } else {
            Calendar solar;
            Lunar lunar;
            String oldDate;
            boolean leap = false;
            if (1 == dateType) {// 公历
                solar = Calendar.getInstance();
                // Clearing drops the current time's leftover fields such as seconds, so only the
                // picked values remain; Calendar months are zero-based, hence month - 1.
                solar.clear();
                solar.set(year, month - 1, day, hour, minute);
                lunar = LunarConverter.solarToLundar(solar);
                oldDate = getResources().getString(R.string.alc_base_date_format_ymd, year + "",
                        DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(day));
            } else {
                // The lunar picker lists a leap month right after its base month, so a leap year
                // has 13 entries; 0 means no leap month and month passes through unchanged.
                // Example with leap month 4: picked 4 stays 4, picked 5 is the leap month and
                // becomes 16, picked 6 becomes 5, picked 13 becomes 12.
                int gapMonth = LunarConverter.getLunarLeapMonth(year);
                // 选择的月份是否为闰月（闰月排在其对应月份之后）
                if (gapMonth > 0 && month == (gapMonth + 1)) {
                    leap = true;
                } else {
                    leap = false;
                }
                int lunarMonth = month;
                // 闰月以“闰月月份+12”表示
                if (leap)
                    lunarMonth = gapMonth + 12;
                else if (gapMonth != 0 && month > gapMonth) // 闰月之后的月份需减一
                    lunarMonth = month - 1;
                solar = LunarConverter.lundarToSolar(year, lunarMonth, day);
                solar.set(Calendar.HOUR_OF_DAY, hour);
                solar.set(Calendar.MINUTE, minute);
                // Lunar is recomputed from the solar result rather than built from the picked
                // fields, so both forms come from one conversion.
                lunar = LunarConverter.solarToLundar(solar);

                String[] months = getResources().getStringArray(R.array.oms_mmc_lunar_month);
                String[] days = getResources().getStringArray(R.array.oms_mmc_lunar_day);
                // The leap month reuses its base month's name, so gapMonth 4 gives months[3], and
                // gets the leap prefix below; other months use lunarMonth - 1, so picked 6 after
                // leap 4 gives months[4].
                String monthstr = months[(leap ? gapMonth : lunarMonth) - 1];

                if (leap) {
                    monthstr = getResources().getString(R.string.alc_lunar_text) + monthstr;
                }

                oldDate = getResources().getString(R.string.almanac_calendar_year_month_day_lunar, year, monthstr, days[day - 1]);
            }
            // Passes the tag stored at show time, not a value from the window.
            onDateSet(dateType, mWho, oldDate, solar, lunar);
        }
    }

    protected void showDatePickerDialog() {
        showDatePickerDialog(0);
    }

    protected void showDatePickerDialog(int who) {
        // Default option flags used by the shorter overloads; passing any other value forces a new
        // window.
        showDatePickerDialog(1048320L, who);
    }

    protected void showDatePickerDialog(long opt, int who) {
        showDatePickerDialog(Calendar.getInstance(), opt, who);
    }

    protected void showDatePickerDialog(Calendar calendar, int who) {
        showDatePickerDialog(calendar, 1048320L, who);
    }

    protected void showDatePickerDialog(Calendar calendar, long opt, int who) {
        // Reuses the window while the flags match; tag and flags are stored before showing so the
        // callback sees this request's values.
        if (mDatePickerDialog == null || opt != mDatePickerOpt) {
            mDatePickerDialog = new DatePickerWindow(getActivity(), opt, this);
        }
        this.mWho = who;
        this.mDatePickerOpt = opt;
        // Anchored on the activity's decor view with calendar as the start date; getActivity() is
        // dereferenced, so the fragment must be attached.
        mDatePickerDialog.show(getActivity().getWindow().getDecorView(), 0, calendar);
    }

}
