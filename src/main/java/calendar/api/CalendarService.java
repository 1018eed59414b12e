/*
 * Declares the calendar module's service contract: string path and key constants, a check for
 * whether a Fragment is the calendar one, a way to jump that fragment to a date, and calls that
 * open related screens by product id. As a FragmentProvider it also creates the calendar Fragment
 * from untyped arguments.
 */
package calendar.api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.alrilin.FragmentProvider;

import java.util.Calendar;

/**
 * 日历Service
 */
public interface CalendarService extends FragmentProvider {

    /**
     * 历法Action
     */
    String CALENDAR_ACT_ORDER = "/calendar/act/order";
    /**
     * A path-style constant in the same form as CALENDAR_ACT_ORDER.
     */
    String CALENDAR_SERVICE_MAIN = "/calendar/service/main";

    String KEY_CALENDAR_FRAGMENT = "key_calendar_fragment";

    /**
     * 判断是否是万年历Fragment
     */
    boolean isCalendarFragment(Fragment fragment);

    /**
     * 跳转当前选中的日期
     */
    void showDate(Fragment fragment, Calendar calendar);

    /**
     * 打开排盘日历
     */
    void openProCalendar(Context context, int productId, long sourceId);
    /**
     * 打开日历预览
     */
    void openCalendarPreview(Context context, int productId);

    /**
     * 创建{@link Fragment}
     *
     * @param args Fragment参数
     */
    @Override
    Fragment newInstance(Object... args);
}
