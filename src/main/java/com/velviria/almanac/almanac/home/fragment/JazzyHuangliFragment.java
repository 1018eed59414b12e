/*
 * Shows the almanac in a pager with one page per day, counted from the 1901 base time up to the
 * adapter's fixed count. The arguments carry a start time in milliseconds and an animation choice.
 * onViewCreated builds the adapter and the page listener, and onActivityCreated, which runs after
 * it, attaches the adapter and jumps to the start page. Each page selection updates the tracked
 * position, calls onDateChanged and posts an item-update event, while settling on a page posts a
 * CalendarParams for the next date. The position fields and mCalendar are shared by the listener,
 * getCurrentDate and showDate.
 */
package com.velviria.almanac.almanac.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.calendar.CalendarParams;
import app.helper.AppPackageUtils;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.almanac.home.jazzyviewpager.JazzyViewPager;
import com.velviria.almanac.almanac.view.HuangliScrollLayout;
import com.velviria.almanac.base.view.adapter.CommonPagerAdapter;
import com.velviria.almanac.thirdlibrary.busevent.BusEventType;
import de.greenrobot.event.EventBus;
import ui.MarketGuideListener;

import java.util.Calendar;

public class JazzyHuangliFragment extends BaseHuangliFragment {

    private CommonPagerAdapter mAdapter;

    /**
     * Index of the page last reported by onPageSelected; mLastPositionOfMonth holds the index from
     * the previous idle state, so comparing the two gives the scroll direction.
     */
    private int mCurrentPositionOfMonth;
    private int mLastPositionOfMonth;
    private Calendar mCalendar;
    private JazzyViewPager mViewPager;
    private HuangliScrollLayout mCurrentAlmanacViewsContainer;  //当前展示日期的viewPager容器
    /**
     * Counts page selections for handleBackMarket; it is never reset while this instance lives.
     */
    private int mLookCount = 0;
    /**
     * Animation choice read from the arguments; only the value 3 changes the pager effect, and
     * other values keep the default.
     */
    private int mAnimation = 0;
    public static final String ANIMATION_KEY = "fugai_animation";
    
    @Override
    protected Calendar getCurrentCalendar() {
        return mCalendar;
    }

    @Override
    protected View onGetCurrentView() {
        return mCurrentAlmanacViewsContainer;
    }

    @Override
    public View getFragmentView(LayoutInflater inflate, ViewGroup viewParent, Bundle bundle) {
        return inflate.inflate(R.layout.alc_fragment_huangli_viewpager, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = view.findViewById(R.id.almanac_controller);
        // Page count and page views come from the base class; the overrides below only add
        // position bookkeeping for the pager.
        mAdapter = new CommonPagerAdapter<Void>(this.getLayoutInflater(savedInstanceState), new BaseHuangliFragment.AlmanacPageAdapter()) {

            @Override
            public int getCount() {
                return BaseHuangliFragment.BETWEEN_1901_2049;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object object = super.instantiateItem(container, position);
                // Records each created page against its position in the pager.
                mViewPager.setObjectForPosition(object, position);
                return object;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Keeps the page the pager currently treats as primary, so onGetCurrentView can
                // return it.
                mCurrentAlmanacViewsContainer = (HuangliScrollLayout) object;
            }
        };
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    boolean scrollRight = mCurrentPositionOfMonth >= mLastPositionOfMonth; //从左向右滑，需要+1showDate
                    // The neighbour to preload lies ahead in the scroll direction: after moving
                    // from 10 to 11 it is 12, and after moving from 11 to 10 it is 9.
                    int showDatePosition = scrollRight ? mCurrentPositionOfMonth + 1 : mCurrentPositionOfMonth - 1;
                    mLastPositionOfMonth = mCurrentPositionOfMonth;
                    // Stops at the ends: after settling on page 0 while moving left,
                    // showDatePosition is -1 and nothing is posted.
                    if (showDatePosition >= 0 && showDatePosition < mAdapter.getCount()) {
                        //主动展示数据
                        Calendar time = Calendar.getInstance();
                        time.clear();
                        time.setTimeInMillis(getCurrentDate().getTimeInMillis());
                        // The posted time is the current page's date moved one calendar month in
                        // the scroll direction.
                        time.add(Calendar.MONTH, scrollRight ? 1 : -1);
                        CalendarParams params = new CalendarParams(1, JazzyHuangliFragment.this.getActivity(), time);
                        EventBus.getDefault().post(params);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPositionOfMonth = position;
                onDateChanged();

                EventBus.getDefault().post(new BusEventType(BusEventType.EventType.UPDATE_HUANGLIITEM));
                handleBackMarket();

            }
        });
    }

    // On the sixth page change, ask a market-guide host activity to show its prompt
    private void handleBackMarket() {
        mLookCount++;
        // The test is equality, so the prompt can fire at most once for each fragment instance,
        // and only when isGM passes.
        if (mLookCount == 6 && AppPackageUtils.isGM(getActivity())) {
            FragmentActivity activity = this.getActivity();
            if (activity instanceof MarketGuideListener) {
                ((MarketGuideListener) activity).guideToMarket();
            }
        }
    }

    @Override
    public void animatorLeadon() {
        // Runs the lead-on animation only until the base class reports it as done, so calling it
        // on every onResume is harmless.
        if (!isLeadoned()) {
            animatorLeadon(mViewPager);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        animatorLeadon();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCalendar = Calendar.getInstance();
        mCalendar.clear();
        // Requires arguments built by newInstance; a missing "ext_data" key gives 0 milliseconds.
        mCalendar.setTimeInMillis(getArguments().getLong("ext_data"));
        mAnimation = getArguments().getInt(ANIMATION_KEY);
        if (mAnimation == 3) {
            mViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Stack);
        }
        // The adapter must be attached before setCurrentItem, or the pager has no pages to move
        // to.
        mViewPager.setAdapter(mAdapter);
        mCurrentPositionOfMonth = getPosition(mCalendar);
        // Starting both positions equal makes the first idle state count as a rightward scroll.
        mLastPositionOfMonth = getPosition(mCalendar);
        mViewPager.setCurrentItem(mCurrentPositionOfMonth);

        showGuide(mViewPager);
        onDateChanged();
    }


    public static JazzyHuangliFragment newInstance(long millis, int selectedType) {
        JazzyHuangliFragment huangliFragment = new JazzyHuangliFragment();
        Bundle bundle = getArguments(millis);
        bundle.putInt(ANIMATION_KEY, selectedType);
        huangliFragment.setArguments(bundle);
        return huangliFragment;
    }

    @Override
    public Calendar getCurrentDate() {
        // The position is a day offset from the base time: position 365 gives the base date plus
        // 365 days. mCalendar is not read here.
        int position = mViewPager.getCurrentItem();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
        calendar.add(Calendar.DATE, position);
        return calendar;
    }

    @Override
    public void showDate(Calendar calendar) {
        int showPosition = getPosition(calendar);
        // Jumps only when the target page differs. setCurrentItem without smooth scrolling still
        // calls onPageSelected, which updates mCurrentPositionOfMonth and runs onDateChanged.
        if (mCurrentPositionOfMonth != showPosition) {
            //直接设置日期
            mCalendar.setTimeInMillis(HuangLiFactory.TIME_INMILLIS_1901);
            mCalendar.add(Calendar.DATE, showPosition);
            mViewPager.setCurrentItem(showPosition, false);
        }
    }
}
