/*
 * Shows a month-level (liuyue) chart for the selected contact and lets the user step month by
 * month or jump to months in UnlockChecker's list. onCreate resolves the shown date from intent
 * extras, or else the default from MingPanDateUtils, and initData then requests chart data for
 * that date. A cached or network success builds the LiuYueMingPanView adapter in initView, which
 * calls showLiuYue to label the date button and set up the previous and next buttons. Each
 * navigation path replaces the shared mMingPanDate, calls showLiuYue, then initData. Lunar month
 * keys are the lunar year followed by a two-digit lunar month, matched against the unlocked list.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.ToastHelper;
import app.analytics4.AnalyticsEvents;

import java.util.Calendar;
import java.util.List;

import app.elrevan.LiuYueMingPanView;
import app.elrevan.MingPanView2;

import i2.UnlockChecker;
import app.http.json.JsonCallback;
import net.elrarix.HttpResult;
import analytics.AnalyticsEventIds;
import b2.ContactManager;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanCoreRequestManager;
import oms.mmc.fortunetelling.independent.elrevan.util.MingPanDateUtils;
import oms.mmc.fortunetelling.independent.elrevan.util.RevealTransitionManager;
import analytics.UmengEventIds;
import lunar.UmengHelper;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.fortunetelling.independent.elrevan.view.MonthOrderDialog;
import oms.mmc.fortunetelling.independent.elrevan.view.VHScrollView;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import oms.mmc.permissionshelper.PermissionsUtils;

/**
 * 流月命盘
 */
public class ElrevanPanMonthPanActivity extends ElreVanBaseActionBarActivity implements View.OnClickListener {
    /**
     * Keys of the date extras read in onCreate; the value under MONTHOFYEAR_KEY is a 0-based
     * Calendar month.
     */
    static final String YEAR_KEY = "year";

    static final String MONTHOFYEAR_KEY = "monthOfYear";

    static final String DAY_KEY = "day";
    /**
     * Passed as the request tag in initData, so onDestroy can cancel those requests by the same
     * value.
     */
    private static final String TAG = "ElrevanPanMonthPanActivity";
    /**
     * Solar date whose lunar month is shown; the request, the labels, isPast and both button
     * setups all read it.
     */
    private Calendar mMingPanDate;

    /**
     * Bound in onCreate rather than initView, so setLoadStatus can use it before the first load
     * has finished.
     */
    private MingPanView mLiuRiPanView;

    /**
     * Hold the 0-based month from the extras only inside onCreate; initData later overwrites them
     * from mMingPanDate with a 1-based month.
     */
    private int mYear, mMonth, mDay;

    /**
     * Bound only in initView, which first runs after a successful load, so these stay null until
     * then.
     */
    private Button mYunChengButton, mPrevButton, mNextButton;
    private LiuYueMingPanView mAdapter;
    private VHScrollView mVHScrollView;
    private View bottomLayout;
    private View mContainer;

    private ElreVanDataBean mElreVanDataBean;
    private ElrevanContact mContact;
    private LoadStateView mLoadStateView;
    /**
     * Set true after a month is picked from the dialog and false by the back-to-current button; it
     * selects the branch taken in setupPreButton.
     */
    private boolean isShowingPaidRecord = false;
    PermissionsUtils mPermissionsUtils;
    boolean isShareing = false;

    /**
     * Created in setupWindowAnimations from onCreate; onResume, toggleTopBarView and both dialog
     * listeners use it.
     */
    private RevealTransitionManager windowTransitionManager;

    /**
     * Stores Calendar.MONTH as it is, 0-based, which matches how onCreate hands the month to
     * Calendar.set.
     */
    public static Bundle getArguments(Calendar date) {
        Bundle args = new Bundle();
        args.putInt(YEAR_KEY,date.get(Calendar.YEAR));
        args.putInt(MONTHOFYEAR_KEY,date.get(Calendar.MONTH));
        args.putInt(DAY_KEY,date.get(Calendar.DAY_OF_MONTH));
        return args;
    }
    /**
     * Values are stored unchanged, so the month must already be 0-based to line up with onCreate.
     */
    public static Bundle getArguments(int year,int month,int day){
        Bundle args=new Bundle();
        args.putInt(YEAR_KEY,year);
        args.putInt(MONTHOFYEAR_KEY,month);
        args.putInt(DAY_KEY,day);
        return args;
    }
    /**
     * Carries only isGoDetail and no date keys, so onCreate reads zeros and keeps its default
     * date.
     */
    public static Bundle getArguments(boolean isGoDetail) {
        Bundle args = new Bundle();
        args.putBoolean("isGoDetail", isGoDetail);
        return args;
    }
    /**
     * @description 联网
     */
    private void initData() {
        // State 1 is set before the request; the callbacks below set 2 on error, 4 when the liuyue
        // section is present and 3 when it is not.
        setLoadStatus(1);
        String birthday = mContact.getBirthday();
        // Drops the last four characters of the stored birthday, so the string must be at least
        // four characters long.
        String mBirthday = birthday.substring(0, birthday.length() - 4);
        // Gender 1 maps to male; any other value maps to female.
        String sex = mContact.getGender() == 1 ? "male" : "female";
        mYear = mMingPanDate.get(Calendar.YEAR);
        mMonth = mMingPanDate.get(Calendar.MONTH) + 1;
        mDay = mMingPanDate.get(Calendar.DAY_OF_MONTH);
        String month = "";
        String day = "";
        // Zero-pads month and day to build the date string: Calendar month index 2 becomes mMonth
        // 3 and then "03", day 5 becomes "05", so the result is the four-digit year followed by
        // "0305".
        if (mMonth <= 9) {
            month = "0" + mMonth;
        } else {
            month = "" + mMonth;
        }
        if (mDay <= 9) {
            day = "0" + mDay;
        } else {
            day = "" + mDay;
        }
        String calendar = mYear + month + day;
        ElreVanCoreRequestManager.Companion.getInstance().requestElrevanData(mContact.getName(), mBirthday, sex,
                0, -1, calendar, "liuYueMingPan", TAG)
                .execute(new JsonCallback<ElreVanDataBean>() {

                    @Override
                    public void onCacheSuccess(HttpResult<ElreVanDataBean> response) {
                        super.onCacheSuccess(response);
                        // A cached response goes through the same path as a network one, so the
                        // chart can render from cache.
                        onSuccess(response);
                    }

                    @Override
                    public void onError(HttpResult<ElreVanDataBean> response) {
                        super.onError(response);
                        setLoadStatus(2);
                    }

                    @Override
                    public void onSuccess(HttpResult<ElreVanDataBean> response) {
                        // Each success calls initView again, which builds a fresh adapter over the
                        // new data.
                        mElreVanDataBean = response.body();
                        if (mElreVanDataBean.getData().getLiuYueMingPan() != null) {
                            initView();
                            setLoadStatus(4);
                        }else {
                            setLoadStatus(3);
                        }

                    }
                });
    }

    /**
     * Returns true when the lunar month after the shown one is absent from the unlocked list.
     */
    private boolean isPaidNext() {
        Calendar nextCalendar = MingPanDateUtils.getMonthMingPanDate(1, mMingPanDate);
        Lunar next = LunarConverter.solarToLundar(nextCalendar);
        int lunarNextYear = next.getLunarYear();
        int lunarNextMonth = next.getLunarMonth();
        // Lunar months reported above 12 are folded back by subtracting 12, so 16 becomes 04 in
        // the key.
        if (lunarNextMonth > 12) {
            lunarNextMonth = next.getLunarMonth() - 12;
        }
        // The year is concatenated into the format pattern, so only the month is zero-padded:
        // lunar year Y with month 4 gives Y followed by "04".
        String nextKey = String.format(lunarNextYear + "%02d", lunarNextMonth);

        List<String> unlockMonths = UnlockChecker.getInstance().getUnlockMonths(mContact);
        return !unlockMonths.contains(nextKey);
    }

    /**
     * Builds the same kind of key as isPaidNext, but for the previous month; it takes the list so
     * setupPreButton fetches it only once.
     */
    private boolean isPaidPre(List<String> unlockMonths) {
        Calendar preCalendar = MingPanDateUtils.getMonthMingPanDate(-1, mMingPanDate);
        Lunar pre = LunarConverter.solarToLundar(preCalendar);
        int lunarPreYear = pre.getLunarYear();
        int lunarPreMonth = pre.getLunarMonth();
        if (lunarPreMonth > 12) {
            lunarPreMonth = pre.getLunarMonth() - 12;
        }
        String preKey = String.format(lunarPreYear + "%02d", lunarPreMonth);

        return !unlockMonths.contains(preKey);
    }

    /**
     * Forwards the state to LoadStateView; its retry listener reruns initData for whatever
     * mMingPanDate holds at that moment.
     */
    private void setLoadStatus(int state) {
        LoadStateView.setStatus(mLiuRiPanView, mLoadStateView, state, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    private void setupNextButton() {
        Calendar aCalendar = mMingPanDate;
        Lunar lunar = LunarConverter.solarToLundar(aCalendar);
        int lunarYear = lunar.getLunarYear();
        int lunarMonth = lunar.getLunarMonth();
        // After lunar year 2048, next is hidden, the adapter data is cleared and the method
        // returns before any listener is set; in 2048 itself next is only hidden. Both cases make
        // prev visible, overriding setupPreButton, which runs first.
        if (lunarYear > 2048) {
            mPrevButton.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.INVISIBLE);
            mAdapter.setNewMingPanData(null);
            return;
        } else if (lunarYear == 2048) {
            mPrevButton.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.INVISIBLE);
        } else {
            mNextButton.setVisibility(View.VISIBLE);
        }
        // When the next month is not in the unlocked list and the shown month is before the
        // current lunar month, next becomes a back button that resets to the default date and
        // clears isShowingPaidRecord; otherwise it is a plain next-month button handled in
        // onClick.
        if (isPaidNext() && isPast()) {
            mNextButton.setText(R.string.elrevan_plug_back_button);
            mNextButton.setOnClickListener(view -> {
                isShowingPaidRecord = false;
                mMingPanDate = MingPanDateUtils.getMonthMingPanDate(0, null);
                showLiuYue();
                initData();
            });
        } else {
            mNextButton.setText(R.string.elrevan_plug_liuri_next_month);
            mNextButton.setOnClickListener(this);
        }
    }

    private void setupPreButton() {
        Calendar aCalendar = mMingPanDate;
        Calendar currentCalendar = Calendar.getInstance();

        // A shown date later than now always gets a plain previous-month button, whatever the
        // unlocked list holds.
        if (aCalendar.getTimeInMillis() > currentCalendar.getTimeInMillis()) {
            mPrevButton.setText(R.string.elrevan_plug_liuri_prev_month);
            mPrevButton.setVisibility(View.VISIBLE);
            mPrevButton.setOnClickListener(this);
        } else {
            List<String> unlockMonths = UnlockChecker.getInstance().getUnlockMonths(mContact);
            // With no unlocked months at all, previous is hidden.
            if (unlockMonths.isEmpty()) {
                mPrevButton.setVisibility(View.INVISIBLE);
            } else {
                // After a dialog pick, previous steps back normally while the previous month is in
                // the list and becomes the paid-record button once it is not; before any pick it
                // is always the paid-record button.
                if (isShowingPaidRecord) {
                    if (isPaidPre(unlockMonths)) {
                        mPrevButton.setVisibility(View.VISIBLE);
                        mPrevButton.setText(R.string.elrevan_plug_liuri_paid_record_month);
                        mPrevButton.setOnClickListener(new PaidRecordClickListener(unlockMonths));
                    } else {
                        mPrevButton.setText(R.string.elrevan_plug_liuri_prev_month);
                        mPrevButton.setVisibility(View.VISIBLE);
                        mPrevButton.setOnClickListener(this);
                    }
                } else {
                    mPrevButton.setVisibility(View.VISIBLE);
                    mPrevButton.setText(R.string.elrevan_plug_liuri_paid_record_month);
                    mPrevButton.setOnClickListener(new PaidRecordClickListener(unlockMonths));
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupWindowAnimations() {
        windowTransitionManager = new RevealTransitionManager(this);
        windowTransitionManager.setupEnterAnimations(new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removing the listener on its first end makes the reveal of the chart and the
                // bottom bar run only once.
                transition.removeListener(this);
                windowTransitionManager.animateRevealShow(mLiuRiPanView).addListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                            }
                        });
                windowTransitionManager.animateRevealShow(bottomLayout);
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }

            @Override
            public void onTransitionStart(Transition transition) {
            }
        });
        windowTransitionManager.setupExitAnimations(new Transition.TransitionListener() {
            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }

            @Override
            public void onTransitionStart(Transition transition) {
                // On exit the action bar is hidden and both the chart and the bottom bar are
                // collapsed; the listener is removed so this runs once.
                transition.removeListener(this);
                getSupportActionBar().hide();
                windowTransitionManager.animateRevealHide(mLiuRiPanView);
                windowTransitionManager.animateRevealHide(bottomLayout);
            }
        });
    }

    private void showDailyYunCheng() {

        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_ANALYSIS, AnalyticsEventIds.MONTH_FLOW_ANALYSIS_1);
        Calendar c = mMingPanDate;

        // The liuyue analysis of the shown month: the liuyue tab (2) of the chart screen.
        ElreVanMingPanActivity.Companion.start(this, 2, c.get(Calendar.YEAR));
        // Clears the flag because initView runs again after every successful load, and it would
        // otherwise reopen the analysis screen on each reload.
        getIntent().putExtra("isGoDetail", false);
    }

    @SuppressLint("SetTextI18n")
    private void showLiuYue() {
        Calendar aCalendar = mMingPanDate;
        Lunar lunar = LunarConverter.solarToLundar(aCalendar);
        int lunarYear = lunar.getLunarYear();
        int lunarMonth = lunar.getLunarMonth();
        // Same folding of months above 12 as in isPaidNext.
        if (lunarMonth > 12) {
            lunarMonth = lunar.getLunarMonth() - 12;
        }

        // The label is built from the lunar year and month, and the same text is sent as the
        // analytics value below.
        String yunCheng = getString(R.string.elrevan_plug_liuyue_yuncheng_, String.valueOf(lunarYear), String.valueOf((lunarMonth)));
        mYunChengButton.setText(yunCheng);

        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_SELECTED_MONTH, yunCheng);

        // Previous is set up before next because setupNextButton may change the visibility of the
        // previous button.
        setupPreButton();
        setupNextButton();
    }

    private void toggleTopBarView() {
        ActionBar actionBar = getSupportActionBar();
        // Each gong tap at index -1 flips between a full-screen chart and one with the action bar
        // and bottom bar shown.
        if (actionBar.isShowing()) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_IF_FULLSCREEN);
            actionBar.hide();
            windowTransitionManager.animateRevealHide(bottomLayout);
        } else {
            actionBar.show();
            windowTransitionManager.animateRevealShow(bottomLayout);
        }
    }

    private MingPanView2.OnTouchGongListener mOnTouchGongListener = new MingPanView2.OnTouchGongListener() {
        @Override
        public void onTouchGong(int gongIndex) {
            // Only index -1 toggles the bars; any other gong index is ignored here.
            if (gongIndex == -1) {
                toggleTopBarView();
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        mVHScrollView = ((VHScrollView) findViewById(R.id.liunian_vhscrollview));
        bottomLayout = findViewById(R.id.liuyue_bottom_layout);
        mYunChengButton = (Button) findViewById(R.id.tvDate);
        mPrevButton = (Button) findViewById(R.id.tvPrev);
        mNextButton = (Button) findViewById(R.id.tvNext);
        // These listeners are provisional: showLiuYue, called at the end, reassigns the prev and
        // next listeners through the two setup methods.
        mYunChengButton.setOnClickListener(this);
        mPrevButton.setOnClickListener(this);
        mNextButton.setOnClickListener(this);

        mContainer = findViewById(R.id.liuri_container_layout);

        // Adapter, drawables and colors are rebuilt on every successful load, because onSuccess
        // calls initView each time.
        mLiuRiPanView.setEnableAutoScale(true, true);
        mAdapter = new LiuYueMingPanView(getActivity(), mLiuRiPanView, mElreVanDataBean);
        mAdapter.setOnTouchGongListener(mOnTouchGongListener);
        Resources resources = getResources();
        mAdapter.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg));

        mAdapter.setShareLogoDrawable(resources.getDrawable(R.drawable.elrevan_plug_lingji_share_logo));

        mAdapter.setMingOtherLogoDrawable(resources.getDrawable(R.drawable.elrevan_plug_share_logo_qianse));

        mAdapter.setShareLogoDrawableSmall(resources.getDrawable(R.drawable.elrevan_plug_lingji_share_logo_small));

        mAdapter.setWaterMarDrawable(resources.getDrawable(R.drawable.elrevan_plug_watermark_logo));
        mAdapter.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color));
        mAdapter.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color));
        mAdapter.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color));
        mAdapter.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color));
        mAdapter.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color));
        mAdapter.setXianTianColor(getResources().getColor(R.color.elrevan_plug_gong_name_bg_color));
        mLiuRiPanView.setMingAdapter(mAdapter);
        mLiuRiPanView.setOnHappenScaleListener(new MingPanView.MingPanListener() {
            @Override
            public void onSlide() {
            }

            @Override
            public void onHappenScaleListener() {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_IF_ZOOM, "true");
            }
        });

        showLiuYue();
        // The isGoDetail extra opens the analysis screen after the first load, and
        // showDailyYunCheng then clears it.
        boolean isGoAnalysis = getIntent().getBooleanExtra("isGoDetail", false);
        if (isGoAnalysis) {
            showDailyYunCheng();
        }
    }

    /**
     * Compares the current and shown lunar months as yyyyMM integers: year Y with current month 5
     * against shown month 3 gives Y*100+5 > Y*100+3, so true; the same month gives false.
     */
    public boolean isPast() {
        Lunar lunar = LunarConverter.solarToLundar(Calendar.getInstance());
        int lunarYear = lunar.getLunarYear();
        int lunarMonth = lunar.getLunarMonth();
        if (lunarMonth > 12) {
            lunarMonth = lunar.getLunarMonth() - 12;
        }
        String curKey = String.format(lunarYear + "%02d", lunarMonth);

        lunar = LunarConverter.solarToLundar(mMingPanDate);
        lunarYear = lunar.getLunarYear();
        lunarMonth = lunar.getLunarMonth();
        if (lunarMonth > 12) {
            lunarMonth = lunar.getLunarMonth() - 12;
        }
        String nextKey = String.format(lunarYear + "%02d", lunarMonth);

        Integer cur = Integer.valueOf(curKey);
        Integer next = Integer.valueOf(nextKey);
        return cur > next;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returning result 1 closes this screen as well.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Calendar aCalendar;
        int id = v.getId();
        if (id == R.id.tvDate) {
            AnalyticsEvents.logEvent(this, "lyys_order_result");
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), UmengEventIds.ID_25,UmengEventIds.NAME_25);
            showDailyYunCheng();

        } else if (id == R.id.tvPrev) {
            // Previous and next both replace the date, relabel the buttons at once through
            // showLiuYue, then reload the chart data.
            aCalendar = MingPanDateUtils.getMonthMingPanDate(-1, mMingPanDate);
            mMingPanDate = aCalendar;
            showLiuYue();

            initData();

            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_LAST_MONTH, AnalyticsEventIds.MONTH_FLOW_LAST_MONTH_1);

        } else if (id == R.id.tvNext) {
            aCalendar = MingPanDateUtils.getMonthMingPanDate(1, mMingPanDate);
            mMingPanDate = aCalendar;

            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_NEXT_MONTH, AnalyticsEventIds.MONTH_FLOW_NEXT_MONTH_1);

            showLiuYue();
            initData();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBarTitle(R.string.elrevan_plug_yueli_liuyue_paipan);
        requestAds(false);
        // The content view must be set before the findViewById calls below.
        setContentView(R.layout.elrevan_plug_liuyue_fragment);

        mLiuRiPanView = (MingPanView) findViewById(R.id.liuri_view);
        mLoadStateView = findViewById(R.id.statuView);
        ContactManager contactManager = ContactManager.Companion.getInstance();
        mContact = contactManager.getElrevanContact();
        // Without a contact the screen shows a toast and closes; returning here skips everything
        // below, which needs mContact.
        if (mContact == null) {
            ToastHelper.show(this, "请选择一个用户档案");
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        // Missing keys default to zero.
        mYear = bundle.getInt(YEAR_KEY, 0);
        mMonth = bundle.getInt(MONTHOFYEAR_KEY, 0);
        mDay = bundle.getInt(DAY_KEY, 0);
        mMingPanDate = MingPanDateUtils.getMonthMingPanDate(0,null);
        // Only a triple with a non-zero year and day replaces the default date. The month goes
        // straight into Calendar.set, so it is 0-based, as getArguments(Calendar) stores it, and
        // January is 0. A zero year or day keeps the date from getMonthMingPanDate(0, null).
        if ((mYear != 0) && (mDay != 0)) {
            mMingPanDate.set(mYear, mMonth, mDay, 0, 0, 0);
        }
        mPermissionsUtils = new PermissionsUtils();
        // initData needs mContact and mMingPanDate set above, and mLoadStateView bound for
        // setLoadStatus.
        initData();
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_PAGE_ID, ElrevanPanMonthPanActivity.class.getName());
        // windowTransitionManager is created here and is used in onResume, so this call must stay
        // in onCreate.
        setupWindowAnimations();
        AnalyticsEvents.logEvent(this,"V540_month_luck_show");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.liunian_daily_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with TAG, the tag that initData passes with each request.
        ElreVanCoreRequestManager.Companion.getInstance().cancel(TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.MONTH_FLOW_BACK, AnalyticsEventIds.MONTH_FLOW_BACK_1);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Full screen is re-entered on every resume.
        windowTransitionManager.enterFullScreen();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Opens a MonthOrderDialog listing the unlocked months; cancelling it re-enters full screen.
     */
    private class PaidRecordClickListener implements View.OnClickListener {
        private List<String> unlockMonths;

        public PaidRecordClickListener(List<String> unlockMonths) {
            this.unlockMonths = unlockMonths;
        }

        @Override
        public void onClick(View v) {
            MonthOrderDialog dialog = new MonthOrderDialog(getActivity());
            dialog.setLiuyueOrders(unlockMonths);
            // The dialog and the item listener get the same list, so a clicked position indexes
            // the same entry the dialog shows.
            dialog.setOnItemClickListener(new PaidMonthItemClickListener(dialog, unlockMonths));
            dialog.show();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    windowTransitionManager.enterFullScreen();
                }
            });
        }
    }

    private class PaidMonthItemClickListener implements AdapterView.OnItemClickListener {
        private List<String> unlockMonths;
        MonthOrderDialog dialog;

        public PaidMonthItemClickListener(MonthOrderDialog dialog, List<String> unlockMonths) {
            this.dialog = dialog;
            this.unlockMonths = unlockMonths;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            isShowingPaidRecord = true;
            // Each entry is parsed as a four-digit lunar year followed by a two-digit month, the
            // key format built in this class: Y followed by "07" gives year Y and month 7.
            String info = unlockMonths.get(position);
            String lunarYear = info.substring(0, 4);
            String lunarMonth = info.substring(4, 6);

            // The lunar month is converted to a solar date at day 19 and then passed to
            // getMonthMingPanDate with 2.
            Calendar calendar = LunarConverter.lundarToSolar(Integer.parseInt(lunarYear),
                    Integer.parseInt(lunarMonth), 19);
            mMingPanDate = MingPanDateUtils.getMonthMingPanDate(2, calendar);
            // The analysis screen opens for the picked month before the reload; showLiuYue then
            // sees isShowingPaidRecord as true.
            showDailyYunCheng();
            dialog.dismiss();
            showLiuYue();
            initData();
            windowTransitionManager.enterFullScreen();
        }
    }
}
