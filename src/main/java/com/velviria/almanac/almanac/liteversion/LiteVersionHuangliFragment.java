/*
 * Shows one almanac day per page in a FlipView whose page index counts days from
 * HuangLiFactory.TIME_INMILLIS_1901, so index and date convert through a day offset. onViewCreated
 * builds the adapter and the page-change listener, and onActivityCreated, which the fragment
 * lifecycle runs afterwards, resolves the start date and jumps to its page. The start date comes
 * from the arguments, or from the hosting AlcBaseDateActivity when none was given. Each page
 * change pushes the page's date back to the activity and posts a CalendarParams event on the
 * default EventBus. That event carries the date one month away in the direction of travel.
 * showDate moves the pager from outside.
 */
package com.velviria.almanac.almanac.liteversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.home.flipview.FlipView;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.almanac.liteversion.view.HuangliContainer;
import com.velviria.almanac.base.activity.AlcBaseDateActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.view.adapter.ItemAdapter;
import com.velviria.almanac.base.view.adapter.ItemCreator;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;

import app.analytics2.EventReporter;
import app.calendar.CalendarParams;
import de.greenrobot.event.EventBus;

public class LiteVersionHuangliFragment extends BaseHuangliFragment {
    /**
     * 当前时间
     */
    private Calendar mCalendar;
    /*当前滑动的页面的position*/
    private int mCurrentPositionOfMonth;
    /*上一次的页面的position*/
    private int mLastPositionOfMonth;
    private FlipView mFlipView;

    /**
     * onActivityCreated later reads the long "ext_data" from these arguments and treats -1 as no
     * explicit date.
     */
    public static LiteVersionHuangliFragment newInstance(long timeMillis) {
        LiteVersionHuangliFragment fragment = new LiteVersionHuangliFragment();
        fragment.setArguments(getArguments(timeMillis));
        return fragment;
    }

    @Override
    protected Calendar getCurrentCalendar() {
        // Returns the date last set by onActivityCreated or showDate. Page flips do not update
        // this field, so after a swipe it can differ from getCurrentDate.
        return mCalendar;
    }

    @Override
    public Calendar getCurrentDate() {
        // The date is derived from the flip view's current page: page n is n days after
        // TIME_INMILLIS_1901, so page 0 is that base instant and page 31 is 31 days later.
        int currentPosition = mFlipView.getCurrentItem();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
        calendar.add(Calendar.DAY_OF_MONTH, currentPosition);
        return calendar;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_huangli_flip, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // -1 marks that no date was supplied, and the activity's current time is used instead.
        long timeMillis = bundle.getLong("ext_data", -1);
        mCalendar = Calendar.getInstance();
        if (timeMillis == -1) {
            mCalendar = ((AlcBaseDateActivity)getActivity()).getCurrentTime();
        } else {
            mCalendar.clear();
            mCalendar.setTimeInMillis(timeMillis);
        }
        // Both positions start equal, so a first page-change callback at this same position counts
        // as forward movement in the listener's direction test.
        mCurrentPositionOfMonth = mLastPositionOfMonth = getPosition(mCalendar);
        // mFlipView is already assigned here because onViewCreated runs before onActivityCreated.
        this.mFlipView.setCurrentItem(mCurrentPositionOfMonth);
        showGuide(mFlipView);
    }

    @Override
    protected View onGetCurrentView() {
        return mFlipView.getSelectedView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFlipView = ((FlipView)findViewById(R.id.almanac_controller));
        // The page count is fixed at BETWEEN_1901_2049, and each page's data comes from
        // HuangliPagerAdapter using only the position.
        final ItemAdapter<Void> adapter = new ItemAdapter<Void>(getLayoutInflater(savedInstanceState), new HuangliPagerAdapter()) {
            @Override
            public int getCount() {
                return BETWEEN_1901_2049;
            }
        };
        this.mFlipView.setAdapter(adapter);
        this.mFlipView.setOnPageChangedListener(new FlipView.OnPageChangedListener() {
            @Override
            public void onPageChanged(FlipView flipView, View pageView, int position, long id) {
                mCurrentPositionOfMonth = position;
                // Direction is inferred from the previous position. Going from 100 to 101 is
                // forward and gives futurePosition 102; going from 101 to 100 is backward and
                // gives 99. An unchanged position counts as forward.
                boolean canGoNext = mCurrentPositionOfMonth >= mLastPositionOfMonth;
                int futurePosition = canGoNext ? mCurrentPositionOfMonth + 1 : mCurrentPositionOfMonth - 1;
                mLastPositionOfMonth = mCurrentPositionOfMonth;
                Calendar calendar = postionToCalendar(position);
                onDateChanged();
                ((AlcBaseDateActivity)getActivity()).setCurrentTime(calendar);
                // The report is skipped while isUmengFirst is set and the flag is cleared right
                // after. The first callback therefore goes unreported, and each later one
                // increments the counter.
                if (!isUmengFirst) {
                    EventReporter.flipPagper(getActivity(), ++mUmengConut);
                }
                isUmengFirst = false;
                // The month-shifted event is posted only when the neighbouring page exists, so
                // nothing is posted going backward from page 0 or forward from the last page.
                if (futurePosition < adapter.getCount() && futurePosition >= 0) {
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.setTimeInMillis(calendar.getTimeInMillis());
                    // Shifts the shown page's date by one month in the direction of travel; going
                    // forward from 15 March gives 15 April. The copy leaves the page's
                    // calendar unchanged.
                    cal.add(Calendar.MONTH, canGoNext ? 1 : -1);
                    EventBus ub = EventBus.getDefault();
                    CalendarParams mCalendarParams = new CalendarParams(1, getActivity(), cal);
                    ub.post(mCalendarParams);
                }
            }
        });
    }

    @Override
    public void showDate(Calendar calendar) {
        // The time is copied into the existing mCalendar instead of keeping the caller's object,
        // and then the pager moves to the matching page.
        mCalendar.setTimeInMillis(calendar.getTimeInMillis());
        int position = getPosition(calendar);
        mFlipView.setCurrentItem(position);
    }

    /**
     * Supplies per-position almanac data. With the Void item type the adapter passes no data, so
     * each page recomputes its own from the position.
     */
    private class HuangliPagerAdapter extends ItemCreator<Void> {
        /**
         * One Calendar is shared by every getItem call. Each call resets it with setTimeInMillis
         * first, so the result depends only on the position and not on earlier calls.
         */
        private Calendar calendar = Calendar.getInstance();

        public AlmanacData getItem(int position) {
            calendar.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
            calendar.add(Calendar.DAY_OF_MONTH, position);
            return AlmanacDataProvider.getFullData(getActivity(), calendar);
        }

        @Override
        public void onUpdateItem(Object view, int position, Void data) {
            HuangliContainer container = (HuangliContainer)view;
            // The data is rebuilt on every update from the position's day offset through getItem.
            AlmanacData almanacData = getItem(position);
            container.setHuangLi(almanacData);
        }

        @Override
        public View onCreateItem(LayoutInflater inflater, int position, Void data) {
            // The new container is empty, because its layout is inflated only on its first
            // setHuangLi call, which happens in onUpdateItem. The fragment is registered as its
            // click callback.
            HuangliContainer container = new HuangliContainer(getActivity());
            container.setHuangliViewCallback(LiteVersionHuangliFragment.this);
            return container;
        }
    }
}
