/*
 * Shows one week per ViewPager page, from DATE_1901 to DATE_2049, and keeps the shown week in step
 * with day and month update events from EventBus. Page numbers come from the day count since the
 * 1901 base. Page 0 holds the partial week up to the preferred week end, with its length set by
 * mWeekOffset, and each later page holds seven days. calendarToPosition and positonToCalendar
 * convert between dates and pages by that rule, and makeWeekDatas rebuilds a page's days each time
 * the adapter updates it. mSelectedCalendar follows swipes and events, while realSelectedMonth is
 * the day drawn as selected.
 */
package com.velviria.almanac.perpetualcalendar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.view.adapter.CommonPagerAdapter;
import com.velviria.almanac.base.view.adapter.PagerItemAdapter;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.view.DayCellLayout;
import com.velviria.almanac.perpetualcalendar.view.WeekLayout;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.calendar.DateUtils;
import n4.JishiDao;

import y9.DayUpdateEvent;
import y9.MonthUpdateEvent;
import de.greenrobot.event.EventBus;

public class WeekFragment extends AlcBaseFragment {
    private static final boolean DEBUG = true;
    private ViewPager mViewPager;
    private CommonPagerAdapter<List<DayCellLayout.DayInfo>> mViewPagerAdapter;
    private Calendar mSelectedCalendar;
    /**
     * The date from the arguments. A swipe back to its week selects this date again rather than
     * the week's first day.
     */
    private Calendar mThatCalendar;
    private int mCurrentPostionOfWeek;

    /**
     * This is the day makeWeekDatas compares for isSelected; only onViewCreated and updateWeek set
     * it.
     */
    private Calendar realSelectedMonth;

    private boolean isNeedReset = true;

    /**
     * The number of days on page 0. It is 5 only until onViewCreated computes it from the
     * week-head preference.
     */
    private int mWeekOffset = 5;

    private int calendarToPosition(Calendar cld) {
        // Uses the absolute day distance from the 1901 base, so the sign of the interval does not
        // matter.
        int days = (int) Math.abs(DateUtils.getInterval(cld, HuangLiFactory.DATE_1901));
        return getWeekPosition(days);
    }

    private int getWeekPosition(int days) {
        // With offset 5, days 0 to 4 map to page 0, and day 20 maps to (20 - 5) / 7 + 1 = 3.
        return days < mWeekOffset ? 0 : (days - mWeekOffset) / 7 + 1;
    }


    private List<DayCellLayout.DayInfo> makeWeekDatas(Calendar selectedCalendar) {
        List<AlmanacData> results = AlmanacDataProvider.getWeekDatas(getActivity(), selectedCalendar);

        int year = selectedCalendar.get(Calendar.YEAR);

        int month = selectedCalendar.get(Calendar.MONTH) + 1;
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);

        // Notes are read for the selected month and the one after it, because a page starts at
        // positonToCalendar's first day and its seven days can run into the next month. The query
        // takes a 1-based month.
        List<JishiMap> tempList = JishiDao.queryInOneMonth(year,month);
        List<JishiMap> tempNext = JishiDao.queryInOneMonth(year,month+1);
        tempList.addAll(tempNext);

        if(DEBUG){
            String tempText = "[week] dateyear:"+year+" month:"+month+"day:"+day+" size:"+tempList.size();
        }

        // Holds the current time for the isToday test.
        Calendar tempDay = Calendar.getInstance();

        List<DayCellLayout.DayInfo> dataList = new ArrayList<>();
        for (AlmanacData data : results) {
            DayCellLayout.DayInfo info = new DayCellLayout.DayInfo();
            info.isToday = DateUtils.isSameDay(data.solar, tempDay);
            info.isSelected = DateUtils.isSameDay(data.solar, realSelectedMonth);
            if(DEBUG){
                String tempText = "[week] isSelected:"+DateUtils.getSimpleDateInfo(data.solar)+" "+info.isSelected;
            }
            info.isShowGanzhi = false;
            info.data = data;
            info.isHold = false;
            info.solar = data.solar;
            // Both month values in the loop are 0-based Calendar.MONTH values, so they can be
            // compared directly.
            int day1 = info.solar.get(Calendar.DAY_OF_MONTH);
            int month1 = info.solar.get(Calendar.MONTH);
            info.isSameMonth = true;

            /** 取出当天的事件信息 **/

            for(int i=0;i<tempList.size();i++){
                // selectedCalendar is reused as scratch for each note. Its year, month and day
                // were read before the loop, and nothing after this point reads its old value.
                selectedCalendar.clear();
                // Alert times are stored in seconds. The cast to long comes before the multiply by
                // 1000, so the product is computed in long, not int.
                selectedCalendar.setTimeInMillis((long)tempList.get(i).getAlertTime()*1000);
                int month2= selectedCalendar.get(Calendar.MONTH);
                int day2 = selectedCalendar.get(Calendar.DAY_OF_MONTH);

                if (DEBUG) {
                    String tempText =  "[week]"+
                            "month: "+month2+
                            " day:"+day2+
                            "  solayMonth:"+month1+
                            "  solayDay:"+day1;
                }
                // Only month and day are compared, not year, and any matching note sets hasNote.
                if(day2 == day1 && month1 == month2){
                    info.hasNote = true;
                }
            }
            dataList.add(info);
        }
        return dataList;
    }

    public static WeekFragment newInstance(long timestamp) {
        WeekFragment instance = new WeekFragment();
        Bundle args = new Bundle();
        args.putLong("ext_data", timestamp);
        instance.setArguments(args);
        return instance;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_week, null);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults to now when ext_data is absent. getArguments must be non-null, and newInstance
        // always sets arguments.
        long timestamp = getArguments().getLong("ext_data", System.currentTimeMillis());

        Calendar calendar = Calendar.getInstance();
        calendar.clear();

        calendar.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
        int firstDayOfWeek = AlmanacPreferences.getWeekHead(getActivity());
        int endDayOfWeek = DateUtils.getEndDayOfWeekByFirstDay(firstDayOfWeek);
        int firstDayOfWeek2 = calendar.get(Calendar.DAY_OF_WEEK);

        // This counts the days from the 1901 base up to and including the week's end day. Example:
        // an end day of 7 and a base weekday of 3 give (7 - 3 + 7) % 7 + 1 = 5. When the base
        // weekday equals the end day the result is 1, so page 0 holds a single day.
        mWeekOffset = (endDayOfWeek - firstDayOfWeek2 + 7) % 7 + 1;
        if (DEBUG) {
            String tempText="[week] "+"[init] weekOffset: "+mWeekOffset;
        }

        calendar.clear();
        calendar.setTimeInMillis(timestamp);
        // All three fields share this one Calendar object. Later code replaces these references
        // rather than changing the object.
        mThatCalendar = calendar;
        mSelectedCalendar = calendar;
        realSelectedMonth = calendar;
        mViewPager = (ViewPager) view.findViewById(R.id.alc_calendar_week_viewpager);
        mViewPagerAdapter = new CommonPagerAdapter<List<DayCellLayout.DayInfo>>(getLayoutInflater(savedInstanceState), new WeekItemAdapter()) {
            @Override
            public int getCount() {
                // The page count runs through the page that holds DATE_2049, hence the + 1 on its
                // position.
                long interval = DateUtils.getInterval(HuangLiFactory.DATE_2049, HuangLiFactory.DATE_1901);
                return getWeekPosition((int) interval) + 1;
            }
        };
        mViewPagerAdapter.setForceUpdate(true);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPostionOfWeek = position;
                Calendar moveCalendar = positonToCalendar(position);
                // Returning to the argument date's week selects that date, while other weeks
                // select their first day.
                if (DateUtils.isSameWeek(mThatCalendar, moveCalendar)) {
                    moveCalendar = mThatCalendar;
                }
                mSelectedCalendar = moveCalendar;
                if (DEBUG) {
                    String tempTEXT="[week] [viewpager] onPageSelected, position="+position+", calendar="+DateUtils.getSimpleDateInfo(moveCalendar);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (DEBUG) {
                    String tempTEXT="[week] [viewpager] onPageScrollStateChanged, state="+state;
                }
            }
        });
        mViewPager.setAdapter(mViewPagerAdapter);
        // Opens on the argument date's week without animation and records that page as the current
        // position.
        int currentWeekOfMonth = mCurrentPostionOfWeek = calendarToPosition(mSelectedCalendar);
        mViewPager.setCurrentItem(currentWeekOfMonth, false);
    }

    //---------------------更新数据的相关代码---------------------//

    public void onEventMainThread(DayUpdateEvent event) {
        if (DEBUG) {
            String tempText="[week] [update] EmsUpdateDay, date: "+DateUtils.getSimpleDateInfo(event.thatDay);
        }
        updateWeek(event.thatDay);
    }

    public void onEventMainThread(MonthUpdateEvent event) {
        if (DEBUG) {
            String tempText="[week] [update] EmsUpdateMonth, date: "+DateUtils.getSimpleDateInfo(event.thatDay);
        }
        updateWeek(event.thatDay);
    }

    private void updateWeek(Calendar calendar) {
        // A day that is already selected is ignored, so repeated events neither move nor redraw
        // the pager.
        if (DateUtils.isSameDay(calendar, mSelectedCalendar)) return;

        mSelectedCalendar = calendar;
        realSelectedMonth = calendar;

        if (DEBUG) {
            String tempText="[week] [update] mSelectedCalendar, date: "+DateUtils.getSimpleDateInfo(mSelectedCalendar);
        }

        if (mViewPager != null) {
            int currentItem = mViewPager.getCurrentItem();
            int thatItem = calendarToPosition(mSelectedCalendar);
            // The pager jumps only when the new date falls in another week. The adapter is
            // refreshed either way, so the selection mark moves.
            if (currentItem != thatItem) {
                isNeedReset = false;
                mViewPager.setCurrentItem(thatItem, false);
            }
            notifyDataSetChanged();
        }

    }

    public void notifyDataSetChanged() {
        mViewPagerAdapter.notifyDataSetChanged();
    }

    private Calendar positonToCalendar(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
        // This inverts getWeekPosition: page p starts (p - 1) * 7 + mWeekOffset days after the
        // base. With an offset of 5, page 3 starts 19 days in, and getWeekPosition(19) gives 3
        // again.
        if (position != 0) calendar.add(Calendar.DAY_OF_MONTH, (position - 1) * 7 + mWeekOffset);
        return calendar;
    }

    private class WeekItemAdapter extends PagerItemAdapter<List<DayCellLayout.DayInfo>> {
        @Override
        public View onCreateItem(LayoutInflater inflater, int position, List<DayCellLayout.DayInfo> data) {
            if (DEBUG) {
                String tempText="[week] onCreateItem, position="+position;
            }
            return inflater.inflate(R.layout.alc_layout_week, null);
        }

        @Override
        public void onUpdateItem(Object object, int position, List<DayCellLayout.DayInfo> data) {
            View view = (View) object;
            if (DEBUG) {
                String tempText="[week] onUpdateItem, position="+position;
            }
            super.onUpdateItem(object, position, data);
            WeekLayout weekLayout = (WeekLayout) view.findViewById(R.id.alc_week_layout);
            // Week data is rebuilt from the page position on each update, so notes and the
            // selection mark follow the current state.
            Calendar calendar = positonToCalendar(position);
            weekLayout.updateData(makeWeekDatas(calendar));
        }
    }

}
