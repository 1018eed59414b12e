/*
 * Displays a contact's yearly chart, lets the user step between years, and sends taps on the
 * analysis button either to the yearly analysis screen or into a purchase flow, depending on
 * whether that year is unlocked for the contact. onCreate builds the window transitions first.
 * bindData then reads the intent extras and starts initData, whose network callback rebuilds the
 * chart adapter through initView once the yearly data arrives. The field isClickGoDetail is the
 * shared switch: callers set it before showLiuNian or isPay, and isPay consumes and clears it to
 * choose between navigating, showing a pay dialog, or only relabelling the button. Purchase
 * results come back through onPaySuccess, onPayFailture and onPayCancel, and onActivityResult
 * forwards results to the pay version manager.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.ToastHelper;
import com.talvavan.elrevan.lib.system.pay.dialog.ElreVanPayTypeDialog;
import com.talvavan.elrevan.lib.system.pay.dialog.ElreVanPayTypeWithVipDialog;
import com.talvavan.elrevan.lib.system.pay.dialog.MultiPayDialog;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import com.talvavan.elrevan.lib.system.ui.dialog.PayCancelRemidDialog;
import app.analytics4.AnalyticsEvents;
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore;

import pay.PayController;
import app.version.PayVersionManager;
import i2.UnlockChecker;

import app.http.json.JsonCallback;
import on.DateStrUtil;
import net.elrarix.HttpResult;
import analytics.AnalyticsEventIds;
import b2.ContactManager;
import year.YearCalculator;
import guide.YearGuideHelper;
import login.LoginTipsHelper;
import calendar.YearHelper;

import java.util.Calendar;
import java.util.List;

import app.elrevan.LiuNianYunChengView;
import app.elrevan.MingPanView2;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanCoreRequestManager;
import lunar.UmengHelper;
import lunar.TrackingIds;
import oms.mmc.fortunetelling.independent.elrevan.util.RevealTransitionManager;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView;
import oms.mmc.permissionshelper.PermissionsUtils;

import app.version.PayVersionListener;

/**
 * Shows the yearly chart (流年盘) for the selected contact and year. It decides whether the year is
 * unlocked and either opens the yearly analysis page or shows a pay dialog. It also receives pay
 * results through PayVersionListener.
 */
public class ElrevanPanYearActivity extends ElreVanBaseActionBarActivity implements View.OnClickListener, PayVersionListener {

    /**
     * Also passed as the last argument of the data request in initData.
     */
    private static final String TAG = "ElrevanPanYearActivity";
    private ElreVanDataBean mElreVanDataBean;
    /**
     * Year currently shown; it is changed by the previous and next buttons and the menu items, and
     * read by every unlock check and pay dialog.
     */
    private int mYear;
    private int birthYear;
    private LiuNianYunChengView mAdapter;
    private ElrevanContact mContact;
    /**
     * The bottom bar is revealed and hidden by the transition manager when full-screen mode is
     * toggled.
     */
    private View mLiuNianPanButtom, preYear, nextYear;
    private MingPanView mLiuNianPanView;
    private Button yunChengBtn;
    private YearGuideHelper panYearGuide;
    private PayVersionManager mPayVersionManager;
    private PayController mElrevanPayController;
    private PayCancelRemidDialog mPayCancelDialog;
    private FullScreenAdView mFullScreenAdView;
    private LoadStateView mLoadStateView;
    private boolean canShowAd;
    private RevealTransitionManager windowTransitionManager;
    private View mContainer;
    private MingPan mMingPan;
    private ElreVanPayTypeDialog mLiunianDialog;//支付类对话框
    private ElreVanPayTypeWithVipDialog mMLiunianWithVipDialog;

    /**
     * Starts true and is set false only in onDestroy; onBackPressedSupport takes its
     * dialog-or-finish path only while this is false.
     */
    private boolean isOpenDialog = true;

    private PermissionsUtils mPermissionsUtils = new PermissionsUtils();

    public static final int MAIN_ENTRANCE = 1;//主页进入
    public static final int USER_ENTRANCE = 2;//紫微档案进入
    public static final int MINGPAN_ENTRANCE = 3;//命盘分析页进入
    /**
     * Stays -1 when no entrance extra was passed, and in that case statisticEntrance logs nothing.
     */
    private int mEntrance;//命理通道来源

    /**
     * Builds the extras read by bindData and onCreate: the year, whether to open the analysis
     * straight away, and the entrance code logged by statisticEntrance.
     */
    public static Bundle getArguments(int year, boolean isGoDetail, int entrance) {
        Bundle args = new Bundle();
        args.putInt("key_to_liunina_year", year);
        args.putBoolean("isGoDetail", isGoDetail);
        args.putInt("function_entrance", entrance);
        return args;
    }

    /**
     * Same as the three-argument form with entrance -1, so no entrance event is logged.
     */
    public static Bundle getArguments(int year, boolean isGoDetail) {
        return getArguments(year, isGoDetail, -1);
    }

    /**
     * Asks onCreate to show login tips; it puts no entrance, so bindData falls back to -1.
     */
    public static Bundle getArguments(int year, boolean isGoDetail, boolean isShowLoginTips) {
        Bundle args = new Bundle();
        args.putInt("key_to_liunina_year", year);
        args.putBoolean("isGoDetail", isGoDetail);
        args.putBoolean("showLoginTips", isShowLoginTips);
        return args;
    }

    /**
     * Only gong -1 is handled, and it toggles full-screen based on whether the action bar is
     * showing. When the bar is shown, this hides both the bottom bar and the action bar; when it
     * is hidden, this re-enters full-screen and reveals them. Other gong values do nothing here.
     */
    private MingPanView2.OnTouchGongListener mOnTouchGongListener = new MingPanView2.OnTouchGongListener() {
        @Override
        public void onTouchGong(int gong) {
            ActionBar actionBar = getSupportActionBar();
            if (gong == -1) {
                if (actionBar.isShowing()) {
                    UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_IF_FULLSCREEN, AnalyticsEventIds.YEAR_FLOW_IF_FULLSCREEN_1);
                    windowTransitionManager.animateRevealHide(mLiuNianPanButtom);
                    actionBar.hide();
                } else {
                    windowTransitionManager.enterFullScreen();
                    windowTransitionManager.animateRevealShow(mLiuNianPanButtom);
                    actionBar.show();
                }
            }
        }
    };

    /**
     * Resolves the contact and pay manager, starts the data load, and builds the pay dialogs.
     * Without a contact it shows a toast and finishes before any of that, so later code in
     * onCreate must cope with mContact being null.
     */
    private void bindData(Bundle savedInstanceState) {
        Bundle data = getIntent().getExtras();
        mYear = data.getInt("key_to_liunina_year");
        // A missing extra reads as 0, so any year up to 1900 falls back to the current liuYear
        // from YearCalculator.
        if (mYear <= 1900) {
            mYear = YearCalculator.INSTANCE.liuYear(this);
        }
        mEntrance = data.getInt("function_entrance", -1);

        mContact = ContactManager.Companion.getInstance().getElrevanContact();
        if (mContact == null) {
            ToastHelper.show(this, "请选择一个用户档案!!");
            finish();
            return;
        }

        birthYear = mContact.getCalendar().get(Calendar.YEAR);
        // This activity registers itself for pay callbacks, and the manager must get onCreate
        // before initPayDialog wires the dialogs to it.
        mPayVersionManager = (PayVersionManager) getVersionHelper().getVersionManager(getActivity(), "elrevan_pay_version_helper");//版本管理
        mPayVersionManager.onCreate(savedInstanceState);
        mPayVersionManager.setVersionPayListener(this);

        initData();

        // 实例化支付管理类
        mElrevanPayController = new PayController(this, this, new DateStrUtil() {

            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFail() {

            }

        });
        // initPayDialog reads both mPayVersionManager and mElrevanPayController, so it must follow
        // their creation.
        initPayDialog();
    }

    /**
     * From 2100 on, the next button is hidden so the year cannot go higher; below 2100 both
     * buttons are shown. Example: mYear 2100 hides next, and 2099 shows both. The previous button
     * is never hidden here, and both views stay null until initView runs.
     */
    private void checkData() {
        if (mYear >= 2100) {
            if (nextYear != null) {
                nextYear.setVisibility(View.INVISIBLE);
            }
        } else {
            if (preYear != null) {
                preYear.setVisibility(View.VISIBLE);
            }
            if (nextYear != null) {
                nextYear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs from the data callback each time yearly data arrives, so it creates a new
     * LiuNianYunChengView over the latest mElreVanDataBean and rewires all listeners. It ends with
     * showLiuNian(mYear, false), which refreshes the buttons without requesting data again, so
     * loading and rebuilding do not loop.
     */
    public void initView() {
        mLiuNianPanButtom = findViewById(R.id.liunian_button_layout);
        mContainer = findViewById(R.id.liunian_container_layout);
        mLiuNianPanView.setEnableAutoScale(true, true);
        mAdapter = new LiuNianYunChengView(getActivity(), mLiuNianPanView, mElreVanDataBean);
        mAdapter.setOnTouchGongListener(mOnTouchGongListener);
        mAdapter.setMingOtherLogoDrawable(getResources().getDrawable(R.drawable.elrevan_plug_share_logo_qianse));
        mAdapter.setShareLogoDrawable(getResources().getDrawable(R.drawable.elrevan_plug_lingji_share_logo));
        mAdapter.setWaterMarDrawable(getResources().getDrawable(R.drawable.elrevan_plug_watermark_logo));
        mAdapter.setCenterDrawable(getResources().getDrawable(R.drawable.elrevan_plug_mingpan_center_bg));
        mAdapter.setGongNameBGColor(getResources().getColor(R.color.elrevan_plug_gong_name_bg_color));
        mAdapter.setLineColor(getResources().getColor(R.color.elrevan_plug_gong_line_color));
        mAdapter.setSanfangsizhengLineColor(getResources().getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color));
        mAdapter.setBgFocusColor(getResources().getColor(R.color.elrevan_plug_gong_bgfocus_color));
        mAdapter.setSiHuaBGColor(getResources().getColor(R.color.elrevan_plug_gong_sihua_bg_color));
        mAdapter.setXianTianColor(getResources().getColor(R.color.elrevan_plug_gong_name_bg_color));
        mLiuNianPanView.setMingAdapter(mAdapter);
        // The year buttons are looked up only here, which is why checkData and isPay guard them
        // against null.
        preYear = findViewById(R.id.tvPrev);
        preYear.setOnClickListener(this);
        nextYear = findViewById(R.id.tvNext);
        nextYear.setOnClickListener(this);
        yunChengBtn = findViewById(R.id.tvDate);
        yunChengBtn.setOnClickListener(this);

        mLiuNianPanView.setOnHappenScaleListener(new MingPanView.MingPanListener() {
            @Override
            public void onHappenScaleListener() {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_IF_ZOOM, "true");
            }

            @Override
            public void onSlide() {

            }
        });

        showLiuNian(mYear, false);
        setupGuide();
    }

    /**
     * Runs a two-step guide until the preference flag is saved: first on the analysis button,
     * then, after that step completes, on the rectangle at index 4 from getGongRects. The flag is
     * written only after the second step, and only if more than five rects exist; otherwise the
     * guide can appear again on a later launch. A non-null panYearGuide stops a repeat within this
     * activity when initView runs again.
     */
    private void setupGuide() {

        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (defaultSharedPreferences.getBoolean("Key_elrevan_liunian_guide", false)) return;

        if (panYearGuide == null) {
            panYearGuide = new YearGuideHelper();
            panYearGuide.yunChengBt(this, () -> {

                List<Rect> rects = mAdapter.getGongRects();
                if (rects.size() > 5) {
                    panYearGuide.gong(getActivity(), mLiuNianPanView, () -> {
                        defaultSharedPreferences.edit().putBoolean("Key_elrevan_liunian_guide", true).apply();

                    }, rects.get(4));
                }

            }, yunChengBtn);
        }
    }

    private void setupTopBar() {
        requestAds(false);
        setBarTitle(R.string.elrevan_plug_liunian_title);
    }


    /**
     * Re-enters full-screen on every resume; windowTransitionManager is created in onCreate before
     * this can run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        windowTransitionManager.enterFullScreen();
    }


    /**
     * showDialog goes through ElrevanAnalysisYearActivity.getArguments; callers here pass false
     * after a plain tap and true after a purchase.
     */
    private void go2016AndAfterLiuNian(int year, boolean showDialog) {
        Bundle bundle = ElrevanAnalysisYearActivity.getArguments(year, showDialog);
        Intent intent = new Intent(getActivity(), ElrevanAnalysisYearActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Creates windowTransitionManager, which onResume, the menu handlers and the dialog dismiss
     * handlers depend on, so it must run before bindData.
     */
    @TargetApi(21)
    private void setupWindowAnimations() {
        windowTransitionManager = new RevealTransitionManager(this);
        windowTransitionManager.setupEnterAnimations(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Removing the listener makes revealing the chart and bottom bar a one-time step
                // after the enter transition.
                transition.removeListener(this);
                windowTransitionManager.animateRevealShow(mLiuNianPanView).addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });

                windowTransitionManager.animateRevealShow(mLiuNianPanButtom);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });

        windowTransitionManager.setupExitAnimations(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // On exit the listener removes itself, hides the action bar, and hides both views
                // by reveal animation.
                transition.removeListener(this);
                getSupportActionBar().hide();
                windowTransitionManager.animateRevealHide(mLiuNianPanView);
                windowTransitionManager.animateRevealHide(mLiuNianPanButtom);
            }

            @Override
            public void onTransitionEnd(Transition transition) {

            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }
    /**
     * Tied to tvNext. It advances one year and fetches its data.
     */
    private void goToNextYear() {
        // The upper limit comes from checkData hiding the next button once mYear reaches 2100.
        mYear++;
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_NEXT_YEAR, AnalyticsEventIds.YEAR_FLOW_NEXT_YEAR_1);
        showLiuNian(mYear, true);
    }

    /**
     * Requests yearly data for mYear and the contact. The load view shows status 1 while waiting,
     * 2 on error, 3 when the response has no yearly section, and 4 after the chart is built. A
     * cached response is handled exactly like a fresh one by forwarding it to onSuccess.
     */
    private void initData() {
        setLoadStatus(1);
        String liunianDate = mContact.getBirthday();
        // Drops the last four characters of the stored birthday before sending it; a birthday
        // shorter than four characters would throw here.
        String date = liunianDate.substring(0, liunianDate.length() - 4);
        // Gender code 1 maps to male; any other value is sent as female.
        String sex = mContact.getGender() == 1 ? "male" : "female";
        ElreVanCoreRequestManager.Companion.getInstance()
                .requestElrevanData(mContact.getName(), date, sex,
                        mYear, -1, "", "liuNianYunCheng", TAG)
                .execute(new JsonCallback<ElreVanDataBean>() {
                    @Override
                    public void onCacheSuccess(HttpResult<ElreVanDataBean> response) {
                        super.onCacheSuccess(response);
                        onSuccess(response);
                    }

                    @Override
                    public void onError(HttpResult<ElreVanDataBean> response) {
                        super.onError(response);
                        setLoadStatus(2);
                    }

                    @Override
                    public void onSuccess(HttpResult<ElreVanDataBean> result) {
                        mElreVanDataBean = result.body();
                        // The chart is rebuilt only when the response carries yearly data, since
                        // initView is what creates the adapter for the new year.
                        if (mElreVanDataBean.getData().getLiuNianYunCheng() != null) {
                            initView();
                            setLoadStatus(4);
                        } else {
                            setLoadStatus(3);
                        }
                    }

                });
    }


    /**
     * Used for years other than the hot year; it is replaced by initPayDialog after each
     * successful purchase.
     */
    MultiPayDialog multiPayDialog;//内购对话框

    /**
     * Creates fresh dialogs wired to the current pay manager and controller, and logs the pay page
     * event each time it runs, including after onPaySuccess.
     */
    private void initPayDialog() {
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_PAY_PAGE_ID, MultiPayDialog.class.getName());
        multiPayDialog = new MultiPayDialog(this);
        multiPayDialog.setupPayManager(mPayVersionManager);
        multiPayDialog.setupPayController(mElrevanPayController);

        mMLiunianWithVipDialog = new ElreVanPayTypeWithVipDialog(this, "liunian");
        mMLiunianWithVipDialog.setElreVanPayController(mElrevanPayController);
    }

    /**
     * Retry from the load view calls initData again for the current mYear.
     */
    private void setLoadStatus(int status) {
        LoadStateView.setStatus(mLiuNianPanView, mLoadStateView, status, view1 -> initData());
    }

    /**
     * Order matters: checkData updates the buttons, isPay consumes isClickGoDetail for the new
     * mYear, and only then does showDialog true start a new request. The year argument feeds only
     * the analytics event; every other step reads mYear.
     */
    private void showLiuNian(int year, boolean showDialog) {
        checkData();
        isPay();
        if (showDialog) {
            initData();
        }
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_SELECTED_YEAR, String.valueOf(year));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvDate) {
            // Setting the flag before isPay makes it navigate or show a pay dialog instead of only
            // relabelling the button.
            isClickGoDetail = true;
            isPay();
            Bundle bundle = new Bundle();
            bundle.putString("year_type", ElreVanHomeActivity.Companion.getHOT_LIU_YEAR() + "");
            AnalyticsEvents.logEvent(this, "V540_year_luck_detail", bundle);

            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_3, TrackingIds.NAME_3 + ":" + mYear + "年");
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_ANALYSIS, AnalyticsEventIds.YEAR_FLOW_ANALYSIS_1);
            // Runs after isPay has already acted and logs the result-page event only when the year
            // is unlocked.
            if (UnlockChecker.getInstance().unlock(mContact, String.valueOf(mYear))) {
                AnalyticsEvents.logEvent(this, "lnys_order_result", "流年运势_结果页");
            }
        } else if (id == R.id.tvPrev) {
            // No lower bound is applied when stepping back.
            mYear--;
            showLiuNian(mYear, true);
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_LAST_YEAR, AnalyticsEventIds.YEAR_FLOW_LAST_YEAR_1);
        } else if (id == R.id.tvNext) {
            goToNextYear();
        }
    }//end method

    /**
     * Set by the analysis button, the two year menu items and the isGoDetail extra; cleared by
     * isPay and onPaySuccess.
     */
    boolean isClickGoDetail = false;

    /**
     * The hot year gets the VIP dialog, and any other year gets the multi-purchase dialog set to
     * mYear; both dismiss handlers re-enter full-screen.
     */
    @TargetApi(21)
    private void showYearPayDialog() {
        if (mYear == ElreVanHomeActivity.Companion.getHOT_LIU_YEAR()) {
            showYearPayVipDialogOrFinish();
        } else {
            multiPayDialog.setCurrentYear(mYear);
            multiPayDialog.setOnDismissListener(dialog -> windowTransitionManager.enterFullScreen());
            multiPayDialog.show();
        }
    }

    /**
     * 当前为热门流年时展示会员支付对话框，否则直接关闭页面
     */
    private void showYearPayVipDialogOrFinish() {
        // The hot-year check is repeated because back navigation calls this directly, and for any
        // other year the page simply closes.
        if (mYear == ElreVanHomeActivity.Companion.getHOT_LIU_YEAR()) {
            mMLiunianWithVipDialog.setOnDismissListener(() -> windowTransitionManager.enterFullScreen());
            mMLiunianWithVipDialog.showNow();
        } else {
            finish();
        }
    }

    /**
     * Has three outcomes. An unlocked year opens the analysis if a detail was requested and uses
     * the yuncheng label. A locked year with a request hides the bottom bar and uses the years
     * label when it is before the current year, or shows a pay dialog otherwise. A locked year
     * without a request only picks the label by the same test. Example: with current year 2025 and
     * a locked mYear 2023, a tap shows no pay dialog.
     */
    public void isPay() {
        boolean unlockYear = UnlockChecker.getInstance().unlock(mContact, String.valueOf(mYear));
        if (unlockYear) {//是否收费
            if (isClickGoDetail) {
                go2016AndAfterLiuNian(mYear, false);
                isClickGoDetail = false;
            }
            if (yunChengBtn != null)
                yunChengBtn.setText(getString(R.string.elrevan_plug_liunian_year_yuncheng, mYear));
        } else {
            if (isClickGoDetail) {
                if (mYear < YearHelper.getInstance().getCurrentYear()) {
                    if (windowTransitionManager != null)
                        windowTransitionManager.animateRevealHide(mLiuNianPanButtom);
                    if (yunChengBtn != null)
                        yunChengBtn.setText(getString(R.string.elrevan_plug_liunian_years, mYear));
                } else {
                    showYearPayDialog();
                }
                isClickGoDetail = false;
            } else {
                if (yunChengBtn != null) {

                    if (mYear < YearHelper.getInstance().getCurrentYear())
                        yunChengBtn.setText(getString(R.string.elrevan_plug_liunian_years, mYear));
                    else
                        yunChengBtn.setText(getString(R.string.elrevan_plug_liunian_year_yuncheng, mYear));

                }
            }
        }
    }

//start 支付回调

    /**
     * 内购成功
     */
    @Override
    public void onPaySuccess(String cueentId) {
        // Maps the purchased id to the year it unlocks and logs success with an item_type. If the
        // unlock check passes, it opens that year's analysis with showDialog true. Example: if
        // liuYear returns 2025, liunian_detail_2020 gives 2026 with item_type 2,
        // liunian_detail_2021 also gives 2026 but with no item_type, and an unknown id keeps
        // mYear. The early returns also skip the dialog rebuild.
        if (isFinishing()) {
            return;
        }
        if (cueentId == null) {
            return;
        }
        AnalyticsEvents.logEvent(this, "lnys_order_result", "流年运势_结果页");
        try {
            // The contact is read again before the unlock check below so that the check uses the
            // manager's current contact.
            mContact = ContactManager.Companion.getInstance().getElrevanContact();
        } catch (Exception e) {
            // 获取失败时沿用当前档案
        }
        Bundle bundleBuyInfo = new Bundle();
        int buyYear = mYear;
        if ("liunian_detail_2019".equals(cueentId)) {
            buyYear = YearCalculator.INSTANCE.liuYear(this);
            bundleBuyInfo.putString("item_type", "1");
        } else if ("liunian_detail_2020".equals(cueentId)) {
            buyYear = (YearCalculator.INSTANCE.liuYear(this)) + 1;
            bundleBuyInfo.putString("item_type", "2");
        } else if ("liunian_detail_2021".equals(cueentId)) {
            buyYear = (YearCalculator.INSTANCE.liuYear(this)) + 1;
        }

        AnalyticsEvents.logEvent(this, "V540_pay_year_luck_success", bundleBuyInfo);

        boolean isUnlock = UnlockChecker.getInstance().unlock(mContact, String.valueOf(buyYear));
        if (isUnlock) {
            go2016AndAfterLiuNian(buyYear, true);
        }
        // Fresh dialogs replace the ones used for this purchase.
        initPayDialog();
        isClickGoDetail = false;
    }


    @Override
    public void onPayFailture() {
        AnalyticsEvents.logEvent(this, "V540_pay_year_luck_fail");
    }

    @Override
    public void onPayCancel() {
        // The reminder's open button leads back to showYearPayDialog, and a cancel is logged under
        // the same event as a failure.
        showPayCancelRemindDialog();
        AnalyticsEvents.logEvent(this, "V540_pay_year_luck_fail");
    }
    //end 支付回调

    private void showPayCancelRemindDialog() {
        // Built once with remind type 1 and reused; each call adds it again through a transaction
        // that commitAllowingStateLoss lets run even after state has been saved.
        if (mPayCancelDialog == null) {
            mPayCancelDialog = new PayCancelRemidDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("keyRemindType", 1);//流年
            mPayCancelDialog.setArguments(bundle);

            mPayCancelDialog.setOnClickOpenListener(new PayCancelRemidDialog.PayCancelRemindListener() {
                @Override
                public void clickOpen() {
                    showYearPayDialog();
                }

                @Override
                public void clickClose() {

                }
            });
        }
        getSupportFragmentManager().beginTransaction().add(mPayCancelDialog, mPayCancelDialog.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both items share one format string, filled with the hot year and the year after it,
        // which are the same years onOptionsItemSelected jumps to.
        getMenuInflater().inflate(R.menu.liunianpan_menu, menu);

        MenuItem itemThisYear = menu.findItem(R.id.elrevan_plug_liunian_this_year);
        MenuItem nextYearItem = menu.findItem(R.id.elrevan_plug_liunian_next_year);

        itemThisYear.setTitle(getString(R.string.elrevan_plug_liunian_2014_item, ElreVanHomeActivity.Companion.getHOT_LIU_YEAR()));
        nextYearItem.setTitle(getString(R.string.elrevan_plug_liunian_2014_item, ElreVanHomeActivity.Companion.getHOT_LIU_YEAR() + 1));

        return true;
    }

    @Override
    public void onBackPressedSupport() {
        // While isOpenDialog is true, a locked year also falls through to the default back
        // handling.
        boolean unlockYear = UnlockChecker.getInstance().unlock(mContact, String.valueOf(mYear));
        if (!unlockYear) {
            if (!isOpenDialog) {
                showYearPayVipDialogOrFinish();
                isOpenDialog = true;
            } else {
                super.onBackPressedSupport();
            }
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu choice first re-enters full-screen.
        windowTransitionManager.enterFullScreen();
        int i = item.getItemId();
        if (i == R.id.elrevan_plug_liunian_this_year) {
            // The flag makes showLiuNian's isPay open the analysis or a pay dialog for the chosen
            // year before new data is requested for it.
            isClickGoDetail = true;
            mYear = ElreVanHomeActivity.Companion.getHOT_LIU_YEAR();
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_THIS_YEAR_FLOW_ANALYSIS, AnalyticsEventIds.YEAR_FLOW_THIS_YEAR_FLOW_ANALYSIS_1);
            showLiuNian(mYear, true);
            return true;
        } else if (i == R.id.elrevan_plug_liunian_next_year) {
            isClickGoDetail = true;
            mYear = ElreVanHomeActivity.Companion.getHOT_LIU_YEAR() + 1;
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_NEXT_YEAR_FLOW_ANALYSIS, AnalyticsEventIds.YEAR_FLOW_NEXT_YEAR_FLOW_ANALYSIS_1);
            showLiuNian(mYear, true);
            return true;
        } else if (item.getItemId() == android.R.id.home) {//app icon in action bar clicked
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_BACK, AnalyticsEventIds.YEAR_FLOW_BACK_1);
            // On a locked year, Home shows the pay dialog only when VipUnlockStore allows it,
            // records the current time there and returns false; otherwise, and for any unlocked
            // year, the page closes.
            boolean unlockYear = UnlockChecker.getInstance().unlock(mContact, String.valueOf(mYear));
            if (!unlockYear) {
                if (VipUnlockStore.getInstance().getIsShowMpLiuNianBackDialog()) {
                    showYearPayDialog();
                    VipUnlockStore.getInstance().saveLastOpenMpLiuNianBackDialogTime(System.currentTimeMillis());
                    return false;
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        } else {
            windowTransitionManager.enterFullScreen();
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onDestroy() {
        // Clearing this is what enables the dialog path in onBackPressedSupport.
        isOpenDialog = false;
        if (mPayVersionManager != null)
            mPayVersionManager.onDestroy();
        if (mFullScreenAdView != null) {
            mFullScreenAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the views are found and setupWindowAnimations runs before bindData,
        // because initData's callback, checkData and isPay use mLiuNianPanView, mLoadStateView and
        // the transition manager.
        super.onCreate(savedInstanceState);
        setupTopBar();
        setContentView(R.layout.elrevan_plug_liunian_layout);
        mLiuNianPanView = findViewById(R.id.liunian_view);
        mLoadStateView = findViewById(R.id.statuView);
        setupWindowAnimations();
        bindData(savedInstanceState);
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), AnalyticsEventIds.YEAR_FLOW_PAGE_ID, AnalyticsEventIds.YEAR_FLOW_PAGE_ID_1);
        // With isGoDetail, the detail request goes through isPay straight away, before the data
        // request has returned; the mContact check covers the case where bindData finished the
        // page.
        if (mContact != null && getIntent().getBooleanExtra("isGoDetail", false)) {
            isClickGoDetail = true;
            showLiuNian(mYear, false);
        }
        Bundle arguments = getIntent().getExtras();
        if (arguments.getBoolean("showLoginTips", false)) {
            LoginTipsHelper.loginTips(getActivity());
        }
        statisticEntrance();

    }

    @Override
    public boolean useFragment() {
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the pay version manager first; a request code and result code of both 1
        // close this page.
        mPayVersionManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are handed on to PermissionsUtils after the default handling.
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults);
    }

    /**
     * 统计当前跳转紫微流年免费展示入口
     */
    private void statisticEntrance() {

        // -1 means the intent carried no entrance; otherwise the code, such as MAIN_ENTRANCE 1, is
        // sent as page_source.
        if (mEntrance == -1) return;
        Bundle bundle = new Bundle();
        bundle.putString("page_source", mEntrance + "");
        AnalyticsEvents.logEvent(this, "V540_year_luck_show", bundle);

    }

}
