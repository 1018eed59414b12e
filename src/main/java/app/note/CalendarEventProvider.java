/*
 * Builds festival and solar-term entries from the lunar algorithm and string resources.
 * getJieRiJieQiNotityData looks for today's event, first among the current year's 24 solar terms
 * and then in a resource list of sanfu dates. It returns the first match, or null when neither
 * source has today. getJieQiData takes a date, or now when null, and moves it to the start of its
 * day.
 */
package app.note;

import android.content.Context;

import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.note.R;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.calendar.DateUtils;
import app.helper.LanguageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.velviria.alg.lunar.Lunar;

public class CalendarEventProvider {

    public static JieriJieqi getJieRiJieQiNotityData(Context context) {
        LanguageHelper.getResConfigCode(context);

        // Today's date drives both checks below; year limits the solar-term search to the current
        // calendar year.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        // Today as yyyyMMdd text, compared directly against the first field of each sanfu entry.
        String lan = DateUtils.todayFormatStr("yyyyMMdd");
        String jiequStr;
        String name;
        String desc;
        JieriJieqi data;
        // Index i is shared by getSolarTermCalendar, getJieQiString and the description array, so
        // alc_jieqi_desc must hold its 24 entries in that same order.
        for (int i = 0; i < 24; i++) {
            Calendar solarTermCalendar = Lunar.getSolarTermCalendar(year, i);
            if (DateUtils.isSameDay(instance, solarTermCalendar)) {
                jiequStr = Lunar.getJieQiString(i);
                desc = ResourceUtils.getStringArray(R.array.alc_jieqi_desc)[i];
                data = new JieriJieqi();
                data.setName(jiequStr);
                data.setDesc(desc);
                // Seconds, not milliseconds, taken from the solar term's own calendar rather than
                // from now.
                data.setTimestamp(solarTermCalendar.getTimeInMillis() / 1000);

                return data;
            }
        }

        // 三伏数据，格式为 日期#名称#描述
        String[] sff = ResourceUtils.getStringArray(R.array.alc_sanfu_data);

        String[] info = null;

        for (int i = 0; i < sff.length; i++) {
            info = sff[i].split("#");
            // An entry needs at least a date and a name field; a missing third field gives an
            // empty description.
            if (lan.equals(info[0])) {
                name = info[1];
                desc = info.length > 2 ? info[2] : "";
                data = new JieriJieqi();
                data.setName(name);
                data.setDesc(desc);
                // Unlike the solar-term case, the timestamp is the current moment in seconds.
                data.setTimestamp(System.currentTimeMillis() / 1000);
                return data;
            }
        }
        return null;
    }

    // 获取节日节气数据
    public static List<JieriJieqi> getJieQiData(Context context, Calendar calendar) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        long timeMillis = calendar.getTimeInMillis();
        // get0TimeOfTimestamp works in seconds, so the value is divided by 1000 and scaled back.
        // The caller's Calendar is then moved to that day start in place.
        long dayStart = DateUtils.get0TimeOfTimestamp(timeMillis / 1000);
        dayStart *= 1000;
        calendar.setTimeInMillis(dayStart);

        List<JieriJieqi> data = new ArrayList<>();
        List<JieriJieqi> jieris = new ArrayList<>();
        if (jieris.size() > 0) {
            data.addAll(jieris);
            // Orders entries by ascending timestamp.
            Collections.sort(data, new Comparator<JieriJieqi>() {
                @Override
                public int compare(JieriJieqi o1, JieriJieqi o2) {
                    return (int) (o1.getTimestamp() - o2.getTimestamp());
                }
            });
        }
        return data;
    }

}
