/*
 * Shows a tabbed analysis page for the contact currently selected in ContactManager and drives the
 * purchase prompts around it. onGetBundle reads the launch extras, and onCreate checks that a
 * contact exists and builds its MingPan. onCreate then wires the pay version manager, creates the
 * pay dialogs, starts the network request and registers the "vip_unlock" receiver. When the
 * request succeeds, the callback builds the pager adapter once, binds the tab layout and shows the
 * guide or float button. isPayLeastOne checks five unlock keys, and its result decides whether the
 * bottom unlock bar, the automatic pay dialog and the back-navigation dialogs appear. Payments
 * reported through PayVersionListener, the broadcast or activity result 100/101 all go to
 * onPaySuccess, which refreshes the adapter and rebuilds the pay dialogs.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.ToastHelper;
import com.talvavan.elrevan.lib.system.pay.dialog.MingpanPayDialog;
import com.talvavan.elrevan.lib.system.pay.dialog.MultiPayDialogHost;
import com.talvavan.elrevan.lib.system.pay.dialog.ElreVanPayTypeDialog;
import com.talvavan.elrevan.lib.system.pay.dialog.ElreVanPayTypeWithVipDialog;
import com.talvavan.elrevan.lib.system.ui.adapter.MingpanAnalysisPagerNewAdapter;
import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanMasterAnalysisFragment;
import com.talvavan.elrevan.lib.system.ui.fragment.ElrevanMingPanAnalysisFragment;
import app.analytics4.AnalyticsEvents;
import com.talvavan.elrevan.lib.system.utils.MingPanPayHelper;
import com.talvavan.elrevan.lib.system.utils.VipUnlockStore;
import com.lxj.xpopup.core.BasePopupView;

import pay.PayController;
import app.version.PayVersionManager;
import i2.UnlockChecker;

import app.http.json.JsonCallback;

import on.DateStrUtil;

import net.elrarix.HttpResult;

import n2.ZhiTianMingEvents;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.ui.dialog.ModulePaySureDialog;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDaShiZengYanBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.fortunetelling.independent.ziwei.fragment.GuideFragment;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanCoreRequestManager;
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType;
import lunar.UmengHelper;
import oms.mmc.fortunetelling.independent.ziwei.view.FloatButtonTask;
import oms.mmc.permissionshelper.PermissionsUtils;

import app.version.PayVersionListener;

import appconfig.GmFlagProvider;

import login.LoginTipsHelper;

import com.velviria.almanac.base.manager.PayManager;

import b2.ContactManager;

/**
 * 六大字段解析页
 *
 */
public class ElrevanMingPanAnalysisActivity extends ElreVanBaseActionBarActivity implements PayVersionListener, DateStrUtil {

    /**
     * Used as the request tag in initData so that onDestroy can cancel the same request with
     * cancel(TAG).
     */
    private static final String TAG = ElrevanMingPanAnalysisActivity.class.getSimpleName();
    /**
     * Starting tab index read in onGetBundle and passed through getNewPosition before
     * setCurrentItem.
     */
    public static final String KEY_POSITION = "position";
    public static final String KEY_FLG_FUSRCEEN = "isflg";
    /**
     * When true, and no topic is unlocked yet, the pay dialog opens right after the first
     * successful data load.
     */
    public static final String KEY_SHOW_PAY_DIALOG = "show_pay_dialog";
    public ViewPager mViewPager;
    /**
     * Page last reported by onPageScrolled, used to skip repeated calls for the same page and
     * replayed by onPaySuccess.
     */
    private int mLastPosition;
    private com.talvavan.pay.LoadStateView mLoadStateView;
    private SlidingTabLayout vTabLayout;
    private MingPan mMingPan;
    private ElreVanDataBean mElreVanDataBean;
    private List<ElreVanMingPanDetailBean> mMingPanDetail;
    private ElreVanDaShiZengYanBean mDaShiZengYan;
    private ElrevanContact mContact;
    /**
     * Tab from the extras; it is 0 when the key or the extras are missing, and the retry action on
     * the load view reuses it.
     */
    private int mPosition;
    private MingpanPayDialog mMingpanPayDialog;
    private ElreVanPayTypeDialog mMingpanPayDialogNew;
    PermissionsUtils mPermissionsUtils;
    private PayVersionManager mPayVersionManager;
    public String[] mTitles;
    public String[] mResultTitle;
    private FloatButtonTask mFolatBtnTask;
    /**
     * Bottom unlock bar: hidden on page 12 and after any payment, made visible only while nothing
     * is unlocked.
     */
    public View mPayFloatView;
    /**
     * Created at the end of onCreate; onDestroy unregisters it only if it exists, which covers the
     * early finish when there is no contact.
     */
    private PayedReceiver mPayedBroadCast;
    /**
     * 付费弹窗
     */
    private ModulePaySureDialog mModulePaySureDialog;

    private int hunyinCurrentPosition = 1;

    private MingpanAnalysisPagerNewAdapter mAdapter;

    /**
     * A single worker thread, so tasks passed to submitTask run one at a time in submission order;
     * onDestroy shuts it down.
     */
    public ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * onCreate fills it with five arrays in the order hunyin, shiyue, caiyun, jiankang, dashi, so
     * index 4 is always the dashi entry.
     */
    public List<String[]> mPayTipsData = new ArrayList<>();

    private List<String[]> mPayContentData = new ArrayList<>();

    private float mPriceDiscount = 8;

    /**
     * Starts true and is set true again after the VIP dialog is shown in onBackPressedSupport;
     * onDestroy sets it false.
     */
    private boolean isOpenDialog = true;

    public static final String ELREVAN_MINGPAN_PAY_CONFIG = "elrevan_mingpan_pay_config";
    /**
     * Replaced by each initPayDialog call and shared by both type dialogs and the pay helper;
     * onDestroy destroys only the current one.
     */
    private PayController mElrevanPayController;

    /**
     * 新顺序
     */
    static final int[] newpositions = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * 旧转新index(旧从0开始)
     */
    static int getNewPosition(int oldPos) {
        // Linear search that returns the index of oldPos in newpositions; because the table is
        // 0..12 in order, any value from 0 to 12 maps to itself.
        for (int i = 0; i < newpositions.length; i++) {
            if (newpositions[i] == oldPos) {
                return i;
            }
        }
        // Values not in the table come back unchanged, e.g. 20 returns 20 and -1 returns -1.
        return oldPos;
    }

    public static final int MAIN_ENTRANCE = 1;
    public static final int MINGPAN_ENTRANCE = 2;
    private int mEntrance;
    private Bundle mData;
    private ElreVanPayTypeWithVipDialog mMLiunianWithVipDialog;
    public static Bundle getArgument(int position, boolean isgm) {
        // Passes entrance -1, the value that statisticEntrance treats as having no source to log.
        return getArgument(position, isgm, -1);
    }

    public static Bundle getArgument(int position, boolean isgm, int entrance) {
        Bundle b = new Bundle();
        b.putInt(KEY_POSITION, position);
        b.putBoolean(KEY_FLG_FUSRCEEN, isgm);
        // Stored under "function_entrance", the key that onGetBundle reads into mEntrance.
        b.putInt("function_entrance", entrance);
        return b;
    }

    /**
     * This overload puts no "function_entrance", so onGetBundle falls back to -1 and no entrance
     * event is logged.
     */
    public static Bundle getArgument(int position, boolean isgm, boolean showTips) {
        Bundle b = new Bundle();
        b.putInt(KEY_POSITION, position);
        b.putBoolean(KEY_FLG_FUSRCEEN, isgm);
        b.putBoolean("showLoginTips", showTips);
        return b;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Extras come from the launching Intent, not from the bundle argument; with no extras,
        // mPosition stays 0 and mEntrance stays 0, so statisticEntrance logs page_source "0".
        mData = getIntent().getExtras();
        if (mData != null) {
            if (mData.getBoolean("showLoginTips", false)) {
                LoginTipsHelper.loginTips(getActivity());
            }
            mEntrance = mData.getInt("function_entrance", -1);
            mPosition = mData.getInt(KEY_POSITION);
        }
    }

    /**
     * 是否显示引导
     */
    private boolean isShowGuide = false;

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        setContentView(R.layout.elrevan_plug_activity_liunian_detail);
        mTitles = getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis);
        mResultTitle = getResources().getStringArray(R.array.elrevan_plug_result_title);
        Resources res = getResources();
        // The tips list and the content list are filled in the same order, so getPayTips and
        // getPayContentTips resolve the same index to the same topic.
        mPayTipsData.add(res.getStringArray(R.array.elrevan_pay_tips_hunyin));
        mPayTipsData.add(res.getStringArray(R.array.elrevan_pay_tips_shiyue));
        mPayTipsData.add(res.getStringArray(R.array.elrevan_pay_tips_caiyun));
        mPayTipsData.add(res.getStringArray(R.array.elrevan_pay_tips_jiankang));
        mPayTipsData.add(res.getStringArray(R.array.elrevan_pay_tip_dashi));
        mPayContentData.add(res.getStringArray(R.array.elrevan_pay_content_hunyin));
        mPayContentData.add(res.getStringArray(R.array.elrevan_pay_content_shiyue));
        mPayContentData.add(res.getStringArray(R.array.elrevan_pay_content_caiyun));
        mPayContentData.add(res.getStringArray(R.array.elrevan_pay_content_jiankang));
        mPayContentData.add(res.getStringArray(R.array.elrevan_pay_content_dashi));
        // A contact is required; without one the activity shows a toast and finishes, and the
        // early return keeps every later use of mContact from running.
        mContact = ContactManager.Companion.getInstance().getElrevanContact();
        if (mContact == null) {
            ToastHelper.show(this, "请选择一个用户档案");
            finish();
            return;
        }
        setBarTitle(getString(R.string.elrevan_plug_top_title, mContact.getName()));
        // Built eagerly here; getMingPan rebuilds it only when it is still null.
        mMingPan = MingGongFactory.getInstance(getActivity()).getMingPan(getActivity(),
                mContact.getLunar(), mContact.getGender());

        mViewPager = findViewById(R.id.viewpager_layout);
        mLoadStateView = findViewById(R.id.statuView);
        vTabLayout = findViewById(R.id.tabLayout);
        mPayFloatView = findViewById(R.id.liunian_detail_float_bt);
        // The manager receives lifecycle calls from this activity (onCreate here, onActivityResult
        // and onDestroy later). Registering the activity as its listener routes results to
        // onPaySuccess, onPayCancel and onPayFailture.
        mPayVersionManager = (PayVersionManager) getVersionHelper().getVersionManager(getActivity(), "elrevan_pay_version_helper");
        mPayVersionManager.onCreate(outState);
        mPayVersionManager.setVersionPayListener(this);
        // Called again after the first data load and after each payment, each time with a fresh
        // controller.
        initPayDialog();
        // Only starts the asynchronous request; the pager, tabs and guide are set up in its
        // callback.
        initData(mPosition);
        mPermissionsUtils = new PermissionsUtils();
        statisticEntrance();
        //  友盟统计
        UmengHelper.Companion.getInstance().umengAgent(
                getActivity(),
                ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PAGE_ID,
                ElrevanMingPanAnalysisActivity.class.getName()
        );
        registerPayStatus();
    }


    private void initData(final int position) {

        // Status 1 shows loading until the callback sets 2, 3 or 4.
        setLoadStatus(1);
        String day = mContact.getBirthday();
        // The last four characters of the birthday are dropped, e.g. a 12-character value keeps
        // its first 8; a value shorter than four characters makes substring throw.
        day = day.substring(0, day.length() - 4);
        int userId = mContact.getGender();
        // All three request types are sent together, comma-separated, in one request.
        String featureType = ElreVanRequestType.mingPanKan.toString() + ","
                + ElreVanRequestType.mingPanDetail.toString() + ","
                + ElreVanRequestType.daShiZengYan.toString();

        String gender = "";
        // Any gender value other than 1 is sent as "female".
        if (userId == 1) {
            gender = "male";
        } else {
            gender = "female";
        }
        String name = mContact.getName();
        // Passing TAG lets onDestroy cancel this request if the activity closes first.
        ElreVanCoreRequestManager.Companion.getInstance().requestElrevanData(name, day, gender, 0, -1, "", featureType, TAG)
                .execute(new JsonCallback<ElreVanDataBean>() {
                    @Override
                    public void onSuccess(HttpResult<ElreVanDataBean> response) {
                        mElreVanDataBean = response.body();
                        // A null body, or a body without data, counts as empty (status 3), the
                        // same as a missing detail list.
                        if (mElreVanDataBean != null && mElreVanDataBean.getData() != null) {
                            mMingPanDetail = mElreVanDataBean.getData().getMingPanDetail();
                            mDaShiZengYan = mElreVanDataBean.getData().getDaShiZengYan();
                            if (mMingPanDetail != null) {
                                setLoadStatus(4);
                                // Returning here also prevents a second page-change listener, a
                                // second guide and a second float button from being added.
                                if (mAdapter != null) {
                                    return;
                                }
                                setupGuide();
                                initView();
                                mAdapter = new MingpanAnalysisPagerNewAdapter(getSupportFragmentManager(), getActivity(), mTitles, mMingPanDetail, mDaShiZengYan, mElreVanDataBean);
                                mViewPager.setAdapter(mAdapter);
                                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                    @Override
                                    public void onPageSelected(int index) {

                                    }

                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        // Fires once per page change, but on every scroll callback
                                        // while position is 0. For example, dragging from page 0
                                        // toward 1 calls jiliHaoping(0) repeatedly, then
                                        // jiliHaoping(1) once after the pager reports position 1.
                                        if (mLastPosition != position || position == 0) {
                                            mLastPosition = position;
                                            jiliHaoping(position);
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }

                                });
                                // The tab layout reads its tabs from the pager, so it is bound
                                // only after the adapter is set.
                                vTabLayout.setViewPager(mViewPager);
                                mViewPager.setCurrentItem(getNewPosition(position));

                                // Opens the pay dialog automatically only when the extra asks for
                                // it and none of the five topics is unlocked.
                                if (mData != null && mData.getBoolean(KEY_SHOW_PAY_DIALOG, false) && !isPayLeastOne()) {
                                    goMingPanPayActivity();
                                }

                                // Rebuilds the controller and dialogs now that the data has
                                // loaded.
                                initPayDialog();

                                // Runs last so that the guide stub and the float button appear
                                // over a page that is already filled.
                                guideFunction();
                            } else {
                                setLoadStatus(3);
                            }
                        } else {
                            setLoadStatus(3);
                        }
                    }

                    @Override
                    public void onError(HttpResult<ElreVanDataBean> response) {
                        super.onError(response);
                        // Status 2 shows the error view, whose retry action calls
                        // initData(mPosition) again.
                        setLoadStatus(2);
                    }

                    @Override
                    public void onCacheSuccess(HttpResult<ElreVanDataBean> response) {
                        // Cached data is passed straight to onSuccess, so the success body can run
                        // twice per request, once from cache and once from the network. Once an
                        // adapter exists, a later run only updates the load state.
                        super.onCacheSuccess(response);
                        onSuccess(response);
                    }
                });
    }

    /**
     * 初始化付费弹窗
     */
    private void initPayDialog() {
        // Each call creates a new controller and a new pair of dialogs and wires both dialogs to
        // it, so later prompts always use the latest pair.
        mElrevanPayController = new PayController(this, this, this);
        mMingpanPayDialogNew = new ElreVanPayTypeDialog(this, "mingpan");
        mMingpanPayDialogNew.setElreVanPayController(mElrevanPayController);
        mMLiunianWithVipDialog = new ElreVanPayTypeWithVipDialog(this, "mingpan");
        mMLiunianWithVipDialog.setElreVanPayController(mElrevanPayController);
    }

    /**
     * 命盘底部浮窗
     * 六大专题至少付费一项后就不显示了
     */
    private void jiliHaoping(int pos) {
        // getFragment can return null for a page that has not been created yet, and setupFolwView
        // is called only on fragments that are already added.
        Fragment f = mAdapter.getFragment(pos);
        if (f != null && f instanceof ElrevanMingPanAnalysisFragment && f.isAdded()) {
            ElrevanMingPanAnalysisFragment fragment = (ElrevanMingPanAnalysisFragment) f;
            fragment.setupFolwView(pos);
        } else if (f != null && f instanceof ElrevanMasterAnalysisFragment && f.isAdded()) {
            ElrevanMasterAnalysisFragment fragment = (ElrevanMasterAnalysisFragment) f;
            fragment.setupFolwView(pos);
        }

        // Page 12 always hides the bottom bar. Other pages call initBottomPayBtnAndJudgeIsShow,
        // which can only make the bar visible, so the bar comes back after leaving page 12 while
        // nothing is unlocked.
        if (pos == 12) {
            if (mPayFloatView != null) {
                mPayFloatView.setVisibility(View.GONE);
            }
        } else {
            initBottomPayBtnAndJudgeIsShow();
        }
    }

    private void guideFunction() {

        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The guide flag is kept in default SharedPreferences. Once a tap on the guide sets it,
        // later visits go straight to the float button.
        boolean isguide = settings.getBoolean("Key_elrevan_liunian_function_guide", false);
        if (isguide) {
            addFloatBtn();
        } else {
            ViewStub view_stub = findViewById(R.id.guide_ming_pan_analysis);
            // After one inflate the stub is no longer in the layout and findViewById returns null,
            // so this check keeps a second call from failing.
            if (view_stub != null) {
                final View guideView = view_stub.inflate();
                if (guideView != null) {
                    guideView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            guideView.setVisibility(View.GONE);
                            settings.edit().putBoolean("Key_elrevan_liunian_function_guide", true).apply();
                            addFloatBtn();
                        }
                    });
                }
            }
        }
    }

    private void addFloatBtn() {
        // Each call starts a new task and keeps only the latest; onDestroy cancels it only while
        // it is still running.
        mFolatBtnTask = new FloatButtonTask(mContact, getActivity());
        mFolatBtnTask.execute(new String[]{"mingpan_hunyin"});
    }

    public String[] getPayTips(int position) {

        // Position 4 is mapped directly to list index 4 before the general lookup. For example,
        // position 2 returns the caiyun tips, and position 7 returns null because the list holds
        // five entries.
        if (position == 4) {
            if (mPayTipsData != null && mPayTipsData.size() >= 5) {
                return mPayTipsData.get(4);
            }
        }

        position = getNewPosition(position);

        if (mPayTipsData != null && mPayTipsData.size() > position) {
            return mPayTipsData.get(position);
        }

        return null;
    }

    public String[] getPayContentTips(int position) {

        // Same lookup as getPayTips, on the content arrays; positions 5 and above return null.
        if (position == 4) {
            if (mPayContentData != null && mPayContentData.size() >= 5) {
                return mPayContentData.get(4);
            }
        }

        position = getNewPosition(position);

        if (mPayContentData != null && mPayContentData.size() > position) {
            return mPayContentData.get(position);
        }

        return null;
    }

    /**
     * 初始化底部支付栏
     */
    private void initBottomPayBtnAndJudgeIsShow() {
        // When a topic is already unlocked, the visibility of the bar is left as it is.
        boolean isPayAllOne = isPayLeastOne();
        if (!isPayAllOne) {
            if (mPayFloatView != null) {
                mPayFloatView.setVisibility(View.VISIBLE);
                mPayFloatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //  友盟统计
                        UmengHelper.Companion.getInstance().umengAgent(getActivity(),
                                ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_ALL_UNLOCK,
                                ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_ALL_UNLOCK_1);
                        goMingPanPayActivity();
                    }
                });
            }
        }
    }

    private boolean isPayLeastOne() {
        boolean result = false;
        // Any one unlocked key ends the loop with true; it returns false only when all five are
        // locked.
        String[] liunian = {"marriage", "cause", "fortune", "health", "master"};
        for (String p : liunian) {
            if (UnlockChecker.getInstance().unlock(mContact, p)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 统计入口来源
     */
    private void statisticEntrance() {
        // Logs the entry event only when an entrance other than -1 was supplied.
        if (mEntrance != -1) {
            Bundle b = new Bundle();
            b.putString("page_source", "" + mEntrance);
            AnalyticsEvents.logEvent(this, "V540_life_luck_show", b);
        }
    }

    private void statisticPaySuccess() {
        Bundle b = new Bundle();
        MingpanPayDialog md = mMingpanPayDialog;
        // item_type is "1" only when the multi-pay dialog exists and its confirm button was not
        // clicked; in every other case it is "2".
        b.putString("item_type", md != null && !md.isConfirmClick() ? "1" : "2");
        AnalyticsEvents.logEvent(this, "V540_pay_life_luck_success", b);
    }

    /**
     * 设置加载状态
     *
     * @param statu 1 加载中, 2 请求出错, 3 数据为空, 4 加载成功
     */
    private void setLoadStatus(int statu) {
        // Does nothing until onCreate has assigned mViewPager.
        if (mViewPager != null) {
            LoadStateView.setStatus(mViewPager, mLoadStateView, statu, v -> initData(mPosition));
        }
    }

    @Override
    public void onDestroy() {
        isOpenDialog = false;
        // Only a task that is still running is cancelled; one that is pending or finished is left
        // alone.
        if (mFolatBtnTask != null && mFolatBtnTask.getStatus() == AsyncTask.Status.RUNNING) {
            mFolatBtnTask.cancel(true);
        }
        if (mPayVersionManager != null) {
            mPayVersionManager.onDestroy();
        }
        if (mElrevanPayController != null) {
            mElrevanPayController.onDestroy();
        }
        // Only the most recently submitted future is kept, so only that task is cancelled.
        // shutdown lets earlier queued tasks finish but rejects new submissions.
        if (mFuture != null) {
            mFuture.cancel(true);
        }
        mExecutorService.shutdown();
        if (mPayedBroadCast != null) {
            unregisterReceiver(mPayedBroadCast);
        }
        super.onDestroy();
        // Runs after super.onDestroy and cancels any request still pending under TAG, so its
        // callbacks are not delivered.
        ElreVanCoreRequestManager.Companion.getInstance().cancel(TAG);
    }

    private void setupGuide() {
        isShowGuide = GuideFragment.show(getActivity(), getSupportFragmentManager(),
                "mingpan_analysis_setup2.0.6", GuideFragment.MINGPAN_ANALYSIS_POSITION, false);
    }

    public String[] getResultTitle(int position) {
        if (mResultTitle == null) {
            mResultTitle = getResources().getStringArray(R.array.elrevan_plug_result_title);
        }
        // Entries are split on '#', e.g. "A#B" gives {"A", "B"}; a position outside the array
        // throws.
        return mResultTitle[position].split("#");
    }

    public void initView() {
        // At present it only re-evaluates the bottom unlock bar.
        initBottomPayBtnAndJudgeIsShow();
    }

    private void judgeGoHome() {

    }

    /**
     * 刷新页面
     */
    public void notifyDataSetChanged() {
        // Makes sure the MingPan exists before the fragments refresh from the adapter.
        getMingPan();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        requestAds(false);
    }

    /**
     * 获取命盘对象
     */
    public MingPan getMingPan() {
        // Rebuilds lazily. Any exception, such as no contact being available, finishes the
        // activity, and the method may then return null.
        try {
            if (mMingPan == null) {
                if (mContact == null) {
                    mContact = ContactManager.Companion.getInstance().getElrevanContact();
                }
                MingGongFactory factory = MingGongFactory.getInstance(getActivity());
                mMingPan = factory.getMingPan(getActivity(), mContact.getLunar(), mContact.getGender());
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        return mMingPan;
    }

    public boolean isGm() {
        // Any exception, including an application that does not implement GmFlagProvider, is
        // treated as not GM.
        try {
            return ((GmFlagProvider) getMMCApplication()).isGm();
        } catch (Exception e) {
            return false;
        }
    }

    public String getPriceByTitle(String title) {
        // Returns "" when there is no dialog or no title matches; otherwise it returns the amount
        // followed by its unit.
        if (mMingpanPayDialog == null) {
            return "";
        }
        List<MultiPayDialogHost.MultiPayItem> datas = mMingpanPayDialog.getMultiPayDatas();
        if (datas != null && datas.size() > 0) {
            for (MultiPayDialogHost.MultiPayItem data : datas) {
                if (data != null && data.getTitle() != null && data.getTitle().equals(title)) {
                    return data.getMoney() + data.getUnit();
                }
            }
        }
        return "";
    }

    public void goMingPanPayActivity() {
        // VIP users see the VIP pay dialog. Others see a confirm dialog that is created once and
        // then reused on later calls.
        boolean isVip = PayManager.isVip();
        if (isVip) {
            showYearPayVipDialog();
        } else {
            if (mModulePaySureDialog == null) {
                mModulePaySureDialog = new ModulePaySureDialog(getActivity(), "mingge");
                mModulePaySureDialog.setOnPayClickListener(new ModulePaySureDialog.PayClickListener() {
                    @Override
                    public void clickPay(int position) {
                        // mElrevanPayController is read at click time, not when the listener is
                        // created. The dialog is built only once, but a click still uses the most
                        // recent controller.
                        MingPanPayHelper payHelper = new MingPanPayHelper(ElrevanMingPanAnalysisActivity.this);
                        payHelper.setElreVanPayController(mElrevanPayController);
                        // Starts the full purchase for the current contact; the result comes back
                        // through the controller's PayVersionListener callbacks.
                        payHelper.payMingPanAll(false, false, mContact);
                    }
                });
            }
            mModulePaySureDialog.showNow();
        }
    }

    private void showYearPayVipDialog() {
        BasePopupView popupView = mMLiunianWithVipDialog;
        // Null until initPayDialog has run, so an early call shows nothing.
        if (popupView != null) {
            popupView.showNow();
        }
    }

    private class PayedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "vip_unlock" action is handled, and it is treated as a purchase of the
            // whole bundle.
            if ("vip_unlock".equals(intent.getAction())) {
                onPaySuccess("elrevan_mingpan_all");
            }
        }
    }

    /**
     * 注册支付状态监听
     */
    private void registerPayStatus() {
        mPayedBroadCast = new PayedReceiver();
        IntentFilter payedIntentFilter = new IntentFilter();
        payedIntentFilter.addAction("vip_unlock");
        // Registered as not exported, so it receives this action only from inside the app.
        ContextCompat.registerReceiver(getActivity(), mPayedBroadCast, payedIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.liunian_daily_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 左上角点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return super.onOptionsItemSelected(item);
        }
        if (item.getItemId() == android.R.id.home) {
            // 友盟 - 点击返回按钮事件
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_BACK, ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_14);
            // When nothing is unlocked and VipUnlockStore allows the back dialog, the home button
            // opens the pay dialog and records the time. It then returns false and the activity
            // stays open; in all other cases it finishes.
            boolean isPayAllOne = isPayLeastOne();
            if (!isPayAllOne) { //还没有付费的专题
                boolean isShowMpAnalysisBackDialog = VipUnlockStore.getInstance().getIsShowMpAnalysisBackDialog();
                if (isShowMpAnalysisBackDialog) {
                    goMingPanPayActivity();
                    VipUnlockStore.getInstance().saveLastOpenMpAnalysisBackDialogTime(System.currentTimeMillis());
                    return false;
                } else {
                    judgeGoHome();
                    finish();
                    return true;
                }
            } else { //至少已付费一项
                judgeGoHome();
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent: result 1 for request 1 is passed on to the caller and
        // the activity closes, and 100/101 counts as a full purchase.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            finish();
        }
        if (requestCode == 100 && resultCode == 101) {
            onPaySuccess("elrevan_mingpan_all");
        }
        // Every result, handled above or not, is also forwarded to the pay version manager.
        mPayVersionManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the helper created in onCreate.
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults);
    }

    public Future<?> mFuture;

    public void submitTask(Runnable runnable) {
        // Each call overwrites mFuture, so only the latest task can be cancelled later.
        mFuture = mExecutorService.submit(runnable);
    }

    @Override
    public void onPaySuccess(String s) {
        // Late callbacks after finish() are ignored, so views and dialogs are not rebuilt.
        if (isFinishing()) {
            return;
        }
        if (mPayFloatView != null) {
            mPayFloatView.setVisibility(View.GONE);
        }

        // The current tab index goes with the order-success event.
        AnalyticsEvents.mingPanSuccessOderEvent(mViewPager.getCurrentItem(), getActivity());

        statisticPaySuccess();

        // The contact is read again so that unlock checks and the helpers see its state after the
        // purchase.
        mContact = ContactManager.Companion.getInstance().getElrevanContact();
        // For this one product key the coupon flag is cleared with commit, a synchronous write
        // that returns success; the refresh and dialog rebuild run only if that write succeeded.
        // This branch does not replay jiliHaoping.
        if ("hunyinganqingqingshiyefazhancaiyunzhuangkuangjiankangzhuyidadaishizengyandiscount".equals(s)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            boolean result = sp.edit().putBoolean("canUseCoupon", false).commit();
            if (result) {
                notifyDataSetChanged();
                LoginTipsHelper.loginTips(getActivity());
                initPayDialog();
            }
        } else {
            notifyDataSetChanged();
            LoginTipsHelper.loginTips(getActivity());
            initPayDialog();
            // Replays the last page so its fragment float view and the bottom bar are refreshed
            // for the new unlock state.
            jiliHaoping(mLastPosition);
        }
    }

    @Override
    public void onPayCancel() {
        // Cancellation and failure log the same event.
        AnalyticsEvents.logEvent(this, "V540_pay_life_luck_fail");
    }

    @Override
    public void onPayFailture() {
        AnalyticsEvents.logEvent(this, "V540_pay_life_luck_fail");
    }

    @Override
    public void onBackPressedSupport() {
        // Back press leaves directly once a topic is unlocked, or while isOpenDialog is true.
        // Otherwise a contact without a VIP unlock sees the VIP dialog once, and the flag set
        // right after means the next back press exits.
        boolean isPayAllOne = isPayLeastOne();
        if (!isPayAllOne) { //还没有付费的专题
            if (!isOpenDialog) {
                boolean isUnlockVip = UnlockChecker.getInstance().unlockVipUnlock(mContact);
                if (!isUnlockVip) { //未开通会员
                    showYearPayVipDialog();
                    isOpenDialog = true;
                } else {
                    judgeGoHome();
                    super.onBackPressedSupport();
                }
            } else {
                judgeGoHome();
                super.onBackPressedSupport();
            }
        } else { //至少已付费一项
            judgeGoHome();
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFail() {

    }
}
