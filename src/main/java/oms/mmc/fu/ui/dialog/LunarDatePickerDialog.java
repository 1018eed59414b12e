/*
 * Wraps a LunarDatePicker with lunar, solar and confirm buttons and reports the chosen date
 * through DateSetListener. The picker starts at the current time in the requested mode, where type
 * 0 is solar and any other value goes through solar-to-lunar conversion. The lunar and solar
 * buttons re-set the picker with the same values and the new type. Confirm converts a lunar choice
 * to a solar date plus a formatted lunar string, then passes it on. The picker counts a leap month
 * as an extra month position, so month numbers are shifted around the leap month before use.
 */
package oms.mmc.fu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.Calendar;

import oms.mmc.R;
import oms.mmc.fu.view.LunarDatePicker;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.NumerologyDateUtils;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateStringUtils;
import oms.mmc.util.ViewFinder;
import kankan.wheel.widget.WheelView;
import oms.mmc.widget.LoginDialog;

public class LunarDatePickerDialog extends LoginDialog implements WheelView.ScrollingListener {

    private DateSetListener dateSetListener;

    private LunarDatePicker picker;

    /**
     * type picks the initial mode: 0 shows the date as solar, anything else converts it to lunar
     * first.
     */
    public LunarDatePickerDialog(Context context, int type, DateSetListener listener) {
        super(context, R.style.OMSMMCDialog);

        setContent(oms.mmc.fu.R.layout.fy_layout_fu_dialog_datepicker);

        // Only an Activity context gives a display, so the width is set to display width minus
        // 10dp only in that case.
        if (context instanceof Activity) {
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = d.getWidth() - AlbumUtils.dipTopx(context, 10);
            getWindow().setAttributes(params);
        }

        View.OnClickListener l = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In lunar mode a month wheel past the leap month counts the leap month too.
                int month = picker.getMonthOfYear();
                // Example: in a year whose leap month is 4, wheel position 6 becomes month 5
                // before being passed to updateDate.
                if (picker.getType() == 1) {
                    int leap = NumerologyDateUtils.getLunarLeapMonth(picker.getYear());
                    month = leap > 0 && month > leap ? month - 1 : month;
                }
                // Only the type argument differs between the lunar and solar buttons.
                if (v.getId() == oms.mmc.fu.R.id.fy_fu_dialog_picker_lunar) {
                    picker.updateDate(1, picker.getYear(), month, picker.getDayOfMonth(), picker.getHourOfDay());
                } else if (v.getId() == oms.mmc.fu.R.id.fy_fu_dialog_picker_solar) {
                    picker.updateDate(0, picker.getYear(), month, picker.getDayOfMonth(), picker.getHourOfDay());
                } else if (v.getId() == oms.mmc.fu.R.id.fy_fu_dialog_picker_confirm) {
                    // Dismisses before computing and reporting the result.
                    dismiss();

                    int type = picker.getType();
                    int year = picker.getYear();
                    int monthOfYear = picker.getMonthOfYear();
                    int dayOfMonth = picker.getDayOfMonth();
                    int hourOfDay = picker.getHourOfDay();
                    String lunarStr = null;

                    // Solar mode reports the picker values unchanged and formats them as a
                    // Gregorian date string.
                    if (type == 0) {
                        lunarStr = DateStringUtils.getFormatCalendarDateString(getContext(), year, monthOfYear, dayOfMonth);
                    } else if (type == 1) {
                        // Example with leap month 4: picker month 4 becomes 5 and is flagged leap;
                        // the string is built for leap month 4, and the month is decremented back
                        // to 4, then sent as 4 + 12 = 16. Picker month 5 becomes 6 and is not
                        // leap; it is formatted as month 5 and converted as month 5. Months below
                        // 4 are unchanged.
                        int leapMonth = NumerologyDateUtils.getLunarLeapMonth(year);
                        boolean isLeap = false;
                        if (leapMonth > 0 && monthOfYear >= leapMonth) {
                            monthOfYear++;// 这里判断闰月状况
                            if (leapMonth > 0 && monthOfYear == leapMonth + 1) {
                                isLeap = true;
                            }

                        }
                        lunarStr = getFormatLunarDateStr(year, monthOfYear, dayOfMonth, leapMonth);

                        if (leapMonth != 0 && monthOfYear > leapMonth) {
                            monthOfYear--;
                        }
                        // A leap month is passed to lundarToSolar as month + 12. Calendar.MONTH is
                        // zero-based, hence the + 1.
                        Calendar solar = NumerologyDateUtils.lundarToSolar(year, isLeap ? monthOfYear + 12 : monthOfYear, dayOfMonth);
                        year = solar.get(Calendar.YEAR);
                        monthOfYear = solar.get(Calendar.MONTH) + 1;
                        dayOfMonth = solar.get(Calendar.DAY_OF_MONTH);
                        // In lunar mode an odd hour is raised to the next even hour, so 13 becomes
                        // 14.
                        if (hourOfDay % 2 != 0) {
                            hourOfDay += 1;
                        }
                    }
                    // Both modes report a solar year, month and day; only lunar mode builds the
                    // string from lunar values. The listener is called without a null check.
                    dateSetListener.onDateSet(picker, type, year, monthOfYear, dayOfMonth, hourOfDay, lunarStr);
                }
            }

        };

        View content = getContent();
        ViewFinder.findViewAndClick(content, oms.mmc.fu.R.id.fy_fu_dialog_picker_lunar, l);
        ViewFinder.findViewAndClick(content, oms.mmc.fu.R.id.fy_fu_dialog_picker_solar, l);
        ViewFinder.findViewAndClick(content, oms.mmc.fu.R.id.fy_fu_dialog_picker_confirm, l);

        // The type wheel is hidden, so the lunar and solar buttons are the only way to switch
        // mode.
        picker = (LunarDatePicker) ViewFinder.findView(content, oms.mmc.fu.R.id.fy_fu_dialog_lunarpicker);
        picker.getTypeWheelView().setVisibility(View.GONE);

        dateSetListener = listener;

        // Starts from the current date and time.
        Calendar c = Calendar.getInstance();
        update(type, c);
        // Both scrolling callbacks are empty.
        picker.addScrollingListener(this);// 滚动监听
    }

    /**
     * lunarMonth counts the leap month as an extra position: leapMonth + 1 is the leap month
     * itself and later months shift back by one. For example, with leap month 6, 7 formats as leap
     * 6, 8 as 7 and 5 as 5. With leapMonth 0 the month is unchanged.
     */
    public String getFormatLunarDateStr(int lunarYear, int lunarMonth, int lunarDay, int leapMonth) {
        boolean leap = false;

        if (leapMonth != 0 && lunarMonth == leapMonth + 1) {
            leap = true;
        }

        if(leapMonth!=0 && lunarMonth > leapMonth){
            lunarMonth--;// 还原真正的 农历月份
        }

        return DateStringUtils.getFormatLunarDateString(getContext(), lunarYear, lunarMonth, lunarDay, leap);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    /**
     * month is 1-based. m and s are accepted but not used. Type 0 keeps the solar values; any
     * other type converts them to lunar before updating the picker.
     */
    public void update(int type, int year, int month, int day, int hour, int m, int s) {
        if (type == 0) {
            picker.updateDate(type, year, month, day, hour);
        } else {
            Lunar lundar = NumerologyDateUtils.solarToLundar(year, month, day);
            picker.updateDate(type, lundar.getLunarYear(), lundar.getLunarMonth(), lundar.getLunarDay(), hour);
        }
    }

    /**
     * Adds 1 because Calendar.MONTH is zero-based; DATE is the day of the month.
     */
    public void update(int type, Calendar c) {
        update(type, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    public static interface DateSetListener {

        /**
         * year, month and date are solar in both modes; lunarDateStr is formatted as Gregorian for
         * type 0 and as lunar for type 1.
         */
        void onDateSet(LunarDatePicker view, int type, int year, int month, int date, int hour, String lunarDateStr);

    }

}
