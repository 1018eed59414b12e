/*
 * Shows a goods hall: a three-column grid of goods types on top and a vertical list of goods rows
 * below, both filled from CbgDbManager once GoodsManager reports that loading has finished.
 * onCreate starts the type and goods requests and registers a login receiver, and initView then
 * wires the views, fetches a coupon into shared static fields and shows or hides the VIP banner.
 * Picking a type reloads that type's goods from the database and swaps the list between an out and
 * an in animation. After login, or when the server asks for it, a data sync is requested.
 * onDestroy detaches the listener, cancels requests and releases the database.
 */
package com.velviria.callerel.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.http.GsonCallback;
import com.talvavan.pay.http.PayHttpApi;
import com.velviria.callerel.R;
import com.velviria.callerel.adapter.GoodsTypeRvAdapter;
import com.velviria.callerel.adapter.ShengPinBuyRVAdapter;
import com.velviria.callerel.model.bean.ShengPinBaseInfo;
import com.velviria.callerel.model.bean.ShengPinType;
import com.velviria.callerel.view.CouponItemView;
import com.velviria.callerel.view.SpacesItemDecoration;

import com.lzy.okgo.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.permissionshelper.PermissionsUtils;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.LoginDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sdk.AnalyticsHelper;
import app.listener3.ShengPinListener;
import animation.AnimationEndAdapter;
import net.elrarix.HttpResult;
import treasure.BaseData;
import treasure.ResponseParser;
import com.lzy.okgo.OkGo;
import cbg.CbgDbManager;

import callerel.CalleRelManager;
import helper.CangBaoGeChangeRegistry;
import helper.ListChunker;
import tracker.GongQingTracker;
import helper.GoodsManager;
import helper.ShengPinDataManager;
import helper.WishNavigator;
import helper.UserHelper;
import app.analytics2.EventTracker;

/**
 * 首页大厅
 * 商品购买首页
 * 商品列表
 */
public class CbgHomeFragment extends BaseMMCFragment implements View.OnClickListener, ShengPinListener, GoodsManager.OnDataLoadFinishListener {
    /**
     * Argument key read in initView. When the arguments hold true for it, the back button is
     * hidden; when they hold false, it is shown. With no arguments at all, the layout's own
     * visibility is left as it is.
     */
    public static final String IS_HIDE_BACK_BTN = "isHideBackBtn";

    /**
     * Set in onAttach when the context is an Activity, with onViewCreated as a fallback. Callbacks
     * use it to check whether the host is finishing before they touch any UI.
     */
    protected Activity mActivity;
    protected Context mContext;
    protected TextView mTopTitle;
    protected TextView mTopRighit;
    protected RecyclerView mGoodTypeRv;
    protected RecyclerView mMGoodItemRv;
    protected GoodsTypeRvAdapter mAdapter;
    protected ShengPinBuyRVAdapter mShengPinBuyRVAdapter;
    /**
     * Receives permission results forwarded from onRequestPermissionsResult.
     */
    protected PermissionsUtils mPermissionsUtils = new PermissionsUtils();
    /**
     * Played on the goods list before new data is bound. Its end listener, set in
     * switchShenPinType, swaps the data and then starts mAnimationSetIn.
     */
    protected AnimationSet mAnimationSetOut = null;
    protected AnimationSet mAnimationSetIn = null;
    /**
     * Created on the first call to openIntroductionsDialog and reused after that.
     */
    protected IntroductionsDialog mIntroductionsDialog;
    protected int mGoodsId = 0;//入口绑定的goodsId
    /**
     * Root view stored by initView. getRootView, getPrize's callback, setHide and onActivityResult
     * all read it, so they must run after initView.
     */
    private View view;


    //优惠券样式
    public static CouponModel couponModel = null;
    /**
     * Coupon name shown to the user, with the after-coupon price appended when the coupon has one.
     * It is reset to empty wherever couponModel is cleared.
     */
    public static String prizeTitle;
    /**
     * Set to 0, 1 or 2 from the matched coupon's module code. A matching code outside those three
     * leaves the previous value in place.
     */
    public static int index = 0;

    protected LoginBroadCast mReceiver;
    protected LinearLayoutManager mLinearLayoutManager;

    /**
     * Runs only when CalleRelManager requires a login check. The server's "result" field decides
     * whether anything follows: "yes" with no access token shows a login prompt, and "yes" with a
     * token starts asyncData directly. Any other value, or a failed BaseData, does nothing.
     */
    private void checkShouldAsync() {
        if (!CalleRelManager.getInstance(getMMCApplication()).getIsNeedLoginCheck()) {
            return;
        }
        ShengPinDataManager.getInstance(getMMCApplication())
                .checkDataIsAsync(new StringCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        super.onError(result);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // The response can arrive after the host activity has started finishing,
                        // and showing a dialog then would fail, so the callback returns early.
                        if (AlbumUtils.isFinishing(mActivity)) {
                            return;
                        }
                        BaseData baseData = ResponseParser.convert(result.body());
                        if (baseData.isSuccess()) {
                            String token = UserHelper.getAccessToken(mContext);
                            try {
                                JSONObject jsonObject = new JSONObject(baseData.getContent());
                                String asyn = jsonObject.optString("result");
                                // An empty token means the user is not logged in. In that case a
                                // sync cannot run yet, so the user is offered a login instead.
                                if (token.equals("")) {
                                    if (asyn.equals("yes")) {
                                        final LoginDialog dialog = new LoginDialog(mActivity);
                                        dialog.setContentView(R.layout.cbg_syncs_userdata_dialog);
                                        // Only the two buttons close the dialog. The OK button
                                        // also routes to login through the host-provided click
                                        // handler.
                                        dialog.setCanceledOnTouchOutside(false);
                                        Button okBtn = (Button) dialog.findViewById(R.id.cbg_login_ok);
                                        okBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                                CalleRelManager.getInstance(mContext).getCalleRelClick()
                                                        .gotoLogin(mActivity);
                                            }
                                        });
                                        Button camcelBtn = (Button) dialog.findViewById(R.id.cbg_login_cancel);
                                        camcelBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    if (asyn.equals("yes")) {
                                        asyncData();
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * 获取优惠券
     */
    private void getPrize() {
        String userId = CalleRelManager.getInstance(getActivity()).getLingjiUserId();
        if (!TextUtils.isEmpty(userId)) {
            Type type = new TypeToken<List<CouponModel>>() {
            }.getType();
            PayHttpApi.<List<CouponModel>>getCouponReq(getActivity(), "", userId, "4", "", "", "")
                    .execute(new GsonCallback<List<CouponModel>>(type) {
                        @Override
                        public void onError(HttpResult<List<CouponModel>> result) {
                        }

                        @Override
                        public void onSuccess(HttpResult<List<CouponModel>> result) {
                            if (BuddhaOfferStore.isFinishing(getActivity())) {
                                return;
                            }
                            // Looked up through the stored root view, which initView assigns
                            // before it calls this method.
                            CouponItemView couponView = (CouponItemView) getRootView(CbgHomeFragment.this).findViewById(R.id.couponView);
                            if (result.body().size() == 0) {
                                couponModel = null;
                                prizeTitle = "";
                                couponView.setVisibility(View.GONE);
                            }
                            // Each coupon that does not match hides the view and clears the
                            // fields, and the first match shows it and breaks. Example: with three
                            // coupons where only the second matches, the first pass hides the view
                            // and the second shows it. If none match, the last pass leaves it
                            // hidden.
                            for (int i = 0; i < result.body().size(); i++) {
                                try {
                                    // A coupon without module scopes throws here. The catch clears
                                    // the fields and hides the view, and the loop then moves on to
                                    // the next coupon.
                                    if (result.body().get(i).getModuleScopes().get(0).getModuleCode().contains("0714")) {
                                        couponModel = result.body().get(i);
                                        couponView.setVisibility(View.VISIBLE);
                                        couponView.setData(getActivity(), result.body().get(i), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                GoodsManager.getInstance().requestBaseGoodsByType(mActivity, 23);
                                                AnalyticsHelper.onEvent(getActivity(), "V999_kaiyungedingbu_click", "V999_开运阁外部顶部优惠券_点击");
                                            }
                                        });
                                        if (result.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714001")) {
                                            index = 0;
                                        } else if (result.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714002")) {
                                            index = 1;
                                        } else if (result.body().get(i).getModuleScopes().get(0).getModuleCode().equals("0714003")) {
                                            index = 2;
                                        }

                                        if (TextUtils.isEmpty(result.body().get(i).getExtend().getAfterPrice())) {
                                            prizeTitle = result.body().get(i).getName();
                                        } else {
                                            // Example: name "A" with after-price "9.9" gives
                                            // "A，券后9.9元". An empty after-price leaves only the
                                            // name.
                                            prizeTitle = result.body().get(i).getName() + "，券后" + result.body().get(i).getExtend().getAfterPrice() + "元";
                                        }
                                        break;
                                    } else {
                                        couponModel = null;
                                        prizeTitle = "";
                                        couponView.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    couponModel = null;
                                    prizeTitle = "";
                                    couponView.setVisibility(View.GONE);
                                }
                            }
                        }

                    });
        }
    }

    /**
     * Static accessor for the stored root view. It returns null until initView has run.
     */
    static View getRootView(CbgHomeFragment fragment) {
        return fragment.view;
    }

    /**
     * Registered in initDatas through CangBaoGeChangeRegistry and unregistered in onDestroy. On
     * each broadcast it refreshes the purchase state for mGoodsId, logs a login event and starts a
     * sync.
     */
    public class LoginBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            GoodsManager.getInstance().getUserHasBuyGoods(mActivity, mGoodsId, false);
            GongQingTracker.onLoginEvent(mContext, "登录成功");
            asyncData();
        }

    }

    /**
     * Closes the host activity as soon as the broadcast arrives.
     */
    public class TurnToElraRoBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mActivity.finish();
        }
    }

    /**
     * Does nothing without an access token. On success, the toast appears only when
     * "sync_items_num" is above 0, and a missing field reads as 0. The toast uses the application
     * context, so it does not depend on the activity.
     */
    protected void asyncData() {
        String token = UserHelper.getAccessToken(mContext);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        ShengPinDataManager.getInstance(mContext)
                .asyncData(new StringCallback() {
                    @Override
                    public void onError(HttpResult<String> result) {
                        super.onError(result);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        if (AlbumUtils.isFinishing(mActivity)) {
                            return;
                        }
                        BaseData baseData = ResponseParser.convert(result.body());
                        if (baseData.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(baseData.getContent());
                                int sync_item_num = jsonObject.optInt("sync_items_num");
                                if (sync_item_num > 0) {
                                    Toast.makeText(getMMCApplication(), R.string.cbg_asyc_success, Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Inflated without attaching to the container, because the fragment framework adds the view
     * itself.
     */
    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbg_fragment_home, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onAttach has already set mActivity and mContext by now, so initDatas can pass them to
        // GoodsManager and the receiver registry.
        super.onCreate(savedInstanceState);
        requestTopView(false);
        GongQingTracker.onMainActivtyEvent(mContext);
        initDatas();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fallbacks for the case where onAttach received a non-Activity context.
        if (mActivity == null) {
            mActivity = getActivity();
        }

        if (mContext == null) {
            mContext = getContext();
        }
        initView(view);
        // Runs after initView so that the stored view and the activity are ready for the dialog.
        checkShouldAsync();
    }


    /**
     * 初始化接口回调信息
     */
    protected void initDatas() {
        GoodsManager shengPinManager = GoodsManager.getInstance();
        shengPinManager.setOnDataLoadFinshListener(this);
        shengPinManager.requestGoodsType(mActivity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGoodsId = bundle.getInt("ext_data_8", 0);
        }

        shengPinManager.requestBaseGoodsByType(mActivity, mGoodsId);
        mReceiver = new LoginBroadCast();
        CangBaoGeChangeRegistry.registCalleRelChange(mContext, mReceiver);
    }

    /**
     * Binds the header, the back button, the type grid (three columns with item spacing) and the
     * vertical goods list, and loads both animations. It also stores the root view, starts the
     * coupon request and sets up the VIP banner.
     */
    protected void initView(View view) {
        ImageView backBtn = (ImageView) ViewFinder.findView(view, R.id.cbg_back_btn);
        backBtn.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isHide = bundle.getBoolean(IS_HIDE_BACK_BTN);
            if (isHide) {
                backBtn.setVisibility(View.GONE);
            } else {
                backBtn.setVisibility(View.VISIBLE);
            }
        }

        mGoodTypeRv = (RecyclerView) ViewFinder.findView(view, R.id.cbg_goods_type_rv);
        mMGoodItemRv = (RecyclerView) ViewFinder.findView(view, R.id.cbg_goods_base_rv);
        mShengPinBuyRVAdapter = new ShengPinBuyRVAdapter(mActivity);

        int spanCount = 3;

        mMGoodItemRv.setItemAnimator(new DefaultItemAnimator());
        mLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mMGoodItemRv.setLayoutManager(mLinearLayoutManager);
        //顶部绘制
        mTopRighit = (TextView) ViewFinder.findView(view, R.id.cbg_top_right);
        mTopTitle = (TextView) ViewFinder.findView(view, R.id.cbg_top_title);
        mTopTitle.setText(R.string.cbg_main_top_title_new);
        mTopRighit.setOnClickListener(this);
        mTopRighit.setText(R.string.cbg_main_my_treasure);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount, LinearLayoutManager.VERTICAL, false);
        mGoodTypeRv.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.cbg_main_rv_itemspace);
        mGoodTypeRv.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        mGoodTypeRv.setItemAnimator(new DefaultItemAnimator());
        // The casts require both anim resources to have a set as their root. Any other root throws
        // ClassCastException here.
        mAnimationSetIn = (AnimationSet) AnimationUtils.loadAnimation(mContext, R.anim.cbg_bottom_in);
        mAnimationSetOut = (AnimationSet) AnimationUtils.loadAnimation(mContext, R.anim.cbg_bottom_out);


        // Must be assigned before getPrize and setHide, because both of them read the stored root
        // view.
        this.view = view;


        getPrize();


        //会员广告
        RelativeLayout vipAd = (RelativeLayout) view.findViewById(R.id.vip_ad);

        // The banner stays hidden for VIP users and when hiding is requested. Otherwise it is
        // shown and the event is logged.
        if (CalleRelManager.getInstance(getActivity()).isVip() || CalleRelManager.getInstance(getActivity()).isHideVip()) {
            vipAd.setVisibility(View.GONE);
        } else {
            AnalyticsHelper.onEvent(getActivity(), "V10.0.0_vip_bottom", "显示：祈福开运全场7折");
            vipAd.setVisibility(View.VISIBLE);
            View iv_ask = view.findViewById(R.id.iv_ask);
            iv_ask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.onEvent(getActivity(), "V10.0.0_vip_bottom", "点击问号：祈福开运全场7折");
                    // The question icon opens the VIP page with an empty extra, while the join
                    // button passes "1".
                    CalleRelManager.getInstance(getActivity()).getCalleRelClick().gotoVip(getActivity(), "");
                }
            });
            View tv_join = view.findViewById(R.id.tv_join);
            tv_join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EventTracker.onEvent(getContext(),"藏宝阁_底部VIP：v1024_cbg_vip");

                    AnalyticsHelper.onEvent(getActivity(), "V10.0.0_vip_bottom", "点击加入会员：祈福开运全场7折");
                    CalleRelManager.getInstance(getActivity()).getCalleRelClick().gotoVip(getActivity(), "1");
                }
            });

            // Hides the coupon and the VIP banner together, so the banner's view setup above has
            // no visible effect.
            if(CalleRelManager.getInstance(getActivity().getApplicationContext()).isGm()) {
                setHide();
            }
        }

    }

    /**
     * Dispatches by view id. The back button defers to the activity's back handling, and the
     * top-right text opens the user's goods.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cbg_back_btn) {
            mActivity.onBackPressed();

        } else if (i == R.id.cbg_top_right) {
            EventTracker.onEvent(getContext(),"藏宝阁_我的：v1024_cbg_my");

            WishNavigator.goToMyGoods(mContext);
            GongQingTracker.onMyGoodsEvent(mContext);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    /**
     * Cancels OkGo requests tagged with this fragment and clears GoodsManager's listener, because
     * the singleton would otherwise call back into a destroyed fragment. It also unregisters the
     * login receiver and releases the database manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        GoodsManager.getInstance().setOnDataLoadFinshListener(null);
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
        }
        CbgDbManager.getInstance(getActivity()).release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionsUtils.dealResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onShengPinDataChanged() {
        this.updateShengPin();
    }

    /**
     * Called by GoodsManager once the requested data has been stored, so setDataToView reads from
     * the database and not from the response.
     */
    @Override
    public void onDataLoadFinish() {
        setDataToView();
    }

    /**
     * Copies each stored goods type into a fresh ShengPinType whose id is its list position, with
     * only position 0 selected. The new list feeds a new GoodsTypeRvAdapter, the first type is
     * loaded, and the card click listeners are set.
     */
    protected void setDataToView() {
        List<ShengPinType> listGoodsType = CbgDbManager.getInstance(mContext).findAllGoodTypenfo();
        final List<ShengPinType> typeList = new ArrayList<>();
        for (int i = 0; i < listGoodsType.size(); i++) {
            ShengPinType type = new ShengPinType();
            type.setGoodsType(listGoodsType.get(i).getGoodsType());
            type.setGoodsTypeName(listGoodsType.get(i).getGoodsTypeName());
            type.setId(i);
            if (i == 0) {
                type.setSelected(true);
            } else {
                type.setSelected(false);
            }
            typeList.add(type);
        }

        mAdapter = new GoodsTypeRvAdapter(getActivity(), typeList);
        mGoodTypeRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GoodsTypeRvAdapter.GoodsTypeItemClickListener<ShengPinType>() {
            @Override
            public void onItemClick(View view, int id, ShengPinType type) {

                EventTracker.onEvent(getContext(),"藏宝阁分类选择：v1024_cbg_tab",type.getGoodsTypeName());

                // Marks only the clicked id as selected in the same list the adapter holds.
                // Example: clicking id 2 of 4 leaves exactly index 2 selected.
                for (ShengPinType shengPinType : typeList) {
                    if (shengPinType.id == id) {
                        shengPinType.isSelected = true;
                    } else {
                        shengPinType.isSelected = false;
                    }
                }
                switchShenPinType(type.getGoodsType());
                GongQingTracker.onClickTopType(mContext, type.getGoodsTypeName());
            }
        });
        // An empty type list loads no goods, and the list keeps whatever adapter it already had.
        if (typeList.size() > 0) {
            switchShenPinType(typeList.get(0).getGoodsType());
        }

        // Only a card click navigates, to the goods detail page. The image and bottom-text clicks
        // only log events.
        mShengPinBuyRVAdapter.setItemClickListener(new ShengPinBuyRVAdapter.ShengPinItemListener() {
            @Override
            public void onItemClick(ShengPinBaseInfo info) {
                EventTracker.onEvent(getContext(),"藏宝阁_卡_点击：v1024_cbg_card_click",info.getGoods_name());
                WishNavigator.goToShengPinDetail(mActivity, info);
            }

            @Override
            public void onBottomTvClick(ShengPinBaseInfo info) {

                EventTracker.onEvent(getContext(),"藏宝阁_底部恭请_点击：cbg_bottom_tv_click",info.getGoods_name());
            }

            @Override
            public void onImgClick(ShengPinBaseInfo info) {
                EventTracker.onEvent(getContext(),"藏宝阁_图_点击：cbg_img_click",info.getGoods_name());
            }

        });

    }


    /**
     * Reads the goods for the type from the database, then plays the out animation. The new data
     * is bound only when that animation ends, after which the in animation plays.
     */
    protected void switchShenPinType(String type) {
        final List<ShengPinBaseInfo> baseInfoList = CbgDbManager.getInstance(mContext).findShengPinByType(type);
        mAnimationSetIn.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
            }
        });
        mAnimationSetOut.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // For a null or empty result, neither the adapter nor the in animation is touched.
                if(baseInfoList != null && baseInfoList.size() != 0) {
                    // Pads the list to a multiple of three with empty items before it is handed to
                    // ListChunker. Example: 4 items gain 2 blanks and become 6, and 5 gain 1. In
                    // the first case the same blank instance is added twice.
                    if(baseInfoList.size() % 3 == 1) {
                        ShengPinBaseInfo info = new ShengPinBaseInfo();
                        baseInfoList.add(info);
                        baseInfoList.add(info);
                    }else if (baseInfoList.size() % 3 == 2) {
                        ShengPinBaseInfo info = new ShengPinBaseInfo();
                        baseInfoList.add(info);
                    }

                    if (!baseInfoList.isEmpty()) {
                        List<List<ShengPinBaseInfo>> lists = ListChunker.changeListThreeItemPerItemList(baseInfoList);
                        mShengPinBuyRVAdapter.setShengPinListData(lists);
                        mMGoodItemRv.setAdapter(mShengPinBuyRVAdapter);
                    }
                    mMGoodItemRv.startAnimation(mAnimationSetIn);
                }
            }
        });
        mMGoodItemRv.startAnimation(mAnimationSetOut);
    }

    /**
     * Rebuilds both lists from the database, which also resets the selection to the first type.
     */
    protected void updateShengPin() {
        setDataToView();
    }

    /**
     * Builds the dialog only on the first call, sized to the full display width and closable only
     * from inside. Later calls just show it again if it is hidden. If the window is null, the
     * method returns before showing anything.
     */
    protected void openIntroductionsDialog(Activity act, int currentIndex) {
        if (mIntroductionsDialog == null) {
            mIntroductionsDialog = new IntroductionsDialog(act, currentIndex, true);
            Display display = act.getWindowManager().getDefaultDisplay();
            // 获取对话框当前的参数值
            Window window = mIntroductionsDialog.getWindow();
            if (window == null) {
                return;
            }

            WindowManager.LayoutParams p = window.getAttributes();
            p.width = display.getWidth();
            mIntroductionsDialog.getWindow().setAttributes(p);
            mIntroductionsDialog.setCancelable(false);
            mIntroductionsDialog.setCanceledOnTouchOutside(false);
        }
        if (mIntroductionsDialog != null && !mIntroductionsDialog.isShowing()) {
            mIntroductionsDialog.show();
        }
    }

    /**
     * Opens the introduction dialog at page 0 only when UserHelper reports a first install.
     */
    public void onAttachedToWindow() {
        boolean isfirst = UserHelper.isFirstInstall(mContext);
        if (isfirst) {
            openIntroductionsDialog(mActivity, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A true "ext_flag" extra clears the shared coupon state, hides the coupon view and
        // rebuilds the lists from the database.
        if (data != null) {
            if (data.getBooleanExtra("ext_flag", false)) {
                couponModel = null;
                prizeTitle = "";
                view.findViewById(R.id.couponView).setVisibility(View.GONE);
                updateShengPin();
            }
        }
    }


    /**
     * Clears the shared coupon fields and hides both the coupon view and the VIP banner. It needs
     * the stored root view, so it must run after initView.
     */
    public void setHide() {
        couponModel = null;
        prizeTitle = "";
        view.findViewById(R.id.couponView).setVisibility(View.GONE);
        view.findViewById(R.id.vip_ad).setVisibility(View.GONE);
    }
}
