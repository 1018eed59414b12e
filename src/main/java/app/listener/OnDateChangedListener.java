package app.listener;

import java.util.Calendar;

/**
 * 日期改变监听器
 */
public interface OnDateChangedListener {
    /**
     * 当日期发生改变时回调
     * @param calendar 被改变后的日期
     */
    void onDateChanged(Calendar calendar);
}
