/*
 * Renders one day cell of a month grid: the solar day number, lunar day text, optional ganzhi
 * text, a note icon and a holiday badge. The constructors cache three colors and the language
 * code. onFinishInflate looks up the child views, and updateData then binds a DayInfo to them.
 * updateData can be called again, so every branch that sets a badge or visibility has a matching
 * branch that clears it.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.LanguageHelper;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.AlmanacStringUtils;

import java.util.Calendar;

import oms.mmc.util.LogUtil;

public class DayCellLayout extends FrameLayout {
	private static final boolean debug = LogUtil.Debug;

	private CheckedTextView background;
	private TextView dayText;
	private TextView lunarText;
	private TextView ganzhiText;
	private ImageView jishiImage;
	private TextView holidayText;

	private DayInfo cellInfo;
	private int redColor;
	private int blackColor;
	private int grayColor;
	private int languageCode;

	/**
	 * Input for updateData. isShowGanzhi is overwritten there from the stored preference, so any
	 * value the caller sets is replaced.
	 */
	public static class DayInfo {
		public Calendar solar;
		public boolean isToday;
		public boolean isSelected;// 是否是选择的日期
		public boolean isHold;
		public boolean isSameMonth;// 是否是当前月份中的
		public boolean isShowGanzhi;// 是否显示干支
		public AlmanacData data;
		public boolean hasNote;
	}

	public DayCellLayout(Context context) {
		super(context);
		init(context);
	}

	public DayCellLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DayCellLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	@TargetApi(21) public DayCellLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	/**
	 * Shared by every constructor. It makes the cell clickable, inflates the item layout into this
	 * view and caches colors. LanguageHelper.LANGUAGECODE is copied once here, so a later change
	 * to it does not reach an already built cell.
	 */
	private void init(Context context) {
		setClickable(true);
		View.inflate(context, R.layout.alc_yueli_item_layout, this);
		final Resources res = getResources();
		blackColor = res.getColor(R.color.alc_hl_color_black_first);
		grayColor = res.getColor(R.color.alc_hl_color_gray_first);
		redColor = res.getColor(R.color.alc_hl_color_red_first);
		languageCode = LanguageHelper.LANGUAGECODE;
	}

	/**
	 * updateData writes to all of these fields, so it relies on this lookup having run and on each
	 * id existing in the inflated layout.
	 */
	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		background = (CheckedTextView) findViewById(R.id.alc_calendar_item_background);
		dayText = (TextView) findViewById(R.id.alc_calendar_item_day_text);
		lunarText = (TextView) findViewById(R.id.alc_calendar_item_day_lunar_text);
		ganzhiText = (TextView) findViewById(R.id.alc_calendar_item_gz_text);
		holidayText = (TextView) findViewById(R.id.huangli_holiday_text);
		jishiImage = (ImageView) findViewById(R.id.alc_calendar_item_jishi_image);
	}

	/**
	 * A null info is ignored and the previous content stays. info.solar must be non-null for the
	 * day number. When isHold is false, info.data must also be non-null, because its strings and
	 * flags are read without a check.
	 */
	public void updateData(DayInfo info) {
		if (info == null) return;
		cellInfo = info;
		AlmanacData data = info.data;
		boolean isHold = info.isHold;
		boolean showGanzhi = AlmanacPreferences.isShowGanzhi(getContext());
		int day = info.solar.get(Calendar.DATE);
		boolean isSameMonth = info.isSameMonth;
		info.isShowGanzhi = showGanzhi;
		if (debug) {
			new StringBuilder().append("[DayCell]").append(String.valueOf(day));
		}
		// 背景处理
		background.setChecked(info.isToday);
		background.setSelected(info.isSelected);
		// 设置数字
		dayText.setText(String.valueOf(day));
		// 设置农历信息
		if (info.isSelected) {
			bindSolar(info.solar);
		}
		// 记事备忘闹铃
		jishiImage.setVisibility(info.hasNote ? View.VISIBLE : View.INVISIBLE);

		// Days outside the current month are removed from layout, but their texts are still bound
		// below.
		if (isSameMonth) {
			setVisibility(View.VISIBLE);
		} else {
			setVisibility(View.GONE);
		}

		// Hold cells show only the day number, and the holiday badge background is cleared.
		if (isHold) {
			lunarText.setVisibility(View.GONE);
			ganzhiText.setVisibility(View.GONE);
			dayText.setTextColor(blackColor);
			holidayText.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));
		} else {
			ganzhiText.setVisibility(info.isShowGanzhi ? View.VISIBLE : View.GONE);
			lunarText.setVisibility(View.VISIBLE);
			// 基本信息显示
			lunarText.setText(data.lunarDayStr);
			ganzhiText.setText(AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr));
			// 颜色判断
			if (isSameMonth) {
				if (data.isHoliday || data.isWeekEnd) {
					dayText.setTextColor(redColor);
					lunarText.setTextColor(redColor);
					ganzhiText.setTextColor(redColor);
					holidayText.setTextColor(redColor);
				} else {
					dayText.setTextColor(blackColor);
					lunarText.setTextColor(blackColor);
					ganzhiText.setTextColor(blackColor);
					holidayText.setTextColor(grayColor);
				}
			}

			// 选择特殊的显示，如调休，假期等
			if (data.isPublicHoliday) {
				// A language code of 2 selects a separate holiday drawable; every other code uses
				// the default one.
				if (2 == languageCode) {
					holidayText.setBackgroundResource(R.drawable.alc_yueli_holiday_hk_bg);
				} else {
					holidayText.setBackgroundResource(R.drawable.alc_yueli_holiday_bg);
				}
			} else if (data.isTiaoXiu) {
				holidayText.setBackgroundResource(R.drawable.alc_yueli_tiaoxiu_bg);
			} else {
				holidayText.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));
			}
		}
	}

	/** 绑定当前所在的日期 **/
	@SuppressWarnings("unused") private void bindSolar(Calendar solar) {
	}
}
