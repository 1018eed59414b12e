/*
 * Static helpers for the note screens. They turn a remind choice into an alert time, build the
 * option lists used by the remind, birthday and repeat pickers, and create or start Intents for
 * the schedule, memo, festival and history activities. No method keeps state, so each list call
 * returns new SelectionItem objects whose titles are read from resources at call time. Entries and
 * flags reach the started activities through extras named ext_data_1 to ext_data_4. Their meaning
 * depends on the target activity, so the sender and the receiver must agree on each key's type.
 */
package app.note;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RemindType;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.RepeatType;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.activity.BianQianAddActivity;
import com.velviria.almanac.note.activity.BianQianDetailActivity;
import com.velviria.almanac.note.activity.JieRiActivity;
import com.velviria.almanac.note.activity.RiChengHistroyActivity;
import com.velviria.almanac.note.activity.RichengActivity;
import com.velviria.almanac.note.activity.RichengAddActivity;

import app.ui.model.SelectionItem;
import app.almanac.picker.DatePickerHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历辅助助手，这里提取了日历相关的内容通用内容.<br/>
 * 1. {@link #getAlertTime} 根据时间和类型，获取提醒时间，时间的格式为秒.<br/>
 * 2. {@link #getRemindItems} 获取提醒选择的item集合<br/>
 * 3. {@link #getBirthAlertItems} 获取生日选择的item集合<br/>
 * 4. {@link #getRepeatItems} 获取重复的item集合<br/>
 * 5. {@link #getIntentByNoteType} 根据note的类型获取相应的intent<br/>
 */
public class NoteHelper {

    /**
     * 根据时间和类型，获取提醒时间.<br/>
     *
     * @param timestamps 时间戳（秒）
     * @param remindType 提醒类型
     * @return 返回实际的提醒时间（秒）
     */
    public static long getAlertTime(long timestamps, int remindType) {
        // All values here are in seconds; the chosen lead time is subtracted from the input. For
        // example, an input of 100000 with TEN_MIN returns 99400.
        long tmilli = timestamps;// 单位为秒
        // The int overload of valueOf maps the stored remind code to a constant for the switch
        // below.
        RemindType typeE = RemindType.valueOf(remindType);
        switch (typeE) {
            case FIVE_MIN:
                tmilli -= 5 * 60;
                break;
            case TEN_MIN:
                tmilli -= 10 * 60;
                break;
            case THIRTY_MIN:
                tmilli -= 30 * 60;
                break;
            // ONE_DAY subtracts 86,400 seconds and THREE_DAY subtracts 259,200.
            case ONE_DAY:
                tmilli -= 24 * 60 * 60;
                break;
            case THREE_DAY:
                tmilli -= 3 * 24 * 60 * 60;
                break;
            // O_MIN, NULL and any other constant return the input unchanged.
            default:
                break;
        }
        return tmilli;
    }

    /**
     * 获取提醒的选择项
     *
     * @param context 上下文
     */
    public static List<SelectionItem> getRemindItems(Context context) {
        List<SelectionItem> items = new ArrayList<SelectionItem>();

        SelectionItem item = new SelectionItem();
        // pos holds the enum ordinal, not the list index; the list skips constants such as
        // ONE_DAY, so selection handling must match on pos.
        item.pos = RemindType.O_MIN.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_0_min);
        items.add(item);

        item = new SelectionItem();
        item.pos = RemindType.FIVE_MIN.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_5_min);
        items.add(item);

        item = new SelectionItem();
        item.pos = RemindType.TEN_MIN.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_10_min);
        items.add(item);

        item = new SelectionItem();
        item.pos = RemindType.THIRTY_MIN.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_30_min);
        items.add(item);

        item = new SelectionItem();
        // The no-reminder entry comes last, here and in the birthday list.
        item.pos = RemindType.NULL.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_null);
        items.add(item);

        return items;
    }

    /**
     * 获取生日提醒项
     *
     * @param context 上下文
     */
    public static List<SelectionItem> getBirthAlertItems(Context context) {
        List<SelectionItem> items = new ArrayList<SelectionItem>();

        SelectionItem item = new SelectionItem();
        item.pos = RemindType.O_MIN.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_0_min);
        items.add(item);

        item = new SelectionItem();
        // Birthdays offer day-level lead times instead of the minute ones in getRemindItems; both
        // kinds map to an offset in getAlertTime.
        item.pos = RemindType.ONE_DAY.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_1_day);
        items.add(item);

        item = new SelectionItem();
        item.pos = RemindType.THREE_DAY.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_3_day);
        items.add(item);

        item = new SelectionItem();
        item.pos = RemindType.NULL.ordinal();
        item.title = context.getResources().getString(R.string.alc_remind_null);
        items.add(item);

        return items;
    }


    /**
     * 获取重复选项
     *
     * @param context 上下文
     */
    public static List<SelectionItem> getRepeatItems(Context context) {
        List<SelectionItem> items = new ArrayList<SelectionItem>();

        SelectionItem item = new SelectionItem();
        // Again pos is the RepeatType ordinal; unlike the remind lists, this list has no NULL
        // entry.
        item.pos = RepeatType.ONES.ordinal();
        item.title = context.getResources().getString(R.string.alc_repeat_ones);
        items.add(item);

        item = new SelectionItem();
        item.pos = RepeatType.YEAR.ordinal();
        item.title = context.getResources().getString(R.string.alc_repeat_year);
        items.add(item);

        item = new SelectionItem();
        item.pos = RepeatType.MONTH.ordinal();
        item.title = context.getResources().getString(R.string.alc_repeat_month);
        items.add(item);

        item = new SelectionItem();
        item.pos = RepeatType.WEEK.ordinal();
        item.title = context.getResources().getString(R.string.alc_repeat_week);
        items.add(item);

        item = new SelectionItem();
        item.pos = RepeatType.DAY.ordinal();
        item.title = context.getResources().getString(R.string.alc_repeat_day);
        items.add(item);


        return items;
    }

    /**
     * 根据note的类型获取相应的intent
     *
     * @param context  上下文
     * @param noteType note的类型
     */
    public static Intent getIntentByNoteType(Context context, NoteType noteType) {
        Intent intent = new Intent();
        switch (noteType) {
            // Birthday notes and schedule notes both open RichengActivity.
            case BIRTH:
                intent.setClass(context, RichengActivity.class);
                break;
            case RICHENG:
                intent.setClass(context, RichengActivity.class);
                break;
            // Any other note type gets an Intent with no target component, which the caller has to
            // set before starting it.
            default:
                break;
        }

        return intent;
    }

    /**
     * 启动编辑日志.<br/>
     *
     * @param activity 上下文Activity
     * @param data     日历实体
     * @param date     日期
     */
    public static void launchRicheng(Activity activity, JishiMap data, long date, boolean premission, boolean isRiHuan) {
        // ext_data_1 carries the entry, ext_data_2 the date as a long, ext_data_3 premission and
        // ext_data_4 isRiHuan; RichengActivity must read the same keys with the same types.
        Intent intent = new Intent(activity, RichengActivity.class);
        intent.putExtra("ext_data_1", data);
        intent.putExtra("ext_data_2", date);
        intent.putExtra("ext_data_3", premission);
        intent.putExtra("ext_data_4", isRiHuan);
        activity.startActivity(intent);
    }

    /**
     * 启动添加日程.<br/>
     */
    public static void launchAddRicheng(Context context) {
        // Opens the add-schedule screen and passes no extras.
        Intent intent = new Intent(context, RichengAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * 启动便签详情.<br/>
     *
     * @param activity 上下文Activity
     * @param calendar 便签实体
     */
    public static void launchBianQianDetails(Activity activity, JishiMap calendar, boolean isShowAdd) {
        Intent intent = new Intent(activity, BianQianDetailActivity.class);
        intent.putExtra("ext_data_1", calendar);
        // ext_data_2 is a boolean here but a long for RichengActivity, so a key's type is fixed
        // per target activity, not across the whole app.
        intent.putExtra("ext_data_2", isShowAdd);
        activity.startActivity(intent);
    }

    /**
     * Opens the memo editor and passes no extras.
     */
    public static void launchBianQianAdd(Activity activity) {
        Intent intent = new Intent(activity, BianQianAddActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 启动节日详情
     *
     * @param activity 上下文Activity
     * @param calendar 节日实体
     */
    public static void launchJieriDeatal(Activity activity, JishiMap calendar) {
        Intent intent = new Intent(activity, JieRiActivity.class);
        // Only ext_data_1 is sent; the festival screen gets no date and no flags.
        intent.putExtra("ext_data_1", calendar);
        activity.startActivity(intent);
    }


    /**
     * Starts the schedule history screen from the given Context and passes no extras.
     */
    public static void launchHistroy(Context context) {
        Intent intent = new Intent(context, RiChengHistroyActivity.class);
        context.startActivity(intent);
    }

    /**
     * 显示日期选择器
     *
     * @param context      上下文
     * @param container    显示用容器
     * @param listener     选取回调
     * @param dateSelected 当前选择的日期
     */
    @Deprecated
    public static void showDatePicker(final Context context, final TextView container, final DatePickerHelper.DatePickedListener listener, Calendar dateSelected) {
        // Forwards to DatePickerHelper with the fixed value 1048575L as the last argument; any
        // other value needs a direct call to DatePickerHelper.
        DatePickerHelper.showDatePicker(context, container, listener, dateSelected, 1048575L);
    }
}
