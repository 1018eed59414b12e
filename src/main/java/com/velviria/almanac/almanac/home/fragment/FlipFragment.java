/*
 * Shows the almanac as a FlipView with one page per day, where a page position is the number of
 * days after TIME_INMILLIS_1901. onViewCreated builds the view and its adapter, and
 * onActivityCreated, which runs after it, picks the opening date and turns to its page. Each page
 * change updates the tracked positions, notifies the base class, stores the shown date through
 * HomeServiceFacade and reports the flip. It also posts a CalendarParams event on EventBus for the
 * month next to the shown date in the direction of travel, and counts the change toward the market
 * guide.
 */
package com.velviria.almanac.almanac.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.home.flipview.FlipView;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.base.view.adapter.HuangliPagerAdapter;
import com.nostra13.universalimageloader.utils.L;

import java.util.Calendar;

import app.analytics2.EventReporter;
import app.calendar.CalendarParams;
import app.helper.AppPackageUtils;
import de.greenrobot.event.EventBus;
import app.launch2.HomeServiceFacade;
import ui.MarketGuideListener;

/**
 * 翻页日历
 */
public class FlipFragment extends BaseHuangliFragment {

	private FlipView mFlipView;

	/**
	 * 获取翻页日历的实例
	 * @param time date
	 * @return FlipFragment
	 */
	public static FlipFragment newInstance(long time) {
		FlipFragment hfragment = new FlipFragment();
		hfragment.setArguments(getArguments(time));
		return hfragment;
	}

	private int mLookCount = 0;
	/**
	 * Counts page changes and asks the host activity to guide the user to the market only on the
	 * sixth, when the package check passes and the activity implements MarketGuideListener; later
	 * changes do nothing.
	 */
	private void handleBackMarket() {
		mLookCount++;
		if (mLookCount == 6) {
			if(AppPackageUtils.isGM(getActivity())){
				FragmentActivity activity = getActivity();
				if(activity instanceof MarketGuideListener){
					((MarketGuideListener)activity).guideToMarket();
				}
			}
		}
	}

	@Override
	public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.alc_fragment_huangli_flip, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mFlipView = (FlipView) findViewById(R.id.almanac_controller);
		// The page count comes from BETWEEN_1901_2049, and each page is one day counted from
		// TIME_INMILLIS_1901, matching getCurrentDate.
		final HuangliPagerAdapter<Void> adapter = new HuangliPagerAdapter<Void>(getLayoutInflater(savedInstanceState), new AlmanacPageAdapter()) {
			@Override
			public int getCount() {
				return BETWEEN_1901_2049;
			}
		};
		mFlipView.setAdapter(adapter);
		mFlipView.setOnPageChangedListener(new FlipView.OnPageChangedListener() {

			@Override
			public void onPageChanged(FlipView parent, View view, int fromPosition, long id) {
				L.i("[huangli] [flipview] onPageChanged, position=" + fromPosition);

				mCurrentPositionOfMonth = fromPosition;
				// Direction comes from comparing with the last shown position, and an equal
				// position counts as forward. Example: last 100 and now 99 gives backward, with a
				// trigger position of 98.
				boolean isRigtht = mCurrentPositionOfMonth >= mLastPositionOfMonth;
				int triggerPosition = isRigtht ? mCurrentPositionOfMonth + 1 : mCurrentPositionOfMonth - 1;
				mLastPositionOfMonth = mCurrentPositionOfMonth;
				onDateChanged();
				Calendar c = getCurrentDate();
				HomeServiceFacade.setCurrentTime(getActivity(), c);   // 记录切换的日期
				// A flip is reported only while isUmengFirst is not set; the flag is cleared after
				// the first change.
				if (!isUmengFirst) {
					EventReporter.flipPagper(getActivity(), ++mUmengConut);
				}
				isUmengFirst = false;

				// Edge pages skip preloading: moving back onto position 0 gives a trigger of -1,
				// and moving forward onto the last page gives one equal to getCount().
				if (triggerPosition >= adapter.getCount() || triggerPosition < 0) {
					//不进行边缘页的预加载
				} else {
					//预加载相邻月
					Calendar clendar = Calendar.getInstance();
					clendar.clear();
					clendar.setTimeInMillis(c.getTimeInMillis());
					// The preloaded month is one month after or before the date of the page just
					// shown.
					clendar.add(Calendar.MONTH, (isRigtht) ? 1 : -1);
					EventBus.getDefault().post(new CalendarParams(1, getActivity(), clendar));
				}
				handleBackMarket();
			}
		});
	}

	@Override
	public void animatorLeadon() {
		if (!isLeadoned()) {
			animatorLeadon(mFlipView);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		animatorLeadon();
	}

	@Override
	public void showDate(Calendar date) {
		// Writes into the shared mCalendar in place, so getCurrentCalendar sees the new date;
		// onActivityCreated must have created mCalendar first.
		Calendar c = mCalendar;
		c.setTimeInMillis(date.getTimeInMillis());
		int position = getPosition(date);
		mFlipView.setCurrentItem(position);
	}

	@Override
	protected View onGetCurrentView() {
		return mFlipView.getSelectedView();
	}

	@Override
	public Calendar getCurrentDate() {
		int currentItem = mFlipView.getCurrentItem();
		Calendar c = Calendar.getInstance();
		c.clear();

		// Inverse of the position mapping: position 0 gives TIME_INMILLIS_1901, and position 31
		// gives the same time 31 days later.
		c.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
		c.add(Calendar.DATE, currentItem);
		return c;
	}

	@Override
	protected Calendar getCurrentCalendar() {
		return mCalendar;
	}

	private Calendar mCalendar;

	private int mLastPositionOfMonth, mCurrentPositionOfMonth;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		long timestamp = getArguments().getLong("ext_data", -1);
		mCalendar = Calendar.getInstance();
		// An ext_data of -1, which is also the default when the key is absent, means start from
		// the time stored through HomeServiceFacade; that replaces the Calendar just created.
		if (timestamp == -1) {//则表示该天
			mCalendar = HomeServiceFacade.getCurrentTime(getActivity());
		} else {//显示指定时间
			mCalendar.clear();
			mCalendar.setTimeInMillis(timestamp);
		}
		// Both tracked positions start at the opening page so the first page change compares
		// against it; mFlipView was found in onViewCreated, which runs before this.
		int position = getPosition(mCalendar);
		mLastPositionOfMonth = position;
		mCurrentPositionOfMonth = position;

		mFlipView.setCurrentItem(position);
		showGuide(mFlipView);
	}
}
