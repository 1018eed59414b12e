/*
 * Builds and saves a new schedule note (the RICHENG note type) from a form with content text,
 * start date, repeat option, remind option and labels. onViewCreated reads the launching intent's
 * extras to seed a default start time one hour ahead, and optionally a prefilled content and
 * label; initView then copies that default into mStartCalendar and fills the text views. Clicks
 * open a date picker, two selection popups or a label screen, and their callbacks
 * (datePickerListener, onYueLiPopItemClick, onActivityResult) update the shared fields
 * mStartCalendar, mRepeatPos, mRemindPos, mLabels and mJishiMap. save() copies those fields into
 * mJishiMap, inserts it through two stores, posts an EventBus event and finishes the activity.
 */
package com.velviria.almanac.note.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.KeyboardUtils;

import editor.NoteEditor;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.note.db.JishiDao;
import de.greenrobot.event.EventBus;
import app.helper.HomeImageUtils;
import app.launch2.HomeNavigator;
import app.ui.model.ActionData;
import app.ui.model.SelectionItem;
import app.note.DailyYiJiView;
import app.note.NoteAnalytics;
import app.note.NoteHelper;
import app.almanac.picker.DatePickerHelper.DatePickedListener;
import almanac.setting.popup.AlmanacSettingPopup;
import app.note.router.NoteNavigator;
import app.analytics2.EventTracker;
import almanac.calendar.DateUtils;

/**
 * Serves as its own click, popup-item and date-picked listener, so every callback lands back in
 * the fields below; save() is the NoteEditor entry point and nothing in this class calls it.
 */
public class AddRichengFragment extends AlcBaseFragment implements NoteEditor,
    View.OnClickListener, AlmanacSettingPopup.PopupItemClickListener, DatePickedListener {
  private EditText mContentEdit; //内容
  private TextView mStartDateTv;//开始日期
  private TextView mRepeatTv;//重复
  private TextView mRemindTv;//提醒
  private TextView mOffsetTv;//偏移日
  private TextView mLabelTv; //标签
  private ImageView addLabel;

  private JishiDBUtils mDbUtils;

  /**
   * Starts as a copy of defutCalendar and is later replaced by the instance the date picker hands
   * back.
   */
  private Calendar mStartCalendar;//新建日程开始日期
  /**
   * Extras time (or now) plus one hour; handleFinish also uses it as the date for the month view.
   */
  private Calendar defutCalendar;//默认传进来的

  private AlmanacSettingPopup mRepeatPopupWindow;
  private List<SelectionItem> mRepeatItems;
  /**
   * Index into mRepeatItems; 0 selects the first option, and save() stores that item's pos, not
   * the index.
   */
  private int mRepeatPos = 0;
  private AlmanacSettingPopup mRemindPopupWindow;
  private List<SelectionItem> mAlertItems;
  private int mRemindPos = 0;
  private JishiMap mJishiMap; //编辑的日历记录
  /**
   * Set only by the date picker; save() maps 1 to SOLAR and any other value, including the initial
   * 0 when no date was picked, to LUNAR.
   */
  private int mDateType;

  private ArrayList<String> mLabels = new ArrayList<>();

  private boolean mIsOutOfDate;

  private DailyYiJiView controller;

  /**
   * Intent extras become the fragment arguments, which onViewCreated reads under the keys
   * ext_data_1 to ext_data_3.
   */
  public static AddRichengFragment getInstance(Intent intent) {
    AddRichengFragment fragment = new AddRichengFragment();
    fragment.setArguments(intent.getExtras());
    return fragment;
  }

  @Override
  public View getFragmentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.alc_fragment_note_add_richeng, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // An existing map is kept, so a label tag already set on it is not lost.
    if (mJishiMap == null) {
      mJishiMap = new JishiMap();
    }
    Bundle bundle = getArguments();

    mDbUtils = JishiDBUtils.getInstance(getActivity());
    defutCalendar = Calendar.getInstance();

    mContentEdit = (EditText) view.findViewById(R.id.alc_note_rc_content_edit);
    mStartDateTv = (TextView) view.findViewById(R.id.alc_note_rc_start_date_tv);
    mRepeatTv = (TextView) view.findViewById(R.id.alc_note_rc_repeat_tv);
    mRemindTv = (TextView) view.findViewById(R.id.alc_note_rc_remind_tv);
    mOffsetTv = (TextView) view.findViewById(R.id.alc_note_rc_offset_date_tv);
    mLabelTv = (TextView) view.findViewById(R.id.alc_note_rc_label_tv);

    addLabel = view.findViewById(R.id.note_add_richeng_label);

    mStartDateTv.setOnClickListener(this);
    mRepeatTv.setOnClickListener(this);
    mRemindTv.setOnClickListener(this);
    mOffsetTv.setOnClickListener(this);
    mLabelTv.setOnClickListener(this);
    view.findViewById(R.id.alc_note_rc_label_layout).setOnClickListener(this);

    if (bundle != null) {
      // ext_data_2 is in milliseconds; a missing key falls back to the current time.
      defutCalendar.setTimeInMillis(
          bundle.getLong("ext_data_2", System.currentTimeMillis()));//默认开始时间
      // When ext_data_1 is true, ext_data_3 becomes both the content prefix and the only label;
      // this path sets the label text but not the map's tag.
      if (bundle.getBoolean("ext_data_1")) {
        String yiJi = bundle.getString("ext_data_3") + "吉日";
        mContentEdit.setText(yiJi);

        ArrayList<String> labels = new ArrayList<>();
        labels.add(bundle.getString("ext_data_3"));
        setLabelTv(labels);
      }
    }
    // The hour is added after the extras are read and before initView copies the value, so an
    // extras time of 09:00 gives a 10:00 default start.
    defutCalendar.add(Calendar.HOUR_OF_DAY, 1);
    initView();

    EventTracker.onYueliRichengEvent(getActivity(), "yueli_richeng_open");

    // Built last because mStartCalendar only exists once initView has run.
    controller = new DailyYiJiView(view, mStartCalendar);
  }

  private void initView() {
    // A separate copy, so the clear() in datePickerListener never alters defutCalendar.
    mStartCalendar = Calendar.getInstance();
    mStartCalendar.setTimeInMillis(defutCalendar.getTimeInMillis());

    mRepeatItems = NoteHelper.getRepeatItems(getActivity());
    mAlertItems = NoteHelper.getRemindItems(getActivity());

    // timestamp2Str takes seconds, hence the division by 1000.
    mStartDateTv.setText(
        DateUtils.timestamp2Str(mStartCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
    mRepeatTv.setText(mRepeatItems.get(mRepeatPos).title);
    mRemindTv.setText(mAlertItems.get(mRemindPos).title);
    KeyboardUtils.show_keyboard(getActivity(), mContentEdit);

    initOffsetDayView();
  }

  private void initOffsetDayView() {
    // 计算时间
    long offset = (mStartCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;//相差秒数
    // Anything less than a minute ahead, including past times, uses the "over" text and colour.
    mIsOutOfDate = offset < 60;
    // Java division truncates toward zero: 90000 s gives day 1 with 3600 s left, so hour 1; -90000
    // s gives -1 and -1, which getSpannableString prints with abs. Minutes are dropped.
    long day = offset / (60 * 60 * 24);
    long remainingSeconds = offset % (60 * 60 * 24);
    long hour = remainingSeconds / (60 * 60);
    mOffsetTv.setText(getSpannableString(day, hour));
  }

  private SpannableString getSpannableString(long day, long hour) {
    String dayText = String.valueOf(Math.abs(day));
    String hourText = String.valueOf(Math.abs(hour));
    String content;
    if (mIsOutOfDate) {
      content = getString(R.string.alc_notes_richeng_offset_day_over, dayText, hourText);
    } else {
      content = getString(R.string.alc_notes_richeng_offset_day, dayText, hourText);
    }
    // The spans assume the day digits begin at character 4 of the "over" string and character 3 of
    // the other, and the hour digits begin 2 characters after the day digits end. For day "12"
    // with start 3, the day span is 3 to 5 and the hour span begins at 7. Changing the string
    // resources moves these offsets.
    int start = mIsOutOfDate ? 4 : 3;
    SpannableString span = new SpannableString(content);

    int color;
    if (mIsOutOfDate) {
      color = ResourceUtils.getColor(R.color.alc_note_bianqian_date_title_color);
    } else {
      color = ResourceUtils.getColor(R.color.alc_note_richeng_offset_red_color);
    }
    span.setSpan(new ForegroundColorSpan(color), start, start + dayText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The size flag is true, so 30 is in dp.
    span.setSpan(new AbsoluteSizeSpan(30, true), start, start + dayText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new ForegroundColorSpan(color), start + dayText.length() + 2,
        start + dayText.length() + 2 + hourText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new AbsoluteSizeSpan(30, true), start + dayText.length() + 2,
        start + dayText.length() + 2 + hourText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.alc_note_rc_start_date_tv) {//开始日期
      // mStartDateTv is passed as the selected view that datePickerListener checks before applying
      // the date.
      NoteHelper.showDatePicker(getActivity(), mStartDateTv, this, mStartCalendar);
    } else if (v.getId() == R.id.alc_note_rc_repeat_tv) {//重复
      showRepeatPopupWindow();
    } else if (v.getId() == R.id.alc_note_rc_remind_tv) {//提醒
      showRemindPopupWindow();
    } else if (v.getId() == R.id.alc_note_rc_label_layout || v == mLabelTv) {//标签
      NoteNavigator.launchAddLabel(getActivity(), mLabels, mStartCalendar);
    }
  }

  /**
   * 显示重复弹窗
   */
  private void showRepeatPopupWindow() {
    // Each popup is created once and reused, and show() marks the current position.
    if (mRepeatPopupWindow == null) {
      mRepeatPopupWindow = new AlmanacSettingPopup(getActivity(), mRepeatItems, this);
    }
    mRepeatPopupWindow.show(mRepeatTv, mRepeatPos);
  }

  /**
   * 显示提醒弹窗
   */
  private void showRemindPopupWindow() {
    if (mRemindPopupWindow == null) {
      mRemindPopupWindow = new AlmanacSettingPopup(getActivity(), mAlertItems, this);
    }
    mRemindPopupWindow.show(mRemindTv, mRemindPos);
  }

  @Override
  public void onYueLiPopItemClick(View parent, int position) {
    // One listener serves both popups, telling them apart by the anchor view each was shown on.
    if (parent == mRemindTv) {
      this.mRemindPos = position;
      mRemindTv.setText(mAlertItems.get(position).title);
    } else if (parent == mRepeatTv) {
      this.mRepeatPos = position;
      mRepeatTv.setText(mRepeatItems.get(position).title);
    }
  }

  @Override
  public void save() {
    // Content is trimmed first, so whitespace-only input shows the toast and saves nothing.
    final String content = mContentEdit.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      Toast.makeText(getActivity(), R.string.alc_notes_richeng_content_empty, Toast.LENGTH_SHORT)
          .show();
      return;
    }

    // Stored times are in seconds; the alert time is derived from the start time and the selected
    // remind option's pos.
    long startTimeLong = mStartCalendar.getTimeInMillis() / 1000;
    long alert = NoteHelper.getAlertTime(startTimeLong, mAlertItems.get(mRemindPos).pos);

    int repeatType = mRepeatItems.get(mRepeatPos).pos;
    int alertType = mAlertItems.get(mRemindPos).pos;
    int noteType = CommonData.YueLiEnum.NoteType.RICHENG.ordinal();

    // The title is always blank; the text goes into content.
    mJishiMap.setTitle("");
    mJishiMap.setType(noteType);
    mJishiMap.setContent(content);
    mJishiMap.setAlertTime(alert);
    mJishiMap.setStartTime(startTimeLong);
    mJishiMap.setRepeatType(repeatType);
    mJishiMap.setAlertType(alertType);
    mJishiMap.setCreateTime(System.currentTimeMillis() / 1000);

    if (1 == mDateType) {
      mJishiMap.setTimeType(CommonData.YueLiEnum.DateType.SOLAR.ordinal());
    } else {
      mJishiMap.setTimeType(CommonData.YueLiEnum.DateType.LUNAR.ordinal());
    }
    EventTracker.onYueliRichengEvent(getActivity(), "yueli_richeng_add");

    mJishiMap.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());
    // The same map object is inserted through both JishiDBUtils and JishiDao.
    mDbUtils.insert(mJishiMap);
    JishiDao.getInstance(getContext()).insert(mJishiMap);
    Toast.makeText(getActivity(), R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();

    // The event carries the saved map and is posted before the activity finishes.
    onNotifyUpdateData();
    handleFinish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only this request/result pair is handled; data is read without a null check.
    if (requestCode == 1 && resultCode == 2) {
      //选中的标签
      ArrayList<String> labels = data.getStringArrayListExtra("ext_data");
      if (labels != null && labels.size() >= 0) {
        // Labels are stored on the map as JSON; this is the only place the tag is written.
        mJishiMap.setCTag(JsonUtils.toJson(labels));
        setLabelTv(labels);
        NoteAnalytics.addLabel(getContext(), JsonUtils.toJson(labels));
      }
    }
  }

  /**
   * 标签
   *
   * @param labels 标签列表
   */
  private void setLabelTv(ArrayList<String> labels) {
    // Contents are replaced rather than the list reference, because mLabels is the list handed to
    // the label screen. For labels A and B the text becomes "#A# #B# ".
    if (mLabels.size() > 0) {
      mLabels.clear();
    }
    mLabels.addAll(labels);
    StringBuilder builder = new StringBuilder();
    for (String s : labels) {
      builder.append("#").append(s).append("# ");
    }
    mLabelTv.setText(builder.toString());
  }

  @Override
  public void datePickerListener(int dateType, TextView selectTv, Calendar dateCalendar) {
    // The date type is recorded for any picker callback, even when the view is not mStartDateTv.
    mDateType = dateType;
    if (selectTv == mStartDateTv) {
      // The previous calendar is cleared before the swap; the first one is initView's copy, so
      // defutCalendar stays intact. The controller and offset text are then refreshed for the new
      // date.
      mStartCalendar.clear();
      mStartCalendar = dateCalendar;
      controller.update(dateCalendar, getContext());
      initOffsetDayView();
    }
  }

  /**
   * 结束页面，首页未运行时先打开月历
   */
  private void handleFinish() {
    // When the home screen is not running, the month view is opened at the default time before
    // this activity closes.
    if (!HomeImageUtils.isHomeRunning()) {
      HomeNavigator.launchYueli(getActivity(), defutCalendar.getTimeInMillis());
    }
    getActivity().finish();
  }

  private void onNotifyUpdateData() {
    EventBus.getDefault().post(new ActionData(CommonData.YueLiEnum.NoteType.RICHENG.ordinal(), 0, mJishiMap));
  }

  private void ld(String text) {
    new StringBuilder().append("[richeng] ").append(text);
  }
}
