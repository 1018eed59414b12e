/*
 * Shows a month calendar for a chosen day, with a week strip in a child fragment and a card list
 * underneath for that day's almanac data. The day comes from the fragment arguments. After that,
 * mSelectedMonth is the single shared selection. It is changed by toolbar actions, the date-picker
 * dialog and EventBus events, and each change moves the month view with setDatePickerDate.
 * Subscription to EventBus starts in onAttach and ends in onDetach. Toolbar state is broadcast as
 * ToolBarTopItem events whenever the fragment resumes, is unhidden or receives a DayUpdateEvent.
 */
package com.velviria.almanac.perpetualcalendar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.analytics2.EventReporter;
import analytics.DuiBaUrlUtil;

import calendarcard.CalendarCardFactory;

import calendarpage.CalendarPageCallback;

import callback.CalendarActionListener;

import cardsmanage.CardsManageLauncher;

import com.velviria.alg.lunar.LunarCalendar;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.view.dailog.DatePickerView;
import com.velviria.almanac.base.view.recyclerview.recyclerview.manager.RFLinearLayoutManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.perpetualcalendar.fragment.WeekFragment;
import com.velviria.almanac.perpetualcalendar.view.WeekLabelLayout;
import com.velviria.almanac.perpetualcalendar.view.monthview.DatePickedListener;
import com.velviria.almanac.perpetualcalendar.view.monthview.DatePicker;
import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;
import com.velviria.almanac.thirdlibrary.busevent.BusEventType;
import com.velviria.almanac.thirdlibrary.busevent.ToolBarTopItem;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.AlmanacStringUtils;

import common.CalendarUsageStore;
import common.DayCompareUtils;
import common.LanguageUtils;

import datepicker.DatePickerWindow;

import dateutils.CalendarUtils;

import decor.DatePickerDecor;

import de.greenrobot.event.EventBus;

import events.DateSelectEvent;
import events.DayFocusEvent;
import events.DayUpdateEvent;
import events.WeekSelectEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import navigation.HomeTabNavigator;

import oms.mmc.adapter.MultiTypeAdapter;
import oms.mmc.util.AdsConfigHelper;
import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

import popup.CalendarPopupWindow;

import settings.SettingLauncher;

import app.route.WebLauncher;

import weekitems.WeekItemsProvider;

public class PerpetualCalendarFragment extends AlcBaseFragment implements CalendarPageCallback, DatePickerWindow.DatePickerWindowListener, CalendarActionListener {
    private static final String TAG = "PerpetualCalendarFragment";
    public static final int CLICK_TODAY_FLAG = 0;
    public static final int CLICK_NEXT_JIERI = 1;
    private static final String EXT_DATA = "ext_data";
    /**
     * The current selection, returned by getSelectedDate. It starts as the same Calendar object as
     * mThatMonth, and later it is replaced, never mutated, by showDate and the event handlers.
     */
    private Calendar mSelectedMonth;//选中的日期
    /**
     * Cache for getCurrentFocusedData. It is reloaded whenever its solar day no longer matches
     * mSelectedMonth.
     */
    private AlmanacData mSelectedAlmanacData;
    private DatePicker mDatePicker;
    private DatePickerWindow datePickerWindow;
    private boolean isFirstLaunch = true;

    private CalendarPopupWindow mPopupWindow;

    private Calendar mThatMonth;
    private WeekFragment mWeekFragment;
    private RecyclerView mRecyclerView;
    private List<Object> mDatas;
    private MultiTypeAdapter<Object> mAdapter;

    /**
     *  广告
     */
    private View adView;
    private TextView adTextView;

    /**
     * Builds only the date argument, with no card type, unlike newInstance. The result is read
     * back in onViewCreated under EXT_DATA.
     */
    public static Bundle getArguments(long milliseconds) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXT_DATA, milliseconds);
        return bundle;
    }

    public static PerpetualCalendarFragment newInstance(long milliseconds, int cardType) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXT_DATA, milliseconds);
        bundle.putInt("alc_card_type", cardType);
        PerpetualCalendarFragment fragment = new PerpetualCalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts from the current time, so the hour and minute fields keep their current values and
     * only year, month and day come from dayInfo. Calendar.set expects a zero-based month, so
     * solarMonth is used as that.
     */
    private Calendar buidCurrentCalendar(CalendarDayInfo dayInfo) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(dayInfo.solarYear, dayInfo.solarMonth, dayInfo.solarDay);
        return calendar;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the container does not supply layout params for the
        // root view.
        return inflater.inflate(R.layout.alc_fragment_calendar_perpetual, null);
    }

    /**
     * 获取当前选中的日期详细运势
     * @return AlmanacData
     */
    private AlmanacData getCurrentFocusedData() {
        AlmanacData partData = null;
        // A new load happens when nothing is cached yet or the cached solar date is a different
        // day. Otherwise the same object is returned, so repeated calls for one day share one
        // instance.
        if (mSelectedAlmanacData == null || !CalendarUtils.isSameDay(mSelectedAlmanacData.solar, mSelectedMonth)) {
            partData = AlmanacDataProvider.getPartData(getActivity(), mSelectedMonth);
            mSelectedAlmanacData = partData;
            return partData;
        } else {
            return mSelectedAlmanacData;
        }
    }

    @Override
    public void onViewCreated(View parentView, Bundle savedInstanceState) {
        super.onViewCreated(parentView, savedInstanceState);
        Bundle bundle = getArguments();
        // Falls back to the current time when EXT_DATA is absent.
        long time = bundle.getLong(EXT_DATA, System.currentTimeMillis());
        mThatMonth = Calendar.getInstance();
        mThatMonth.clear();
        mThatMonth.setTimeInMillis(time);
        // Both fields now reference one Calendar, so until mSelectedMonth is reassigned, a change
        // to either object shows in the other.
        mSelectedMonth = mThatMonth;
        mDatePicker = parentView.findViewById(R.id.alc_calendar_datepicker);
        mRecyclerView = parentView.findViewById(R.id.alc_clendar_card_recycler_view);
        // This must run after mRecyclerView and mSelectedMonth are set, because initCard fills the
        // adapter from the focused day and attaches it to the recycler.
        initCard();
        mDatePicker.setMode(DPMode.SINGLE);
        mDatePicker.setLunarDayDisplay(true);
        mDatePicker.setTodayDisplay(true);
        mDatePicker.setShowGanzhi(AlmanacPreferences.isShowGanzhi(getActivity()));
        mDatePicker.setDate(mThatMonth.get(Calendar.YEAR), mThatMonth.get(Calendar.MONTH), mThatMonth.get(Calendar.DAY_OF_MONTH));
        // After re-creation the child fragment manager may already hold the week fragment. It is
        // looked up first so a second copy is not added to the same container.
        mWeekFragment = (WeekFragment) getChildFragmentManager().findFragmentById(R.id.alc_clendar_float_weeklayout);
        if (mWeekFragment == null) {
            mWeekFragment = WeekFragment.newInstance(mSelectedMonth.getTimeInMillis());
            getChildFragmentManager().beginTransaction().add(R.id.alc_clendar_float_weeklayout, mWeekFragment).commitAllowingStateLoss();
        }
        mDatePicker.setOnDatePickedListener(new DatePickedListener() {
            @Override
            public void onDatePicked(CalendarDayInfo dayInfo) {
            }
        });
        mDatePicker.setDPDecor(new DatePickerDecor() {
            @Override
            public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, CalendarDayInfo c) {
                String cyclicalStr = AlmanacStringUtils.optStringWithSpace(c.cyclicalDayStr);
                float offsetY = rect.top;
                // 干支竖排绘制，逐字下移
                for (int i = 0; i < cyclicalStr.length(); ) {
                    char ch = cyclicalStr.charAt(i);
                    offsetY += paint.measureText(cyclicalStr, i, 1 + i++);
                    canvas.drawText(String.valueOf(ch), rect.centerX(), offsetY, paint);
                }
            }


            @Override
            public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, CalendarDayInfo c) {
                // A public holiday takes precedence over an adjusted working day. When neither
                // flag is set, no badge is drawn.
                if (c.isPublicHoliday) {
                    int drawId;
                    // When LanguageUtils.REGION equals 1, the alternate holiday badge resource is
                    // chosen.
                    if(LanguageUtils.REGION == 1){
                        drawId = R.drawable.alc_yueli_holiday_hk_bg;
                    } else {
                        drawId = R.drawable.alc_yueli_holiday_bg;
                    }
                    Bitmap bm = BitmapFactory.decodeResource(ResourceUtils.getResources(), drawId);
                    canvas.drawBitmap(bm, rect.left, rect.top, paint);
                } else if (c.isTiaoXiu) {
                    Bitmap bm = BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.alc_yueli_tiaoxiu_bg);
                    canvas.drawBitmap(bm, rect.left, rect.top, paint);
                }
            }
        });

        //广告
        adView = parentView.findViewById(R.id.alc_yueli_ad_ll);
        adTextView = adView.findViewById(R.id.alc_yueli_ad_tv);

        WeekLabelLayout weekLabel = parentView.findViewById(R.id.alc_calendar_weeklayout);
        weekLabel.update(WeekItemsProvider.getWeekItems(getActivity()));

        initAdView();
    }

    /**
     * 初始化广告位
     */
    private void initAdView() {
        AdsConfigHelper.update(getActivity());
        String adConfig = AdsConfigHelper.getData(getActivity(),getString(R.string.alc_card_ads));
        if (!TextUtils.isEmpty(adConfig)) {
            JSONObject jsonObject = JsonUtils.toJson(adConfig);
            // The ad is shown only when status is exactly 1 and isopen is true. A missing isopen
            // counts as false, so in that case, or when the config is empty, the whole ad row is
            // hidden.
            boolean adOpen = 1 == jsonObject.optInt("status") && jsonObject.optBoolean("isopen", false);
            if (adOpen) {
                final String adName = jsonObject.optString("ads_name");
                final String adLink = jsonObject.optString("ads_link");
                adTextView.setText(adName);
                // Without a link the name is still shown, but tapping it does nothing.
                if (!TextUtils.isEmpty(adLink)) {
                    adTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String link = adLink;
                            // When DuiBaUrlUtil recognises the link, it is rewritten before
                            // opening. The analytics event still records the unmodified adLink.
                            if (DuiBaUrlUtil.isDuiBaUrl(link)) {
                                link = DuiBaUrlUtil.getDuiBaUrl(getActivity(), link);
                            }
                            WebLauncher.launchWeb(link, adName);
                            onEvent("万年历广告", adLink);
                        }
                    });
                }
            } else {
                adView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
        }
        // The close button is wired in every branch, and it only hides the row for this view
        // instance.
        adView.findViewById(R.id.alc_yueli_ad_colse_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adView.setVisibility(View.GONE);
            }
        });
    }

    private void initCard() {
        // The list holds three entries in order: a card object, the focused day's AlmanacData, and
        // another card object. The middle entry comes from the cache in getCurrentFocusedData.
        mDatas = new ArrayList<>();
        Object footer = CalendarCardFactory.newInstance();
        mDatas.add(footer);
        //当前的日详情
        AlmanacData currentData = getCurrentFocusedData();
        mDatas.add(currentData);
        Object header = CalendarCardFactory.newInstance();
        mDatas.add(header);
        mAdapter = new MultiTypeAdapter<>(mDatas);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        RFLinearLayoutManager layoutManager = new RFLinearLayoutManager(getActivity());
        layoutManager.setItemPrefetchEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private long mLastIdleTime = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both callbacks only delegate to the superclass, so scrolling has no extra effect here.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Records a calendar-open timestamp each time the fragment's activity is created.
        CalendarUsageStore.saveCalendarOpenTime(getActivity());
    }

    /**
     * Creates the popup lazily on first request and returns the same instance afterwards.
     */
    public CalendarPopupWindow getPupWindow() {
        if (mPopupWindow == null)
            mPopupWindow = new CalendarPopupWindow(getActivity(), this);
        return mPopupWindow;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new ToolBarTopItem(!CalendarUtils.isSameDay(mSelectedMonth), 0));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ensures the popup exists, then dismisses it if it is showing. It never opens the popup.
     */
    public void setPopupWindow() {
        if (mPopupWindow == null)
            mPopupWindow = new CalendarPopupWindow(getActivity(), this);
        if (mPopupWindow.isShowing())
            mPopupWindow.dismiss();
    }

    @Override
    public void call(int type, View view, Object data) {
        if (type == CLICK_TODAY_FLAG) {
            // Opens the almanac tab at the currently selected date.
            HomeTabNavigator.selectTab(getActivity(), getSelectedDate(), "key_ALMANAC_FRAGMENT");
        } else if (type == CLICK_NEXT_JIERI) {
            // data must be a Calendar. Only the month view moves, and mSelectedMonth is not
            // changed by this branch.
            setDatePickerDate((Calendar) data);
        }
    }

    @Override
    public void onDateChanged(Calendar selectedDate) {
    }


    @Override
    public Calendar getSelectedDate() {
        return mSelectedMonth;
    }

    /**
     * 显示某日
     * @param showingDate 显示的日期
     */
    @Override
    public void showDate(Calendar showingDate) {
        if (mSelectedMonth == null) {
            mSelectedMonth = Calendar.getInstance();
        }
        // Selecting today also posts an ad refresh event before the selection changes.
        if (CalendarUtils.isSameDay(showingDate, Calendar.getInstance())) {
            EventBus.getDefault().post(new BusEventType(BusEventType.EventType.UPDATE_BAIDU_AD));
        }
        mSelectedMonth = showingDate;
        setDatePickerDate(showingDate);
    }

    @Override
    public void onCalendar(Calendar calendar) {

    }

    /**
     * 跳转设置
     */
    @Override
    public void onSettings() {
        SettingLauncher.launchSetting();
    }

    /**
     * 跳转到卡片设置页面
     */
    @Override
    public void onCardManage() {
        CardsManageLauncher.launchCardsManage(getActivity());
    }

    /*
     * 笔记添加
     * */
    @Override
    public void onNoteAdd() {

    }

    /*
     * 笔记列表
     * */
    @Override
    public void onNoteList() {

    }

    /**
     * 显示干支
     */
    @Override
    public void onShowGanzhi() {
        //显示干支状态取反标识
        boolean tag = AlmanacPreferences.isShowGanzhi(getActivity());
        mDatePicker.setShowGanzhi(!tag);
        AlmanacPreferences.setShowGanzhi(getActivity(), !tag);
        EventBus.getDefault().post(new ToolBarTopItem(tag, 2));
        String statictisText = "显示干支";
        onEvent(statictisText, tag ? "关" : "开");
        // The week strip redraws so it matches the new setting in the month view.
        mWeekFragment.notifyDataSetChanged();
    }

    @Override
    public void onPopDatePicker() {
        // The dialog opens at the current selection and reports back through onDateSet.
        new DatePickerWindow(getActivity(), 1044480L, this).show(getBottomLayout(), 0, mSelectedMonth);
    }

    @Override
    public void onToday() {
        Calendar calendar = Calendar.getInstance();
        // showDate updates the selection and picker first. The DayUpdateEvent posted next is also
        // delivered to this fragment's own handler, because it is registered in onAttach.
        showDate(calendar);
        EventBus.getDefault().post(new DayUpdateEvent(calendar));
    }

    /**
     * 设置datepicker显示时间
     * @param calendar 显示的时间
     */
    private void setDatePickerDate(Calendar calendar) {
        int datePickedYear = calendar.get(Calendar.YEAR);
        int datePickedMonth = calendar.get(Calendar.MONTH);
        int datePickedMonthDay = calendar.get(Calendar.DAY_OF_MONTH);
        mDatePicker.setDate(datePickedYear, datePickedMonth, datePickedMonthDay);
    }

    @Override
    public void onDateSet(DatePickerView view, int calendarType, int year, int monthOfYear, int dayOfMonth, int tag, int sex, String name) {
        Calendar calendar = Calendar.getInstance();

        //选择日期可选闰月
        calendar.clear();
        // When calendarType is 1, the values are solar dates with a 1-based month, so the month is
        // shifted to Calendar's zero-based form. Any other type is treated as a lunar date.
        if (1 == calendarType) {
            calendar.set(year, monthOfYear - 1, dayOfMonth);
        } else {
            int leapMonth = LunarCalendar.getLunarLeapMonth(year);
            boolean isRunYue = false;
            // In the lunar list the leap month is an extra entry right after its regular month.
            // For example, with leapMonth 4, entry 5 is the leap month and becomes 5 - 1 + 12 =
            // 16, entry 6 becomes 5, and entry 3 stays 3. A year with no leap month passes every
            // month through unchanged.
            if (leapMonth > 0 && monthOfYear == leapMonth + 1) {
                isRunYue = true;
            }
            if (0 != leapMonth && monthOfYear > leapMonth) {
                monthOfYear = monthOfYear - 1;
            }
            if (isRunYue) {
                monthOfYear = monthOfYear + 12;
            }
            calendar = LunarCalendar.lundarToSolar(year, monthOfYear, dayOfMonth);
        }
        int datePickedYear = calendar.get(Calendar.YEAR);
        int datePickedMonth = calendar.get(Calendar.MONTH);
        int datePickedMonthDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Only the month view is moved here. mSelectedMonth is not reassigned by this method.
        mDatePicker.setDate(datePickedYear, datePickedMonth, datePickedMonthDay);
        //加1小时
        calendar.set(Calendar.HOUR_OF_DAY, 1);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                long time = (long) msg.obj;
                // A message is acted on only when its time equals mLastIdleTime, so older queued
                // messages are dropped. A non-Long obj causes an exception that is caught and
                // ignored.
                if (time != mLastIdleTime) return;//只处理最新一次的消息
                EventBus.getDefault().post(new DayUpdateEvent(mSelectedMonth));
            } catch (Exception e) {

            }
        }
    };

    public void onEventMainThread(DayUpdateEvent event) {
            /*
            * 判断是否是今日
            * */
        if (CalendarUtils.isSameDay(event.thatDay, Calendar.getInstance())) {
            EventBus.getDefault().post(new BusEventType(BusEventType.EventType.UPDATE_BAIDU_AD));
        }
        EventReporter.calendarClick(getActivity());
        EventBus.getDefault().post(new ToolBarTopItem(!DayCompareUtils.isSameDay(mSelectedMonth), 0));
    }

    /**
     * Week-strip and focus events replace the selection and move the picker. Unlike showDate, they
     * post no ad refresh.
     */
    public void onEventMainThread(WeekSelectEvent event) {
        mSelectedMonth = event.thatDay;
        setDatePickerDate(mSelectedMonth);
    }

    public void onEventMainThread(DayFocusEvent event) {
        mSelectedMonth = event.thatDay;
        setDatePickerDate(mSelectedMonth);
    }

    public void onEventMainThread(DateSelectEvent emsUpdateMonth) {
        showDate(emsUpdateMonth.thatDay);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-posts the same toolbar state as onResume, so the toolbar is correct when the fragment
        // becomes visible again without resuming.
        EventBus.getDefault().post(new ToolBarTopItem(!DayCompareUtils.isSameDay(mSelectedMonth), 0));
    }
}
