/*
 * Collects the inputs for a date-selection query and passes them to the result screen.
 * onViewCreated binds the views. onActivityCreated then fills them from the ZeriType argument, the
 * current date and any birth dates saved in preferences. Each clickable date field sets
 * mDatePickMode before opening the base class picker, and onDateSet uses that mode to decide which
 * Calendar field to replace. On confirm, goToDetail validates the range and birth dates, saves the
 * birth dates, inserts a ZeriRecord into the database and launches the result screen with the same
 * values.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import almanac.festival2.AlmanacLauncher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCalendarUtil;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.ZeriDateActivity;
import com.velviria.almanac.almanac.zeri.bean.ZeriType;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.util.res.AlmanacPreferences;

import almanac.calendar.DateUtils;

import database.DbHelperProvider;
import c7.ZeriRecord;
import oms.mmc.quatebex.util.DensityUtils;

import java.util.Calendar;

import oms.mmc.util.PreferenceUtils;

/**
 * The host must be a ZeriDateActivity, because goToDetail and the guide code in onViewCreated cast
 * getActivity() to it.
 */
public class ZeriDateFragment extends AlcBaseDateFragment implements View.OnClickListener {
    // 一天的毫秒数
    private static final long ONE_DAY_TIMEMillis = 86400000;

    /**
     * Preference keys for the first and second birth dates. onActivityCreated reads them, where -1
     * means nothing was saved, and goToDetail writes them when birth dates are enabled.
     */
    private static final String KEY_MALE = "key_zeri_male";
    private static final String KEY_FAMALE ="key_zeri_famale";

    private TextView mTypeName;
    private TextView mTypeDesc;
    private TextView mLimitDesc;
    private TextView mLimitStart;
    private TextView mLimitEnd;
    private CheckBox mBaziEnableBox;

    private View mBaziLayout;
    private View mBaziPart2Layout;

    private TextView mBaziPart1Desc;
    private TextView mBaziPart1Date;
    private TextView mBaziPart2Desc;
    private TextView mBaziPart2Date;

    /**
     * Taken from the "ext_data" argument. Its id picks the description and the default range
     * length, isDouble decides whether a second birth date is shown, and name and isYi go into the
     * stored record.
     */
    private ZeriType mZeriType;

    /**
     * Query range: onActivityCreated sets the start to now and the end one or six months later,
     * and onDateSet replaces each with the Calendar the picker returns.
     */
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * Birth dates start as separate objects set to 1 March 1990, or to the saved values, so
     * editing one leaves the other unchanged.
     */
    private Calendar mBaziPart1Calendar;
    private Calendar mBaziPart2Calendar;

    private Button mConfirmButton;

    /**
     * Largest absolute value of DateUtils.getInterval allowed between range start and end;
     * checkSelectedDate refuses picks beyond it with a toast.
     */
    private static final long INTERVAL =1825;

    // 选择时间的模式
    private int mDatePickMode = 0;

    /**
     * Stores the type in the arguments Bundle so it survives fragment re-creation;
     * onActivityCreated reads it back under the same "ext_data" key.
     */
    public static ZeriDateFragment newInstance(ZeriType type) {
        ZeriDateFragment fragment = new ZeriDateFragment();
        Bundle args = new Bundle();
        args.putSerializable("ext_data", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_zeri_date_fragment, null);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be created through newInstance, because without this argument the
        // later reads of mZeriType fail with a NullPointerException.
        mZeriType = (ZeriType) getArguments().getSerializable("ext_data");

        // 当前时间
        mStartCalendar = Calendar.getInstance();
        int year = mStartCalendar.get(Calendar.YEAR);
        int month = mStartCalendar.get(Calendar.MONTH) + 1;
        int day = mStartCalendar.get(Calendar.DATE);
        int res =R.string.alc_base_date_format_ymd;
        String dateText = getString(res, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(day));

        // 截止时间
        mEndCalendar = Calendar.getInstance();
        // Type id 13 with isYi gets a six-month default range, and every other type gets one
        // month. Calendar.add clamps the day, so a start of 31 January gives an end of 28 or 29
        // February.
        mEndCalendar.add(Calendar.MONTH, mZeriType.id == 13 && mZeriType.isYi ? 6 : 1);
        year = mEndCalendar.get(Calendar.YEAR);
        month = mEndCalendar.get(Calendar.MONTH) + 1;
        day = mEndCalendar.get(Calendar.DATE);
        String dateText2 = getString(res, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(day));

        // 设置八字布局的可见性
        mBaziLayout.setVisibility(mBaziEnableBox.isChecked() ? View.VISIBLE : View.GONE);

        // 设置第二个时间布局的可见性
        mBaziPart2Layout.setVisibility(mZeriType.isDouble ? View.VISIBLE : View.GONE);

        // 类型名
        mTypeName.setText(mZeriType.name);

        // 类型描述
        String[] yijiDesc = getStringArray(R.array.almanac_yiji_analysis);
        // The description array is indexed directly by the type id, so every id must lie within
        // its bounds.
        mTypeDesc.setText(yijiDesc[mZeriType.id]);

        // 选择范围
        mLimitDesc.setText(getString(R.string.almanac_zeri_result_title, mZeriType.name));
        mLimitStart.setText(dateText);
        mLimitEnd.setText(dateText2);

        // 设置默认八字时间
        Calendar calendar = Calendar.getInstance();
        // MONTH is 0-based, so 2 means March; the hour, minute and second keep the current time of
        // day.
        calendar.set(Calendar.YEAR, 1990);
        calendar.set(Calendar.MONTH, 2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // 八字时间
        mBaziPart2Calendar = calendar;
        // The second birth date keeps the original object and the first gets a clone, so the two
        // can change independently.
        mBaziPart1Calendar = (Calendar) calendar.clone();
        // 设置一下默认时间
        setDefutTime(calendar, mBaziPart1Date);
        setDefutTime(mBaziPart2Calendar, mBaziPart2Date);


        // 读取保存的八字时间
        Activity activity = getActivity();
        // A saved value other than -1 overrides the 1990 default and is shown at once.
        long male = AlmanacPreferences.getZeriHunYintime(activity, KEY_MALE);
        long female = AlmanacPreferences.getZeriHunYintime(activity, KEY_FAMALE);
        // 设置八字时间
        if (male != -1) {
            mBaziPart1Calendar.setTimeInMillis(male);
            setDefutTime(mBaziPart1Calendar, mBaziPart1Date);
        }
        if (female != -1) {
            mBaziPart2Calendar.setTimeInMillis(female);
            setDefutTime(mBaziPart2Calendar, mBaziPart2Date);
        }

        // 是否多个八字的   即出生年月日
        if (mZeriType.isDouble) {
            mBaziPart1Desc.setText(getString(R.string.alc_zeri_date_nan));
        } else {
            mBaziPart1Desc.setText(getString(R.string.alc_zeri_date_sheng));
        }
    }

    private static final int REQUEST_CODE_VIDEO = 1003;

    /**
     * Does nothing if checkCommitData fails. Birth dates are saved and sent only when the bazi box
     * is checked, and the second one only for double types, so partOne and partTwo stay 0 when
     * unused.
     */
    private void goToDetail(long time) {
        if (!checkCommitData()) {
            return;
        }
        final long startTime = mStartCalendar.getTimeInMillis();
        final long endTime = mEndCalendar.getTimeInMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("[alc zeri] start time:").append(startTime).append("  endtime:").append(endTime);
        long partOne = 0;
        long partTwo = 0;
        if (mBaziEnableBox.isChecked()) {
            partOne = getZeriParamsDate(mBaziPart1Calendar);
            // 保存
            AlmanacPreferences.setZeriHunYinTime(getActivity(), KEY_MALE, mBaziPart1Calendar.getTimeInMillis());
            if (mZeriType.isDouble) {
                partTwo = getZeriParamsDate(mBaziPart2Calendar);
                // 保存
                AlmanacPreferences.setZeriHunYinTime(getActivity(), KEY_FAMALE, mBaziPart2Calendar.getTimeInMillis());
            }
        }

        ZeriRecord db = new ZeriRecord();
        db.setIscollect(false);
        db.setIsyi(mZeriType.isYi);
        db.setRstart(startTime);
        db.setRend(endTime);
        db.setRparto(partOne);
        db.setRpartt(partTwo);
        db.setRtype(mZeriType.name);
        db.setRid(mZeriType.id);
        db.setUsebazi(mZeriType.isDouble);

        // ZeriRecordFragment reads these rows back through the same DB helper; after the insert,
        // mission "405" is reported to the host activity.
        DbHelperProvider.getDBHelper(getActivity()).insert(db);
        ((ZeriDateActivity)getActivity()).sendDoneMission("405");

        // The result screen gets the same values that were stored in the record, with 0 for any
        // birth date not in use.
        AlmanacLauncher.launchZeriResult(getActivity(), mZeriType, startTime, endTime, partOne, partTwo);
    }

    /**
     * 获取八字部分的时间。
     *
     * @param calendar 八字的日历实例。
     * @return 如果勾选了支持八字模式，则为真实的毫秒值，否则为0。
     */
    private long getZeriParamsDate(Calendar calendar) {
        if (!mBaziEnableBox.isChecked()) return 0;
        return calendar.getTimeInMillis();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * In the fragment lifecycle this runs before onActivityCreated, so every view field is bound
     * before onActivityCreated writes text into it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTypeName = view.findViewById(R.id.alc_zeri_date_type_name_text);
        mTypeDesc = view.findViewById(R.id.alc_zeri_date_type_desc_text);
        mLimitDesc = view.findViewById(R.id.alc_zeri_date_limit_text);
        mLimitStart = view.findViewById(R.id.alc_zeri_date_limit_start_text);
        mLimitEnd = view.findViewById(R.id.alc_zeri_date_limit_end_text);
        mBaziEnableBox = view.findViewById(R.id.alc_zeri_bazi_enable_chk);
        mBaziLayout = view.findViewById(R.id.alc_zeri_bazi_layout);
        mBaziPart2Layout = view.findViewById(R.id.alc_zeri_bazi_part2_layout);
        mBaziPart1Desc = view.findViewById(R.id.alc_zeri_bazi_part1_desc_text);
        mBaziPart1Date = view.findViewById(R.id.alc_zeri_bazi_part1_date_text);
        mBaziPart2Desc = view.findViewById(R.id.alc_zeri_bazi_part2_desc_text);
        mBaziPart2Date = view.findViewById(R.id.alc_zeri_bazi_part2_date_text);
        mConfirmButton = view.findViewById(R.id.alc_zeri_confirm_btn);

        mLimitStart.setOnClickListener(this);
        mLimitEnd.setOnClickListener(this);
        mBaziPart1Date.setOnClickListener(this);
        mBaziPart2Date.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);

        // Toggling only changes visibility; whether birth dates are sent is read from the box
        // again at confirm time.
        mBaziEnableBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBaziLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        LinearLayout child = view.findViewById(R.id.ll_bazi);
        // Posted so it runs after layout, when the global rects have been measured. The guide gets
        // the range-title area extended 50dp downward, plus the area of the bazi container.
        child.post((() -> {
            Rect reference = new Rect();
            mLimitDesc.getGlobalVisibleRect(reference);
            // 这里用代码加50dp
            reference.bottom += DensityUtils.dp2px(50);
            Rect relative = new Rect();
            child.getGlobalVisibleRect(relative);
            ((ZeriDateActivity) getActivity()).showGuide(reference, relative);
        }));
    }

    /**
     * 选择的日期是否太大，是否正确。
     *
     * @param startDate 开始日期。
     * @param endDate   截止日期。
     * @return 如果不正确，返回false
     */
    private boolean checkSelectedDate(Calendar startDate, Calendar endDate) {
        // The absolute value makes the check work whichever date is later; for example, an
        // interval of -2000 is refused just like 2000.
        boolean isValid = Math.abs(DateUtils.getInterval(startDate, endDate)) <= INTERVAL;
        if (!isValid) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_toolarge, Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    /**
     * Called only on confirm, so the order of start and end is checked here and not while picking:
     * a positive getInterval from start to end is refused. When birth dates are enabled, both must
     * be before now. The second is checked even for single-date types, where it keeps its default
     * or saved value.
     */
    private boolean checkCommitData() {
        // 开始时间要早于截止时间
        if (DateUtils.getInterval(mStartCalendar, mEndCalendar) > 0) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nolate, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (mBaziEnableBox.isChecked()) {
            Calendar now = Calendar.getInstance();
            boolean baziIsValid1 = DateUtils.isBefore(mBaziPart1Calendar, now);
            boolean baziIsValid2 = DateUtils.isBefore(mBaziPart2Calendar, now);
            if (!(baziIsValid1 && baziIsValid2)) {
                Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_birth_late, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The mode is set before the picker opens because onDateSet gets no field id and relies on
        // mDatePickMode to know which calendar it is filling.
        int id = v.getId();
        if (id == R.id.alc_zeri_confirm_btn) {
            goToDetail(System.currentTimeMillis());
        } else if (id == R.id.alc_zeri_date_limit_start_text) {
            mDatePickMode = 0;
            showDatePickerDialog(mStartCalendar, 0);
        } else if (id == R.id.alc_zeri_date_limit_end_text) {
            mDatePickMode = 1;
            showDatePickerDialog(mEndCalendar, 1);
        } else if (id == R.id.alc_zeri_bazi_part1_date_text) {
            mDatePickMode = 2;
            // 日期选择框的显示标志
            showDatePickerDialog(mBaziPart1Calendar, 1048560L, 2);
        } else if (id == R.id.alc_zeri_bazi_part2_date_text) {
            mDatePickMode = 3;
            showDatePickerDialog(mBaziPart2Calendar, 1048560L, 3);
        }
    }

    private void updateStartButton(TextView button, int format) {
        updateButton(mStartCalendar, format, button);
    }

    private void updateEndButton(TextView button, int format) {
        updateButton(mEndCalendar, format, button);
    }

    /**
     * format is the picker's dateType: 1 gives the solar year-month-day text, and any other value
     * gives the lunar text from getLunarString.
     */
    private void updateButton(Calendar calendar, int format, TextView button) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        if (1 == format) {
            int res = R.string.alc_base_date_format_ymd;
            button.setText(getString(res, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(day)));
        } else {
            button.setText(getLunarString(calendar));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_VIDEO goes on; it runs the same confirm path
        // and stores the time under "one_day_video_again".
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK) {
            long currentTime = System.currentTimeMillis();
            goToDetail(currentTime);
            PreferenceUtils.put(getActivity(), "one_day_video_again", currentTime);
        }


    }

    public void setDefutTime(Calendar calendar, TextView textView) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        textView.setText(getString(R.string.alc_base_date_format_ymd, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(day)));
    }

    @Override
    protected void onDateSet(int dateType, int dataMode, String dateString, Calendar calendar, Lunar lunar) {
        super.onDateSet(dateType, dataMode, dateString, calendar, lunar);

        StringBuilder sb = new StringBuilder();
        sb.append("[zeri] mode").append(mDatePickMode);

        if (mDatePickMode == 0) { // 开始时间
            // A range pick beyond INTERVAL returns early and keeps the previous calendar and text.
            // A start later than the end is not caught here but in checkCommitData.
            if (!checkSelectedDate(calendar, mEndCalendar)) return;
            mStartCalendar = calendar;
            mLimitStart.setText(dateString);
            // The other range field is redrawn with the picked dateType, so both fields show the
            // same calendar system, solar or lunar.
            updateEndButton(mLimitEnd, dateType);
        } else if (mDatePickMode == 1) {
            if (!checkSelectedDate(mStartCalendar, calendar)) return;
            mEndCalendar = calendar;
            mLimitEnd.setText(dateString);
            updateStartButton(mLimitStart, dateType);
        } else if (2 == mDatePickMode) {
            // The picker's Calendar object is kept as is; its minutes and milliseconds are zeroed
            // before it is saved or sent.
            mBaziPart1Calendar = calendar;
            mBaziPart1Calendar.set(Calendar.MINUTE, 0);
            mBaziPart1Calendar.set(Calendar.MILLISECOND, 0);
            mBaziPart1Date.setText(dateString);
            if (mZeriType.isDouble) {
                updateButton(mBaziPart2Calendar, dateType, mBaziPart2Date);
            }
        } else if (3 == mDatePickMode) {
            mBaziPart2Calendar = calendar;
            mBaziPart2Calendar.set(Calendar.MINUTE, 0);
            mBaziPart2Calendar.set(Calendar.MILLISECOND, 0);
            mBaziPart2Date.setText(dateString);
            updateButton(mBaziPart1Calendar, dateType, mBaziPart1Date);
        }
    }

    /**
     * Builds the lunar text for a solar date. A month value above 12 is reduced by 12. If the year
     * has a leap month and this month equals it, the name gets the leap prefix. Months after the
     * leap month are shifted down one before indexing, so with leap month 4, month 6 uses the
     * fifth name.
     */
    public String getLunarString(Calendar cal) {
        int solar_year = cal.get(Calendar.YEAR);
        int solar_month = cal.get(Calendar.MONTH) + 1;
        int solar_day = cal.get(Calendar.DAY_OF_MONTH);
        Lunar lunarCalendar = LunarCalendarUtil.solarToLundar(cal);
        int lunar_year = lunarCalendar.getLunarYear();
        int lunar_month = lunarCalendar.getLunarMonth();
        // 可能是闰月了
        if (lunar_month > 12) {
            lunar_month = lunar_month - 12;
        }
        int lunar_day = lunarCalendar.getLunarDay();
        int lunarLeapMonth = LunarCalendarUtil.getLunarLeapMonth(lunar_year);
        // 是不是闰月
        boolean isLeap = false;
        if (lunarLeapMonth > 0) {
            if (lunar_month == lunarLeapMonth) {
                isLeap = true;
            }
        }
        if (lunarLeapMonth == 0) {
        } else {
            if (lunar_month > lunarLeapMonth) {
                lunar_month = lunar_month - 1;
            }
        }
        String[] monthStrings = getResources().getStringArray(R.array.oms_mmc_lunar_month);
        String[] dayStrings = getResources().getStringArray(R.array.oms_mmc_lunar_day);
        // Both name arrays are indexed from 1-based month and day values, so those values must lie
        // between 1 and the array length.
        String monthString = monthStrings[lunar_month - 1];
        if (isLeap) {
            monthString = getResources().getString(
                    R.string.alc_lunar_text)
                    + monthString;
        }
        String dayString = dayStrings[lunar_day - 1];
        return getResources().getString(
                R.string.almanac_calendar_year_month_day_lunar,
                lunar_year, monthString, dayString);
    }
}
