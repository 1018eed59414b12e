/*
 * Shows a month calendar grid with solar and lunar day labels. The user can move between months,
 * jump to today, pick a date in a dialog or tap a cell, then open the daily chart screen for the
 * selected date. show() rebuilds the day list for mYear/mMonthOfYear with getYueLiDatas and hands
 * it to DayAdapter, then refreshes the month button and the two lunar text lines. Grid positions
 * begin with seven weekday header cells, so mSelectPosition and every adapter position sit
 * BLANK_AFTER ahead of the day list index. Month navigation resets mSelectPosition to -1 so
 * setupDateText picks a default, while date-specific callers set it before calling show().
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanDailyActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import i2.UnlockChecker;
import o2.ElreVanEventKeys;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import lunar.UmengHelper;
import com.velviria.almanac.perpetualcalendar.view.YueLiGridView;
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import oms.mmc.util.LogUtil;
import oms.mmc.util.DateFormatUtils;
public class YueLiActivity extends ElreVanBaseActionBarActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, DatePickerDialog.OnDateSetListener {

    private DayAdapter mYueliAdapter;

    private YueLiGridView mYueLiGridView;
    private Button mSelectDateBtn;
    private TextView mDateText;
    private TextView mDateText2;

    /**
     * Displayed year and 1-based month; only show() assigns them.
     */
    private int mYear;
    private int mMonthOfYear;
    /**
     * Today's date, read once in onCreate, so the today highlight and the "today" default keep
     * this date while the activity stays open.
     */
    private int mNowYear;
    private int mNowMonthOfYear;
    /**
     * Adapter position of the highlighted cell, header cells included; -1 means none is chosen yet
     * and makes setupDateText pick a default.
     */
    private int mSelectPosition = -1;
    private int mNowDay;
    private DatePickerDialog mDatePickerDialog;
    private FullScreenAdView mFullScreenAdView;
    private boolean canShowAd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.elrevan_plug_yueli_title);
        getSupportActionBar().setElevation(0);
        setContentView(R.layout.elrevan_plug_yueli_fragment);

        mYueliAdapter = new DayAdapter(getActivity());

        Calendar now = Calendar.getInstance();
        mNowYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based; every month in this class is kept 1-based.
        mNowMonthOfYear = now.get(Calendar.MONTH) + 1;
        mNowDay = now.get(Calendar.DAY_OF_MONTH);
        // show() runs before initView, so its setupSelectDateButton call returns early on the
        // still-null button; the call at the end of initView does the first real refresh with the
        // month set here.
        show(mNowYear, mNowMonthOfYear);
        initView();

        StringBuilder sb = new StringBuilder();
        sb.append(mNowYear).append(" ");
        sb.append(mNowMonthOfYear).append(" ");
        sb.append(mNowDay);

        // 友盟和GA普点
        // 打开日历功能页的日记（f2 访问
        UmengHelper.Companion.getInstance().umengAgent(this, ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_PAGE_ID,
            YueLiActivity.class.getName());

        // 记录选中时间（f2）
        UmengHelper.Companion.getInstance().umengAgent(this, ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_REFERRER_DAY, String.format("%s %s.%s.%s", YueLiActivity.class.getName(), mNowYear, mNowMonthOfYear, mNowDay));
        UmengHelper.Companion.getInstance().umengAgent(this, ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_SELECTED_DAY, String.format("%s %s.%s.%s", YueLiActivity.class.getName(), mNowYear, mNowMonthOfYear, mNowDay));


        UnlockChecker unlockChecker = UnlockChecker.getInstance();
        boolean isShowAd = unlockChecker.getIsShowAd();
        // The full-screen ad view is created only when UnlockChecker reports ads should be shown,
        // which is why onDestroy checks it for null.
        if (isShowAd) {
            initAd();
        }
    }

    /**
     * 初始化广告
     */
    private void initAd() {
        mFullScreenAdView = new FullScreenAdView(YueLiActivity.this);
        mFullScreenAdView.setUpSettings("ca-app-pub-0000000000000000/0000000000", "FACEBOOK_PLACEMENT_ID");
        mFullScreenAdView.start();
    }

    /**
     * Cells per grid row: seven weekday header cells come before the day cells, and the day list
     * is built in whole seven-cell rows.
     */
    private static final int BLANK_AFTER = 7;

    /**
     * Builds the day cells for a 1-based month, starting at the Sunday on or before the 1st and
     * stepping one day at a time, converting each day to its lunar date.
     */
    private List<DayItem> getYueLiDatas(int year, int month) {
        String[] lunardays = getResources().getStringArray(R.array.oms_mmc_lunar_day);
        List<DayItem> list = new ArrayList<>();

        // 农历对象
        Lunar lunar = null;
        // 当月的一号的回合对象
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first drops the current time's fields; month - 1 converts to Calendar's 0-based
        // month.
        calendar.set(year, month - 1, 1, 2, 0, 0);

        // 获取本月有多少天，当月的一号的之前应该还有讯多(上个月整除或不足)
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);// 当月总天数
        int blank = getWeek(calendar.get(Calendar.DAY_OF_WEEK));// 偏移天数
        // Steps back to the row's Sunday, so items[blank] is the 1st of the month.
        calendar.add(Calendar.DAY_OF_MONTH, blank * -1);
        // Five rows (35 cells) are enough unless the leading days plus the month's days overflow
        // them; e.g. a 31-day month whose 1st is a Friday has blank 5, 31 + 5 = 36 > 35, so 42
        // cells are built.
        int count = day + blank > 35 ? 42 : BLANK_AFTER * 5;
        for (int i = 0; i < count; i++) {
            int week = getWeek(calendar.get(Calendar.DAY_OF_WEEK));
            DayItem item = new DayItem();
            lunar = LunarConverter.solarToLundar(calendar);
            item.solarDay = String.valueOf(lunar.getSolarDay());
            // On the first lunar day the cell shows the lunar month name instead of a day name;
            // otherwise lunardays is indexed with the 1-based lunar day.
            if (lunar.getLunarDay() == 1) {
                item.lunarName = Lunar.getLunarMonthString(lunar);
            } else {
                item.lunarName = lunardays[lunar.getLunarDay() - 1];
            }
            item.year = lunar.getSolarYear();
            // Stored 1-based so it compares directly with mMonthOfYear and mNowMonthOfYear.
            item.month = lunar.getSolarMonth() + 1;
            item.day = lunar.getSolarDay();
            // With getWeek's numbering, 0 is Sunday and 6 is Saturday.
            item.isWeekend = week == 0 || week == 6;
            item.lunar = lunar;
            calendar.add(Calendar.DAY_OF_MONTH, 1);// 加一天
            list.add(item);

        }

        return list;
    }

    /**
     * 获取星期偏移对象
     */
    private int getWeek(int week) {
        // Maps Calendar.DAY_OF_WEEK to a Sunday-first column 0..6; SUNDAY falls through to default
        // and becomes 0.
        switch (week) {
            case Calendar.MONDAY:
                week = 1;
                break;
            case Calendar.TUESDAY:
                week = 2;
                break;
            case Calendar.WEDNESDAY:
                week = 3;
                break;
            case Calendar.THURSDAY:
                week = 4;
                break;
            case Calendar.FRIDAY:
                week = 5;
                break;
            case Calendar.SATURDAY:
                week = 6;
                break;
            default:
                week = 0;
                break;
        }
        return week;
    }

    public void initView() {
        mSelectDateBtn = findViewById(R.id.yueli_date_select_button);
        mSelectDateBtn.setOnClickListener(this);
        mDateText = findViewById(R.id.yueli_date_text);
        mDateText2 = findViewById(R.id.yueli_date_text2);

        findViewById(R.id.yueli_paipan_button).setOnClickListener(this);
        findViewById(R.id.yueli_yuncheng_button).setOnClickListener(this);
        findViewById(R.id.yueli_next_button).setOnClickListener(this);
        findViewById(R.id.yueli_prev_button).setOnClickListener(this);
        findViewById(R.id.yueli_today_button).setOnClickListener(this);

        // Each cell fades in over 30 ms, in random order, when the grid lays out its children.
        Animation in = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        in.setDuration(30);
        LayoutAnimationController controller = new LayoutAnimationController(in);
        controller.setOrder(LayoutAnimationController.ORDER_RANDOM);
        controller.setDelay(1);

        mYueLiGridView = findViewById(R.id.yueli_gridview);
        mYueLiGridView.setLayoutAnimation(controller);
        mYueLiGridView.setOnItemClickListener(this);
        mYueLiGridView.setIconResource(R.drawable.elrevan_plug_yueli_select_item);
        mYueLiGridView.setAdapter(mYueliAdapter);
        // First refresh of the selection, date texts and month button, now that all views exist.
        setupSelectDateButton();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.yueli_next_button) {
            showNextMonth();

        } else if (id == R.id.yueli_prev_button) {
            showPrevMonth();

        } else if (id == R.id.yueli_date_select_button) {
            selectDate();

        } else if (id == R.id.yueli_today_button) {
            today();

        } else if (id == R.id.yueli_yuncheng_button) {
            yuncheng();

        } else if (id == R.id.yueli_paipan_button) {
            paipan();
        }
    }

    @SuppressLint("NewApi")
    private void selectDate() {
        if (mDatePickerDialog == null) {
            // The dialog is created once, opening on the 1st of the displayed month; later calls
            // reuse it and move it to the selected cell's date instead.
            mDatePickerDialog = new DatePickerDialog(getActivity(), this, mYear, mMonthOfYear - 1, 1);// TODO:修改为万年历的区间

            // 修改日期选择器的年份
            if (DateFormatUtils.hasHoneycomb()) {
                Calendar now = Calendar.getInstance();
                // start holds the later bound (end of 2048) and becomes the max date, end holds
                // the earlier bound (start of 1901) and becomes the min, matching the year filter
                // in onDateSet.
                now.set(2048, 11, 31, 0, 0, 0);
                long start = now.getTimeInMillis();
                now.set(1901, 0, 1, 0, 0, 0);
                long end = now.getTimeInMillis();
                DatePicker datePicker = mDatePickerDialog.getDatePicker();
                datePicker.setMaxDate(start);
                datePicker.setMinDate(end);
            }
        } else {
            // getItem returns null for any position below BLANK_AFTER, -1 included, and then the
            // dialog keeps whatever date it last showed.
            DayItem yuedata = mYueliAdapter.getItem(mSelectPosition);
            if (yuedata != null) {
                mDatePickerDialog.updateDate(yuedata.year, yuedata.month - 1, yuedata.day);
            } else {
                if (LogUtil.Debug)
                    new StringBuilder().append("--->yuelidata == null : ").append(mSelectPosition);
            }
        }

        mDatePickerDialog.show();
    }

    private void paipan() {
        // Nothing opens until a cell is chosen; once setupDateText has run the position is
        // normally set.
        if (mSelectPosition == -1) {
            return;
        }
        DayItem yuedata = mYueliAdapter.getItem(mSelectPosition);
        Intent intent = new Intent(this, ElrevanPanDailyActivity.class);
        // Passes the selected cell's solar date with its 1-based month.
        intent.putExtras(
            ElrevanPanDailyActivity.getArguments(yuedata.year, yuedata.month, yuedata.day));
        startActivity(intent);

        // 选择日期后，点击排盘按钮个数
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_DAY_FLOW, ElreVanEventKeys.ZI_WEI_YUN_CHENG_VAULE_7);
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), ElreVanEventKeys.ZI_WEI_YUN_CHENG_SELECTED_DAY, String.format("%s %s.%s.%s", YueLiActivity.class.getName(), yuedata.year, yuedata.month, yuedata.day));
    }

    /**
     * Opens the same daily chart screen with the same date as paipan; only the analytics events
     * differ.
     */
    private void yuncheng() {
        if (mSelectPosition == -1) {
            return;
        }
        DayItem yuedata = mYueliAdapter.getItem(mSelectPosition);
        Intent intent = new Intent(this, ElrevanPanDailyActivity.class);
        intent.putExtras(ElrevanPanDailyActivity
            .getArguments(yuedata.year, yuedata.month, yuedata.day));
        startActivity(intent);

        // 选择日期后，点击紫微运程按钮个数
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_ZI_WEI_YUN_CHENG, ElreVanEventKeys.ZI_WEI_YUN_CHENG_VAULE_8);
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), ElreVanEventKeys.ZI_WEI_YUN_CHENG_SELECTED_DAY, String.format("%s %s.%s.%s", YueLiActivity.class.getName(), yuedata.year, yuedata.month, yuedata.day));


    }

    private void today() {
        // With -1, setupDateText selects today, because the shown month is then the current one.
        mSelectPosition = -1;
        show(mNowYear, mNowMonthOfYear);
    }

    private void showNextMonth() {
        int moy = mMonthOfYear + 1;
        int year = mYear;
        // December rolls over to January of the next year; showPrevMonth mirrors this, turning
        // January into December of the year before.
        if (moy > 12) {
            moy = 1;
            year++;
        }
        mSelectPosition = -1;
        show(year, moy);
    }

    private void showPrevMonth() {
        int moy = mMonthOfYear - 1;
        int year = mYear;
        if (moy == 0) {
            moy = 12;
            year--;
        }
        mSelectPosition = -1;
        show(year, moy);
    }

    /**
     * Single entry point for changing the displayed month: the fields are assigned first because
     * getYueLiDatas' result and the later refresh both depend on mYear/mMonthOfYear.
     */
    private void show(int year, int month) {
        mYear = year;
        mMonthOfYear = month;
        List<DayItem> datas = getYueLiDatas(year, month);
        mYueliAdapter.setItems(datas);
        setupSelectDateButton();
    }

    private void setupSelectDateButton() {
        // Null until initView has run.
        if (mSelectDateBtn == null) {
            return;
        }
        setupDateText();

        String text = getString(R.string.elrevan_plug_yueli_date_format, mYear, mMonthOfYear);
        mSelectDateBtn.setText(text);
    }

    private void setupDateText() {
        if (mYueLiGridView == null) {
            return;
        }
        if (mSelectPosition == -1) {
            // Default selection: e.g. a month whose 1st is a Wednesday has offset 3; if it is the
            // current month and today is the 15th, 3 + 7 + 14 = 24, which is items[17], the 15th;
            // in any other month 3 + 7 = 10 selects the 1st.
            mSelectPosition = getOffset(mYear, mMonthOfYear);// 偏移位置
            if (mYear == mNowYear && mMonthOfYear == mNowMonthOfYear) {
                // 选择今天
                mSelectPosition += BLANK_AFTER;
                mSelectPosition += mNowDay - 1;// 减去一自已
            } else {
                // 选择一号
                mSelectPosition += BLANK_AFTER;
            }
        }
        // The icon moves even when the position holds no DayItem.
        mYueLiGridView.showIconPosition(mSelectPosition);
        DayItem yuedata = mYueliAdapter.getItem(mSelectPosition);
        // Null for a header position, in which case both text lines keep their previous content.
        if (yuedata != null) {
            String year = getString(R.string.oms_mmc_year);
            String month = getString(R.string.oms_mmc_month);
            String day = getString(R.string.oms_mmc_day);

            StringBuilder sb = new StringBuilder();
            // First line: lunar year, month and day names; the second line gives the cyclical
            // names of year, month and day, each followed by its unit string.
            sb.append(yuedata.lunar.getLunarYear()).append(year);
            sb.append(Lunar.getLunarMonthString(yuedata.lunar));
            sb.append(Lunar.getLunarDayString(yuedata.lunar));

            mDateText.setText(sb);

            sb = new StringBuilder();
            sb.append(Lunar.getCyclicalString(yuedata.lunar.getCyclicalYear())).append(year);
            sb.append(Lunar.getCyclicalString(yuedata.lunar.getCyclicalMonth())).append(month);
            sb.append(Lunar.getCyclicalString(yuedata.lunar.getCyclicalDay())).append(day);

            mDateText2.setText(sb);
        }
    }

    /**
     * 计算指定月份第一天在星期中的偏移天数
     */
    private int getOffset(int year, int month) {
        // 日历控件
        // 获取星期偏移对象
        Calendar calendar = Calendar.getInstance();
        // Only the day of week is read, so the current time left in this Calendar does not affect
        // the result.
        calendar.set(year, month - 1, 1);
        return getWeek(calendar.get(Calendar.DAY_OF_WEEK));// 偏移天数
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button logs a back event and closes the activity instead of using the default
        // navigation.
        if (id == android.R.id.home) {

            // 返回按钮（f2）
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_BACK, ElreVanEventKeys.ZI_WEI_YUN_CHENG_CALENDAR_BACK_1);


            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Dates outside the picker's 1901–2048 range are ignored without changing the grid.
        if (year > 2048 || year < 1901) { // 过滤超过日历的最大和最小年份
            return;
        }
        if (LogUtil.Debug)
            new StringBuilder().append("选择日期:").append(year).append(":").append(monthOfYear + 1).append(":").append(dayOfMonth);

        // The picker reports a 0-based month.
        monthOfYear += 1;
        // Set before show() so setupDateText keeps this cell instead of defaulting; e.g. a 1st on
        // Tuesday (offset 2) and day 20 gives 2 + 7 + 19 = 28, which is items[21], the 20th.
        mSelectPosition = getOffset(year, monthOfYear) + BLANK_AFTER + dayOfMonth - 1;
        show(year, monthOfYear);
    }

    // ----- 列表-----
    private class DayAdapter extends BaseAdapter {

        List<DayItem> items;
        String[] weekNames;
        LayoutInflater inflater;

        /**
         * Backgrounds and text colour lists for cells inside and outside the displayed month,
         * weekends and today, resolved once in the constructor.
         */
        int lastMonthBg;
        int currentMonthBg;
        ColorStateList normalText;
        ColorStateList lastText;
        ColorStateList holidayText;
        ColorStateList todayText;

        DayAdapter(Context context) {
            Resources res = getResources();

            items = new ArrayList<>();
            inflater = LayoutInflater.from(context);
            weekNames = res.getStringArray(R.array.elrevan_plug_week);
            currentMonthBg = res.getColor(R.color.elrevan_plug_yueli_current_month_bg_color);// 当月背景
            lastMonthBg = res.getColor(R.color.elrevan_plug_yueli_last_month_bg_color);// 不是当月的背景
            holidayText = res.getColorStateList(R.color.elrevan_plug_yueli_holiday_text);// 节假日的文字颜色
            normalText = res.getColorStateList(R.color.elrevan_plug_yueli_normal_text);// 一般月份
            lastText = res.getColorStateList(R.color.elrevan_plug_yueli_last_text);// 不是当月的文字颜色
            todayText = res.getColorStateList(R.color.elrevan_plug_yueli_today_text);
        }

        /**
         * Copies into the adapter's own list, then asks the grid to redraw.
         */
        void setItems(List<DayItem> datas) {
            items.clear();
            items.addAll(datas);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // An empty day list gives no cells at all, not even the weekday header row.
            if (items.size() == 0) {
                return 0;
            }
            return items.size() + BLANK_AFTER;// 日历数字列表(因为第一行显示的是星期标识，所以加7个格子)
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewgroup) {
            // Header cells are inflated fresh each time and carry no tag, so a recycled header
            // view fails the tag check below and a day view is inflated instead.
            if (position < BLANK_AFTER) {
                View v = inflater.inflate(R.layout.elrevan_plug_yueli_header_item, null);
                TextView textView = v.findViewById(R.id.huangli_week_text);
                textView.setText(weekNames[position]);
                return v;
            }

            DayViewHolder holder;
            if (view == null || view.getTag() == null) {
                view = inflater.inflate(R.layout.elrevan_plug_yueli_item_layout, null);
                holder = new DayViewHolder();
                holder.dayText = view.findViewById(R.id.huangli_calendar_day_text);
                holder.lunarText = view.findViewById(R.id.huangli_lunar_day_text);
                view.setTag(holder);
            }

            holder = (DayViewHolder) view.getTag();
            DayItem item = getItem(position);
            holder.dayText.setText(item.solarDay);
            holder.lunarText.setText(item.lunarName);

            // Today wins over the other cases; comparing only the month is enough because the grid
            // never spans two months with the same number.
            if (mNowYear == item.year && mNowMonthOfYear == item.month && mNowDay == item.day) {
                // 今天的背景颜色
                view.setBackgroundResource(R.color.elrevan_tool_bar_color);
                // 今天的文字颜色
                holder.dayText.setTextColor(todayText);
                holder.lunarText.setTextColor(todayText);
            } else if (mMonthOfYear == item.month) {
                // 当月背景颜色
                view.setBackgroundColor(currentMonthBg);
                // Weekend days of the displayed month get the holiday colour; cells from
                // neighbouring months never do.
                if (item.isWeekend) {
                    // 是节假日的文字颜色
                    holder.dayText.setTextColor(holidayText);
                    holder.lunarText.setTextColor(holidayText);
                } else {
                    // 一般月份的文字颜色
                    holder.dayText.setTextColor(normalText);
                    holder.lunarText.setTextColor(normalText);
                }
            } else {
                // 不是当月的背景颜色
                view.setBackgroundColor(lastMonthBg);
                // 不是当月的文字颜色
                holder.dayText.setTextColor(lastText);
                holder.lunarText.setTextColor(lastText);
            }
            return view;
        }

        @Override
        public DayItem getItem(int position) {
            // Null for header positions and negative ones; a position past the list end throws
            // from List.get.
            if (position < BLANK_AFTER) {
                return null;
            }
            return items.get(position - BLANK_AFTER);
        }

        class DayViewHolder {
            TextView dayText;
            TextView lunarText;
        }
    }

    /**
     * One day cell: the solar date with a 1-based month, the two label texts and the Lunar object
     * read by setupDateText.
     */
    private class DayItem {
        int year;
        int month;
        int day;

        String lunarName = "";
        String solarDay = "";
        boolean isWeekend;
        Lunar lunar;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps on header cells and on the already selected cell do nothing.
        if (position < BLANK_AFTER || mSelectPosition == position) {
            return;
        }
        DayItem yuedata = mYueliAdapter.getItem(position);

        //如果点击其他月份日期，自动跳转到该月份
        int month = yuedata.month;
        // A tap on a leading or trailing day from a neighbouring month switches to that month and
        // selects the same day there, with the same position formula as onDateSet.
        if (month != mMonthOfYear) {
            mSelectPosition = getOffset(yuedata.year, month) + BLANK_AFTER + yuedata.day - 1;
            show(yuedata.year, yuedata.month);
            mYueLiGridView.showIconPosition(mSelectPosition);
        } else {
            // Same month: only the selection and the text lines change; the day list is not
            // rebuilt.
            mSelectPosition = position;
            mYueLiGridView.showIconPosition(position);
            setupDateText();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when ads were not enabled in onCreate.
        if (mFullScreenAdView != null) {
            mFullScreenAdView.destroy();
        }
    }

}
