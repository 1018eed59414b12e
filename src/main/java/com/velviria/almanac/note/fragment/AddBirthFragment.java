/*
 * Fragment for entering a new birth-type note: a text, a start date and time, and repeat and
 * reminder choices picked from popup lists. onViewCreated derives a default time from the
 * arguments, finds the views, and calls initView to fill the labels, show the keyboard and compute
 * the offset line. The date picker and popup callbacks update shared state (mStartCalendar,
 * mDateType, mRepeatPos, mRemindPos) and the matching labels. save, reached through NoteEditor,
 * checks the text, builds a JishiMap from that state, writes it, posts an EventBus event and
 * finishes the activity.
 */
package com.velviria.almanac.note.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.KeyboardUtils;

import editor.NoteEditor;

import java.util.Calendar;
import java.util.List;

import app.note.NoteHelper;

import app.helper.HomeImageUtils;

import almanac.setting.popup.AlmanacSettingPopup;
import app.ui.model.ActionData;
import app.ui.model.SelectionItem;
import app.launch2.HomeNavigator;
import app.almanac.picker.DatePickerHelper;
import app.analytics2.EventTracker;
import app.note.db.JishiDao;
import almanac.calendar.DateUtils;
import de.greenrobot.event.EventBus;

public class AddBirthFragment extends AlcBaseFragment implements NoteEditor, View.OnClickListener, AlmanacSettingPopup.PopupItemClickListener, DatePickerHelper.DatePickedListener {

    private EditText mContentEdit;
    private TextView mStartDateTv;
    private TextView mOffsetTv;
    private TextView mRepeatTv;
    private TextView mRemindTv;

    private AlmanacSettingPopup mRepeatPopupWindow;
    private AlmanacSettingPopup mRemindPopupWindow;

    /**
     * Current start time; the date picker callback replaces this reference with the calendar it
     * receives.
     */
    private Calendar mStartCalendar;

    private JishiDBUtils mDbUtils;
    /**
     * Argument timestamp plus one hour; it seeds the start time and is also the date handed to the
     * calendar screen in handleFinish.
     */
    private Calendar defutCalendar;

    /**
     * Indexes into mRepeatItems and mAlertItems; repeat starts on the second entry and the
     * reminder on the first, so those lists need at least two and one items.
     */
    private int mRepeatPos = 1;
    private int mRemindPos = 0;

    private List<SelectionItem> mRepeatItems;
    private List<SelectionItem> mAlertItems;

    /**
     * Date type reported by the picker; save maps 1 to solar and any other value, including the
     * initial 0 when no date was picked, to lunar.
     */
    private int mDateType;
    /**
     * True when the start time is less than 60 seconds ahead or already past; it picks the wording
     * and color of the offset text.
     */
    private boolean mIsOutOfDate;

    /**
     * Every extra of the launching intent becomes the fragment arguments, from which onViewCreated
     * reads ext_data_2.
     */
    public static AddBirthFragment getInstance(Intent intent) {
        AddBirthFragment f = new AddBirthFragment();
        Bundle bundle = intent.getExtras();
        f.setArguments(bundle);
        return f;
    }

    private void initOffsetDayView() {
        // Offset is in whole seconds and integer division truncates toward zero: 90061 seconds
        // ahead gives 1 day and 90061 % 86400 = 3661, /3600 = 1 hour, while a past start gives
        // negative parts that are printed as absolute values.
        final long offset = (mStartCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        mIsOutOfDate = (offset < 60);
        final long offset_day = offset / (24 * 60 * 60);
        final long offset_time = offset % (24 * 60 * 60)/ 3600;
        mOffsetTv.setText(getSpannableString(offset_day, offset_time));
    }

    /**
     * Span positions assume the day number begins at index 3 (4 in the past-time wording) and the
     * hour number two characters after the day ends; with day "12" and start 3, the day spans 3 to
     * 5 and the hour starts at 7. Editing either string resource means updating these offsets.
     */
    private SpannableString getSpannableString(long day, long time) {
        String strDay = String.valueOf(Math.abs(day));
        String strTime = String.valueOf(Math.abs(time));
        String content = mIsOutOfDate ? getString(R.string.alc_notes_richeng_offset_day_over, strDay, strTime)
                : getString(R.string.alc_notes_richeng_offset_day, strDay, strTime);
        int start = 3;
        if (mIsOutOfDate) start = 4;
        SpannableString str = new SpannableString(content);
        int red;
        if (mIsOutOfDate) {
            red = ResourceUtils.getColor(R.color.alc_note_bianqian_date_title_color);
        } else {
            red = ResourceUtils.getColor(R.color.alc_note_richeng_offset_red_color);
        }
        str.setSpan(new ForegroundColorSpan(red), start, start + strDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(30, true), start, start + strDay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //第一个2是中文提示文字
        str.setSpan(new ForegroundColorSpan(red), (start + strDay.length() + 2), (start + strDay.length() + 2 + strTime.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(30, true), (start + strDay.length() + 2), (start + strDay.length() + 2 + strTime.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    private void initView() {
        // Copies rather than shares defutCalendar, so picking a start date never moves the date
        // that handleFinish passes on.
        mStartCalendar = Calendar.getInstance();
        mStartCalendar.setTimeInMillis(defutCalendar.getTimeInMillis());
        mRepeatItems = NoteHelper.getRepeatItems(getActivity());
        mAlertItems = NoteHelper.getBirthAlertItems(getActivity());
        mStartDateTv.setText(DateUtils.timestamp2Str(mStartCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
        mRepeatTv.setText(mRepeatItems.get(mRepeatPos).title);
        mRemindTv.setText(mAlertItems.get(mRemindPos).title);
        KeyboardUtils.show_keyboard(getActivity(), mContentEdit);
        initOffsetDayView();
    }


    private void showRepeatPopupWindow() {
        if (mRepeatPopupWindow == null) {
            mRepeatPopupWindow = new AlmanacSettingPopup(getActivity(), mRepeatItems, this);
        }
        mRepeatPopupWindow.show(mRepeatTv, mRepeatPos);
    }

    private void showRemindPopupWindow() {
        if (mRemindPopupWindow == null) {
            mRemindPopupWindow = new AlmanacSettingPopup(getActivity(), mAlertItems, this);
        }
        mRemindPopupWindow.show(mRemindTv, mRemindPos);
    }


    private void logRichengMessage(String message) {
        new StringBuilder().append("[richeng] ").append(message);
    }

    /**
     * Posts the saved record to the default EventBus inside an ActionData tagged with the RICHENG
     * note-type ordinal and 0.
     */
    private void onNotifyUpdateData(JishiMap map) {
        EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.RICHENG.ordinal(), 0, map));
    }

    private void handleFinish() {
        // If the home screen is not running, the calendar screen is opened at defutCalendar's time
        // before this activity finishes.
        if (!HomeImageUtils.isHomeRunning()) {
            HomeNavigator.launchYueli(getActivity(), defutCalendar.getTimeInMillis());
        }
        getActivity().finish();
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root drops the layout params of the layout's root element.
        return inflater.inflate(R.layout.alc_fragment_note_add_birth, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDbUtils = JishiDBUtils.getInstance(getActivity());
        defutCalendar = Calendar.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing ext_data_2 falls back to now; with no arguments at all defutCalendar keeps
            // its creation time, and either way one hour is then added.
            defutCalendar.setTimeInMillis(bundle.getLong("ext_data_2", System.currentTimeMillis()));
        }
        defutCalendar.add(Calendar.HOUR_OF_DAY, 1);

        mContentEdit = view.findViewById(R.id.alc_note_birth_content_edit);
        mStartDateTv = (TextView) findViewById(R.id.alc_note_birth_start_date_tv);
        mRepeatTv = view.findViewById(R.id.alc_note_birth_repeat_tv);
        mRemindTv = view.findViewById(R.id.alc_note_birth_remind_tv);
        mOffsetTv = view.findViewById(R.id.alc_note_birth_offset_date_tv);

        mStartDateTv.setOnClickListener(this);
        mRepeatTv.setOnClickListener(this);
        mRemindTv.setOnClickListener(this);

        // Must run after defutCalendar and the views are set, since initView reads both.
        initView();
        EventTracker.onYueliRichengEvent(getActivity(), "yueli_richeng_open");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_note_birth_start_date_tv) {
            NoteHelper.showDatePicker(getActivity(), mStartDateTv, this, mStartCalendar);
        } else if (v.getId() == R.id.alc_note_birth_repeat_tv) {
            showRepeatPopupWindow();
        } else if (v.getId() == R.id.alc_note_birth_remind_tv) {
            showRemindPopupWindow();
        }
    }

    @Override
    public void onYueLiPopItemClick(View anchorView, int which) {
        // Both popups report here with this fragment as listener; the anchor view tells which list
        // the index belongs to.
        if (anchorView == mRemindTv) {
            mRemindPos = which;
            mRemindTv.setText(mAlertItems.get(which).title);
        } else if (anchorView == mRepeatTv) {
            mRepeatPos = which;
            mRepeatTv.setText(mRepeatItems.get(which).title);
        }
    }

    @Override
    public void datePickerListener(int datetype, TextView textView, Calendar calendar) {
        // Recorded for any text view, while only the start-date view changes the start time and
        // offset line.
        mDateType = datetype;
        if (textView == mStartDateTv) {
            mStartCalendar.clear();
            mStartCalendar = calendar;
            initOffsetDayView();
        }
    }

    @Override
    public void save() {
        final String text = mContentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getActivity(), R.string.alc_notes_birthday_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Times are stored in seconds; the alert time is derived from the start seconds and the
        // chosen reminder item's pos value.
        final long timestamp = mStartCalendar.getTimeInMillis() / 1000;
        final long alertTime = NoteHelper.getAlertTime(timestamp, mAlertItems.get(mRemindPos).pos);
        final int repeat = mRepeatItems.get(mRepeatPos).pos;
        final int alertType = mAlertItems.get(mRemindPos).pos;
        JishiMap record = new JishiMap();
        int type = CommonData.YueLiEnum.NoteType.BIRTH.ordinal();
        record.setTitle("");
        record.setType(type);
        record.setContent(text);
        record.setAlertTime(alertTime);
        record.setStartTime(timestamp);
        record.setRepeatType(repeat);
        record.setAlertType(alertType);
        record.setCreateTime(System.currentTimeMillis() / 1000);
        if (1 == mDateType) {
            record.setTimeType(CommonData.YueLiEnum.DateType.SOLAR.ordinal());
        } else {
            record.setTimeType(CommonData.YueLiEnum.DateType.LUNAR.ordinal());
        }
        EventTracker.onYueliRichengEvent(getActivity(), "yueli_richeng_add");
        record.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());
        // The same record is written through JishiDBUtils and through JishiDao.
        mDbUtils.insert(record);
        JishiDao.getInstance(getContext()).insert(record);
        Toast.makeText(getActivity(), R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
        // Subscribers are notified before handleFinish ends the activity.
        onNotifyUpdateData(record);
        handleFinish();
    }
}
