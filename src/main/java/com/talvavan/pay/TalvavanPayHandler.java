/*
 * Runs one payment session for a FragmentActivity, driven by its lifecycle and by the PayCallback
 * results. On create it asks the subclass for PayParams. If the params carry an order id it loads
 * that order; otherwise it loads pay-point info. Either result then triggers loading the pay
 * channels and, when enabled, the coupons, which are auto-picked for the lowest price. clickPay
 * either reprices the existing order with the chosen coupon or creates a new order, then fetches a
 * charge credential and hands it to BuddhaOfferStore for the selected channel. The outcome is
 * confirmed by querying the order status, including on resume after leaving for an external pay
 * page. The shared fields mPayParams, mPayInfoModel, mPayPointModel and the coupon and channel
 * selections are rewritten by these async callbacks.
 */
package com.talvavan.pay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;

import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import oms.mmc.util.LogUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 封装的灵机支付处理逻辑
 */
public abstract class TalvavanPayHandler implements DefaultLifecycleObserver, PayCallback {

    /**
     * Also used as the OkGo request tag on every PayHttpApi call, so onDestroy can cancel all
     * pending requests with one call.
     */
    private final String TAG = "TalvavanPayHandler";
    /**
     * 微信支付一次性标记
     */
    public boolean isGoWechatPay = false;

    /**
     * Bound to the main looper and used only as an argument to reqOrderStatus.
     */
    private final Handler mHandler;
    /**
     * FragmentActivity 需要使用此对象 进行上下文创建
     */
    private final FragmentActivity mActivity;

    /**
     * 向用户发起支付前的参数
     */
    private PayParams mPayParams;

    /**
     * 向用户推荐商品发起支付前的参数
     */
    private PayParams mExtraRecommendPayParams;
    /**
     * 后台添加订单成功的 订单信息
     */
    private PayOrderModel mPayInfoModel;
    /**
     * May be null. Every use is guarded, but in getPayWayList a null callback also means the
     * channel list is neither stored nor filtered.
     */
    private final PayDataCallback mPayDataCallback;

    /**
     * 支付点信息
     */
    protected PayPointModel mPayPointModel;

    /**
     * 支付渠道列表
     */
    protected List<PayChannelModel> mPayChannelModelList;

    /**
     * 当前选中的支付方式
     */
    protected PayChannelModel mCurrentSelectedPayChannelModel;

    /**
     * 当前拥有的优惠券列表
     */
    protected List<CouponModel> couponModels;
    /**
     * 当前选中的优惠券信息
     */
    protected CouponModel mCurrentCouponModel;
    /**
     * 用于判断用户是否已经操作优惠券 需要给别的默认支付用
     */
    protected boolean isSetCouponInfo;
    /**
     * Created in initData, so goCharge depends on onCreate having run. chooseNewPayProduct reuses
     * the same instance.
     */
    private BuddhaOfferStore mPayHelper;
    /**
     * Optional. Every UI call goes through a null check, so without it the flow runs with no
     * dialogs.
     */
    private PayUiCallback mPayUiCallback;

    /**
     * 初始化支付处理对象
     *
     * @param activity         fragment activity
     * @param payDataCallback  支付回调接口
     */
    public TalvavanPayHandler(FragmentActivity activity, PayDataCallback payDataCallback) {
        mHandler = new Handler(Looper.getMainLooper());
        this.mActivity = activity;
        this.mPayDataCallback = payDataCallback;
    }

    /**
     * initData must run first because isOnlineOrder reads mPayParams. The branch depends only on
     * whether the params carry a non-empty order id.
     */
    @Override
    public void onCreate(@NonNull @NotNull LifecycleOwner owner) {
        // 初始化请求参数
        initData();
        // 根据订单信息判断去走在线订单还是点购买流程
        if (isOnlineOrder()) {
            // 在线订单走 获取订单信息流程
            getOrderInfo();
        } else {
            // 点购买走 获取支付点信息流程
            getPayPointInfo();
        }
    }


    /**
     * In the pay-point flow (no order id in the params) the SDK's success report is not taken as
     * final. The server status query decides success or failure and records the analytics. Only in
     * the online-order flow is the report trusted directly.
     */
    @Override
    public void onPaySuccess() {
        if (TextUtils.isEmpty(mPayParams.getOrderId())) {
            // 非在线订单 走主动查单逻辑
            checkOrderStatus();
        } else {
            uploadPayDataAnalysis(true);
            handlePaySuccess();
        }
    }

    /**
     * Mirrors onPaySuccess. In the pay-point flow a reported failure still goes through the status
     * query, so a payment the server has recorded ends as success.
     */
    @Override
    public void onPayFailture() {
        if (TextUtils.isEmpty(mPayParams.getOrderId())) {
            // 非在线订单 走主动查单逻辑
            checkOrderStatus();
        } else {
            uploadPayDataAnalysis(false);
            handlePayFail();
        }

    }

    /**
     * Cancellation is reported directly in both flows, with no status query.
     */
    @Override
    public void onPayCancel() {
        uploadPayDataAnalysis(false);
        handlePayCancel();
    }

    @Override
    public void onResume(@NonNull @NotNull LifecycleOwner owner) {
        // Only true after a handoff to an external pay page. The flag is cleared after the query
        // starts so later resumes do not repeat it.
        if (isGoWechatPay) {
            // 发起主动查单操作 确认是否已经完成支付请求
            checkOrderStatus();
            isGoWechatPay = false;
        }
    }

    @Override
    public void onDestroy(@NonNull @NotNull LifecycleOwner owner) {
        // Cancels every request tagged with TAG, so no callback touches the destroyed activity.
        OkGo.getInstance().cancelTag(TAG);
    }

    public void setPayUiCallback(PayUiCallback mPayUiCallback) {
        this.mPayUiCallback = mPayUiCallback;
    }

    /**
     * 设置推荐商品的支付参数
     *
     * @param extraRecommendPayParams {@link PayParams}
     */
    public void setExtraRecommendPayParams(PayParams extraRecommendPayParams) {
        this.mExtraRecommendPayParams = extraRecommendPayParams;
    }

    /**
     * 设置支付参数
     *
     * @param params {@link PayParams}
     * @return {@link PayParams}
     */
    public abstract PayParams setupPayParams(PayParams params);

    /**
     * The subclass receives a fresh PayParams and may return it or another instance. A null return
     * throws from here, and so from onCreate.
     */
    private void initData() {
        mPayParams = new PayParams();

        mPayParams = setupPayParams(mPayParams);

        if (mPayParams == null) {
            throw new NullPointerException("PayParams \u4e0d\u80fd\u4e3a\u7a7a");
        }

        mPayHelper = new BuddhaOfferStore();
    }

    /**
     * 选择新的支付商品
     *
     * @param params {@link PayParams}
     */
    public void chooseNewPayProduct(PayParams params) {
        // reset clears the recommend params before the null check in the two-argument overload, so
        // this call drops any recommend product set earlier.
        chooseNewPayProduct(params, null);
    }

    /**
     * 选择新的支付商品 需要含带推荐商品的话 带上第二个参数
     *
     * @param params                     {@link PayParams}
     * @param extraRecommendPayParams 可空字段，默认不存在推荐商品
     */
    public void chooseNewPayProduct(PayParams params, PayParams extraRecommendPayParams) {
        // reset leaves the channel list, the coupon list and the selected channel in place until
        // the new responses replace them.
        reset();
        mPayParams = params;
        if (extraRecommendPayParams != null) {
            this.mExtraRecommendPayParams = extraRecommendPayParams;
        }
        // Always takes the pay-point path, even if the new params carry an order id. The
        // online-order path starts only from onCreate.
        getPayPointInfo();
    }

    /**
     * 获取支付点 信息处理
     */
    public void getPayPointInfo() {
        // Issues the main and recommend requests independently, so their callbacks may arrive in
        // either order. Only the main result is stored in mPayPointModel and starts the channel
        // and coupon requests.
        PayHttpApi.reqPoint(mActivity, TAG, mPayParams, payPointModel -> {
            if (payPointModel != null) {
                mPayPointModel = payPointModel;
                if (mPayDataCallback != null) {
                    mPayDataCallback.onGetPayPointInfo(payPointModel);
                }
                // 支付点拿到后 获取支付列表和优惠券信息
                getPayWayList();
                if (isUseCoupon()) {
                    getCouponInfo();
                }
            } else {
                if (mPayDataCallback != null) {
                    mPayDataCallback.onError("\u83b7\u53d6\u4ed8\u8d39\u70b9\u4fe1\u606f\u5931\u8d25");
                }
            }
        });

        // The recommend product's point is only reported to the callback. It is not stored and
        // triggers no channel or coupon load.
        if (mExtraRecommendPayParams != null) {
            PayHttpApi.reqPoint(mActivity, TAG, mExtraRecommendPayParams, payPointModel -> {
                if (payPointModel != null) {
                    if (mPayDataCallback != null) {
                        mPayDataCallback.onGetRecommendProductPayPointInfo(payPointModel);
                    }
                } else {
                    if (mPayDataCallback != null) {
                        mPayDataCallback.onError("\u83b7\u53d6\u63a8\u8350\u5546\u54c1\u4ed8\u8d39\u70b9\u4fe1\u606f\u5931\u8d25");
                    }
                }
            });
        }
    }

    /**
     * 获取优惠券信息
     */
    private void getCouponInfo() {
        String userId = mPayParams.getUserId();
        String lingjiUserId = "";
        // The coupon service is queried with the lingji user id, falling back to the plain user id
        // when that is empty.
        if (!TextUtils.isEmpty(mPayParams.getLingjiUserId())) {
            lingjiUserId = mPayParams.getLingjiUserId();
        } else {
            lingjiUserId = userId;
        }

        // Both endpoints share the coupon parameters. The old one also sends the adhibition id and
        // an empty string. Both results go to handleCouponData.
        if (mPayParams.isUseNewCouponLogic()) {
            // 新优惠券逻辑
            PayHttpApi.reqCouponNew(mActivity, TAG, lingjiUserId,
                    mPayParams.getCouponAppId(),
                    mPayParams.getCouponRule(), mPayParams.getCouponExtend(), mPayParams.getCouponExtend2(),
                    mPayParams.getCouponDistributionId(), couponModelList -> {
                        handleCouponData(couponModelList);
                    });
        } else {

            // 老优惠券逻辑
            PayHttpApi.reqCoupon(mActivity, TAG, lingjiUserId,
                    mPayParams.getCouponAppId(),
                    mPayParams.getCouponRule(), mPayParams.getCouponExtend(), mPayParams.getCouponExtend2(),
                    mPayParams.getCouponDistributionId(), mPayParams.getAdhibitionId(), "", couponModelList -> {
                        handleCouponData(couponModelList);
                    });
        }


    }

    /**
     * 获取订单信息
     */
    private void getOrderInfo() {
        // On success the order is stored and reported through onGetOrderStatusSuccess, then
        // channels and coupons load as in the pay-point path.
        PayHttpApi.reqOrderInfo(mActivity, TAG, mPayParams.getOrderId(), mPayParams.getUserId(), payOrderModel -> {
            if (payOrderModel != null) {
                mPayInfoModel = payOrderModel;
                if (mPayDataCallback != null) {
                    mPayDataCallback.onGetOrderStatusSuccess(payOrderModel);
                }
                // 订单信息拿到后 获取支付列表和优惠券信息
                getPayWayList();
                if (isUseCoupon()) {
                    getCouponInfo();
                }
            } else {
                if (mPayDataCallback != null) {
                    mPayDataCallback.onError("\u83b7\u53d6\u8ba2\u5355\u4fe1\u606f\u5931\u8d25");
                }
            }
        });

    }

    /**
     * 获取可用支付方式列表
     */
    private void getPayWayList() {
        // Needs a non-null, non-empty list and a non-null data callback. Otherwise an error is
        // reported when possible, and mPayChannelModelList keeps its earlier value, which
        // handleClickPay checks before paying.
        PayHttpApi.reqPayList(mActivity, TAG, mPayParams.getAppId(), payChannelModelList -> {
            if (payChannelModelList != null && payChannelModelList.getList() != null
                    && !payChannelModelList.getList().isEmpty()
                    && mPayDataCallback != null) {
                // 过滤支付列表 未安装微信 去除微信支付选项

                mPayChannelModelList = payChannelModelList.getList();

                // Filtering removes entries in place from the list that came in the response, and
                // the trimmed list is both stored and reported.
                filterWeChatPayWayByConfig();

                mPayDataCallback.onGetPayChannelInfo(mPayChannelModelList);

            } else {
                // 获取支付方式失败
                if (mPayDataCallback != null) {
                    mPayDataCallback.onError("\u83b7\u53d6\u652f\u4ed8\u65b9\u5f0f\u5217\u8868\u5931\u8d25");
                }
            }
        });
    }

    /**
     * 过滤支付列表 未安装微信 去除微信支付选项
     */
    private void filterWeChatPayWayByConfig() {
        // 是否包含微信SDK
        boolean hasWeixin = false;

        // 是否安装微信客户端
        boolean installWeixin = false;

        // Probes the classpath for the SDK interface. Any exception leaves hasWeixin false.
        try {
            // 包含微信SDK才显示
            Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
            hasWeixin = true;
        } catch (Exception e) {
            // ignore
        }

        installWeixin = BuddhaOfferStore.isInstallWeixin(mActivity);

        // The defaults (open, limit 3000) apply only when the config string is empty or fails to
        // parse. Once it parses, optBoolean and optInt give false and 0 for missing keys; for
        // example {"price":100} yields isOpen false, so no amount limit applies.
        String weiXinSettingString = OnlineConfigManager.getInstance().getKey("mmc_pay_weixin_setting", "");
        boolean isOpen = true;
        int price = 3000;
        if (!TextUtils.isEmpty(weiXinSettingString)) {
            try {

                JSONObject object = new JSONObject(weiXinSettingString);
                isOpen = object.optBoolean("isOpen");
                price = object.optInt("price");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The rules run in order and the first match removes the entry.
        ListIterator<PayChannelModel> listIterator = mPayChannelModelList.listIterator();
        while (listIterator.hasNext()) {
            PayChannelModel payChannelModel = listIterator.next();
            // 不含微信SDK或未安装微信 去除微信App方法
            if (("wechat_app".equals(payChannelModel.getMark())) && (!hasWeixin || !installWeixin)) {
                listIterator.remove();
                continue;
            }
            // 未安装微信 去除微信H5方法
            if (("wechat_h5".equals(payChannelModel.getMark())) && !installWeixin) {
                listIterator.remove();
                continue;
            }

            // 微信支付是否限制金额，如果限制，金额以上无论是否安装微信，都不显示微信方式
            if (isOpen && getOriginPrice() > price && ("wechat_app".equals(payChannelModel.getMark()) || "wechat_h5".equals(payChannelModel.getMark()))) {
                listIterator.remove();
                continue;
            }

        }

    }


    /**
     * 添加订单 该方法针对点购买支付流程
     */
    private void addOrder() {
        // The event is logged and the wait dialog shown before the request, and the first thing
        // the callback does is dismiss the dialog.
        AnalyticsHelper.onEvent(mActivity, "V3_Pay_AddOrder", "\u6dfb\u52a0\u8ba2\u5355");
        AnalyticsTracker.click("V3_Pay_AddOrder", "\u6dfb\u52a0\u8ba2\u5355");
        showWaitDialog();

        // Sends mPayParams, which handleClickPay may just have stamped with the chosen coupon id.
        PayHttpApi.reqAddOrder(mActivity, TAG, mPayParams, payOrderModel -> {
            dismissWaitDialog();
            // On failure mPayInfoModel stays null, so the next clickPay tries addOrder again.
            if (payOrderModel == null) {
                uploadAddOrderDataAnalysis(false);
                ToastHelper.show(mActivity, R.string.pay_net_error);
                return;
            }

            uploadAddOrderDataAnalysis(true);
            mPayInfoModel = payOrderModel;
            if (mPayDataCallback != null) {
                mPayDataCallback.onCreateOrder(mPayInfoModel);
            }
            // The last argument is the saving: origin price minus order amount. For example, 30
            // minus 25 gives "5.0".
            AnalyticsTracker.collectOrder(
                    mPayInfoModel.getOrderId(),
                    mPayInfoModel.getSubject(),
                    String.valueOf(mPayInfoModel.getAmount()),
                    mPayInfoModel.getPayModule().getTitle(),
                    mCurrentCouponModel,
                    String.valueOf(getOriginPrice() - mPayInfoModel.getAmount()));
            // An order that comes back already paid goes straight to success without fetching a
            // charge.
            if (mPayInfoModel.isPay()) {
                // 订单已支付（如0元订单）
                handlePaySuccess();
            } else {
                // 正常支付
                handleClickPay();
            }
        });

    }

    /**
     * 获取当前订单或支付点的支付金额
     *
     * @return 支付金额
     */
    public float getNormalPrice() {
        // Online orders use the order amount, pay-point flows the point amount, and each is 0
        // until its model has loaded. In the pay-point flow a created order's amount is not used
        // here.
        return isOnlineOrder() ? (mPayInfoModel != null ? mPayInfoModel.getAmount() : 0) : (mPayPointModel != null ? mPayPointModel.getAmount() : 0);
    }

    /**
     * 获取需要支付的金额（优惠券减免之前的金额）
     *
     * @return 原金额
     */
    public float getOriginPrice() {
        // Same selection as getNormalPrice, but with the amounts before any discount. It feeds the
        // WeChat limit check and the saving figures sent to analytics.
        return isOnlineOrder() ? (mPayInfoModel != null ? mPayInfoModel.getOriginalAmount() : 0) : (mPayPointModel != null ? mPayPointModel.getOriginAmount() : 0);
    }

    /**
     * 检测是否已经支付，如果支付提示
     *
     * @return 是否已经支付
     */
    private boolean isAlreadyPaidAndShowTip() {
        // Shows a fixed toast and returns true only when a loaded order is marked paid.
        if (mPayInfoModel != null && mPayInfoModel.isPay()) {
            ToastHelper.show(mActivity, "\u6b64\u8ba2\u5355\u5df2\u7ecf\u652f\u4ed8\u8fc7\u4e86\uff0c\u8bf7\u786e\u8ba4");
            return true;
        }
        return false;
    }

    /**
     * 检测是否是在线订单流程
     *
     * @return 结果是否是在线订单流程
     */
    public boolean isOnlineOrder() {
        // Between reset and the following assignment in chooseNewPayProduct, mPayParams is null
        // and this returns false.
        return mPayParams != null && !TextUtils.isEmpty(mPayParams.getOrderId());
    }

    /**
     * 是否需要使用优惠券
     *
     * @return 开启了优惠券且用户ID和优惠券应用ID都不为空
     */
    public boolean isUseCoupon() {
        // All four conditions must hold, so an empty user id or coupon app id turns coupons off
        // even when they are enabled.
        return mPayParams != null && mPayParams.isUseCoupon() && !TextUtils.isEmpty(mPayParams.getUserId()) && !TextUtils.isEmpty(mPayParams.getCouponAppId());
    }

    /**
     * 用户是否主动选择了优惠券
     *
     * @return 是否选择了优惠券
     */
    public boolean isUserHasSelectedCoupon() {
        // isSetCouponInfo becomes true once handleClickPay submits the coupon, which stops a later
        // click from applying it again. changeCoupon resets it.
        return mCurrentCouponModel != null && mCurrentCouponModel.getScope() != null && !TextUtils.isEmpty(mCurrentCouponModel.getScope().getCouponId()) && !isSetCouponInfo;
    }

    /**
     * 判断当前是否已经使用了自定义价格
     *
     * @return 是否使用了自定义的价格
     */
    public boolean isUseCustomPrice() {
        // The custom amount is boxed, so null means none is configured. An amount of exactly 0.01
        // counts only when LogUtil.Debug is on. Any other value always counts; for example 9.9
        // returns true, and 0.01 with Debug off returns false.
        if (mPayParams.getCustomAmount() == null) {
            // 未配置自定义金额
            return false;
        }
        // 开启了 测试模式时 走测试价格，以及优惠券信息
        if (mPayParams.getCustomAmount() == 0.01 && LogUtil.Debug) {
            return true;
        }
        // 否则还是正常业务流程
        return mPayParams.getCustomAmount() != 0.01;
    }

    /**
     * 优惠券接口请求完自动处理
     */
    private void handleCouponData(List<CouponModel> couponModels) {
        // An empty result reports an empty list, no coupon and price 0, and leaves the
        // couponModels field holding any earlier list.
        if (couponModels == null || couponModels.isEmpty()) {
            if (mPayDataCallback != null) {
                mPayDataCallback.onGetCouponInfo(new ArrayList<>(), null, 0);
            }
            return;
        }

        // Stored before the selection so changeCoupon can later check membership against it.
        this.couponModels = couponModels;

        int coupIndex = -1;

        // 获取支付金额
        float originPrice = getNormalPrice();
        // The base is the current payable amount, replaced by the custom amount when one is in
        // effect.
        if (isUseCustomPrice()) {
            originPrice = mPayParams.getCustomAmount();
        }
        // A coupon is picked only if it strictly lowers the price, so on a tie the earlier coupon
        // in the list is kept.
        float minPrice = originPrice;
        for (int i = 0; i < couponModels.size(); i++) {

            CouponModel couponModel = couponModels.get(i);
            // Skips coupons whose threshold is above the base; for example, a threshold of 50 with
            // a base of 30 is skipped. Each coupon must have a non-null scope here.
            if (couponModel.getScope().getAmount() > originPrice) {
                // 判断是否是可用的优惠券 不在指定金额内的 不做判断
                continue;
            }

            float newPrice = 0;

            String couponType = couponModel.getType();

            // 随机立减
            if ("random".equals(couponType)) {
                // 随机立减取 随机立减和最大立减最小值
                newPrice = Math.max(originPrice - couponModel.getSave(), originPrice - couponModel.getMaxSave());
            } else if ("discount".equals(couponType)) {
                float discount;
                // The discount is a percentage, and 0 means free. Otherwise the price is the
                // larger of the discounted price and the maxSave cap; for example, base 30,
                // discount 80 and maxSave 5 give max(24, 25) = 25.
                if (couponModel.getDiscount() == 0) {
                    discount = 0;
                } else {
                    discount = couponModel.getDiscount() / 100.0F;
                }
                if (discount == 0) {
                    newPrice = 0;
                } else {
                    newPrice = Math.max(originPrice * discount, originPrice - couponModel.getMaxSave());
                }

                // Any positive result under 0.01 is raised to 0.01, so only an exact 0 can come
                // out free.
                if (newPrice > 0 && newPrice < 0.01) {
                    newPrice = 0.01f;
                }


            } else if ("save".equals(couponType)) {
                // 立减
                newPrice = Math.max(originPrice - couponModel.getSave(), originPrice - couponModel.getMaxSave());
            } else {
                // 其他类型 支付金额不变
                newPrice = originPrice;
            }


            // Tracks the lowest price found and the index of the coupon that produced it.
            if (newPrice < minPrice) {
                minPrice = newPrice;
                coupIndex = i;
            }

        }

        // When no coupon lowers the price, the callback gets an empty list and no coupon even
        // though couponModels was stored, and mCurrentCouponModel keeps its earlier value.
        if (coupIndex != -1) {
            //If there is a coupon

            mCurrentCouponModel = couponModels.get(coupIndex);
            if (mPayDataCallback != null) {
                // The reported price is the lowest one found in the loop.
                mPayDataCallback.onGetCouponInfo(couponModels, mCurrentCouponModel, minPrice);
            }
        } else {
            // if no coupon
            if (mPayDataCallback != null) {
                mPayDataCallback.onGetCouponInfo(new ArrayList<>(), null, 0);
            }
        }

    }

    /**
     * 单独提供更换优惠券 其支付方式 和 金额还需要重新进行填充
     *
     * @param couponModel {@link CouponModel}
     */
    public void changeCoupon(CouponModel couponModel) {
        // Clearing the flag makes isUserHasSelectedCoupon true again for a coupon with an id, so
        // the next clickPay submits it even if an earlier coupon was already sent.
        mCurrentCouponModel = couponModel;
        isSetCouponInfo = false;
        changeCouponModel(couponModel);
    }

    /**
     * For a coupon found in the list, the price is recomputed with the rules in handleCouponData
     * but without the threshold check, and unknown types leave it unchanged. Otherwise the coupons
     * are fetched again, and auto-selection may replace mCurrentCouponModel with the best coupon.
     */
    private void changeCouponModel(CouponModel couponModel) {
        // 优惠券更改后调用此方法
        // 进行一次判断，这个优惠券是不是在优惠券列表中，如果是正常处理，如果不是需要重新请求优惠券接口
        if (isCouponExitInList(couponModel)) {
            float payPrice = getNormalPrice();
            if (isUseCustomPrice()) {
                payPrice = mPayParams.getCustomAmount();
            }

            String couponType = couponModel.getType();

            // 随机立减
            if ("random".equals(couponType)) {
                // 随机立减取 随机立减和最大立减最小值
                payPrice = Math.max(payPrice - couponModel.getSave(), payPrice - couponModel.getMaxSave());
            } else if ("discount".equals(couponType)) {
                float discount;
                if (couponModel.getDiscount() == 0) {
                    discount = 0;
                } else {
                    discount = couponModel.getDiscount() / 100.0F;
                }

                if (discount == 0) {
                    payPrice = 0;
                } else {
                    payPrice = Math.max(payPrice * discount, payPrice - couponModel.getMaxSave());
                }

                if (payPrice > 0 && payPrice < 0.01f) {
                    payPrice = 0.01f;
                }
            } else if ("save".equals(couponType)) {
                // 立减
                payPrice = Math.max(payPrice - couponModel.getSave(), payPrice - couponModel.getMaxSave());
            }

            if (mPayDataCallback != null) {
                mPayDataCallback.onGetCouponInfo(couponModels, mCurrentCouponModel, payPrice);
            }
        } else {
            // 重新获取一次优惠券列表
            getCouponInfo();
        }
    }

    /**
     * 判断某个优惠券是否在当前优惠券列表中
     *
     * @param couponModel 待验证的优惠券
     * @return 结果是否存在与优惠券列表
     */
    private boolean isCouponExitInList(CouponModel couponModel) {
        // A coupon with no scope counts as not in the list and so triggers a refetch. The id
        // comparison needs a non-null id on the given coupon.
        if (couponModel.getScope() == null) {
            return false;
        }
        if (couponModels == null || couponModels.size() <= 0) {
            return false;
        }
        for (CouponModel m : couponModels) {
            if (couponModel.getId().equals(m.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 支付及优惠券使用处理
     */
    private void handleClickPay() {
        // The guards run in this order: some order or point data, at least one channel, not
        // already paid.
        if (mPayInfoModel == null && mPayPointModel == null) {
            // 作为最后一层保险 订单信息 和 支付点信息为空单位错误 不处理
            return;
        }

        if (mPayChannelModelList == null || mPayChannelModelList.size() <= 0) {
            // 没拿到支付方式无法支付
            return;
        }


        if (isAlreadyPaidAndShowTip()) {
            return;
        }

        if (isOnlineOrder()) {
            // 在线订单 走改价模式
            if (isUserHasSelectedCoupon()) {
                // 优惠券信息交给后台处理
                isSetCouponInfo = true;
                uploadUseCouponDataAnalysis();
                showWaitDialog();
                // 通过改价接口 调整订单金额
                PayHttpApi.reqChangePrice(mActivity, TAG, mPayInfoModel.getOrderId(), mCurrentCouponModel.getScope().getCouponId(), couponPriceModel -> {
                    dismissWaitDialog();
                    if (couponPriceModel != null && couponPriceModel.getData() != null) {
                        CalraVioAdjustPriceModel.CalraVioAdjustPriceDataBean data = couponPriceModel.getData();
                        // Only a successful repricing to zero replaces mPayInfoModel, with the
                        // order returned by the server. Any other successful result charges the
                        // existing order unchanged.
                        if (data.isResult() && data.getAdjustAmount() == 0) {
                            // 调整后支付金额为0 ，表示可能已经直接完成支付（如免费订单给了优惠券）
                            mPayInfoModel = data.getOrderInfo();
                            if (mPayInfoModel != null && mPayInfoModel.isPay()) {
                                uploadPayDataAnalysis(true);
                                handlePaySuccess();
                                if (mCurrentCouponModel != null) {
                                    // The saving is computed from the updated order, origin price
                                    // minus the amount now charged.
                                    String realPrice = String.valueOf(getOriginPrice() - mPayInfoModel.getAmount());
                                    AnalyticsTracker.collectPrize(mActivity,mCurrentCouponModel,realPrice);
                                }
                            } else {
                                // 不管是数据为null 还是未支付 均走失败处理
                                uploadPayDataAnalysis(false);
                                handlePayFail();
                            }
                        } else {
                            // 正常支付 交付下个支付流程处理
                            goCharge();
                        }
                    } else {
                        ToastHelper.show(mActivity, R.string.pay_net_error);
                    }
                });
            } else {
                goCharge();
            }

        } else {
            // 点购买 添加订单逻辑
            if (isUserHasSelectedCoupon()) {
                // 选择了优惠券 带优惠券重新下单
                mPayInfoModel = null;
                // 优惠券喂到 下单接口中
                mPayParams.setCouponId(mCurrentCouponModel.getScope().getCouponId());
                isSetCouponInfo = true;
                uploadUseCouponDataAnalysis();
                addOrder();
            } else {
                // Without a coupon, an order created earlier is reused rather than created again.
                if (mPayInfoModel == null) {
                    // 没有选择优惠券流程下 如果订单信息为空 也视做全新的下单
                    addOrder();
                } else {
                    // 再走下个支付流程
                    goCharge();
                }
            }
        }
    }

    /**
     * 点击确认支付之后 再次发起的 获取支付凭证请求
     */
    private void goCharge() {
        // A channel must have been chosen through changePayChannel. The request also needs
        // mPayInfoModel to be set.
        if (mCurrentSelectedPayChannelModel == null) {
            // 未选择支付方式 不处理
            return;
        }
        // Clears any stale flag from an earlier attempt before starting a new charge.
        isGoWechatPay = false;
        showWaitDialog();
        PayHttpApi.reqChargeInfo(mActivity, TAG, mPayInfoModel.getOrderId(), mCurrentSelectedPayChannelModel.getId(), mPayParams.getAppId(), chargeInfo -> {
            dismissWaitDialog();
            // Reads the channel selected when the response arrives, not when the request was sent.
            String payChannelMark = mCurrentSelectedPayChannelModel.getMark();
            if (TextUtils.isEmpty(chargeInfo)) {
                // 获取支付凭证失败 不执行后续操作
                ToastHelper.show(mActivity, R.string.pay_net_error);
                return;
            }

            if (mPayDataCallback != null) {
                mPayDataCallback.onGetChargeInfo(chargeInfo);
            }

            // Only these four marks start a payment. For any other mark the credential is passed
            // to onGetChargeInfo and nothing more happens. The alipay_app channel does not set the
            // flag and relies on the PayCallback report.
            if ("alipay_app".equals(payChannelMark)) {
                // App 支付宝支付
                mPayHelper.alipay(mActivity, chargeInfo, this);
            } else if ("wechat_app".equals(payChannelMark)) {
                // App 微信支付
                isGoWechatPay = true;
                mPayHelper.wxpay(mActivity, chargeInfo, this);
            } else if ("wechat_h5".equals(payChannelMark)) {
                // 微信H5 支付
                isGoWechatPay = true;
                mPayHelper.wxpayH5(mActivity, chargeInfo, this);
            } else if ("alipay_wap".equals(payChannelMark)) {
                // 支付宝H5 支付
                isGoWechatPay = true;
                mPayHelper.alipayH5(mActivity, chargeInfo, this);

            }


        });
    }

    /**
     * 清空当前已知的数据 用于发起新的请求
     */
    private void reset() {
        // The channel list, the coupon list and the selected channel are not cleared here.
        mPayParams = null;
        mExtraRecommendPayParams = null;
        mPayInfoModel = null;
        mPayPointModel = null;
        mCurrentCouponModel = null;
        isSetCouponInfo = false;
    }

    /**
     * 主动查单操作，如从微信界面切回来后确认支付结果
     */
    public void checkOrderStatus() {
        // The user id stays empty when mPayParams is null.
        showWaitDialog();
        String userId = "";
        if (mPayParams != null) {
            userId = mPayParams.getUserId();
        }
        // Callers must make sure an order exists: this reads mPayInfoModel's order id. The
        // callback overwrites mPayInfoModel with the result, unless it is null.
        PayHttpApi.reqOrderStatus(mActivity, TAG, mHandler, mPayInfoModel.getOrderId(), userId, 0, orderModel -> {
            dismissWaitDialog();
            if (orderModel != null) {
                mPayInfoModel = orderModel;
            }
            if (mPayDataCallback != null) {
                // Called even when the result is null, so callers must accept a null order.
                mPayDataCallback.onGetOrderStatusSuccess(orderModel);
            }
            // A null result or an unpaid order both end as failure.
            if (orderModel != null && orderModel.isPay()) {
                uploadPayDataAnalysis(true);
                // 支付成功
                handlePaySuccess();
                if (mCurrentCouponModel != null) {
                    // Uses mPayInfoModel, which now holds the latest status result.
                    String realPrice = String.valueOf(getOriginPrice() - mPayInfoModel.getAmount());
                    AnalyticsTracker.collectPrize(mActivity,mCurrentCouponModel,realPrice);
                }
            } else {
                uploadPayDataAnalysis(false);
                handlePayFail();
            }
        });
    }

    /**
     * 统一的支付成功后处理方法
     */
    private void handlePaySuccess() {
        // Success informs only the data callback. No UI dialog is shown.
        if (mPayDataCallback != null) {
            mPayDataCallback.onPaySuccess(mPayInfoModel);
        }
    }

    /**
     * 统一的支付失败后的处理方法
     */
    private void handlePayFail() {
        // Failure informs the data callback first, then shows the UI failure dialog.
        if (mPayDataCallback != null) {
            mPayDataCallback.onPayFail(mPayInfoModel);
        }
        if (mPayUiCallback != null) {
            mPayUiCallback.showPayFailureDialog();
        }
    }

    /**
     * 统一的支付取消引导方法
     */
    private void handlePayCancel() {
        // Cancellation follows the same order as failure: data callback, then the cancel dialog.
        if (mPayDataCallback != null) {
            mPayDataCallback.onPayCancel(mPayInfoModel);
        }
        if (mPayUiCallback != null) {
            mPayUiCallback.showPayCancelDialog();
        }
    }

    /**
     * 更换支付渠道
     *
     * @param currentSelectedPayChannelModel {@link PayChannelModel}
     */
    public void changePayChannel(PayChannelModel currentSelectedPayChannelModel) {
        // No check is made here. The choice takes effect when the next goCharge response arrives.
        mCurrentSelectedPayChannelModel = currentSelectedPayChannelModel;
    }

    /**
     * 点击立即支付
     */
    public void clickPay() {
        handleClickPay();
    }

    /**
     * 点击流程等数据埋点
     *
     * @param byDialog 是否由弹框点击
     */
    public void uploadEventFeedbackClick(boolean byDialog) {
        // The label is one of two fixed texts chosen by byDialog, and it is sent to both analytics
        // sinks.
        String label = byDialog ? "\u5f39\u6846\u70b9\u51fb" : "\u5e95\u90e8\u6587\u5b57\u70b9\u51fb";
        AnalyticsHelper.onEvent(mActivity, "V3_Pay_Feed", label);
        AnalyticsTracker.click("V3_Pay_Feed", label);
    }

    /**
     * 添加订单流程埋点
     *
     * @param isSuccess 是否添加成功
     */
    private void uploadAddOrderDataAnalysis(boolean isSuccess) {
        // Shares the event id used when addOrder starts, with a success or failure label.
        String label = isSuccess ? "\u6dfb\u52a0\u8ba2\u5355\u6210\u529f" : "\u6dfb\u52a0\u8ba2\u5355\u5931\u8d25";

        AnalyticsHelper.onEvent(mActivity, "V3_Pay_AddOrder", label);
        AnalyticsTracker.click("V3_Pay_AddOrder", label);
    }

    /**
     * 使用优惠券下单埋点
     */
    private void uploadUseCouponDataAnalysis() {
        if (mCurrentCouponModel != null) {
            // The label embeds the coupon name, so one event can carry many different labels.
            String label = "\u4f7f\u7528" + mCurrentCouponModel.getName() + "\u4e0b\u5355";
            AnalyticsHelper.onEvent(mActivity, "V3_Pay_Coupon", label);
            AnalyticsTracker.click("V3_Pay_Coupon", label);
        }
    }

    /**
     * 支付埋点
     */
    private void uploadPayDataAnalysis(boolean isSuccess) {
        // The channel event is logged only on success. collectPay is recorded for both outcomes
        // but needs an order and a channel, and its last argument is always empty.
        if (isSuccess && mCurrentSelectedPayChannelModel != null) {
            AnalyticsHelper.onEvent(mActivity, "V3_Pay_Way", mCurrentSelectedPayChannelModel.getMark());
        }
        if (mPayInfoModel != null && mCurrentSelectedPayChannelModel != null) {
            AnalyticsTracker.collectPay(
                    mPayInfoModel.getOrderId(),
                    mPayInfoModel.getSubject(),
                    String.valueOf(mPayInfoModel.getAmount()),
                    mCurrentSelectedPayChannelModel.getMark(),
                    isSuccess,
                    mPayInfoModel.getPayModule().getTitle(),
                    mCurrentCouponModel,
                    "");
        }
    }

    /**
     * Does nothing without a UI callback, and the same holds for dismissWaitDialog.
     */
    private void showWaitDialog() {
        if (mPayUiCallback != null) {
            mPayUiCallback.showWaitDialog();
        }
    }

    private void dismissWaitDialog() {
        if (mPayUiCallback != null) {
            mPayUiCallback.dismissWaitDialog();
        }
    }


    /**
     * Optional UI hooks. The wait dialog is shown and dismissed around addOrder, repricing,
     * goCharge and checkOrderStatus, and the failure and cancel dialogs follow the data callbacks.
     */
    public interface PayUiCallback {

        /**
         * 页面展示等待弹框
         */
        void showWaitDialog();

        /**
         * 页面取消等待弹框
         */
        void dismissWaitDialog();

        /**
         * 页面支付失败引导弹框
         */
        void showPayFailureDialog();

        /**
         * 页面支付取消引导弹框
         */
        void showPayCancelDialog();

    }

    /**
     * 支付逻辑回调
     */
    public interface PayDataCallback {

        /**
         * 请求过程中出现错误
         *
         * @param error error信息
         */
        void onError(String error);

        /**
         * 支付成功后回调
         *
         * @param orderInfo {@link PayOrderModel}
         */
        void onPaySuccess(PayOrderModel orderInfo);

        /**
         * 支付失败后回调
         *
         * @param orderInfo {@link PayOrderModel}
         */
        void onPayFail(PayOrderModel orderInfo);


        /**
         * 支付取消后回调
         *
         * @param orderInfo {@link PayOrderModel}
         */
        void onPayCancel(PayOrderModel orderInfo);

        /**
         * 订单状态获取成功后回调
         *
         * @param orderInfo {@link PayOrderModel}
         */
        void onGetOrderStatusSuccess(PayOrderModel orderInfo);


        /**
         * 成功创建订单的回调
         *
         * @param orderInfo {@link PayOrderModel}
         */
        void onCreateOrder(PayOrderModel orderInfo);

        /**
         * 付费点信息请求成功后回调，在线订单不会执行该回调
         *
         * @param payPointModel {@link PayPointModel}
         */
        void onGetPayPointInfo(PayPointModel payPointModel);

        /**
         * 获取推荐商品的付费点信息成功后回调
         *
         * @param payPointModel {@link PayPointModel}
         */
        void onGetRecommendProductPayPointInfo(PayPointModel payPointModel);

        /**
         * 支付类型列表请求成功后回调
         *
         * @param payTypeList 支持的支付类型列表 {@link PayChannelModel}
         */
        void onGetPayChannelInfo(List<PayChannelModel> payTypeList);

        /**
         * 优惠券信息请求成功时回调
         *
         * @param couponList  所有的优惠券列表 {@link ArrayList<CouponModel>}
         * @param couponModel 其中价格最适合用户购买的优惠券信息 {@link CouponModel}
         * @param payPrice    最低支付金额
         */
        void onGetCouponInfo(List<CouponModel> couponList, CouponModel couponModel, float payPrice);

        /**
         * 获取支付凭证
         *
         * @param charge 获取 支付凭证 成功后回调
         */
        void onGetChargeInfo(String charge);
    }

}
