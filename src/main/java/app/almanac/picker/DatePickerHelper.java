/*
 * Opens a DatePickerWindow over the calling activity's decor view and, once the user picks a
 * value, turns it into a Calendar, writes formatted text into the given TextView and then notifies
 * an optional listener. A picked type of 1 puts the fields straight into the Calendar. Any other
 * type is read as a lunar date, converted to solar through LunarConverter, and shown with month
 * and day names from the lunar string arrays. The mode value selects the format string, and so
 * which fields appear in the text.
 */
package app.almanac.picker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.dailog.DatePickerView;
import com.velviria.alg.lunar.LunarConverter;

import java.util.Calendar;

import almanac.popup.DatePickerWindow;

/**
 * date 选择器
 */
public class DatePickerHelper {
    static void setDateText(Context context, TextView date, int type, long mode, String year, String month, String day, String hour, String minute) {
        formatDateText(context, date, type, mode, year, month, day, hour, minute);
    }

    static String pad(int number) {
        return padTwoDigits(number);
    }

    private static String padTwoDigits(int number) {
        // Only values below 10 gain a leading zero: 7 becomes "07", while 12 stays "12".
        if (number < 10) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    private static void formatDateText(Context context, TextView date, int type, long mode, String year, String month, String day, String hour, String minute) {
        StringBuffer strBuffer = new StringBuffer();

        // Mode must equal one of the six exact values tested here; any other value leaves the
        // buffer empty, so the TextView is set to an empty string. Type 1 selects the plain format
        // and every other type its lunar variant, except the hour-minute format, which has only
        // one.
        if (mode == 1048575L) {
            // 年月日小时分
            int id = type == 1 ? R.string.alc_date_format_ymdhm_text : R.string.alc_date_format_ymdhm_lunar_text;
            strBuffer.append(context.getResources().getString(id, year, month, day, hour, minute));

        } else if (mode == 1048560L) {
            // 年月日小时
            int id = type == 1 ? R.string.alc_date_format_ymdh_text : R.string.alc_date_format_ymdh_lunar_text;
            strBuffer.append(context.getResources().getString(id, year, month, day, hour));

        } else if (mode == 1048320L) {
            // 年月日
            int id = type == 1 ? R.string.alc_date_format_ymd_text : R.string.alc_date_format_ymd_lunar_text;
            strBuffer.append(context.getResources().getString(id, year, month, day));

        } else if (mode == 1044480L) {
            // 年月 年 月
            int id = type == 1 ? R.string.alc_date_format_ym_text : R.string.alc_date_format_ym_lunar_text;
            strBuffer.append(context.getResources().getString(id, year, month));

        } else if (mode == 983040L) {
            // 年
            int id = type == 1 ? R.string.alc_date_format_y_text : R.string.alc_date_format_y_lunar_text;
            strBuffer.append(context.getResources().getString(id, year, month));

        } else if (mode == 255L) {
            // 小时分
            int id = R.string.alc_date_format_hm_text;
            strBuffer.append(context.getResources().getString(id, hour, minute));
        }

        date.setText(strBuffer.toString());
    }

    public static void showDatePicker(final Context context, final TextView date, final DatePickedListener listener, Calendar calendar, final long mode) {
        showDatePicker(context, date, listener, calendar, mode, 3L);
    }

    public static void showDatePicker(final Context context, final TextView date, final DatePickedListener listener, Calendar calendar, final long mode, final long type) {
        DatePickerWindow datePicker = new DatePickerWindow(context, mode, type,
                new DatePickerWindow.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePickerView view, int type, int year, int month, int day, int hour, int minute, String strindayth) {
                        Calendar calendar = Calendar.getInstance();
                        // clear() resets every field, so seconds and milliseconds end up 0 instead
                        // of taking the current time's.
                        calendar.clear();

                        // This int type from the callback shadows the long type given to
                        // showDatePicker, and it alone decides solar or lunar handling and the
                        // format.
                        if (1 == type) { // 公历或者 农历
                            // Calendar months start at 0, so a picked month of 3 is stored as 2.
                            calendar.set(year, month - 1, day, hour, minute);
                            setDateText(context, date, type, mode, String.valueOf(year), pad(month), pad(day), pad(hour), pad(minute));

                        } else {
                            int leapMonth = LunarConverter.getLunarLeapMonth(year);
                            boolean isMonthLeap = leapMonth > 0 && month == leapMonth + 1;
                            // The picker counts a leap month as an extra slot right after its base
                            // month. With a leap month of 4, a pick of 5 is leap, becomes 4 and
                            // reaches lundarToSolar as 16 (4 + 12); a pick of 7 becomes 6 and is
                            // not leap.
                            month = leapMonth != 0 && month > leapMonth ? month - 1 : month;
                            calendar = LunarConverter.lundarToSolar(year, isMonthLeap ? month + 12 : month, day);
                            int solarYear = calendar.get(Calendar.YEAR);
                            int solarMonth = calendar.get(Calendar.MONTH);
                            int solarDay = calendar.get(Calendar.DATE);
                            // The converter's Calendar supplies only the date; the picked hour and
                            // minute are applied on top of it.
                            calendar.set(solarYear, solarMonth, solarDay, hour, minute);

                            String[] monthAr = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
                            String[] dayAr = context.getResources().getStringArray(R.array.oms_mmc_lunar_day);
                            // month is already shifted back to its base month, so a leap month
                            // shares its base month's name and only gains the alc_lunar_text
                            // prefix; both arrays are indexed from 1.
                            String monthStr = monthAr[month - 1];
                            monthStr = isMonthLeap ? context.getResources().getString(R.string.alc_lunar_text) + monthStr : monthStr;
                            setDateText(context, date, type, mode, String.valueOf(year), String.valueOf(monthStr), dayAr[day - 1], pad(hour), pad(minute));
                        }

                        if (listener != null) {
                            listener.datePickerListener(type, date, calendar);
                        }
                    }
                }
        );
        // context must be an Activity, or this cast throws ClassCastException before the picker
        // opens.
        View parent = ((Activity) context).getWindow().getDecorView();
        datePicker.show(parent, 0, calendar);
    }

    public interface DatePickedListener {
        void datePickerListener(int type, TextView date, Calendar calendar);
    }
}
