/*
 * Drives the detail screen for one goods item. It reads a ShengPinBaseInfo and an optional
 * ShengPin from the intent, loads the user's saved entries for that goods id from CbgDbManager,
 * and feeds them to a ShengPinLayout through the inner ShengPinAdapter. The layout reports back
 * through listener callbacks, mainly onCentreChanged, which picks the bottom buttons for the
 * centred entry and records its user goods id. Buying runs from openTaoCanChooseWindow to goToPay
 * and requestPay; onSuccess reports the order, and updateUserData refetches the user's goods into
 * the database and redraws the list. Popups dim the window through backgroundAlpha and restore it
 * on dismiss, and first-use highlights appear after scrolls finish.
 */
package com.velviria.callerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.model.bean.ShengPinPayPoint;
import com.velviria.callerel.ui.GongXiaoDialog;
import com.velviria.callerel.ui.IntroductionsDialog;
import com.velviria.callerel.ui.ShiWuPopWindow;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;
import com.velviria.callerel.view.ShengPinLayout;
import com.velviria.callerel.view.ShengPinView;

import app.animation.NoOpAnimatorListener;
import app.analytics.sdk.AnalyticsHelper;
import app.callerel.popup.QiYuanPopWindow;
import app.callerel.popup.TaoCanSelectPopWindow;
import app.highlight.HighLightListener;
import app.highlight2.HighLightPresenter;
import app.highlight2.HighLightRenderer;
import com.lzy.okgo.callback.StringCallback;
import app.listener3.ShengPinListener;

import oms.mmc.util.ImageLoader2;

import login.config.LoginManager;

import net.elrarix.HttpResult;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.SingleClickListener;
import oms.mmc.util.ViewFinder;
import com.velviria.almanac.util.view.FontTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pay.bridge.PayBridge;

import coupon.CouponUtils;
import com.velviria.almanac.base.pay.PayManager.PayResultListener;

import cbg.CbgDbManager;

import helper.CangBaoGeChangeRegistry;
import callerel.CalleRelManager;
import oms.mmc.quatebex.util.DensityUtils;
import app.analytics2.EventTracker;
import tracker.GongQingTracker;
import helper.ShengPinDataManager;
import com.velviria.almanac.base.util.StatusBarUtils;
import helper.UserHelper;
import helper.WishNavigator;

import treasure.BaseData;
import treasure.ResponseParser;

import galmerio.view.DotParticle;
import galmerio.view.Particle;
import vip.VipGuideDialog;
import vip.VipGuideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：贡请神仙详情页
 *
 */
public class CbgShengPinActivity extends CbgBasePayableActivity implements ShengPinLayout.LayoutListener, View.OnClickListener
        , ShengPinListener, TaoCanSelectPopWindow.GoToPayListener, TaoCanSelectPopWindow.GoToShowShiWuDialogListener, HighLightRenderer, PayResultListener {
    private Boolean isShowed;
    private ShengPinLayout mShengPinView;
    private GongXiaoDialog mGongXiaoDialog;
    private Handler mHandler;
    /**
     * Set in onCreate when mShengpinBaseInfo is still null there. In that case initView is skipped
     * and no ShengPinLayout is created, so the paths guarded by mShengPinView != null, such as
     * back handling and the 121 refresh, do nothing.
     */
    private boolean dataNull = false;
    private ShengPinBaseInfo mShengpinBaseInfo;
    private QiYuanPopWindow mUserWishPopWindow;
    /**
     * The goods record from CbgDbManager whose getList holds the user's saved entries for this
     * goods id. The adapter's count and items, the centred entry and position lookups all read
     * this list. updateUserData and updatePayDataWishFixWishSuccess replace it from the database
     * after each refetch.
     */
    private ShengPinBaseInfo mShengPinFromWrappedList;
    private int mLastValidId = -1;
    /**
     * Becomes true after a successful payment. onShengPinBack returns it as the ext_flag extra
     * with result code 50, so the caller can tell the user's goods changed.
     */
    private boolean isDataChanged = false;
    /**
     * Stays -1 unless the screen was opened with isComeFromMyDalroZa. The entry animation scrolls
     * to the entry matching mUserGoodsIdFromMyShenPin only for the values 1, 0 and -2.
     */
    private int mCmdFromMyShengPin = -1;
    private int mUserGoodsIdFromMyShenPin;
    /**
     * Holds the please_num field from getGoodGongQingNumber and is reset to 0 on error. It is
     * shown in mBuyNumber through the cbg_gongqing_number format string.
     */
    private int mPlease_num;
    private boolean mIsGongQing;

    private boolean mIsHighLightShowing = false;
    private boolean mIsStatusLightShowing = false;
    /**
     * 顶部
     */
    private TextView mTitleView;
    private ImageView mBackBtn;
    private TextView mIntroductionTv;
    private IntroductionsDialog mIntroductionsDialog;

    /**
     * 加载视图中的按钮
     */
    private Button mBuyBtn;
    private TextView mBuyNumber;
    private Button mJiXuGongQingBtn;
    private TextView mHasGongQingDayTv;
    private TextView mLeftGongQingDayTv;
    private Button mGongqingdaojiaBtn;
    private ShiWuPopWindow mShiWuPopWindow;
    private Button mElraroBtn;
    private ShengPin mUserShengPin;

    /**
     * Position last passed to ShengPinAdapter.onUpdateView. onTouchShengPin, the top label click
     * and the refresh in updateUserData use it as the index of the current entry.
     */
    private int currentUpdateViewPosition = 0;

    private TaoCanSelectPopWindow mShengPinBuyTaoCanWindow;
    /**
     * User goods id of the centred paid entry. onCentreChanged sets it, and resets it to 0 when
     * centrePosition is -1. goToPay treats 0 as a new purchase and asks the server for a fresh id;
     * any other value pays for that existing entry. updateUserData also reads and clears it.
     */
    private int mHasPayUserGoodsId = 0;

    /**
     * payPoint and payUserGoodsId keep the package and user goods id chosen in goToPay. They are
     * held until onSuccess reaches payGoodsCallback, which sends them with the order id.
     */
    private ShengPinPayPoint payPoint;
    private int payUserGoodsId;

    private HighLightView statusHighLight;
    private HighLightView scrollToEndFinishHighLight;

    private String mProvinceStr;
    private String mCountryStr;
    private String mCityStr;
    private String mDistrictStr;
    private int mAreaId;
    /**
     * Read from the payType extra. pay_new_buy opens the package window once the entry scroll
     * reaches the end, and pay_re_buy once it reaches an item. Each handler nulls the field, so
     * the window opens only once.
     */
    private String mPayType;

    /**
     * Seconds in one day (24 × 3600). It turns expire_time minus the current time in seconds into
     * whole days left.
     */
    private final long DAY_STYLE = 86400L;
    /**
     * Lets onBackPressed offer the VIP guide on the first back press only. It turns false once the
     * dialog has been shown.
     */
    private boolean isShow = true;

    public static final String PAY_SUCCESS_BROADCAST = "PAY_SUCCESS_BROADCAST";

    private static final int sDotSpeed = 40;// 粒子运动速度
    private static final int sDotCount = 30;//粒子数量

    /**
     * Returns the stored login user id. It returns an empty string when no id is stored or when
     * UserHelper reports the user as logged out, so callers can test the result with
     * TextUtils.isEmpty.
     */
    private String getUserId(Context context) {
        String userId = UserHelper.getLoginUserId(context);
        boolean isLogin = UserHelper.getIsLoginStatus(context, false);
        if (userId == null || userId.isEmpty() || !isLogin) userId = "";
        return userId;
    }

    /**
     * Dims the activity window behind a popup. Callers pass 0.5 before showing one, and
     * PopupDismissListener passes 1 on dismiss. FLAG_DIM_BEHIND is added on every call and is not
     * cleared when alpha goes back to 1.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private String userId;

    /**
     * Set on each popup this screen shows, so the alpha set by backgroundAlpha(0.5f) is undone
     * whenever any of them closes.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // 在dismiss中恢复透明度
            backgroundAlpha(1f);
        }

    }

    public class LoginBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    /**
     * Registered in onCreate through CangBaoGeChangeRegistry and unregistered in onDestroy, which
     * only checks for null, so the two calls must stay paired.
     */
    private LoginBroadCast mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_shengpin_detail_layout);
        // 根据状态栏高度调整顶部留白
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Example: a status bar height of 120 gives a top padding of 80, and 80 gives 75. At 65 or
        // less, the padding of cbg_sp_operation stays as the layout defines it.
        if (statusBarHeight > 100) {
            View operationView = findViewById(R.id.cbg_sp_operation);
            statusBarHeight -= 40;
            operationView.setPadding(0, statusBarHeight, 0, 0);
        } else if (statusBarHeight > 65) {
            View operationView = findViewById(R.id.cbg_sp_operation);
            statusBarHeight -= 5;
            operationView.setPadding(0, statusBarHeight, 0, 0);
        }
        // Main-looper handler used by the private runOnUiThread overload. That overload drops the
        // runnable while mHandler is null, so this must exist before onCentreChanged or
        // opeShiWuOrderWindow post anything.
        mHandler = new Handler(Looper.getMainLooper());
        // mShengpinBaseInfo is filled in initDatas from the shengpin extra. When it is still null
        // here, the layout is never built and dataNull records that.
        if (mShengpinBaseInfo == null) {
            dataNull = true;
        } else {
            initView();
        }
        GongQingTracker.cbgShengPinDetailEvent(this);
        // These extras are read only when isComeFromMyDalroZa is true, with 0 as the default.
        // Otherwise mCmdFromMyShengPin stays -1, and the entry animation then scrolls to the end
        // instead of to an item.
        if (getIntent().getBooleanExtra("isComeFromMyDalroZa", false)) {
            mCmdFromMyShengPin = getIntent().getIntExtra("myShengPinActionCmd", 0);
            mUserGoodsIdFromMyShenPin = getIntent().getIntExtra("myUserGoodsId", 0);
        }
        // payType decides whether the package window opens by itself after the entry scroll; see
        // onScrollToEndFinish and onScrollToPositionFinish.
        mPayType = getIntent().getStringExtra("payType");
        mReceiver = new LoginBroadCast();
        CangBaoGeChangeRegistry.registCalleRelChange(this, mReceiver);
        // userId is read once per activity instance and stays an empty string when the user is not
        // logged in.
        if (TextUtils.isEmpty(userId)) {
            userId = getUserId(getActivity());
        }
    }

    @Override
    public void initDatas() {
        Intent intent = getIntent();
        // Both extras are cast from Serializable. userShengpin may be absent, which leaves
        // mUserShengPin null; the elraro buttons then stay hidden and their clicks return early.
        mShengpinBaseInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpin");
        mUserShengPin = (ShengPin) intent.getSerializableExtra("userShengpin");
    }


    /**
     * Public entry point that forwards to onActivityResult, so a result delivered elsewhere gets
     * the same area, refresh and coupon handling.
     */
    public void invoiceActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries a chosen area. The values are pushed into mShiWuPopWindow, which
        // opeShiWuOrderWindow creates, and setAreaResult applies them there.
        if (resultCode == 2) { // 地区变更
            mAreaId = data.getIntExtra("area", 0);
            mCountryStr = data.getStringExtra("country");
            mProvinceStr = data.getStringExtra("province");
            mCityStr = data.getStringExtra("city");
            mDistrictStr = data.getStringExtra("district");
            mShiWuPopWindow.setAreaId(mAreaId);
            mShiWuPopWindow.setCountryStr(mCountryStr);
            mShiWuPopWindow.setProvinceStr(mProvinceStr);
            mShiWuPopWindow.setCityStr(mCityStr);
            mShiWuPopWindow.setDistrictStr(mDistrictStr);
            mShiWuPopWindow.setAreaResult();
        } else if (resultCode == 121 && mShengPinView != null) { // 刷新灵符数据
            updatePayDataWishFixWishSuccess();
        }

        // Every result, whatever its code, is then handed to CouponUtils, with a separate handler
        // for the isGm channel.
        if (CalleRelManager.getInstance(getApplicationContext()).isGm()) {
            CouponUtils.handlePayResultForGm(requestCode, resultCode, data, this);
        } else {
            CouponUtils.handlePayResult(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onBackPressed() {
        // 首次返回时尝试弹出会员引导
        if (!CalleRelManager.getInstance(getApplicationContext()).isGm() && !CalleRelManager.getInstance(getActivity()).isHideVip()
                && isShow && VipGuideDialog.show(getActivity(), "会员全场圣品7折", "旺财旺姻缘必备", "", "")) {
            // VipGuideDialog.show is only evaluated when the channel is not isGm, VIP is not
            // hidden and isShow is still true. If it returns true, this back press is consumed and
            // the next one goes to the layout.
            isShow = false;
        } else {
            if (mShengPinView != null) {
                // While a preview is open, back only closes it. While the layout disables touch,
                // back is ignored, so a press during an animation does not leave the screen.
                if (mShengPinView.isPreing) {
                    mShengPinView.closePreView();
                    return;
                }
                if (!mShengPinView.isEnableTouch) return;
                // The status, top label and has-pay views are hidden before the layout's own
                // back() is called.
                mShengPinView.hideStatusView(true, true);
                mShengPinView.hideToplabelView(true);
                mShengPinView.hideHasPayStatusView(true);
                mShengPinView.back();
            }
        }
    }

    private String mServiceId;

    @Override
    public void goToPay(ShengPinPayPoint payPoint) {
        // mServiceId keeps the package's expire day count as text; onGaiZiScrollFinish passes it
        // on to the pay success screen.
        mServiceId = String.valueOf(payPoint.getExpire_day());
        GongQingTracker.onShengPinDetailGongQingEvent(getActivity());
        // A value of 0 means no paid entry is centred, so a new user goods id is requested from
        // the server and requestPay runs only inside the success callback. A non-success response
        // or content that fails to parse leaves the payment unstarted.
        if (mHasPayUserGoodsId == 0) {
            String accesstoken = UserHelper.getAccessToken(this);
            ShengPinDataManager.getInstance(this).getUserGoods(accesstoken, mShengpinBaseInfo.getGoods_id(), new StringCallback() {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    BaseData value = ResponseParser.convert(result.body());
                    if (value.isSuccess()) {
                        String content = value.getContent();
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            int userGoodsId = jsonObject.optInt("user_goods_id");
                            CbgShengPinActivity.this.payPoint = payPoint;
                            payUserGoodsId = userGoodsId;
                            // 调用支付功能
                            requestPay(mShengPinFromWrappedList, payPoint, userGoodsId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(HttpResult<String> response) {
                    super.onError(response);
                }
            });
        } else {
            // Renewal of the centred entry: its user goods id, stored by onCentreChanged, is
            // reused without a request.
            this.payPoint = payPoint;
            payUserGoodsId = mHasPayUserGoodsId;
            // 调用支付功能
            requestPay(mShengPinFromWrappedList, payPoint, mHasPayUserGoodsId);
        }

    }

    @Override
    public void goToShowDialog() {
        // Called by the package window when it asks for the delivery order window.
        opeShiWuOrderWindow();
    }

    /**
     * 读取本地灵符数据并初始化布局
     */
    private void initView() {
        // Loads the saved entries for this goods id from the local database. A null list triggers
        // a count request whose result fills mBuyNumber; the layout is built right away without
        // waiting for that result.
        mShengPinFromWrappedList = CbgDbManager.getInstance(getActivity()).findShengPinByGoodsId(mShengpinBaseInfo.getGoods_id());
        if (mShengPinFromWrappedList.getList() == null) {
            getShenPinRequestPersonNumber();
        }
        FrameLayout container = (FrameLayout) ViewFinder.findView(this, R.id.cbg_sp_operation);
        initShengPinLayout(container);
    }

    private void initShengPinLayout(FrameLayout container) {
        mShengPinView = new ShengPinLayout(this);
        mShengPinView.setAdapter(new ShengPinAdapter());
        container.addView(mShengPinView);
        mShengPinView.init();
        mShengPinView.setOnShengPinListener(this);
        // All three overlays start hidden; onCentreChanged later shows the ones that fit the
        // centred entry.
        mShengPinView.hideStatusView(true, true);
        mShengPinView.hideToplabelView(true);
        mShengPinView.hideHasPayStatusView(true);

        // mBuyNumber is assigned only in ShengPinAdapter.getBottomView, so these lines rely on the
        // layout having asked the adapter for its bottom view by now. An empty list shows the
        // count at once with the current mPlease_num. A null list is left to
        // getShenPinRequestPersonNumber's onFinish, and a non-empty list leaves the label as
        // inflated.
        if (mShengPinFromWrappedList == null) {
            mBuyNumber.setVisibility(View.GONE);
        } else if (mShengPinFromWrappedList.getList() != null && mShengPinFromWrappedList.getList().size() <= 0) {
            mBuyNumber.setVisibility(View.VISIBLE);
            mBuyNumber.setText(String.format(getString(R.string.cbg_gongqing_number), String.valueOf(mPlease_num)));
        }
        // 功效按钮
        mShengPinView.mGongXiaoEdge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(getApplicationContext(), "藏宝阁_卡_功效：v1024_cbg_card_detail_gongxiao");
                GongQingTracker.GongXiaoClickEvent(getApplicationContext());
                showGongxiao();
            }
        });

        mShengPinView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the entry animation
                // runs once, when getHeight already has its measured value.
                mShengPinView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Slides the whole layout up from one height below into place over 1000 ms. The
                // item's first animation starts only when that ends, and the scroll starts after
                // that.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mShengPinView, "translationY", mShengPinView.getHeight(), 0, 0).setDuration(1000);
                animator.addListener(new NoOpAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mShengPinView.startFirstAnim(new NoOpAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                // Example: with entries whose user goods ids are 11, 22 and 33, an
                                // id of 22 gives position 1 and a scroll there. An id of 11 gives
                                // 0, where no scroll is needed, so onScrollToPositionFinish is
                                // called directly. An id not in the list gives -1, and nothing
                                // happens.
                                if (mCmdFromMyShengPin == 1 || mCmdFromMyShengPin == 0 || mCmdFromMyShengPin == -2) {
                                    int position = getShengPinPositionWithID(mUserGoodsIdFromMyShenPin);
                                    if (position > 0) {
                                        mShengPinView.scrollToPosition(position);
                                    } else if (position == 0) {
                                        onScrollToPositionFinish();
                                    }
                                } else {  // 不是从我的灵符进入详情页
                                    // Any other value, including the default -1, scrolls to the
                                    // end when at least one entry exists. With no entries the
                                    // layout stays where it is and nothing triggers
                                    // onScrollToEndFinish from here.
                                    int size = mShengPinFromWrappedList.getList() == null ? 0 : mShengPinFromWrappedList.getList().size();
                                    if (size >= 1) {
                                        mShengPinView.scrollToEnd();
                                    }
                                }
                            }
                        });
                    }
                });
                animator.start();
            }
        });
        mShengPinView.setShengPinTipText(mShengpinBaseInfo.getGoods_effect());
        mShengPinView.setShengPinTypeText(mShengpinBaseInfo.getGoods_effect_tag());
    }

    /**
     * Overloads Activity.runOnUiThread with a delay in milliseconds. It posts to the main-looper
     * mHandler even when already on the main thread, so the runnable runs after the current
     * message. It does nothing while mHandler is null.
     */
    private void runOnUiThread(final Runnable runnable, int delay) {
        if (mHandler != null) {
            if (delay > 0) {
                mHandler.postDelayed(runnable, delay);
            } else {
                mHandler.post(runnable);
            }
        }
    }

    private void showGongxiao() {
        // The dialog is built once with the pictures from the first call and then reused. It is
        // sized to the screen width and cannot be closed by back or by an outside touch.
        String[] gongxiaoRes = mShengpinBaseInfo.getGoods_popup_pic();
        int gongxiaoLength = gongxiaoRes.length;
        if (mGongXiaoDialog == null) {
            mGongXiaoDialog = new GongXiaoDialog(this, gongxiaoRes, true);
            Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            Window dialogWindow = mGongXiaoDialog.getWindow();
            if (dialogWindow == null) return;
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
            p.width = d.getWidth(); //宽度为屏幕宽度
            mGongXiaoDialog.getWindow().setAttributes(p);//设置生效
            mGongXiaoDialog.setCancelable(false);
            mGongXiaoDialog.setCanceledOnTouchOutside(false);
        }

        if (!mGongXiaoDialog.isShowing()) {
            mGongXiaoDialog.show();
        }

    }

    @Override
    public void onScrollOnePositionFinish() {
        // First-use guide for the delivery button. It runs only while UserHelper's highlight flag
        // is set and the button is not GONE; tapping the guide clears the flag so it does not
        // appear again.
        if (!UserHelper.isShowHighLight1(this)) return;

        if (mGongqingdaojiaBtn.getVisibility() == View.GONE) return;

        // A guide still on screen is dismissed first, so only one statusHighLight is shown at a
        // time.
        if (mIsStatusLightShowing && statusHighLight != null) {
            statusHighLight.dismiss();
            mIsStatusLightShowing = false;
        }

        //提示框
        ViewGroup hideLightLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.cbg_hight_item_layout, null);
        TextView hightTitle = (TextView) hideLightLayout.findViewById(R.id.cbg_highlight_title);
        hightTitle.setText(R.string.cbg_detail_gongqing_fubao);

        //配置信息
        statusHighLight = new HighLightView(getActivity())
                .setTargetView(mGongqingdaojiaBtn)
                .setCanTouchToDimiss(true)
                .setGuideView(hideLightLayout)
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setMaskAlpha(0) // 透明的蒙板
                .setOffsetX(120);  // 偏移

        hideLightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIntroductionsDialog(CbgShengPinActivity.this, 5);

                GongQingTracker.shuoMingClickEvent(getActivity(), mShengpinBaseInfo.getGoods_name());
                statusHighLight.dismiss();
                mIsStatusLightShowing = false;
                UserHelper.setShowHighLight1(CbgShengPinActivity.this, false);
            }
        });

        statusHighLight.setListener(new HighLightListener() {
            @Override
            public void onShow(HighLightView v) {
            }

            @Override
            public void onDismiss(HighLightView v) {
            }
        });
        // mIsStatusLightShowing is set after init, so the next call knows to dismiss this guide.
        new HighLightPresenter(this).init(statusHighLight);
        mIsStatusLightShowing = true;
    }

    @Override
    public void onScrollToEndFinish() {
        // 新购时自动弹出套餐选择
        if ("pay_new_buy".equals(mPayType)) {
            // Cleared before opening, so a later scroll to the end does not open the window again.
            mPayType = null;
            openTaoCanChooseWindow();
        }
        // The buy guide does not depend on the payType handling above. It depends only on
        // UserHelper's flag, which a click on the guide clears.
        if (!UserHelper.isShowHighLight(this)) return;
        //提示框
        ViewGroup hideLightLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.cbg_hight_item_layout, null);
        TextView hightTitle = (TextView) hideLightLayout.findViewById(R.id.cbg_highlight_title);
        hightTitle.setText(R.string.cbg_buy_for_family);

        //配置信息
        scrollToEndFinishHighLight = new HighLightView(getActivity())
                .setTargetView(mBuyBtn)
                .setCanTouchToDimiss(true)
                .setGuideView(hideLightLayout)
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setMaskAlpha(0) // 透明的蒙板
                .setOffsetX(100);        // 偏移

        hideLightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIntroductionsDialog(CbgShengPinActivity.this, 4);

                GongQingTracker.shuoMingClickEvent(getActivity(), mShengpinBaseInfo.getGoods_name());
                scrollToEndFinishHighLight.dismiss();
                UserHelper.setShowHighLight(CbgShengPinActivity.this, false);
            }
        });

        scrollToEndFinishHighLight.setListener(new HighLightListener() {
            @Override
            public void onShow(HighLightView v) {
            }

            @Override
            public void onDismiss(HighLightView v) {
                // mIsHighLightShowing tracks this guide from init until it is dismissed by any
                // means.
                mIsHighLightShowing = false;
            }
        });

        mIsHighLightShowing = true;

        new HighLightPresenter(this).init(scrollToEndFinishHighLight);
    }

    /**
     * Creates a new dialog on every call with the given mark. The calls in this class pass 0 from
     * the explain button, 4 from the buy guide and 5 from the delivery guide. The dialog fills the
     * screen width and ignores back and outside touches; if it has no window, nothing is shown.
     */
    public void openIntroductionsDialog(Activity activity, int mark) {
        mIntroductionsDialog = new IntroductionsDialog(activity, mark, true);
        Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        Window dialogWindow = mIntroductionsDialog.getWindow();
        if (dialogWindow == null) return;
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度为屏幕宽度
        mIntroductionsDialog.getWindow().setAttributes(p);//设置生效
        mIntroductionsDialog.setCancelable(false);
        mIntroductionsDialog.setCanceledOnTouchOutside(false);
        mIntroductionsDialog.show();
    }

    @Override
    public void onScrollToPositionFinish() {
        // 重新赞助
        if ("pay_re_buy".equals(mPayType)) {
            // Cleared first, so the package window opens only for the first position reached.
            mPayType = null;
            openTaoCanChooseWindow();
        }
    }

    @Override
    public void show(HighLightView view) {
        // Renderer hook that HighLightPresenter receives from this class. It shows the view with
        // no extra work.
        view.show();
    }

    @Override
    public void onGaiZiScrollFinish() {
        // 跳转支付成功页面
        WishNavigator.goToPaySuccessActivity(getActivity(), mShengpinBaseInfo, mServiceId);
    }

    @Override
    public void onTouchShengPin() {
        // Opens the wallpaper for the entry at currentUpdateViewPosition, the index last passed to
        // onUpdateView.
        if (mShengpinBaseInfo != null) {
            GongQingTracker.xiaotuClickEvent(getActivity());
            ShengPin shengPinFromWrappedList = mShengPinFromWrappedList.getList().get(currentUpdateViewPosition);
            WishNavigator.goToShengPinWallper(getActivity(), mShengpinBaseInfo, shengPinFromWrappedList);
        }
    }

    @Override
    public void onShengPinDataChanged() {

    }

    @Override
    public void onShengPinBack() {
        // Result code 50 with ext_flag tells the caller whether a payment succeeded on this
        // screen.
        Intent data = new Intent();
        data.putExtra("ext_flag", isDataChanged);
        setResult(50, data);
        finish();
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(final String orderId) {
        // Side effects of a paid order, in order: the pay bridge is told, a prize lookup may set
        // CbgChoiceActivity's static dialog fields, a logged-in non-VIP user gets dialog type 2,
        // and the coupon view is hidden.
        CalleRelManager.getInstance(this).getCalleRelClick().paySuccess(this);
        VipGuideHelper.getPrize(this, new VipGuideHelper.PrizeCallback() {
            @Override
            public void onSuccess(CouponModel model) {
                CbgChoiceActivity.showDialogType = 1;
                CbgChoiceActivity.mCouponModel = model;
            }
        });
        if (LoginManager.getMsgHandler().isLogin() && !LoginManager.getMsgHandler().getUserInFo().isVip()){
            CbgChoiceActivity.showDialogType = 2;
        }
        // Marks the screen as changed so onShengPinBack reports it.
        mIsGongQing = true;
        isDataChanged = true;
        findViewById(R.id.couponView).setVisibility(View.GONE);
        // Aimed at the app's package, not at the activity class: a broadcast with a component
        // reaches no registered receiver, and CbgChoiceActivity's HideReceiver listens for it.
        Intent intent = new Intent(PAY_SUCCESS_BROADCAST);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);

        final String accessToken = UserHelper.getAccessToken(this);
        // The progress dialog stays up until payGoodsCallback's request finishes. On the isGm
        // channel the request starts after 2000 ms, and only if the activity is not finishing by
        // then.
        final ProgressDialog progressDialog = new ProgressDialog(CbgShengPinActivity.this);
        progressDialog.show();
        if (CalleRelManager.getInstance(getApplicationContext()).isGm()) {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        payGoodsCallback(orderId, accessToken, progressDialog);
                    }
                }
            }, 2000);
        } else {
            payGoodsCallback(orderId, accessToken, progressDialog);
        }
    }

    /**
     * Reports the paid order to the server with the user goods id and package chosen in goToPay,
     * plus the duration in seconds. Example: an expire day count of 30 sends 30 × 86400 = 2592000.
     * A success response leads to updateUserData; onFinish closes the dialog unless the activity
     * is finishing.
     */
    private void payGoodsCallback(final String orderId, String accessToken, final ProgressDialog progressDialog) {
        ShengPinDataManager.getInstance(getActivity()).getUserGongQingStatus(accessToken, orderId, String.valueOf(payUserGoodsId),
                                                                             mShengPinFromWrappedList.getGoods_id(), payPoint.getExpire_day() * 86400,
                                                                             new StringCallback() {
                                                                                 @Override
                                                                                 public void onFinish() {
                                                                                     super.onFinish();
                                                                                     if (getActivity() != null && !getActivity().isFinishing()) {
                                                                                         progressDialog.dismiss();
                                                                                     }
                                                                                 }

                                                                                 @Override
                                                                                 public void onSuccess(HttpResult<String> response) {
                                                                                     BaseData value = ResponseParser.convert(response.body());
                                                                                     if (value.isSuccess()) {
                                                                                         updateUserData();
                                                                                     }
                                                                                 }

                                                                                 @Override
                                                                                 public void onError(HttpResult<String> response) {
                                                                                     super.onError(response);
                                                                                 }
                                                                             });
    }

    /**
     * Dispatches the clicks that ShengPinAdapter wires with ViewFinder.findViewAndClick and
     * setOnClickListener(this). Each branch is picked by view id.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cbg_back_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.cbg_top_right) {
            // 说明
            EventTracker.onEvent(getApplicationContext(), "藏宝阁_卡_说明：v1024_cbg_card_detail_shuoming");
            GongQingTracker.shuoMingClickEvent(getActivity(), mShengpinBaseInfo.getGoods_name());
            openIntroductionsDialog(this, 0);
        } else if (view.getId() == R.id.cbg_sp_operation_item_bottom_status_image) {
            // 恭请
            EventTracker.onEvent(getApplicationContext(), "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing1");
            openTaoCanChooseWindow();
        } else if (view.getId() == R.id.cbg_sp_operation_item_bottom_gongqindaojia) {
            // 贡请到家
            GongQingTracker.gongqingDaojiaEvent(getActivity(), mShengpinBaseInfo.getGoods_name());
            opeShiWuOrderWindow();
        } else if (view.getId() == R.id.cbg_sp_item_top_text) {
            // 填写心愿
            if (!mShengPinView.enableEvents()) return;

            // Ignored while the layout refuses events. Otherwise the wish screen opens for the
            // entry at currentUpdateViewPosition.
            ShengPin shengPinFromWrappedList = mShengPinFromWrappedList.getList().get(currentUpdateViewPosition);
            WishNavigator.goToCbgWishActivity(this, shengPinFromWrappedList);
        } else if (view.getId() == R.id.cbg_sp_operation_item_gongfengto_elraro_btn) {
            // 恭奉祈福台
            AnalyticsHelper.onEvent(this, "V1014_callerel_gongfeng_click");

            // The elraro action here uses the ShengPin passed in the intent, not the centred
            // entry, and it needs both intent objects.
            if (mUserShengPin == null || mShengpinBaseInfo == null) return;
            PayBridge payBridgeInterface = CalleRelManager.getInstance(this).getCalleRelClick();
            payBridgeInterface.gongFengElraro(this, mUserShengPin, mShengpinBaseInfo);
        } else if (view.getId() == R.id.cbg_sp_operation_item_bottom_jixugoumai) {
            // 继续购买
            GongQingTracker.jixugongqingClickEvent(getActivity(), mShengpinBaseInfo.getGoods_name());
            openTaoCanChooseWindow();
        }
    }


    /**
     * 初始化抽屉
     */
    private void openTaoCanChooseWindow() {
        // The window is created once with the pay points and shop id of mShengpinBaseInfo and
        // reused afterwards. This activity is its pay listener, so choosing a package leads to
        // goToPay. It is also the delivery listener, which leads to goToShowDialog.
        if (mShengPinBuyTaoCanWindow == null) {
            mShengPinBuyTaoCanWindow = new TaoCanSelectPopWindow(this, mShengpinBaseInfo.getGoods_pay_point(), mShengpinBaseInfo.getGoods_shop_id());
            mShengPinBuyTaoCanWindow.initWindow();
            mShengPinBuyTaoCanWindow.setAnimaStyle(R.style.Popupwindow);
            mShengPinBuyTaoCanWindow.setGoToPayListener(this);
            mShengPinBuyTaoCanWindow.setOnGoToShowShiWuDialogListener(this);
            mShengPinBuyTaoCanWindow.setOnDismissListener(new PopupDismissListener());
        }
        //使用isShowing()检查popup窗口是否在显示状态
        if (mShengPinBuyTaoCanWindow != null && !mShengPinBuyTaoCanWindow.isShowing()) {
            // The window is dimmed before showing, and PopupDismissListener restores it when the
            // window closes.
            backgroundAlpha(0.5f);
            //弹出窗口显示
            mShengPinBuyTaoCanWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 购买实物快递的dialog
     */
    private void opeShiWuOrderWindow() {
        // Posted with a 300 ms delay through the private runOnUiThread overload. The window is
        // created once with the current base info, so area results from onActivityResult can be
        // applied to it later.
        runOnUiThread(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                if (mShiWuPopWindow == null) {
                    mShiWuPopWindow = new ShiWuPopWindow(getActivity(), mShengpinBaseInfo);
                    mShiWuPopWindow.initWindow();
                    mShiWuPopWindow.setAnimaStyle(R.style.Popupwindow);
                    mShiWuPopWindow.setOnDismissListener(new PopupDismissListener());
                }

                if (mShiWuPopWindow != null && !mShiWuPopWindow.isShowing()) {
                    backgroundAlpha(0.5f);
                    mShiWuPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        }, 300);
    }

    @Override
    public void onTouchToBuyShengPin() {
        openTaoCanChooseWindow();
    }

    public void getShenPinRequestPersonNumber() {
        // Requests the count stored in mPlease_num for this goods id. Nothing is sent without base
        // info.
        if (mShengpinBaseInfo == null) return;

        ShengPinDataManager.getInstance(this).getGoodGongQingNumber(String.valueOf(mShengpinBaseInfo.getGoods_id()), new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData value = ResponseParser.convert(response.body());
                if (value.isSuccess()) {
                    try {
                        JSONObject jsonObject = new JSONObject(value.getContent());
                        String goods_id = jsonObject.optString("goods_id");
                        mPlease_num = jsonObject.optInt("please_num");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                // A failed request resets the count to 0, so the label then shows 0.
                mPlease_num = 0;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Shows the label with whatever mPlease_num holds, but only while the saved list
                // is null. An empty list was already handled in initShengPinLayout.
                if (mShengPinFromWrappedList == null) {
                    mBuyNumber.setVisibility(View.GONE);
                } else if (mShengPinFromWrappedList.getList() == null) {
                    mBuyNumber.setVisibility(View.VISIBLE);
                    mBuyNumber.setText(String.format(getString(R.string.cbg_gongqing_number), String.valueOf(mPlease_num)));
                }
            }
        });
    }

    /**
     * Runs its work on the main thread through mHandler. A centrePosition of -1 is handled as no
     * entry centred. Any other value is used as an index into the saved list, and it drives the
     * overlays, the stored user goods id and the bottom buttons.
     */
    @Override
    public void onCentreChanged(final int centrePosition) {
        runOnUiThread(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {

                // Resetting mHasPayUserGoodsId to 0 here makes the next goToPay buy a new entry
                // instead of renewing one.
                if (-1 == centrePosition) {
                    mHasPayUserGoodsId = 0;
                    mShengPinView.hideStatusView(false, true);
                    mShengPinView.hideToplabelView(true);
                    mShengPinView.hideHasPayStatusView(true);
                    // Child 1 of the status view is used as the buy button. With no saved entries
                    // it gets the buy title, background and text colour, and a width of 296 dp
                    // converted to pixels.
                    final Button button = (Button) mShengPinView.mStatusView.getChildAt(1);
                    final int buttonWidth = DensityUtils.dip2px(getActivity(), 296);
                    if (mShengPinFromWrappedList != null) {
                        List<ShengPin> shengPinList = mShengPinFromWrappedList.getList();
                        // With saved entries, the status view is swapped for the has-pay view,
                        // whose bottom shows only the new buy button through
                        // updateBottomView(null).
                        if (shengPinList != null && shengPinList.size() > 0) {
                            // 有数据状态下按钮点击状态
                            mShengPinView.hideStatusView(true, true);
                            mShengPinView.hideHasPayStatusView(false);
                            //更新底部按钮状态
                            updateBottomView(null);
                        } else {
                            button.setText(R.string.cbg_taocan_buy_btn_title);
                            button.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
                            button.setWidth(buttonWidth);
                            button.setTextColor(getActivity().getResources().getColor(R.color.cbg_gongfeng_elraro_title));
                        }
                    } else {
                        button.setText(R.string.cbg_taocan_buy_btn_title);
                        button.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
                        button.setWidth(buttonWidth);
                        button.setTextColor(getActivity().getResources().getColor(R.color.cbg_gongfeng_elraro_title));
                    }


                } else {
                    mShengPinView.hideStatusView(true, false);
                    mShengPinView.hideToplabelView(false);
                    mShengPinView.hideHasPayStatusView(false);
                    mLastValidId = centrePosition;
                    // The three buttons are looked up again in the has-pay view each time,
                    // replacing what getHasPayBottomView stored.
                    mGongqingdaojiaBtn = (Button) mShengPinView.mHasPayStatusView.findViewById(R.id.cbg_sp_operation_item_bottom_gongqindaojia);
                    mJiXuGongQingBtn = (Button) mShengPinView.mHasPayStatusView.findViewById(R.id.cbg_sp_operation_item_bottom_jixugoumai);
                    mElraroBtn = (Button) mShengPinView.mHasPayStatusView.findViewById(R.id.cbg_sp_operation_item_gongfengto_elraro_btn);

                    String accesstoken = UserHelper.getAccessToken(getActivity());

                    // Without a saved list nothing further is updated, and the overlays shown just
                    // above stay visible.
                    if (mShengPinFromWrappedList == null || mShengPinFromWrappedList.getList() == null) return;
                    ShengPin shengPin = mShengPinFromWrappedList.getList().get(centrePosition);
                    // The centred entry's user goods id is kept so that a package chosen next
                    // renews this entry in goToPay.
                    mHasPayUserGoodsId = shengPin.getUser_goods_id();

                    updateBottomView(shengPin);
                    String goodsState = shengPin.getUser_goods_status();
                    // Delivery button visibility, step by step. An expired entry hides it.
                    // Otherwise a token plus the CalleRelManager switch shows it. With base info,
                    // a shop id of 0 or a missing token or switch hides it again; without base
                    // info, only a missing token hides it. On the isGm channel the check below
                    // hides it regardless.
                    if (goodsState != null && goodsState.equals("expired")) {
                        /*已经过期不显示贡请到家的按钮*/
                        mGongqingdaojiaBtn.setVisibility(View.GONE);
                    } else {
                        boolean showGongqingDaoJia = CalleRelManager.getInstance(getActivity()).getIsShowGongQingDaoJiaBtn();
                        if (accesstoken != null && !accesstoken.equals("") && showGongqingDaoJia) {
                            mGongqingdaojiaBtn.setVisibility(View.VISIBLE);
                        }
                        if (mShengpinBaseInfo != null) {
                            int shopId = mShengpinBaseInfo.getGoods_shop_id();
                            if (shopId != 0) {
                                if (accesstoken != null && !accesstoken.equals("") && showGongqingDaoJia) {
                                    mGongqingdaojiaBtn.setVisibility(View.VISIBLE);
                                } else {
                                    mGongqingdaojiaBtn.setVisibility(View.GONE);
                                }
                            } else {
                                mGongqingdaojiaBtn.setVisibility(View.GONE);
                            }
                        } else {
                            if (accesstoken != null && !accesstoken.equals("")) {
                                /*已登陆时保持当前状态*/
                            } else {
                                /*未登陆*/
                                mGongqingdaojiaBtn.setVisibility(View.GONE);
                            }

                        }
                    }

                    //如果是gm渠道，不显示贡请到家
                    if (CalleRelManager.getInstance(getApplicationContext()).isGm() && mGongqingdaojiaBtn != null) {
                        mGongqingdaojiaBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 更新底部按钮状态
     *
     * @param shengPin
     */
    private void updateBottomView(ShengPin shengPin) {
        // Starts with all three buttons hidden and shows only the ones that match the entry. A
        // null entry, passed when no entry is centred, clears the days text and shows only new
        // buy.
        View mQifuAndJixuView = mShengPinView.findViewById(R.id.cbg_sp_operation_item_gongfengto_elraro_btn);
        View mJiXuGongQingView = mShengPinView.findViewById(R.id.cbg_sp_operation_item_bottom_jixugoumai);
        View mNewBuyGongQingView = mShengPinView.findViewById(R.id.cbg_new_buy);
        mQifuAndJixuView.setVisibility(View.GONE);
        mJiXuGongQingView.setVisibility(View.GONE);
        mNewBuyGongQingView.setVisibility(View.GONE);

        if (shengPin == null) {
            mLeftGongQingDayTv.setText("");
            mNewBuyGongQingView.setVisibility(View.VISIBLE);
            return;
        }

        String goodsState = shengPin.getUser_goods_status();
        // An expired status and a past expire_time lead to the same result: the expired label plus
        // the continue and new buy buttons.
        if (goodsState != null && goodsState.equals("expired")) {//已过期
            mLeftGongQingDayTv.setText("已过期");
            mJiXuGongQingView.setVisibility(View.VISIBLE);
            mNewBuyGongQingView.setVisibility(View.VISIBLE);
        } else {
            // expire_time is in seconds, so the current time is divided by 1000 to match. Example:
            // 200000 seconds left gives 200000 / 86400 = 2 after integer division. 50000 seconds
            // left gives 0 days, but the entry still counts as active.
            long mGongQingUntilTime = shengPin.getExpire_time();
            long shijian = System.currentTimeMillis();
            long mCurrentTime = shijian / 1000; //转换为秒级别
            String leftDays = getString(R.string.cbg_shengpin_left_day);
            long leftDayLong = mGongQingUntilTime - mCurrentTime;
            if (leftDayLong > 0) {//正常的灵符
                int leftDays1 = (int) (leftDayLong / DAY_STYLE);
                String giftLeftDayStrFormat = String.format(leftDays, leftDays1);
                mLeftGongQingDayTv.setText(giftLeftDayStrFormat);
                // The elraro button also needs the IS_ELRARO switch and both mUserShengPin and
                // mShengpinBaseInfo from the intent.
                if (CalleRelManager.IS_ELRARO && mUserShengPin != null && mShengpinBaseInfo != null) {
                    mQifuAndJixuView.setVisibility(View.VISIBLE);
                }
                mNewBuyGongQingView.setVisibility(View.VISIBLE);
            } else {//已经过期了
                mLeftGongQingDayTv.setText("已过期");
                mJiXuGongQingView.setVisibility(View.VISIBLE);
                mNewBuyGongQingView.setVisibility(View.VISIBLE);
            }
        }

        // New buy first scrolls to the end when entries exist, then opens the package window in
        // either case.
        mNewBuyGongQingView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                List<ShengPin> shengPinWithIdList = mShengPinFromWrappedList.getList();
                if (shengPinWithIdList == null || shengPinWithIdList.isEmpty()) {
                } else {
                    mShengPinView.scrollToEnd();
                }
                openTaoCanChooseWindow();
            }
        });
        mJiXuGongQingView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                openTaoCanChooseWindow();
            }
        });
        // Unlike the click in onClick, this passes the entry given to updateBottomView, though it
        // still needs both intent objects to be present.
        mQifuAndJixuView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mUserShengPin == null || mShengpinBaseInfo == null) return;
                PayBridge payBridgeInterface = CalleRelManager.getInstance(CbgShengPinActivity.this).getCalleRelClick();
                payBridgeInterface.gongFengElraro(CbgShengPinActivity.this, shengPin, mShengpinBaseInfo);
            }
        });
    }

    @Override
    public void onGongQingEnd(int goodID) {

    }

    @Override
    public void onRequestFullScreen(boolean requestFullScreen) {

    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Supplies the ShengPinLayout with views built from mShengPinFromWrappedList and the base
     * info. It stores the views it inflates into the activity's fields, so those fields are set
     * only once the layout has asked for them.
     */
    private class ShengPinAdapter extends ShengPinLayout.Adapter<ShengPin> {
        /**
         * 底部的View
         */
        @Override
        public ViewGroup getBottomView() {
            // Each call inflates a new bottom view and rebinds mBuyBtn and mBuyNumber to it; the
            // buy button reports to onClick.
            ViewGroup bottom = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_bottom, null);
            mBuyBtn = (Button) ViewFinder.findViewAndClick(bottom, R.id.cbg_sp_operation_item_bottom_status_image, CbgShengPinActivity.this);
            mBuyNumber = (TextView) ViewFinder.findView(bottom, R.id.cbg_sp_qing_number);

            return bottom;
        }

        @Override
        public int getCount() {
            // A null or empty list gives a count of 0, and getItem returns null in the same cases.
            if (mShengPinFromWrappedList == null || mShengPinFromWrappedList.getList() == null || mShengPinFromWrappedList.getList().size() < 1) {
                return 0;
            }
            return mShengPinFromWrappedList.list.size();
        }

        @Override
        public View getEndView() {
            return getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_end, null);
        }

        @Override
        public ShengPin getItem(int position) {
            if (mShengPinFromWrappedList == null || mShengPinFromWrappedList.getList() == null || mShengPinFromWrappedList.getList().size() < 1) {
                return null;
            }
            return mShengPinFromWrappedList.getList().get(position);
        }

        /**
         * 已购买状态的底部View
         */
        @Override
        public ViewGroup getHasPayBottomView() {
            // mLeftGongQingDayTv is bound here and written by getView, onUpdateView and
            // updateBottomView, so the last writer decides the text shown.
            ViewGroup hasPayBottom = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_haspay_sp_item_bottom, null);
            mHasGongQingDayTv = (TextView) ViewFinder.findView(hasPayBottom, R.id.cbg_sp_has_gongqing_day_tv);
            mLeftGongQingDayTv = (TextView) ViewFinder.findView(hasPayBottom, R.id.cbg_sp_left_gongqing_day_tv);

            mGongqingdaojiaBtn = (Button) ViewFinder.findViewAndClick(hasPayBottom, R.id.cbg_sp_operation_item_bottom_gongqindaojia, CbgShengPinActivity.this);

            mJiXuGongQingBtn = (Button) ViewFinder.findViewAndClick(hasPayBottom, R.id.cbg_sp_operation_item_bottom_jixugoumai, CbgShengPinActivity.this);
            mElraroBtn = (Button) ViewFinder.findViewAndClick(hasPayBottom, R.id.cbg_sp_operation_item_gongfengto_elraro_btn, CbgShengPinActivity.this);
            return hasPayBottom;
        }

        /**
         * 标题视图
         */
        @Override
        public View getTitleView(ViewGroup root) {
            View titleView = getLayoutInflater().inflate(R.layout.cbg_base_top_layout, null);

            mBackBtn = (ImageView) ViewFinder.findView(titleView, R.id.cbg_back_btn);
            mBackBtn.setOnClickListener(CbgShengPinActivity.this);

            mTitleView = (TextView) ViewFinder.findView(titleView, R.id.cbg_top_title);
            // Reads mShengpinBaseInfo, which is present whenever the layout was built in onCreate.
            mTitleView.setText(mShengpinBaseInfo.getGoods_name());

            mIntroductionTv = (TextView) ViewFinder.findView(titleView, R.id.cbg_top_right);
            mIntroductionTv.setText(R.string.cbg_explain);
            mIntroductionTv.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
            mIntroductionTv.setOnClickListener(CbgShengPinActivity.this);
            return titleView;
        }

        /**
         * 灵符顶部的提示文案View
         */
        @Override
        public View getTopLabelView(ViewGroup root) {
            View topLabelView = getLayoutInflater().inflate(R.layout.cbg_layout_shengpin_item_toplabel, null);
            ViewFinder.findViewAndClick(topLabelView, R.id.cbg_sp_item_top_text, CbgShengPinActivity.this);
            return topLabelView;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Expired entries get a translucent black tint and the expire picture; others get a
            // transparent filter and the distinct picture. A null item, as with an empty list,
            // gets the distinct picture.
            View itemView = getLayoutInflater().inflate(R.layout.cbg_layout_sp_item, null);
            final ShengPinView shengPinView = (ShengPinView) ViewFinder.findView(itemView, R.id.cbg_sp_item_spview);
            ShengPin item = getItem(position);
            if (item != null) {
                String goodsState = item.getUser_goods_status();
                if (goodsState != null && goodsState.equals("expired")) {
                    shengPinView.setColorFilter(Color.parseColor("#66000000"));
                    ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, mShengpinBaseInfo.getGoods_expire_pic(), shengPinView, R.drawable.cbg_sp_list_default);
                } else {
                    shengPinView.setColorFilter(Color.parseColor("#00000000"));
                    ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, mShengpinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);

                }
                long mGongQingUntilTime = item.getExpire_time();
                long mCurrentTime = System.currentTimeMillis() / 1000; //转换为秒级别
                String effectdays = getString(R.string.cbg_shengpin_has_gongqing);
                String leftDays = getString(R.string.cbg_shengpin_left_day);

                // The days left go into the shared mLeftGongQingDayTv, not into the item view.
                // Nothing is written once the time has passed.
                long leftDayLong = mGongQingUntilTime - mCurrentTime;

                if (leftDayLong > 0) {
                    int leftDays1 = (int) (leftDayLong / DAY_STYLE);
                    String giftLeftDayStrFormat = String.format(leftDays, leftDays1); // 还剩天数
                    mLeftGongQingDayTv.setText(giftLeftDayStrFormat);
                }
            } else {
                shengPinView.setColorFilter(Color.parseColor("#00000000"));
                ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, mShengpinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
            }

            return itemView;
        }

        /**
         * 更新当前position指示灵符的itemView和topLabelView
         *
         * @param position
         * @param itemView
         */
        @Override
        public void onUpdateView(int position, View itemView, View topLabelView, ImageView spHotView, int goodHot, boolean isGongQing) {
            // Records position as currentUpdateViewPosition, so later clicks and refreshes use it,
            // then styles the picture the same way getView does.
            final ShengPin item = getItem(position);
            currentUpdateViewPosition = position;
            final ShengPinView shengPinView = (ShengPinView) itemView.findViewById(R.id.cbg_sp_item_spview);
            final FontTextView mTopLabelView = (FontTextView) topLabelView.findViewById(R.id.cbg_sp_item_top_text);
            if (item != null) {
                String goodsState = item.getUser_goods_status();
                if (goodsState != null && goodsState.equals("expired")) {
                    shengPinView.setColorFilter(Color.parseColor("#66000000"));
                    ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, mShengpinBaseInfo.getGoods_expire_pic(), shengPinView, R.drawable.cbg_sp_list_default);
                } else {
                    shengPinView.setColorFilter(Color.parseColor("#00000000"));
                    ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, mShengpinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
                }
            } else {
                shengPinView.setColorFilter(Color.parseColor("#00000000"));
                ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, mShengpinBaseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
            }
            if (item == null) return;

            final int userGoodsId = item.getUser_goods_id();

            // Wish data comes from the database record for the entry's user goods id, not from the
            // list item. No record or an empty wish name shows the prompt label; a filled name
            // hides it.
            ShengPin userPin = CbgDbManager.getInstance(getActivity()).findShengPinByUserGoodsId(userGoodsId);
            final ShengPin finalUserPin = userPin;
            if (userPin != null) {
                String wishName = userPin.getWish_name();
                if (wishName == null || wishName.equals("")) {
                    mTopLabelView.setVisibility(View.VISIBLE);
                } else {
                    mTopLabelView.setVisibility(View.INVISIBLE);
                }
            } else {
                mTopLabelView.setVisibility(View.VISIBLE);
            }

            spHotView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no record, or with an empty wish name or birthday, the tap opens the
                    // wish screen for the list item. Otherwise a new QiYuanPopWindow is built on
                    // each tap and shown centred over a dimmed window.
                    if (finalUserPin == null || finalUserPin.getWish_name().equals("") || finalUserPin.getWish_birthday_str().equals("")) {
                        // 进入填写心愿界面
                        WishNavigator.goToCbgWishActivity(CbgShengPinActivity.this, item);
                    } else {
                        // 用户的灵符抽屉
                        mUserWishPopWindow = new QiYuanPopWindow(getActivity(), finalUserPin);
                        mUserWishPopWindow.initWindow();
                        mUserWishPopWindow.setAnimaStyle(R.style.Popupwindow);
                        mUserWishPopWindow.setOnDismissListener(new PopupDismissListener());
                        //使用isShowing()检查popup窗口是否在显示状态
                        if (!mUserWishPopWindow.isShowing()) {
                            backgroundAlpha(0.5f);
                            //居中显示
                            mUserWishPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    }
                    GongQingTracker.qiyuanBtnClickEvent(CbgShengPinActivity.this.getActivity());
                }
            });

            // A record with a non-null status other than expired gets the flow effect. It creates
            // sDotCount DotParticles, each given Math.random() * sDotSpeed, once per flow view
            // because hasEntity is checked, and then starts the effect with 300.
            if (userPin != null) {
                String goodsState = userPin.getUser_goods_status();
                if (goodsState != null && !goodsState.equals("expired")) {
                    // 光效
                    final ShapeFlowView shapeFlowView = (ShapeFlowView) itemView.findViewById(R.id.cbg_sp_item_flow);
                    shapeFlowView.setVisibility(View.VISIBLE);
                    if (!shapeFlowView.hasEntity()) {
                        List<Particle> entityList = new ArrayList<>();
                        for (int i = 0; i < sDotCount; i++) {
                            entityList.add(new DotParticle(Math.random() * sDotSpeed, 0.4f, itemView));
                        }
                        shapeFlowView.setShapeEntity(entityList);
                    }
                    shapeFlowView.start(300);
                }

                shengPinView.setUserShengPinMessage(userPin);
            }
        }

    }


    /**
     * 当前灵符界面需要更新数据，因为有购买灵符
     */
    public void updateUserData() {
        // Fetches the user's goods with the statuses normal and expired and stores each one in
        // CbgDbManager. It is called after the server confirms a paid order.
        final String accesstoken = UserHelper.getAccessToken(this);
        ShengPinDataManager.getInstance(getActivity())
            .getUserGoodsWish(accesstoken, "normal,expired", 0, 0, new StringCallback() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    // Reloads the list from the database, so the view reflects what onSuccess
                    // stored. With mHasPayUserGoodsId at 0, a new purchase, the layout is asked to
                    // request its entries. Otherwise the id is reset to 0 until the posted
                    // onCentreChanged sets it again.
                    mShengPinFromWrappedList = CbgDbManager.getInstance(getActivity()).findShengPinByGoodsId(mShengpinBaseInfo.getGoods_id());
                    if (mHasPayUserGoodsId == 0) {
                        mShengPinView.requestShengPin();
                    } else {
                        mHasPayUserGoodsId = 0;
                    }
                    if (mShengPinView != null) {
                        // currentUpdateViewPosition is passed as the centre, so the bottom views
                        // are rebuilt for the entry the adapter last updated.
                        onCentreChanged(currentUpdateViewPosition);
                        mShengPinView.notifyDataChanged();
                    }
                }

                @Override
                public void onSuccess(HttpResult<String> response) {
                    BaseData value = ResponseParser.convert(response.body());
                    if (value.isSuccess()) {
                        String content = value.getContent();
                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // Each user_goods element becomes a ShengPin and is inserted or
                            // updated in the database. Fields missing from the JSON get optInt's 0
                            // or optString's empty string.
                            JSONArray user_goods = jsonObject.optJSONArray("user_goods");
                            for (int i = 0; i < user_goods.length(); i++) {
                                ShengPin tempShengPin = new ShengPin();
                                JSONObject tempJsonObj = user_goods.getJSONObject(i);
                                tempShengPin.setUser_goods_id(tempJsonObj.optInt("user_goods_id"));
                                tempShengPin.setGoods_id(tempJsonObj.optInt("goods_id"));
                                // expire_time is read in seconds, matching the second-based
                                // comparisons in updateBottomView and the adapter.
                                tempShengPin.setExpire_time(tempJsonObj.optInt("expire_time"));
                                tempShengPin.setUser_goods_status(tempJsonObj.optString("user_goods_status"));
                                tempShengPin.setUser_wish_id(tempJsonObj.optInt("user_wish_id"));
                                tempShengPin.setGoods_wish_type(tempJsonObj.optString("goods_wish_type"));
                                tempShengPin.setWish_name(tempJsonObj.optString("wish_name"));
                                tempShengPin.setWish_birthday_str(tempJsonObj.optString("wish_birthday_str"));
                                tempShengPin.setWish_content(tempJsonObj.optString("wish_content"));
                                tempShengPin.setWish_ext_name(tempJsonObj.optString("wish_ext_name"));
                                tempShengPin.setWish_ext_birthday_str(tempJsonObj.optString("wish_ext_birthday_str"));
                                tempShengPin.setWish_ext_birthday(tempJsonObj.optString("wish_ext_birthday"));
                                tempShengPin.setWish_family_name(tempJsonObj.optString("wish_family_name"));
                                tempShengPin.setWish_status(tempJsonObj.optString("wish_status"));
                                // 灵符新增属性，god_name：神仙星活（神仙名），is_offering：是否祭祀
                                tempShengPin.setGod_name(tempJsonObj.optString("god_name"));
                                tempShengPin.setIs_offering(tempJsonObj.optString("is_offering"));
                                CbgDbManager.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(tempShengPin);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    /**
     * 重新拉取用户灵符数据并刷新列表
     */
    private void updatePayDataWishFixWishSuccess() {
        // Does the same fetch and storing as updateUserData, but onFinish only reloads the list
        // and notifies the layout. It leaves mHasPayUserGoodsId and the bottom buttons untouched,
        // and it serves result code 121.
        String accesstoken = UserHelper.getAccessToken(this);
        ShengPinDataManager.getInstance(getActivity()).getUserGoodsWish(accesstoken, "normal,expired", 0, 0, new StringCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                mShengPinFromWrappedList = CbgDbManager.getInstance(getActivity()).findShengPinByGoodsId(mShengpinBaseInfo.getGoods_id());
                if (mShengPinView != null) {
                    mShengPinView.notifyDataChanged();
                }
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                BaseData value = ResponseParser.convert(response.body());
                if (value.isSuccess()) {
                    String content = value.getContent();
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        JSONArray user_goods = jsonObject.optJSONArray("user_goods");
                        for (int i = 0; i < user_goods.length(); i++) {
                            ShengPin tempShengPin = new ShengPin();
                            JSONObject tempJsonObj = user_goods.getJSONObject(i);
                            tempShengPin.setUser_goods_id(tempJsonObj.optInt("user_goods_id"));
                            tempShengPin.setGoods_id(tempJsonObj.optInt("goods_id"));
                            tempShengPin.setExpire_time(tempJsonObj.optInt("expire_time"));
                            tempShengPin.setUser_goods_status(tempJsonObj.optString("user_goods_status"));
                            tempShengPin.setUser_wish_id(tempJsonObj.optInt("user_wish_id"));
                            tempShengPin.setGoods_wish_type(tempJsonObj.optString("goods_wish_type"));
                            tempShengPin.setWish_name(tempJsonObj.optString("wish_name"));
                            tempShengPin.setWish_birthday_str(tempJsonObj.optString("wish_birthday_str"));
                            tempShengPin.setWish_content(tempJsonObj.optString("wish_content"));
                            tempShengPin.setWish_ext_name(tempJsonObj.optString("wish_ext_name"));
                            tempShengPin.setWish_ext_birthday_str(tempJsonObj.optString("wish_ext_birthday_str"));
                            tempShengPin.setWish_ext_birthday(tempJsonObj.optString("wish_ext_birthday"));
                            tempShengPin.setWish_family_name(tempJsonObj.optString("wish_family_name"));
                            tempShengPin.setWish_status(tempJsonObj.optString("wish_status"));
                            // 灵符新增属性，god_name：神仙星活（神仙名），is_offering：是否祭祀
                            tempShengPin.setGod_name(tempJsonObj.optString("god_name"));
                            tempShengPin.setIs_offering(tempJsonObj.optString("is_offering"));
                            CbgDbManager.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(tempShengPin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Linear search of the saved list by user goods id. It returns the first matching index, or -1
     * when nothing matches or there is no goods record.
     */
    private int getShengPinPositionWithID(int userGoodsId) {
        if (mShengPinFromWrappedList != null) {
            List<ShengPin> shengPinWithIdList = mShengPinFromWrappedList.getList();
            for (int i = 0, size = shengPinWithIdList.size(); i < size; i++) {
                if (shengPinWithIdList.get(i).getUser_goods_id() == userGoodsId) {
                    return i;
                }
            }
        }
        return -1;
    }


    @Override
    public void onCoverOn(boolean isCover) {
    }

    @Override
    public void clickGuoQiTip() {
    }

}
