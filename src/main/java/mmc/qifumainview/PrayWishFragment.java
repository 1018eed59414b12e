/*
 * Drives the pray tab: a header view with three shortcut buttons, a merit count and login tips
 * sits above a RecyclerView list, with a marquee and a people-count line alongside. onViewCreated
 * must run init, initView, setData and getBroadcastData in that order, because setData writes into
 * views that initView looks up. The merit value lives in preferences under "gongdezhi_number";
 * server replies, listener calls and login state all feed it, and visibility toggles choose
 * between the number, a "refresh" prompt and a login tip. The daily-practice badge count is kept
 * under "daytask_obtain_number", while the people counts are static PermissionsHelper fields
 * polled every five minutes. onDestroy and onDestroyView undo the receivers, timer, listener and
 * tagged requests set up earlier.
 */
package mmc.qifumainview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.fragment.BaseLoadFragment;
import com.velviria.almanac.qifu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.almanac.route.MonkServiceFacade;
import app.galmerio.NavigationHelper;
import app.almanac.route.MeiRiXiuXingListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.trojx.dancingnumber.DancingNumberView;

import mmc.fortunetelling.pray.elraro.dialog.LoginDialog;
import mmc.fortunetelling.pray.elraro.util.BroadcastController;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.PrefsHelper;
import mmc.gongdebang.rankintro.RankIntroActivity;
import mmc.qifumainview.bean.BroadcastData;
import mmc.qifumainview.bean.PrayData;
import mmc.qifumainview.bean.PrayWishData;

import mmc.gongdebang.util.MmcStringUtils;
import oi.MonthOrderDialog;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.SingleClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import login.config.LoginManager;

import si.CalraVioClickListener;
import si.ShieldManager;
import si.ShieldQiFuStatusListener;

import app.net.ResponseListener;
import app.net.VolleyHttpService;
import com.android.volley.NetworkResponse;

import app.http.ErrorInfo;

import r.CalraVioListLoader;
import calravio.material.CalraVioCallback;
import com.lzy.okgo.db.CacheManager;
import ab.ButtonImageLoader;
import oms.mmc.util.ImageLoader2;
import q.rorbin.badgeview.QBadgeView;
import k5.ClickConstants;
import ri.NumberAnimator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 祈福Fragment
 */
public class PrayWishFragment extends BaseLoadFragment implements View.OnClickListener, MeiRiXiuXingListener, QiFuActionListener {
    /**
     * One minute in milliseconds (1000 * 60 = 60,000). startFoYU uses it as both the first delay
     * and the repeat interval of GuideTimerTask.
     */
    private static final long PERIOD = 1000 * 60;

    /**
     * Created in startFoYU and cancelled in onDestroy when it exists.
     */
    private Timer mTimer;
    /**
     * Created in init on the thread that runs onViewCreated; onDestroy removes mRunnable from it.
     */
    private Handler mHandler;
    /**
     * 祈福图标展示
     */
    private ImageView mQiFuImg;
    /**
     * 祈福文字展示
     */
    private TextView mQiFuTextView;
    /**
     * 气泡
     */
    private TextView mBarText;
    /**
     * 一个祈福的按钮
     */
    private Button mTopBtn1;
    /**
     * 二个祈福的按钮
     */
    private Button mTopBtn2;
    /**
     * 三个祈福的按钮
     */
    private Button mTopBtn3;
    /**
     * 我的功德值
     */
    private TextView mGongDeZhiTitle;
    /**
     * 功德值显示位置
     */
    private DancingNumberView mFuDeZhi;
    /**
     * Shows the "+n" text during addHeartAnim and is hidden again when the second animation ends.
     */
    private TextView mAddFudeTip;


    /* 功德值的背景布置 */
    private View mGongdezhiBg;
    /**
     * Shows either the "getting data" or the "refresh" text where the merit number would be; its
     * visibility is switched opposite to mFuDeZhi.
     */
    private TextView qifu_zhuye_btn_fude_fresh;
    /**
     * Target of the first score animation started in addHeartAnim.
     */
    private ImageView fude_icon;

    /**
     * Looked up from the root view and given this fragment as host; it receives broadcast texts
     * from both receivers and from BroadcastDataHttpListener.
     */
    private MarQueeView mMarQueeView;

    /**
     * Holds the last list parsed by BroadcastDataHttpListener; the marquee gets copies of the
     * contents, not this list.
     */
    List<BroadcastData> mBroadcastDatas;

    /**
     * Shown instead of mGongdezhiBg while logged out (see initLoginView); tapping it opens the
     * login dialog.
     */
    private View login_layout_tips;
    /**
     * Created in initView only while the stored "clicked" flag for button 1 is false, so it stays
     * null once that button has been tapped; the click handler checks for null.
     */
    private QBadgeView mQBadgeViewQiFu;
    /**
     * Same rule as mQBadgeViewQiFu, for button 2 and its own stored flag.
     */
    private QBadgeView mQBadgeViewFuDe;
    /**
     * Unlike the other two badges, created on every initView; addObtainNumer, checkRedDot and
     * updateDialogText all rely on it being set.
     */
    private QBadgeView qBadgeViewMeiRiXiuXing;
    /**
     * Built lazily in isShouldShowLogin and reused afterwards; onDestroy unregisters its
     * user-change listener if it was ever built.
     */
    private LoginDialog mloginDia;
    /**
     * The receiver instance registered through BroadcastController; init unregisters a previous
     * one first so at most one is registered by this fragment.
     */
    private MarqueeBroadcastReceiver mChangeBroadCast;

    /**
     * Read in init and refreshed in onResume while logged in.
     */
    private String userId;
    /**
     * Last merit value parsed from a successful server reply in FuDeDataHttpListener.onSuccess.
     */
    private int mFudezhiNum = 0;
    /**
     * 45dp converted to pixels when the fragment is constructed, via the application context; used
     * as the square size of button icons.
     */
    private int mIconWidth = AlbumUtils.dipTopx(AlmanacApplication.getContext(), 45);
    private int mIconHeight = AlbumUtils.dipTopx(AlmanacApplication.getContext(), 45);

    /**
     * 标记是否点击去登录
     */
    private boolean isGotoLogin = false;

    /**
     * The list showing the loaded entries, with the inflated header attached as the adapter's
     * header view.
     */
    private RecyclerView recyclerView;
    /**
     * Built in initView over the list field; getList replaces its data on success.
     */
    private CalraVioAdapter adapter;

    /**
     * Pull-to-refresh container; getList ends its refresh state in both callbacks.
     */
    private SmartRefreshLayout swipeRefreshLayout;

    /**
     * Almanac header text views; of these, only vTvAlmanacQiFu gets behaviour in this class.
     */
    private TextView vTvAlmanacDate;
    private TextView vTvAlmanacDateLunar;
    private TextView vTvAlmanacContent;
    private TextView vTvAlmanacQiFu;

    /**
     * Every module parsed from the embedded JSON in setData.
     */
    private List<PrayWishData> mPrayWishDatas;
    /**
     * The module whose type is "header"; setData reads its first two entries for buttons 1 and 2.
     */
    private PrayWishData mHeadPrayWishData;
    /**
     * The module whose type is "banner_pray"; setData loads its first entry's image into mQiFuImg.
     */
    private PrayWishData mBannerPrayWishData1;
    /**
     * Header container hidden while the shield state is on and shown otherwise.
     */
    private ViewGroup vLlQFHeadParent;

    /**
     * Stores the chosen location in the field before loading, so the refresh handler builds its
     * cache key from the same value next time. The loader calls back with either a message or the
     * new entity list; both paths first check that the activity is not finishing, because the
     * callback can arrive after the user has left.
     */
    private void getList() {
            if (ShieldManager.INSTANCE.isShieldQiFu()) {
                location = "shield-qifu-tab";
            } else {
                location = "qifu-tab";
            }
            CalraVioListLoader.getInstance().getList(getActivity(), location, new CalraVioCallback() {
                @Override
                public void onFail(String msg) {
                    if (AlbumUtils.isFinishing(getActivity())) {
                        return;
                    }
                    // Passing false ends the pull-to-refresh spinner as a failed refresh; without
                    // it the spinner would keep running.
                    swipeRefreshLayout.finishRefresh(false);
                    Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
                    toast.show();
                }

                @Override
                public void onSuccess(List<CalraVioEntity> calraVioEntities) {
                    if (AlbumUtils.isFinishing(getActivity())) {
                        return;
                    }
                    swipeRefreshLayout.finishRefresh(true);
                    // The whole list comes in one call, so load-more is closed right after each
                    // success.
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                    // Replaces the adapter's data; the header view set in initView stays in place.
                    adapter.setNewData(calraVioEntities);
                    LoginManager.getMsgHandler().getUserInFo();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                        }
                    });
                }
            });
    }

    private void getData() {
    }


    /**
     * The flag is set before calling onVisible, since onVisible returns early unless
     * isFragmentVisible is already true.
     */
    @Override
    protected void onFragmentVisible() {
        isFragmentVisible = true;
        onVisible(true);
    }

    @Override
    protected void onFragmentInvisible() {
        // Clearing the flag makes any later onVisible(true) return early until the fragment is
        // visible again.
        isFragmentVisible = false;
        onVisible(false);
    }

    @Override
    protected View onInflaterRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root layout is inflated here; the header layout is inflated separately in
        // initView and given to the adapter.
        View root = inflater.inflate(R.layout.qifu_parywish_fragment, container, false);
        return root;
    }

    @Override
    protected void onFindViews(View view) {

    }

    @Override
    protected void onBindContent() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Proceeds only when the argument and isFragmentVisible are both true and the merit view has
     * been found. In that case it clears isAddFude, which addFuDeZhi sets after a positive amount.
     */
    @Override
    public void onVisible(boolean isVisibleToUser) {
        if (!isVisibleToUser) {
            return;
        }
        if (!isFragmentVisible) {
            return;
        }
        if (mFuDeZhi == null) {
            return;
        }
        if (isAddFude) {
            isAddFude = false;
        }
    }

    @Override
    public void addFuDeZhi(int num) {
        // Does nothing while logged out, so the stored merit is left as is.
        if (!LoginManager.getMsgHandler().isLogin()) {
            return;
        }
        // Reads the stored value, adds num and writes the sum back. Example: stored 120 and num 5
        // gives 125; num -5 gives 115 and leaves isAddFude unchanged.
        int fudezhi = getFuDeZhi();
        PrefsHelper.put(AlmanacApplication.getApplication(), "gongdezhi_number", fudezhi + num);
        setFuDeZhiForTextView();
        if (num > 0) {
            isAddFude = true;
        }

    }

    @Override
    public void setFuDeZhi(int num) {
        if (!LoginManager.getMsgHandler().isLogin()) {
            return;
        }
        // Overwrites rather than adds, then refreshes the text on the view's queue.
        PrefsHelper.put(AlmanacApplication.getApplication(), "gongdezhi_number", num);
        setFuDeZhiForTextView();
    }

    @Override
    public void addQiFuNumber(int num) {
        // Adds to the static count shared through PermissionsHelper, then redraws the two-number
        // text.
        PermissionsHelper.QIFU_NUMBER = PermissionsHelper.QIFU_NUMBER + num;
        setQiFuHaiYuanNumber();
    }

    @Override
    public void addHaiYuanNumber(int num) {
        // Same as addQiFuNumber, for the second count.
        PermissionsHelper.HAIYUAN_NUIMBER = PermissionsHelper.HAIYUAN_NUIMBER + num;
        setQiFuHaiYuanNumber();
    }

    @Override
    public void addObtainNumer() {
        // Posted to the badge view so the read-modify-write and badge update run on that view's UI
        // thread.
        qBadgeViewMeiRiXiuXing.post(new Runnable() {
            @Override
            public void run() {
                int obtainNumer = (Integer) PrefsHelper.get(AlmanacApplication.getContext(), "daytask_obtain_number", 0);
                // A negative stored count is treated as 0 before the increment. Example: stored -3
                // becomes 0, then 1 is stored and shown.
                if (obtainNumer < 0)
                    obtainNumer = 0;
                obtainNumer++;
                PrefsHelper.put(AlmanacApplication.getContext(), "daytask_obtain_number", obtainNumer);
                if (qBadgeViewMeiRiXiuXing != null) {
                    qBadgeViewMeiRiXiuXing.setGravityOffset(18, -2, true);
                    qBadgeViewMeiRiXiuXing.setBadgeNumber(obtainNumer);
                }
                // Step 4 is passed to guideUser after each increment.
                PrayWishFragment.this.guideUser(4);
            }
        });
    }

    @Override
    public void setObtainNumber(int num) {
        // Negative input is stored as 0; checkRedDot then hides the badge for 0 and shows the
        // number for anything above.
        if (num < 0)
            num = 0;
        PrefsHelper.put(AlmanacApplication.getContext(), "daytask_obtain_number", num);
        checkRedDot(AlmanacApplication.getContext());
    }

    @Override
    public void guideUser(int step) {
    }


    /****************** Begin Control ********************/
    private boolean isShow = false;
    /**
     * 祈福-每日修行是否点击
     */
    boolean isClickMEIRIXIUXING = true;
    /**
     * Written by onFragmentVisible and onFragmentInvisible; onVisible reads it as a second gate.
     */
    private boolean isFragmentVisible = false;
    /**
     * Set by setRefreshFude after a failed merit load; fudeClickListener re-requests only while it
     * is true and clears it first, so repeated taps send one request until the next failure.
     */
    private boolean isNeedFresh = false;
    private int enableTongji = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * messages with what == 1, sent from the timer thread, call guideUser(5) there.
     */
    private Handler mShowFoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PrayWishFragment.this.guideUser(5);
            }
        }
    };

    /**
     * Calls updataRedAndDialog; onDestroy removes it from mHandler so a pending post cannot run
     * after destruction.
     */
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            updataRedAndDialog();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the fragment as visible to the user from creation on.
        setUserVisibleHint(true);
        enableTongji = 1;
        // Not exported, so other apps' login broadcasts are kept out; below API 33 ContextCompat
        // does it with the app's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION.
        ContextCompat.registerReceiver(getActivity(), mReceiver, new IntentFilter("mmc.talvavan.login.action"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A failure in any step is caught at the end of this method, so the steps after it are skipped
     * without a report. The shield branch hides the header and vFlQfQue and shows vIvKF while
     * shielded, and the reverse otherwise.
     */
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        try {
            init();
            initView(view);
            setData();
            getBroadcastData();
            // Registers this fragment with MonkServiceFacade as its MeiRiXiuXingListener.
            MonkServiceFacade.registerCallMeiRiXiuXingMainView(this);
            if (ShieldManager.INSTANCE.isShieldQiFu()) {
                vLlQFHeadParent.setVisibility(View.GONE);
                vFlQfQue.setVisibility(View.GONE);
                vIvKF.setVisibility(View.VISIBLE);
            } else {
                vLlQFHeadParent.setVisibility(View.VISIBLE);
                vFlQfQue.setVisibility(View.VISIBLE);
                vIvKF.setVisibility(View.GONE);
            }
            // Keyed by the class name; onDestroyView removes it with the same key. The callback
            // ignores its argument and re-reads the state from ShieldManager before applying the
            // same visibility toggle.
            ShieldManager.INSTANCE.addShieldQiFuStatusListener(getClass().getName(), new ShieldQiFuStatusListener() {
                @Override
                public void shieldQiFuStatusChange(boolean isShieldQiFu) {
                    if (ShieldManager.INSTANCE.isShieldQiFu()) {
                        vLlQFHeadParent.setVisibility(View.GONE);
                        vFlQfQue.setVisibility(View.GONE);
                        vIvKF.setVisibility(View.VISIBLE);
                    } else {
                        vLlQFHeadParent.setVisibility(View.VISIBLE);
                        vFlQfQue.setVisibility(View.VISIBLE);
                        vIvKF.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Found in the root view and shown only while not shielded.
     */
    private ViewGroup vFlQfQue;
    /**
     * Found in the root view and shown only while shielded.
     */
    private ImageView vIvKF;

    /**
     * Unregistering any previous marquee receiver before registering a new one keeps a repeated
     * init from leaving two instances registered.
     */
    private void init() {
        mHandler = new Handler();
        userId = LoginManager.getMsgHandler().getUserId();
        getData();
        if (mChangeBroadCast != null) {
            BroadcastController.unregisterMarQueeBroadCast(getContext(), mChangeBroadCast);
        }
        mChangeBroadCast = new MarqueeBroadcastReceiver();
        BroadcastController.registerMarQueeBroadCast(getContext(), mChangeBroadCast);
    }

    private void initView(View view) {
        // Inflated with a null parent because it is handed to the adapter as its header view
        // further down; most header views below are looked up in this view, not in the root.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.qifu_tab_headview, null, false);
        vLlQFHeadParent = inflate.findViewById(R.id.vLlQFHeadParent);
        mGongDeZhiTitle = inflate.findViewById(R.id.fude_score_title);
        vFlQfQue = view.findViewById(R.id.vFlQfQue);
        vIvKF = view.findViewById(R.id.vIvKF);
        mMarQueeView = view.findViewById(R.id.qifu_headnoti_mqv);
        mMarQueeView.setHostFragment(this);
        mFuDeZhi = inflate.findViewById(R.id.qifu_fude_yuanhome_tv);
        mTopBtn1 = inflate.findViewById(R.id.qifu_pray_yuanhome_btn);
        mTopBtn2 = inflate.findViewById(R.id.qifu_fubang_yuanhome_btn);
        mTopBtn3 = inflate.findViewById(R.id.qifu_xiuxing_yuanhome_btn);
        mQiFuImg = inflate.findViewById(R.id.qifu_elraro_yuanhome_iv);
        mBarText = inflate.findViewById(R.id.qifu_bar_text);
        mGongdezhiBg = inflate.findViewById(R.id.gongdezhi_bg);
        login_layout_tips = inflate.findViewById(R.id.login_layout_tips);
        mAddFudeTip = inflate.findViewById(R.id.lingji_add_heart_tv);
        fude_icon = inflate.findViewById(R.id.fude_icon);
        qifu_zhuye_btn_fude_fresh = inflate.findViewById(R.id.qifu_zhuye_btn_fude_fresh);
        mQiFuTextView = inflate.findViewById(R.id.qifu_tv);

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to the
        // 45dp square first; otherwise the icon would have empty bounds.
        Drawable drawable = getResources().getDrawable(R.drawable.qifu_xiuxing_icon);
        drawable.setBounds(0, 0, mIconWidth, mIconHeight);
        mTopBtn3.setCompoundDrawables(null, drawable, null, null);

        // Created, bound to button 3 and hidden; it appears once a dot or a count is set later.
        qBadgeViewMeiRiXiuXing = new QBadgeView(AlmanacApplication.getContext());
        qBadgeViewMeiRiXiuXing.bindTarget(mTopBtn3);
        qBadgeViewMeiRiXiuXing.setBadgeGravity(Gravity.TOP | Gravity.END);
        qBadgeViewMeiRiXiuXing.setGravityOffset(18, 3, true);
        qBadgeViewMeiRiXiuXing.hide(false);

        this.vTvAlmanacDate = inflate.findViewById(R.id.vTvAlmanacDate);
        this.vTvAlmanacDateLunar = inflate.findViewById(R.id.vTvAlmanacDateLunar);
        this.vTvAlmanacContent = inflate.findViewById(R.id.vTvAlmanacContent);
        this.vTvAlmanacQiFu = inflate.findViewById(R.id.vTvAlmanacQiFu);
        // SingleClickListener handles the tap; it sends an analytics event and opens an activity
        // by class name, reusing it if it is already on top.
        this.vTvAlmanacQiFu.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                app.analytics2.EventTracker.onEvent(AlmanacApplication.getApplication(), "v1023_qifu_foli", "all");
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "oms.mmc.fortunetelling.corelibrary.activity.FestivalHelperActivity");
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        // Each of these badges is shown only until its button is first tapped; the tap writes the
        // flag to preferences. A badge number of -1 makes the badge library draw a dot with no
        // number.
        Boolean isClickQIFU = (Boolean) PrefsHelper.get(AlmanacApplication.getContext(), ClickConstants.QIFU_CLICK, false);
        if (!isClickQIFU) {
            mQBadgeViewQiFu = new QBadgeView(AlmanacApplication.getContext());
            mQBadgeViewQiFu.bindTarget(mTopBtn1);
            mQBadgeViewQiFu.setBadgeGravity(Gravity.TOP | Gravity.END);
            mQBadgeViewQiFu.setBadgePadding(5, true);
            mQBadgeViewQiFu.setGravityOffset(18, 3, true);
            mQBadgeViewQiFu.setBadgeNumber(-1);
        }

        Boolean isClickFuDe = (Boolean) PrefsHelper.get(AlmanacApplication.getContext(), ClickConstants.FUDEBANG_CLICK, false);
        if (!isClickFuDe) {
            mQBadgeViewFuDe = new QBadgeView(AlmanacApplication.getContext());
            mQBadgeViewFuDe.bindTarget(mTopBtn2);
            mQBadgeViewFuDe.setBadgeGravity(Gravity.TOP | Gravity.END);
            mQBadgeViewFuDe.setBadgePadding(5, true);
            mQBadgeViewFuDe.setGravityOffset(18, 3, true);
            mQBadgeViewFuDe.setBadgeNumber(-1);
        }

        // Read once here; the button 3 handler checks this field to decide whether to hide the dot
        // and store the flag.
        isClickMEIRIXIUXING = (Boolean) PrefsHelper.get(AlmanacApplication.getContext(), ClickConstants.MEIRIXIUXING_CLICK, false);
        if (!isClickMEIRIXIUXING) {
            qBadgeViewMeiRiXiuXing.setBadgeNumber(-1);
        }
        // After the first tap the badge exists only until the next initView, because the stored
        // flag then skips its creation.
        mTopBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent("V213_qifu_wodeqifu_click");
                if (mQBadgeViewQiFu != null) {
                    PrefsHelper.put(AlmanacApplication.getContext(), ClickConstants.QIFU_CLICK, true);
                    mQBadgeViewQiFu.hide(false);
                }
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "mmc.fortunetelling.pray.elraro.activity.QifuProgressActivity");
                startActivity(intent);
            }
        });

        // Same pattern as button 1: track, store the flag and hide the dot if the badge exists,
        // then open the ranking screen.
        mTopBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("V213_qifu_fudebang_click");
                if (mQBadgeViewFuDe != null) {
                    PrefsHelper.put(AlmanacApplication.getContext(), ClickConstants.FUDEBANG_CLICK, true);
                    mQBadgeViewFuDe.hide(false);
                }
                NavigationHelper.sfd_launchRanking(AlmanacApplication.getContext());
            }
        });

        // Hides the dot and stores the flag only while the field read in initView is false.
        mTopBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.onEvent("V213_qifu_meirixiuxing_click");

                if (!isClickMEIRIXIUXING) {
                    qBadgeViewMeiRiXiuXing.hide(false);
                    PrefsHelper.put(AlmanacApplication.getContext(), ClickConstants.MEIRIXIUXING_CLICK, true);
                }

                NavigationHelper.gotoMeiRiXiuXing(PrayWishFragment.this.getActivity());
            }
        });
        vIvKF.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
            }
        });
        // The adapter starts over the list field, which is empty at this point; the header view
        // built above is attached before the adapter is set on the RecyclerView.
        recyclerView = (RecyclerView) view.findViewById(R.id.qifuRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CalraVioAdapter(getActivity(), list, new CalraVioClickListener());
        adapter.openLoadAnimation();
        adapter.setHeaderView(inflate);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Drops the cached list for the current location, reloads the list, then asks the
                // server for merit data again.
                CacheManager.getInstance().remove("CALRAVIO_CACHE_KEY" + location);
                // getList recomputes location after the cache entry has been removed. Example: if
                // location is still "qifu-tab" and the shield state is on, the key removed is
                // "CALRAVIO_CACHE_KEY" + "qifu-tab" while the list is loaded for
                // "shield-qifu-tab".
                getList();
                MonthOrderDialog.requestGongDeData(LoginManager.getMsgHandler().getUserId(), FuDeDataHttpListener);
            }
        });

    }

    private void setData() {

        // Module list embedded as a JSON literal: one "header" module with two entries, one
        // "banner_pray" module with one entry, and two "icon" modules.
        String data = "[\n" +
                "    {\n" +
                "        \"id\": 1,\n" +
                "        \"title\": \"头部模块\",\n" +
                "        \"type\": \"header\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 9,\n" +
                "                \"model_id\": 1,\n" +
                "                \"title\": \"我的祈福\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"测试\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171114/%E7%A5%88%E7%A6%8F.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 10,\n" +
                "                \"model_id\": 1,\n" +
                "                \"title\": \"我的功德榜\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"测试\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171114/%E5%8A%9F%E5%BE%B7%E6%A6%9C.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 2,\n" +
                "        \"title\": \" 祈福台广告位\",\n" +
                "        \"type\": \"banner_pray\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 12,\n" +
                "                \"model_id\": 2,\n" +
                "                \"title\": \"广告图\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.pray.elraro\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171114/banner.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 3,\n" +
                "        \"title\": \"祈福转运\",\n" +
                "        \"type\": \"icon\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 1,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"开运灵符\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.fate.fu\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E5%BC%80%E8%BF%90%E7%81%B5%E7%AC%A6.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 2,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"祈福点灯\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.qifumingdeng\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E7%A5%88%E7%A6%8F%E7%82%B9%E7%81%AF.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 3,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"许愿树\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.WishingTree.UI.Activity\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E8%AE%B8%E6%84%BF%E6%A0%91.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 4,\n" +
                "                \"model_id\": 3,\n" +
                "                \"title\": \"放生池\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.releasepool.activity\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E6%94%BE%E7%94%9F%E6%B1%A0.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 4,\n" +
                "        \"title\": \"求签问事\",\n" +
                "        \"type\": \"icon\",\n" +
                "        \"data\": [\n" +
                "            {\n" +
                "                \"id\": 5,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"观音灵签\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.guanyinlingqian\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E8%A7%82%E9%9F%B3%E7%81%B5%E7%AD%BE.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 6,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"黄大仙灵签\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.huangdaxianlingqian\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E9%BB%84%E5%A4%A7%E4%BB%99%E7%81%B5%E7%AD%BE.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 7,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"周公解梦\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssing.zhougong\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E5%91%A8%E5%85%AC%E8%A7%A3%E6%A2%A6.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            },\n" +
                "            {\n" +
                "                \"id\": 8,\n" +
                "                \"model_id\": 4,\n" +
                "                \"title\": \"周易卜解\",\n" +
                "                \"apptype\": 2,\n" +
                "                \"packageName\": \"oms.mmc.fortunetelling.hexagramssign.zhouyiyucedashi\",\n" +
                "                \"url\": \"\",\n" +
                "                \"image_url\": \"https://images.example/app/image/20171116/%E5%91%A8%E6%98%93%E5%8D%9C%E5%8D%A6.png\",\n" +
                "                \"channel\": \"lingjimiaosuan\",\n" +
                "                \"sort\": 1\n" +
                "            }\n" +
                "        ]\n" +
                "    }\n" +
                "]";

        MmcStringUtils.isEmpty(data);
        // The text passes through MmcStringUtils.convertString before Gson parses it into a list
        // of PrayWishData.
        String data1 = MmcStringUtils.convertString(data);
        Gson gson = new Gson();
        Type type = new TypeToken<List<PrayWishData>>() {
        }.getType();
        mPrayWishDatas = gson.fromJson(data1, type);
        // Picks modules by their type. A later module of the same type would replace an earlier
        // one; "icon" modules are matched but not kept. A module with no type would make the
        // switch throw.
        for (PrayWishData prayWishData : mPrayWishDatas) {
            String type1 = prayWishData.getType();
            switch (type1) {
                case "icon":
                    break;
                case "banner_pray":
                    mBannerPrayWishData1 = prayWishData;
                    break;
                case "header":
                    mHeadPrayWishData = prayWishData;
                    break;
            }
        }

        // Requires a header module with at least two entries and a banner module with at least
        // one; the embedded data has exactly that, and anything less throws here.
        List<PrayData> prayDatas = mHeadPrayWishData.getPrayDatas();
        PrayData prayData1 = prayDatas.get(0);
        // Only button 1 takes its title from the data; button 2 gets just the image and keeps its
        // layout text.
        mTopBtn1.setText(prayData1.getTitle());
        ButtonImageLoader.getInstance().displayForBtn(getActivity(), prayData1.getImage_url(), mTopBtn1, mIconWidth, mIconHeight);

        PrayData prayData2 = prayDatas.get(1);
        ButtonImageLoader.getInstance().displayForBtn(getActivity(), prayData2.getImage_url(), mTopBtn2, mIconWidth, mIconHeight);

        PrayData prayData5 = mBannerPrayWishData1.getPrayDatas().get(0);
        // Loads the first banner entry's image, passing R.drawable.qifu_wish_elraro_icon as the
        // fallback drawable.
        ImageLoader2.getInstance().loadUrlImage(getActivity(), prayData5.getImage_url(), mQiFuImg, R.drawable.qifu_wish_elraro_icon);
        mQiFuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent("V213_qifu_elraro_click");
            }
        });

        // Starts the people-count polling; PeopleNumberHttpListener schedules each following
        // request itself.
        MonthOrderDialog.requestPeopleNumberData("pray", PeopleNumberHttpListener);

        // Runs after initView, so mGongdezhiBg exists when the login-state click handler is
        // attached.
        initFuDeTitle();
    }

    @Override
    public void onResume() {
        super.onResume();

        // While logged in, it clears the pending-login flag, re-reads the user id and reloads
        // merit. Otherwise it asks the facade to reset both values to 0 and switches the header to
        // the login tip.
        if (LoginManager.getMsgHandler().isLogin()) {
            isGotoLogin = false;
            userId = LoginManager.getMsgHandler().getUserId();
            setDataAfterLogin();
        } else {
            if (!LoginManager.getMsgHandler().isLogin()) {
                MonkServiceFacade.setFuDeZhi(0);
                MonkServiceFacade.setObtainNumber(0);
                initFuDeTitle();
                initLoginView();
            }
        }
    }

    private void setDataAfterLogin() {
        // Puts the tips and merit area into the logged-in layout first, then hides the number and
        // shows "getting data" until FuDeDataHttpListener shows either the number or the refresh
        // prompt.
        initLoginView();
        if (LoginManager.getMsgHandler().isLogin()) {
            MonkServiceFacade.setFuDeZhi(0);
            MonkServiceFacade.setObtainNumber(0);
            qifu_zhuye_btn_fude_fresh.setText(getString(R.string.qifuzhuye_getting_data));
            qifu_zhuye_btn_fude_fresh.setVisibility(View.VISIBLE);
            mFuDeZhi.setVisibility(View.GONE);
            MonthOrderDialog.requestGongDeData(LoginManager.getMsgHandler().getUserId(), FuDeDataHttpListener);
        } else {
            return;
        }

    }

    /**
     * 更新红点和对话框
     */
    public void updataRedAndDialog() {
        // Clears and hides the bubble text before rechecking the badge; mRunnable is what calls
        // this.
        mBarText.setText("");
        mBarText.setVisibility(View.INVISIBLE);
        checkRedDot(getActivity());
    }


    /**
     * 更新对话框内容
     */
    public void updateDialogText(Context context, int step) {
        // The badge is hidden for every step, including values outside 1 to 5, which leave the
        // bubble text unchanged.
        qBadgeViewMeiRiXiuXing.hide(false);
        if (1 == step) {
            mBarText.setText(context.getString(R.string.guide_choice_page));
        } else if (2 == step) {
            mBarText.setText(context.getString(R.string.guide_login_main_page));
        } else if (3 == step) {
            mBarText.setText(context.getString(R.string.guide_elraro_page));
        } else if (4 == step) {
            mBarText.setText(context.getString(R.string.guide_prize));
        } else if (5 == step) {
            String[] arr = context.getResources().getStringArray(R.array.monk_soup_for_soul);
            // Math.random() is in [0, 1), so the index is 0 to 5. Example: 0.83 * 6 = 4.98, cast
            // to 4. The string array needs at least six entries.
            int index = (int) (Math.random() * 6);

            mBarText.setText(arr[index]);
        }
    }

    /**
     * 每隔一分钟，出现气泡
     */
    public class GuideTimerTask extends TimerTask {
        /**
         * Runs on the Timer's own thread, so it hands the work to mShowFoHandler instead of
         * touching views.
         */
        @Override
        public void run() {
            // 需要做的事:发送消息
            Message message = Message.obtain();
            message.what = 1;
            mShowFoHandler.sendMessage(message);
        }
    }

    private void startFoYU() {
        // Each call makes a new Timer and stores it in mTimer; the task first fires after PERIOD
        // and then repeats every PERIOD.
        mTimer = new Timer();
        GuideTimerTask task = new GuideTimerTask();
        mTimer.schedule(task, PERIOD, PERIOD);
    }

    @Override
    public void onDestroy() {
        // Teardown stops the delayed runnable, the timer, both receivers, the pending requests
        // under four tags, the marquee movement and the login dialog's user-change listener.
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacks(mRunnable);
        if (mTimer != null) {
            mTimer.cancel();
        }

        getActivity().unregisterReceiver(mReceiver);
        if (mChangeBroadCast != null) {
            BroadcastController.unregisterMarQueeBroadCast(getContext(), mChangeBroadCast);
        }
        VolleyHttpService.getInstance(getActivity()).cancelRequest("BroadcastData");
        VolleyHttpService.getInstance(getActivity()).cancelRequest("GongDeData");
        VolleyHttpService.getInstance(getActivity()).cancelRequest("PrayWishData");
        VolleyHttpService.getInstance(getActivity()).cancelRequest("PeopleNumberData");
        if (mMarQueeView != null) {
            mMarQueeView.stopMove();
        }
        if (null != mloginDia) {
            mloginDia.unregisterUserChanger();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener with the same key used in onViewCreated stops shield changes from
        // reaching views that no longer exist.
        super.onDestroyView();
        ShieldManager.INSTANCE.removeShieldQiFuStatusListener(getClass().getName());
    }



    public void getBroadcastData() {
        // 超过一个小时才调用接口
        if (MarQueeView.TIME.size() < 2) {
            MarQueeView.TIME.add(System.currentTimeMillis());
            MonthOrderDialog.requestBroadcastData("votive", BroadcastDataHttpListener);
        } else {
            long currentTime = MarQueeView.TIME.get(0);
            MarQueeView.TIME.clear();
            long elapseTime = System.currentTimeMillis() - currentTime;
            long time = 3600000L - elapseTime;

            // A stamp older than an hour gives a negative wait; clamping it to 0 makes the retry
            // run on the next pass.
            if (time < 0) {
                time = 0;
            }
            // The delayed call finds the list cleared, so it records a new stamp and sends the
            // request.
            mMarQueeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBroadcastData();
                }
            }, time);

        }
    }


    /**
     * 检查红点
     */
    public void checkRedDot(Context context) {
        // Posted so the badge change runs on the view's UI thread; a count above 0 is shown as a
        // number and 0 or below hides the badge.
        qBadgeViewMeiRiXiuXing.post(new Runnable() {
            @Override
            public void run() {
                int obtainNumer = getObtainNumber(context);
                if (obtainNumer > 0) {
                    qBadgeViewMeiRiXiuXing.setBadgeNumber(obtainNumer);
                } else {
                    qBadgeViewMeiRiXiuXing.hide(false);
                }
            }
        });
    }

    private int getObtainNumber(Context context) {
        // Returns 0 when nothing has been stored yet.
        return (Integer) PrefsHelper.get(context, "daytask_obtain_number", 0);
    }

    /****************** End Control********************/

    /****************** Begin FuDe **********************/
    /**
     * 功德值区域的点击事件
     */
    public View.OnClickListener fudeClickListener = new View.OnClickListener() {

        // With no user info a tap opens the login dialog. With user info it re-requests only after
        // a failure, and it makes the merit area unclickable until the request's onFinish turns
        // clicks back on.
        @Override
        public void onClick(View view) {
            if (LoginManager.getMsgHandler().getUserInFo() == null) {
                PrayWishFragment.this.isShouldShowLogin();
            } else {
                if (isNeedFresh) {
                    isNeedFresh = false;
                    qifu_zhuye_btn_fude_fresh.setText(getString(R.string.qifuzhuye_getting_data));
                    mFuDeZhi.setVisibility(View.GONE);
                    mGongdezhiBg.setClickable(false);
                    MonthOrderDialog.requestGongDeData(LoginManager.getMsgHandler().getUserId(), FuDeDataHttpListener);
                }
            }
        }
    };

    /**
     * Set by addFuDeZhi for positive amounts and cleared in onVisible.
     */
    private boolean isAddFude;

    /**
     * Registered through BroadcastController in init; for the "lingji_xuwish_broadcast" action it
     * inserts the "makestrcast" extra into the marquee, and other actions are ignored.
     */
    class MarqueeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            if ("lingji_xuwish_broadcast".equals(intent.getAction())) {
                String str = intent.getStringExtra("makestrcast");
                mMarQueeView.insertData(str);
            }
        }
    }


    /**
     * 请求功德值的回调
     */
    private ResponseListener<String> FuDeDataHttpListener = new ResponseListener<String>() {
        @Override
        public void onFinish() {
            // Makes the merit area clickable again and re-attaches fudeClickListener, undoing the
            // setClickable(false) done before a retry.
            mGongdezhiBg.setClickable(true);
            mGongdezhiBg.setOnClickListener(fudeClickListener);
        }

        @Override
        public void onError(ErrorInfo error) {
            if (AlbumUtils.isFinishing(getActivity())) {
                return;
            }
            // On error it shows the refresh prompt and arms isNeedFresh, then shows a short error
            // toast.
            setRefreshFude();
            Toast.makeText(PrayWishFragment.this.getMMCApplication().getApplicationContext(), getString(R.string.qifuzhuye_getdata_error), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResponse(NetworkResponse response) {
        }

        @Override
        public void onSuccess(String httpResult) {
            if (AlbumUtils.isFinishing(getActivity())) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(httpResult);

                // Code 1 means success: data.fude is kept in mFudezhiNum and passed to the facade,
                // and setFuDeZhi then shows the value stored in preferences. Any other code, or a
                // reply that is not valid JSON, shows the refresh prompt instead.
                if (1 == jsonObject.optInt("code")) {
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    mFudezhiNum = dataObject.optInt("fude");
                    mFuDeZhi.setText("-1");
                    MonkServiceFacade.setFuDeZhi(mFudezhiNum);
                    setFuDeZhi();
                } else {
                    setRefreshFude();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                setRefreshFude();
            }
        }
    };

    /**
     * 设置刷新功德值
     */
    private void setRefreshFude() {
        // The refresh text replaces the number, and isNeedFresh lets the next tap on the merit
        // area send a new request.
        qifu_zhuye_btn_fude_fresh.setVisibility(View.VISIBLE);
        qifu_zhuye_btn_fude_fresh.setText(getString(R.string.qifuzhuye_refresh_text));
        isNeedFresh = true;
        mFuDeZhi.setVisibility(View.GONE);
    }

    /**
     * 播放功德值的数字动画
     */
    private void setAnimFudeZhi() {
        // Counts the number view from 0 up to mFudezhiNum and plays the "+n" animation. Example:
        // 37 animates 0 to 37 and shows "+37"; 0 or a negative value does nothing.
        final int addend = mFudezhiNum;
        if (addend == 0) {
            return;
        }
        if (addend >= 0) {
            qifu_zhuye_btn_fude_fresh.setVisibility(View.GONE);
            mFuDeZhi.setVisibility(View.VISIBLE);
            NumberAnimator animator = new NumberAnimator(mFuDeZhi);
            animator.setNum(0, addend);
            int num = addend - 0;
            if (num > 0) {
                addHeartAnim(num);
            }
        }
    }

    /**
     * 初始化功德值的逻辑控制
     */
    private void initFuDeTitle() {
        // While there is no user info, a tap on the merit area should open the login dialog. The
        // null check covers calls made before initView has run.
        if (LoginManager.getMsgHandler().getUserInFo() == null) {

            if (null != mGongdezhiBg) {
                mGongdezhiBg.setOnClickListener(fudeClickListener);
            }
        }
    }

    private boolean isShouldShowLogin() {
        // Returns true only when it actually shows the dialog. The dialog and its user-change
        // registration are created once; the login listener is set again on each call.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // need regiest UserChangeManager
            if (LoginManager.getMsgHandler().getUserInFo() == null) {
                if (null == mloginDia) {
                    mloginDia = new LoginDialog(getActivity());
                    mloginDia.registerUserChanger();
                }
                mloginDia.setOnLoginListener(new LoginDialog.OnLoginListener() {
                    @Override
                    public void onClick() {
                        // Marks that the user chose to log in; onResume clears it once the login
                        // state is on.
                        isGotoLogin = true;
                        EventTracker.onEvent("祈福台_弹窗登录：v1024_tab_qifu_tc_denglu");
                    }

                    @Override
                    public void onClose() {
                        EventTracker.onEvent("祈福台_弹窗登录：v1024_tab_qifu_tc_close");
                    }
                });
                if (null != mloginDia && !mloginDia.isShowing()) {
                    mloginDia.show();
                    EventTracker.onEvent("V213_qifu_denglutanchuang_click");
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * 根据登录状态切换登录提示与功德值的显示
     */
    private void initLoginView() {
        // The null checks matter because mReceiver, registered in onCreate, can call this before
        // initView has found the views.
        if (!LoginManager.getMsgHandler().isLogin()) {
            if (null != login_layout_tips && null != mGongdezhiBg) {
                login_layout_tips.setVisibility(View.VISIBLE);
                mGongdezhiBg.setVisibility(View.GONE);
                login_layout_tips.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        PrayWishFragment.this.isShouldShowLogin();
                    }
                });
            }
        } else {
            if (null != login_layout_tips && null != mGongdezhiBg) {
                login_layout_tips.setVisibility(View.GONE);
                mGongdezhiBg.setVisibility(View.VISIBLE);
            }
        }
    }

    public void addHeartAnim(int num) {
        // Runs only while the number is visible. The icon and the "+num" tip animate together, and
        // the tip hides itself when its animation ends. Example: num 5 shows "+5".
        if (mFuDeZhi.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation scoreAnim = AnimationUtils.loadAnimation(AlmanacApplication.getContext(), R.anim.qifu_score_anim);
        fude_icon.startAnimation(scoreAnim);
        Animation scoreAnim2 = AnimationUtils.loadAnimation(AlmanacApplication.getContext(), R.anim.qifu_score_anim2);
        scoreAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAddFudeTip.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        String text = "+" + num;
        mAddFudeTip.setText(text);
        mAddFudeTip.setVisibility(View.VISIBLE);
        mAddFudeTip.startAnimation(scoreAnim2);
    }


    /**
     * 从本地存储中获取功德值
     */
    private int getFuDeZhi() {
        // Returns 0 when nothing has been stored under "gongdezhi_number".
        return (int) PrefsHelper.get(AlmanacApplication.getApplication(), "gongdezhi_number", 0);
    }

    /**
     * 显示本地存储的功德值
     */
    private void setFuDeZhi() {
        // Shows the stored value and hides the refresh text, checking both views for null.
        int fudezhi = getFuDeZhi();
        if (qifu_zhuye_btn_fude_fresh != null) {
            qifu_zhuye_btn_fude_fresh.setVisibility(View.GONE);
        }
        if (mFuDeZhi != null) {
            mFuDeZhi.setVisibility(View.VISIBLE);
            mFuDeZhi.setText(String.valueOf(fudezhi));
        }
    }

    private void setFuDeZhiForTextView() {
        // Posted to the number view so it also works when called from listener callbacks; the
        // stored value is read again inside the runnable. A negative value sets no click listener,
        // so any earlier one stays.
        mFuDeZhi.post(new Runnable() {

            @Override
            public void run() {
                mFuDeZhi.setText(String.valueOf(getFuDeZhi()));
                if (getFuDeZhi() >= 0) {
                    mFuDeZhi.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            EventTracker.onEvent("V213_qifu_wodezongfudezhi_click");
                            RankIntroActivity.launchActivity(PrayWishFragment.this.getActivity());
                        }
                    });
                }
            }
        });
    }

    /****************** End FuDe **********************/

    /****************** Begin 祈福海员 ********************/

    /**
     * 获取祈福海员数量
     */
    private ResponseListener<String> PeopleNumberHttpListener = new ResponseListener<String>() {

        @Override
        public void onFinish() {
        }

        @Override
        public void onError(ErrorInfo error) {

        }

        @Override
        public void onResponse(NetworkResponse response) {

        }

        @Override
        public void onSuccess(String httpResult) {
            // Status 1 means success: content.total.praying and content.total.votive replace the
            // two static counts, and another request follows after 300,000 ms (five minutes). Any
            // other status, a parse error or an error callback sends no further request, which
            // ends the polling.
            if (AlbumUtils.isFinishing(getActivity())) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(httpResult);

                if (1 == jsonObject.optInt("status")) {
                    JSONObject dataObject = jsonObject.optJSONObject("content").optJSONObject("total");
                    PermissionsHelper.QIFU_NUMBER = dataObject.optInt("praying");
                    PermissionsHelper.HAIYUAN_NUIMBER = dataObject.optInt("votive");
                    setQiFuHaiYuanNumber();

                    /* 5分钟后再次请求人数 */
                    mQiFuTextView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MonthOrderDialog.requestPeopleNumberData("pray", PeopleNumberHttpListener);
                        }
                    }, 300000L);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 设置祈福海员的数字
     */
    public void setQiFuHaiYuanNumber() {
        // getString needs an attached fragment, and this can be reached from a network callback or
        // a listener call after detach, so it returns early then.
        if (!isAdded()) {
            return;
        }
        mQiFuTextView.setVisibility(View.VISIBLE);
        // The format string takes the two counts as strings, and Html.fromHtml turns the result
        // into styled text.
        mQiFuTextView.setText(Html.fromHtml(String.format(getString(R.string.qifu_main_entrance_text), String.valueOf(PermissionsHelper.QIFU_NUMBER), String.valueOf(PermissionsHelper.HAIYUAN_NUIMBER))));
    }

    /****************** End 祈福海员 ********************/


    /****************** Begin Broadcast ********************/

    /**
     * 获取广播列表数据的回调
     */
    private ResponseListener<String> BroadcastDataHttpListener = new ResponseListener<String>() {

        @Override
        public void onFinish() {
        }

        @Override
        public void onError(ErrorInfo error) {

        }

        @Override
        public void onResponse(NetworkResponse response) {

        }

        @Override
        public void onSuccess(String httpResult) {
            if (AlbumUtils.isFinishing(getActivity())) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(httpResult);

                // With status 1, content.data goes through MmcStringUtils.convertString and Gson
                // into BroadcastData objects; their contents, in order, are appended to the
                // marquee.
                if (1 == jsonObject.optInt("status")) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<BroadcastData>>() {
                    }.getType();
                    String dataString = MmcStringUtils.convertString(jsonObject.optJSONObject("content").optString("data"));
                    mBroadcastDatas = gson.fromJson(dataString, type);
                    List<String> contents = new ArrayList<>(mBroadcastDatas.size());
                    for (BroadcastData broadcastData : mBroadcastDatas) {
                        contents.add(broadcastData.getContent());
                    }
                    mMarQueeView.addDatas(contents);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Reacts only when the "talvavan_login_pkg" extra names this app's own package. A missing or
     * empty extra is ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            // 根据包名进行过滤
            String packageName = intent.getStringExtra("talvavan_login_pkg");
            if (!TextUtils.isEmpty(packageName)) {
                if (packageName.equals(context.getPackageName())) {
                    // Refreshes the login tips and merit area for any intent carrying this app's
                    // package name.
                    initLoginView();
                    if ("lingji_xuwish_broadcast".equals(intent.getAction())) {
                        String str = intent.getStringExtra("makestrcast");

                        mMarQueeView.insertData(str);
                    }
                }
            }
        }
    };
    /**
     * Instance initializers run when the fragment is constructed, so this empty list exists before
     * initView hands it to the adapter.
     */
    private List<CalraVioEntity> list = new ArrayList<>();
    /**
     * Starts as "qifu-tab"; getList overwrites it, and the refresh handler uses the current value
     * in its cache key.
     */
    private String location = "qifu-tab";

}
