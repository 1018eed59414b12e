/*
 * Shows a daily chart for the currently selected contact on one calendar day and lets the user
 * step from day to day. onCreate reads the day from the extras that getArguments builds and stores
 * it in mMingPanDate. initData then requests chart data for the contact's birthday, sex and that
 * day, and each successful reply runs initView, which builds a fresh adapter and calls showLiuRi
 * to set up the Prev/Next buttons. Prev and Next shift mMingPanDate by one day and reload, bounded
 * by the contact's birth date and by LAST_YEAR. When the screen is destroyed, requests tagged with
 * TAG are cancelled and the clock ticker is stopped.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import analytics.AnalyticsEventIds;
import app.http.json.JsonCallback;
import b2.ContactManager;
import net.elrarix.HttpResult;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.ToastHelper;
import app.analytics4.AnalyticsEvents;

import java.util.Calendar;

import app.elrevan.LiuRiMingPanView;
import app.elrevan.MingPanView2;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanCoreRequestManager;
import oms.mmc.fortunetelling.independent.elrevan.util.ClockTicker;
import oms.mmc.fortunetelling.independent.elrevan.util.RevealTransitionManager;
import lunar.UmengHelper;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import oms.mmc.permissionshelper.PermissionsUtils;

public class ElrevanPanDailyActivity extends ElreVanBaseActionBarActivity implements View.OnClickListener {
    private static final String TAG = "ElrevanPanDailyActivity";

    /**
     * Extras keys. The month is stored 1-based (1 to 12), not as Calendar.MONTH.
     */
    static final String YEAR_KEY = "year";
    static final String MONTHOFYEAR_KEY = "monthOfYear";
    static final String DAY_KEY = "day";

    private ElreVanDataBean mElreVanDataBean;
    private LoadStateView mLoadStateView;
    private LiuRiMingPanView mAdapter;
    private MingPanView mLiuRiPanView;
    private LinearLayout mBottomView;
    private View mContainer;
    private Button mYunChengButton, mPrevButton, mNextButton;
    /**
     * The day currently shown. onClick changes this one instance in place, and initData, showLiuRi
     * and getBirthDayOffset all read it.
     */
    private Calendar mMingPanDate;
    private int mYear;
    private int mDay;
    private int mMonthofyear;
    PermissionsUtils mPermissionsUtils;

    private ElrevanContact mContact;
    /**
     * Incremented by each initData call. A reply is applied only if its captured number still
     * equals this field, so an older request that finishes late is ignored.
     */
    private int mRequestSeq;

    /**
     * Upper year bound. The Next button is hidden in this year, and any later year shows no chart
     * and sends no request.
     */
    private final int LAST_YEAR = 2048;
    private RevealTransitionManager windowTransitionManager;

    /**
     * Converts Calendar's 0-based month to 1-based. For example, a Calendar in March has MONTH 2
     * and stores 3.
     */
    public static Bundle getArguments(Calendar date) {
        Bundle b = new Bundle();
        b.putInt(YEAR_KEY, date.get(Calendar.YEAR));
        b.putInt(MONTHOFYEAR_KEY, date.get(Calendar.MONTH) + 1);
        b.putInt(DAY_KEY, date.get(Calendar.DATE));
        return b;
    }

    /**
     * Callers must pass monthOfYear as 1 to 12, because onCreate subtracts 1 before calling
     * Calendar.set.
     */
    public static Bundle getArguments(int year, int monthOfYear, int day) {
        Bundle b = new Bundle();
        b.putInt(YEAR_KEY, year);
        b.putInt(MONTHOFYEAR_KEY, monthOfYear);
        b.putInt(DAY_KEY, day);
        return b;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarTitle(R.string.elrevan_plug_yueli_liuri_paipan);
        requestAds(false);
        setContentView(R.layout.elrevan_plug_liuri_fragment);
        mLiuRiPanView = findViewById(R.id.liuri_view);
        mLoadStateView = findViewById(R.id.statuView);

        Bundle bundle = getIntent().getExtras();
        mContact = ContactManager.Companion.getInstance().getElrevanContact();
        // Without a selected contact the screen shows a toast and closes, returning before any
        // data or view setup.
        if (mContact == null) {
            ToastHelper.show(this, "请选择一个用户档案");
            finish();
            return;
        }

        Calendar now = Calendar.getInstance();
        // Each missing key falls back to today's value, so launching with no date keys shows
        // today.
        mYear = bundle.getInt(YEAR_KEY, now.get(Calendar.YEAR));
        mMonthofyear = bundle.getInt(MONTHOFYEAR_KEY, now.get(Calendar.MONTH) + 1);
        mDay = bundle.getInt(DAY_KEY, now.get(Calendar.DATE));

        // date is the same object as now. set overwrites the day and sets the time to 01:00, while
        // seconds and milliseconds keep the values from the current moment.
        Calendar date = now;
        date.set(mYear, mMonthofyear - 1, mDay, 1, 0);
        mMingPanDate = date;

        mPermissionsUtils = new PermissionsUtils();
        initData();
        setupWindowAnimations();
        AnalyticsEvents.logEvent(this, "V540_day_luck_show");
        UmengHelper.Companion.getInstance().umengAgent(this, AnalyticsEventIds.DAY_FLOW_REFERRER, ElrevanPanDailyActivity.class.getName());
        // The ticker is started with an empty listener and is stopped in onStop and onDestroy.
        ClockTicker.Companion.getInstance().start(Looper.getMainLooper());
        ClockTicker.Companion.getInstance().setOnTimeListener(new ClockTicker.OnTimeListener() {
            @Override
            public void onTime(double seconds) {
            }
        });
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_PAGE_ID, ElrevanPanDailyActivity.class.getName());
    }

    private void initData() {
        // 1: loading, 2: failed, 3: empty, 4: success
        setLoadStatus(1);
        // Captured so the callbacks below can tell whether a newer request has started since this
        // one.
        final int seq = ++mRequestSeq;
        String birthday = mContact.getBirthday();
        // Sends the stored birthday without its last four characters, so the string must be at
        // least four characters long.
        String birthdayFormat = birthday.substring(0, birthday.length() - 4);
        String sex = "female";
        // Gender 1 maps to "male", and every other value, including unknown ones, maps to
        // "female".
        if (mContact.getGender() == 1) {
            sex = "male";
        }

        int liunianYear = mMingPanDate.get(Calendar.YEAR);
        int liunianMonth = mMingPanDate.get(Calendar.MONTH) + 1;
        int liunianDay = mMingPanDate.get(Calendar.DATE);
        // Builds the day as year plus zero-padded two-digit month and day. For example, month 3
        // and day 7 become the year followed by "0307".
        String liuri = String.valueOf(liunianYear) + (liunianMonth <= 9 ? "0" + liunianMonth : liunianMonth) + (liunianDay <= 9 ? "0" + liunianDay : liunianDay);

        // TAG tags the request so onDestroy can cancel it by that tag.
        ElreVanCoreRequestManager.Companion.getInstance().requestElrevanData(
                mContact.getName(),
                birthdayFormat,
                sex,
                0,
                -1,
                liuri,
                "liuRiMingPan",
                TAG
        ).execute(new JsonCallback<ElreVanDataBean>() {
            @Override
            public void onSuccess(HttpResult<ElreVanDataBean> result) {
                if (seq != mRequestSeq) {
                    return;
                }
                mElreVanDataBean = result.body();
                // A reply with no daily chart shows the empty state (3) rather than an error.
                if (mElreVanDataBean.getData().getLiuRiMingPan() != null) {
                    // The views are built only after data arrives, because initView needs
                    // mElreVanDataBean to build the adapter.
                    initView();
                    setLoadStatus(4);
                } else {
                    setLoadStatus(3);
                }
            }

            // A cached reply goes through the same stale check and view building as a network
            // reply.
            @Override
            public void onCacheSuccess(HttpResult<ElreVanDataBean> result) {
                super.onCacheSuccess(result);
                onSuccess(result);
            }

            @Override
            public void onError(HttpResult<ElreVanDataBean> result) {
                super.onError(result);
                if (seq != mRequestSeq) {
                    return;
                }
                setLoadStatus(2);
            }
        });
    }

    /**
     * Status codes are 1 loading, 2 failed, 3 empty and 4 success. The retry action calls initData
     * again, which also bumps mRequestSeq.
     */
    private void setLoadStatus(int status) {
        LoadStateView.setStatus(mLiuRiPanView, mLoadStateView, status, v -> initData());
    }

    @TargetApi(21)
    private void setupWindowAnimations() {
        windowTransitionManager = new RevealTransitionManager(this);
    }


    private void showDailyYunCheng() {
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_ZI_WEI_YUN_CHENG, AnalyticsEventIds.DAY_FLOW_ZI_WEI_YUN_CHENG_1);
        // The liuri analysis: the liuri tab (3) of the chart screen.
        ElreVanMingPanActivity.Companion.start(this, 3, mMingPanDate.get(java.util.Calendar.YEAR));
    }

    /**
     * Refreshes the date label and the Prev/Next visibility for mMingPanDate, and requests data
     * only when needSet is true. initView passes false, because a request there would succeed,
     * call initView again and loop without end.
     */
    private void showLiuRi(boolean needSet) {
        Lunar lunar = LunarConverter.solarToLundar(mMingPanDate);
        // The converter's solar month is treated as 0-based, hence the +1 in the label.
        String strYuncheng = lunar.getSolarYear() + "年" + getString(R.string.elrevan_plug_liuri_yuncheng, lunar.getSolarYear(), lunar.getSolarMonth() + 1, lunar.getSolarDay());
        mYunChengButton.setText(strYuncheng);
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_REFERRER_DAY, strYuncheng);
        int year = mMingPanDate.get(Calendar.YEAR);
        // Past LAST_YEAR, the adapter gets null data and no request is sent. In LAST_YEAR itself,
        // Next is hidden but the data is still loaded.
        if (year > LAST_YEAR) {
            mPrevButton.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.GONE);
            mAdapter.setNewMingPanData(null);
            return;
        } else if (year == LAST_YEAR) {
            mPrevButton.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.GONE);
        } else {
            mNextButton.setVisibility(View.VISIBLE);
        }

        // A day before the birth date hides Prev and skips the request. The birth day itself hides
        // Prev but still loads.
        int dayOffset = getBirthDayOffset();
        if (dayOffset < 0) {
            mAdapter.setNewMingPanData(null);
            mPrevButton.setVisibility(View.GONE);
            return;
        } else if (dayOffset == 0) {
            mPrevButton.setVisibility(View.GONE);
        } else {
            mPrevButton.setVisibility(View.VISIBLE);
        }

        if (needSet) {
            initData();
        }
    }

    /**
     * Returns the whole-day distance from the contact's birth time to mMingPanDate: negative
     * before birth, 0 on the same day of the month, positive after. It divides each
     * epoch-millisecond value by one day separately, so the count is in UTC days. Within one day
     * of the birth it compares day-of-month instead. For example, a birth at 23:00 and a shown
     * date at 01:00 the next day differ in day-of-month, and the raw difference is positive, so
     * the result is 1.
     */
    private int getBirthDayOffset() {
        Calendar birth = mContact.getCalendar();
        long milliseconds1 = birth.getTimeInMillis();
        long milliseconds2 = mMingPanDate.getTimeInMillis();
        // 86,400,000 milliseconds, which fits in an int before being widened to long.
        long one_day2 = 24 * 60 * 60 * 1000;
        int dates = (int) (milliseconds2 / one_day2 - milliseconds1 / one_day2);
        if (Math.abs(dates) <= 1) {
            // 判断是否在同一天
            int date1 = mContact.getCalendar().get(Calendar.DATE);
            int date2 = mMingPanDate.get(Calendar.DATE);
            if (date1 == date2) {
                return 0;
            } else {
                long diss = milliseconds2 - milliseconds1;
                if (diss > 0) {
                    return 1;
                }
                return -1;
            }
        }
        return dates;
    }

    /**
     * Runs after every successful load. It rebinds the buttons and builds a fresh adapter from the
     * latest mElreVanDataBean.
     */
    public void initView() {
        mYunChengButton = findViewById(R.id.tvDate);
        mPrevButton = findViewById(R.id.tvPrev);
        mNextButton = findViewById(R.id.tvNext);
        mBottomView = findViewById(R.id.liuri_bottom_layout);
        mYunChengButton.setOnClickListener(this);
        mPrevButton.setOnClickListener(this);
        mNextButton.setOnClickListener(this);

        mContainer = findViewById(R.id.liuri_container_layout);
        mLiuRiPanView.setEnableAutoScale(true, true);
        // A new adapter is built for each load, so the chart always reflects the latest reply.
        mAdapter = new LiuRiMingPanView(getActivity(), mLiuRiPanView, mElreVanDataBean);
        mAdapter.setOnTouchGongListener(mOnTouchGongListener);
        Resources r = getResources();
        mAdapter.setCenterDrawable(r.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg));
        mAdapter.setShareLogoDrawable(r.getDrawable(R.drawable.elrevan_plug_lingji_share_logo));
        mAdapter.setMingOtherLogoDrawable(r.getDrawable(R.drawable.elrevan_plug_share_logo_qianse));
        mAdapter.setShareLogoDrawableSmall(r.getDrawable(R.drawable.elrevan_plug_lingji_share_logo_small));
        mAdapter.setWaterMarDrawable(r.getDrawable(R.drawable.elrevan_plug_watermark_logo));
        mAdapter.setGongNameBGColor(r.getColor(R.color.elrevan_plug_gong_name_bg_color));
        mAdapter.setLineColor(r.getColor(R.color.elrevan_plug_gong_line_color));
        mAdapter.setSanfangsizhengLineColor(r.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color));
        mAdapter.setBgFocusColor(r.getColor(R.color.elrevan_plug_gong_bgfocus_color));
        mAdapter.setSiHuaBGColor(r.getColor(R.color.elrevan_plug_gong_sihua_bg_color));
        mAdapter.setXianTianColor(getResources().getColor(R.color.elrevan_plug_gong_name_bg_color));
        mLiuRiPanView.setMingAdapter(mAdapter);

        mLiuRiPanView.setOnHappenScaleListener(new MingPanView.MingPanListener() {
            @Override
            public void onHappenScaleListener() {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_IF_ZOOM, "true");
            }

            @Override
            public void onSlide() {

            }

        });
        showLiuRi(false);
    }

    /**
     * Touching outside any palace (gong == -1) toggles full screen. Touches on a palace are
     * ignored here.
     */
    private MingPanView2.OnTouchGongListener mOnTouchGongListener = new MingPanView2.OnTouchGongListener() {

        @Override
        public void onTouchGong(int gong) {
            if (gong == -1) {
                toggleTopBarView();
            }
        }
    };

    /**
     * Hides or shows the action bar and the bottom button bar together, and records an event only
     * when entering full screen.
     */
    private void toggleTopBarView() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar.isShowing()) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_IF_FULLSCREEN, "true");
            supportActionBar.hide();
            mBottomView.setVisibility(View.GONE);
        } else {
            mBottomView.setVisibility(View.VISIBLE);
            supportActionBar.show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvPrev) {
            // Calendar.add rolls over month and year. For example, the first day of March minus
            // one gives the last day of February. showLiuRi(true) then checks the limits and
            // reloads.
            mMingPanDate.add(Calendar.DATE, -1);
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_LAST_DAY, AnalyticsEventIds.DAY_FLOW_LAST_DAY_1);
            showLiuRi(true);
        } else if (id == R.id.tvNext) {
            mMingPanDate.add(Calendar.DATE, 1);
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_NEX_DAY, AnalyticsEventIds.DAY_FLOW_NEX_DAY_1);
            showLiuRi(true);
        } else if (id == R.id.tvDate) {
            showDailyYunCheng();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.liunian_daily_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests issued under TAG are cancelled here, along with stopping the ticker.
        ClockTicker.Companion.getInstance().stop();
        ElreVanCoreRequestManager.Companion.getInstance().cancel(TAG);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.DAY_FLOW_IF_BACK, AnalyticsEventIds.DAY_FLOW_IF_BACK_1);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Full-screen mode is left on pause and entered again on resume, so it only applies while
        // the screen is in the foreground.
        windowTransitionManager.exitFullScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        windowTransitionManager.enterFullScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ClockTicker.Companion.getInstance().stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when both the request code and the result code equal 1.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to mPermissionsUtils to handle.
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults);
    }
}
