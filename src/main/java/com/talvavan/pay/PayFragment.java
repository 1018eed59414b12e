/*
 * Runs a checkout screen. It reads PayParams from the fragment arguments and loads either an
 * existing order (when an order id is given) or a pay point, plus the channel list, then shows
 * prices, an optional coupon and countdowns. The confirm button goes through payBtnHandle, which
 * may reprice the order with a coupon or create one via addOrder; goCharge then hands it to Google
 * billing, a web pay page, or a server-prepared charge run by BuddhaOfferStore. Results come back
 * through the PayResultListener methods, which either confirm with checkOrderStatus or finish the
 * host activity through goBack. mPayInfoModel, mPayPointModel, mPayChannels, mSelectPosition and
 * the shared DecimalFormat carry state between these asynchronous steps, and the network callbacks
 * return early once the fragment is no longer added.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.callback.PayInfoCallback;
import com.talvavan.pay.coupon.PayCouponActivity;
import com.talvavan.pay.googleiap.BraraTraManager;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayCallbackModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalCallbackRegistry;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;
import com.lzy.okgo.callback.StringCallback;
import oms.mmc.util.ImageLoader2;
import com.lzy.okgo.OkGo;
import net.elrarix.HttpResult;
import app.http.ErrorInfoParser;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.LogUtil;

import org.json.JSONObject;

/**
 * 支付页面
 */
public class PayFragment extends BaseFragment implements PayResultListener, View.OnClickListener {

    /**
     * Request tag passed to most PayHttpApi calls here; onDestroy cancels every OkGo request
     * carrying it.
     */
    private static final String tag = "PayFragment";

    /**
     * Order known to the server. It is set by the order load, addOrder, a price change or a status
     * check, and each checkOrderStatus answer replaces it, even with null.
     */
    private PayOrderModel mPayInfoModel;
    /**
     * Pay point, loaded only when no order id was passed; its exchange rate drives getTransferRate
     * and currency().
     */
    private PayPointModel mPayPointModel;
    /**
     * Set only by getPayInfoFromGooglePlay; goBack adds its converted form to the result when it
     * has one-time offer details.
     */
    private ProductDetails mSkuDetails;
    /**
     * Purchase from a successful Google billing flow, serialized into the result intent by goBack.
     */
    private Purchase googlePurchaseData;
    /**
     * SKU named by the server in gmCharge; an empty iap_product keeps the previous value.
     */
    private String mGmSku;

    /**
     * Channels left after setListInfo filters them. mSelectPosition indexes this list in the
     * analytics and charge calls, so it must be loaded before confirm does anything.
     */
    private List<PayChannelModel> mPayChannels;
    private String mCouponCode;
    private PayParams mPayParams;
    private CouponModel mCouponModel;
    /**
     * Created in onCreate, runs the app and H5 payments for goCharge, and is released in
     * onDestroy.
     */
    private BuddhaOfferStore mPayHelper;

    private PayChannelAdapter mPayListAdapter;

    private LoadStateView vStateView;
    private View vInfo;
    private TextView vName;
    private TextView vPrice;
    private TextView vDisPrice;
    private TextView vFinalPrice;

    private LoadStateView vStateView2;
    private ListView vListInfo;

    private Button vConfirmView;
    private View vCoupon;
    private TextView vCoupontip;
    private ImageView vVip;

    private ImageView vIntroducer;
    private View vFeed;
    private Handler mHandler;
    private CountDownTimer mCountTimer;
    /**
     * Shared formatter. getCurrency rewrites its pattern, so after a TWD lookup prices show whole
     * numbers until the next lookup resets it to two optional decimals.
     */
    DecimalFormat format = new DecimalFormat("0.##");

    /**
     * Formatted saving from the last setPriceCoupon call, sent with order, pay and prize
     * analytics.
     */
    private String mPrizePricce;

    /**
     * Set when a payment leaves the app (marks wechat_app, wechat_h5, alipay_wap, LinePay) or by
     * onRestart; onResume clears it and re-queries the order status.
     */
    private boolean gowechat = false;
    /**
     * Set before opening coupons, feedback or VIP, so the next onRestart does not treat the return
     * as a finished external payment.
     */
    private boolean gocoupon = false;

    /**
     * Coupon already applied to the current order; payBtnHandle compares it with mNewCouponId to
     * decide whether the order must be repriced or recreated.
     */
    private String mOldCouponId = "";
    private String mNewCouponId = "";
    /**
     * Fragment arguments; goCoupon writes price, currency and rate into this same bundle before
     * passing it on.
     */
    private Bundle mBundle;
    private View vTime;
    private TextView vTimeCount;
    private View vDiscount;
    private String mCouponName;
    //当前的支付点id
    private String mCurrentPayPointId;
    /**
     * Created only when PayParams carries a PayInfoCallback, and kept in step with the order, pay
     * point and coupon so the host callback sees current data.
     */
    private PayCallbackModel mPayCallbackModel;


    /**
     * 谷歌支付的回调
     */
    private com.talvavan.pay.googleiap.PayResultListener mBraraTraCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        // PayParams is required. Without it the host activity finishes, and onViewCreated also
        // returns early, so no views are bound.
        mPayParams = (PayParams) mBundle.getSerializable("com_velviria_pay_intent_params");
        if (mPayParams == null) {
            getActivity().finish();
            return;
        }
        mPayHelper = new BuddhaOfferStore();
        AnalyticsTracker.collectFragmentStart();
        mHandler = new Handler();
        PayInfoCallback payInfoCallback = mPayParams.getPayInfoCallback();
        if (payInfoCallback != null) {
            mPayCallbackModel = new PayCallbackModel();
            mPayCallbackModel.setPayParams(mPayParams);
            // The host is told before any network call, with only the params filled in.
            payInfoCallback.onPayViewCreated(mPayCallbackModel);
        }
        // Must run before the analytics handler call below, which reports mCurrentPayPointId.
        setupCurrentPayPointId();
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onEnterPayPage(mCurrentPayPointId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Mirrors the early return in onCreate: nothing is bound or requested when params are
        // missing.
        if (mPayParams == null) {
            return;
        }
        vStateView = (LoadStateView) view.findViewById(R.id.pay_info_wait);
        vInfo = view.findViewById(R.id.pay_info);
        vDiscount = view.findViewById(R.id.pay_discount_lay);
        vTime = view.findViewById(R.id.pay_time_lay);
        vDiscount.setVisibility(View.GONE);
        vTimeCount = view.findViewById(R.id.pay_time_count);
        vPrice = (TextView) view.findViewById(R.id.pay_info_price);
        vName = (TextView) view.findViewById(R.id.pay_info_name);
        vDisPrice = (TextView) view.findViewById(R.id.pay_price_discount);
        vFinalPrice = (TextView) view.findViewById(R.id.pay_price_final);

        vStateView2 = (LoadStateView) view.findViewById(R.id.pay_list_wait);
        vStateView2.useAnotherLayout();
        vListInfo = (ListView) view.findViewById(R.id.pay_list_view);

        vConfirmView = (Button) view.findViewById(R.id.pay_confirm_btn);
        vConfirmView.setOnClickListener(this);

        vVip = (ImageView) view.findViewById(R.id.pay_vip_img);
        // Online config may replace the VIP image; an empty value keeps the layout's default.
        String vipUrl = OnlineConfigManager.getInstance().getKey(getActivity(), "mmc_pay_vip_url", "");
        if (!TextUtils.isEmpty(vipUrl)) {
            ImageLoader2.getInstance().loadUrlImage(getActivity(), vipUrl, vVip, R.drawable.pay_vip_img);
        }
        vVip.setOnClickListener(this);
        vIntroducer = (ImageView) view.findViewById(R.id.pay_introducer_img);
        vFeed = view.findViewById(R.id.pay_feed_layout);
        vFeed.setOnClickListener(this);

        vCoupon = view.findViewById(R.id.pay_coupon_lay);
        vCoupontip = (TextView) view.findViewById(R.id.pay_coupon_text);
        vCoupon.setOnClickListener(this);
        // The coupon row stays hidden until getPayInfo knows a coupon can be used.
        vCoupon.setVisibility(View.GONE);

        // Order or pay point loading starts here; the channel list is requested only after that
        // load succeeds.
        getPayInfo();
        getIntroducerInfo();
        handleVipInfo();
        collectEnterPay();
    }

    /**
     * Builds the id reported to the analytics handler by joining product ids from the JSON product
     * string with "-", e.g. products with ids 3, 7 and 9 give "3-7-9". If the JSON yields null,
     * the id stays null.
     */
    private void setupCurrentPayPointId() {
        if (mPayParams != null) {
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> products = JsonUtils.fromJson(mPayParams.getProductString(), type);
            if (products != null) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < products.size(); i++) {
                    PayParams.Products target = products.get(i);
                    if (i != 0) {
                        sb.append("-");
                    }
                    sb.append(target.getId());
                }
                mCurrentPayPointId = sb.toString();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag was raised by onRestart or goCharge and is cleared first, so a second resume
        // does not query twice. An order must exist, since checkOrderStatus reads its id.
        if (gowechat) {
            gowechat = false;
            if (mPayInfoModel != null) {
                checkOrderStatus();
            }
        }
    }

    /**
     * Not an override here; its caller decides when a return from another screen counts as a
     * possible payment. A return after goCoupon, feed or goVip only clears gocoupon.
     */
    public void onRestart() {
        if (gocoupon) {
            gocoupon = false;
        } else {
            gowechat = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks do not run against a destroyed fragment.
        OkGo.getInstance().cancelTag(tag);
        mPayHelper.onDestroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        AnalyticsTracker.collectFragmentEnd();
        PayParams payParams = mPayParams;
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null) {
                payInfoCallback.onPayViewDestroy(mPayCallbackModel);
            }
        }
    }

    /**
     * 获取支付信息
     */
    private void getPayInfo() {
        setTopStatus(1);
        // Coupons need the feature flag plus a non-empty user id and coupon app id; for an
        // existing order, the platform id must also be 1.
        boolean couponVaild = mPayParams.isUseCoupon() && !TextUtils.isEmpty(mPayParams.getUserId()) && !TextUtils.isEmpty(mPayParams.getCouponAppId());
        // With an order id, the order is loaded directly. Otherwise the pay point is loaded and
        // the order is created later by addOrder.
        if (isOnline()) {
            PayHttpApi.reqOrderInfo(getActivity(), tag, mPayParams.getOrderId(), mPayParams.getUserId(), new PayOrderCallBack<PayOrderModel>() {
                @Override
                public void onCallBack(PayOrderModel data) {
                    // Network answers may arrive after the fragment is detached; views and
                    // getActivity are not touched then.
                    if (!isAdded()) {
                        return;
                    }
                    if (data != null) {
                        mPayInfoModel = data;
                        if (mPayCallbackModel != null) {
                            mPayCallbackModel.setPayOrderModel(mPayInfoModel);
                        }
                        // The channel request starts before prices are shown. setListInfo later
                        // reads originPrice, which works because mPayInfoModel was assigned just
                        // above.
                        getPayListInfo();
                        setPayInfo(mPayInfoModel);
                        if (couponVaild && mPayParams.getOrderPlatformid() == 1) {
                            chooseCoupon();
                            vCoupon.setVisibility(View.VISIBLE);
                        } else {
                            vCoupon.setVisibility(View.GONE);
                        }
                        // Status 4 after a load, 2 on a null answer; the retry click wired in
                        // setTopStatus calls getPayInfo again.
                        setTopStatus(4);
                    } else {
                        setTopStatus(2);
                    }
                }
            });
        } else {
            PayHttpApi.reqPoint(getActivity(), tag, mPayParams, new PayOrderCallBack<PayPointModel>() {
                @Override
                public void onCallBack(PayPointModel data) {
                    if (!isAdded()) {
                        return;
                    }
                    if (data != null) {
                        mPayPointModel = data;
                        if (mPayCallbackModel != null) {
                            mPayCallbackModel.setPayPointModel(mPayPointModel);
                        }
                        setPayInfo(mPayPointModel);
                        getPayListInfo();
                        // In pay point mode, the coupon row depends only on the coupon check, with
                        // no platform condition.
                        if (couponVaild) {
                            chooseCoupon();
                            vCoupon.setVisibility(View.VISIBLE);
                        } else {
                            vCoupon.setVisibility(View.GONE);
                        }
                        setTopStatus(4);
                    } else {
                        setTopStatus(2);
                        // Only a pay point failure is reported to the analytics handler here.
                        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                            BuddhaOfferStore.getAnalysisEventHandle().onGetPayInfoError(mCurrentPayPointId, "获取付费点信息错误，" + "data==null");
                        }
                    }
                }
            });
        }
    }

    /**
     * Queries one product, as a subscription or one-time purchase per PayParams, and shows the
     * first returned detail; an empty list leaves the view unchanged.
     */
    private void getPayInfoFromGooglePlay(String sku) {
        String subType = mPayParams.isGoogleSub() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP;
        BraraTraManager.getInstance().querySkuDetailInfo(getActivity(), Collections.singletonList(sku), subType, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull QueryProductDetailsResult productDetailsResult) {
                List<ProductDetails> skuDetailsList = productDetailsResult.getProductDetailsList();
                if (!skuDetailsList.isEmpty()) {
                    ProductDetails skuDetails = skuDetailsList.get(0);
                    mSkuDetails = skuDetails;
                    setPayInfo(skuDetails);
                }
            }
        });
    }

    /**
     * Loads channels for the app id. A null, missing or empty list shows the retry state and
     * reports an error to the analytics handler.
     */
    private void getPayListInfo() {
        setBottomStatus(1);
        PayHttpApi.reqPayList(getActivity(), tag, mPayParams.getAppId(), new PayOrderCallBack<ResultModel<PayChannelModel>>() {
            @Override
            public void onCallBack(ResultModel<PayChannelModel> data) {
                if (!isAdded()) {
                    return;
                }
                if (data == null || data.getList() == null || data.getList().isEmpty()) {
                    setBottomStatus(2);
                    if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                        BuddhaOfferStore.getAnalysisEventHandle().onGetPayInfoError(mCurrentPayPointId, "获取支付渠道错误");
                    }
                } else {
                    setListInfo(data.getList());
                    setBottomStatus(4);
                }
            }
        });
    }

    /**
     * Switches the top area between vInfo and its state view; clicking the state view retries
     * getPayInfo.
     */
    private void setTopStatus(int status) {
        LoadStateView.setStatus(vInfo, vStateView, status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo();
            }
        });
    }

    /**
     * Same pattern for the channel list, with the retry calling getPayListInfo.
     */
    private void setBottomStatus(int status) {
        LoadStateView.setStatus(vListInfo, vStateView2, status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayListInfo();
            }
        });
    }

    /**
     * Filters channels in place before showing them. wechat_app is dropped unless the named SDK
     * class loads and the app is installed, wechat_h5 is dropped when the app is not installed,
     * and both are dropped when the limit is on and the original price exceeds the converted
     * limit.
     */
    private void setListInfo(List<PayChannelModel> channels) {
        boolean gmSDK = false;
        try {
            // Probe for the SDK class; a failed lookup leaves gmSDK false.
            Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
            gmSDK = true;
        } catch (Exception e) {

        }
        boolean installWX = BuddhaOfferStore.isInstallWeixin(getActivity());

        // 是否开启微信支付的金额限制
        boolean weixinLimit = true;
        // Default limit when no online config exists.
        int limit = 3000;

        String weixinSetting = OnlineConfigManager.getInstance().getKey(getActivity(), "mmc_pay_weixin_setting", "");
        // Config JSON fields isOpen and price override the defaults. A missing field gives false
        // or 0 through optBoolean and optInt, and a parse failure keeps the defaults.
        if (!TextUtils.isEmpty(weixinSetting)) {
            try {
                JSONObject obj = new JSONObject(weixinSetting);
                weixinLimit = obj.optBoolean("isOpen");
                limit = obj.optInt("price");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (ListIterator<PayChannelModel> itor = channels.listIterator(); itor.hasNext(); ) {
            PayChannelModel c = itor.next();
            if ("wechat_app".equals(c.getMark()) && (!gmSDK || !installWX)) {
                itor.remove();
            } else if ("wechat_h5".equals(c.getMark()) && !installWX) {
                itor.remove();
            } else if (weixinLimit && originPrice() > getTransferPrice(limit) && ("wechat_app".equals(c.getMark()) || "wechat_h5".equals(c.getMark()))) {
                itor.remove();
            }
        }
        mPayChannels = channels;
        mPayListAdapter = new PayChannelAdapter(getActivity(), mPayChannels);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, vListInfo, false);
        // The header adds a row above the channels; the adapter reports the position to the
        // callback below, which indexes mPayChannels with it directly.
        vListInfo.addHeaderView(headerView);
        vListInfo.setAdapter(mPayListAdapter);
        vListInfo.setOnItemClickListener(mPayListAdapter);
        mPayListAdapter.setPosSelectCallback(new PayChannelAdapter.OnPosSelectedListener() {
            @Override
            public void onPosSelected(int pos) {
                // The stored selection is used later by payBtnHandle, collectData and goBack.
                mSelectPosition = pos;
                PayChannelModel channelModel = mPayChannels.get(mSelectPosition);
                if (channelModel == null) {
                    return;
                }
                collectPayWay(channelModel.getName());
                if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                    BuddhaOfferStore.getAnalysisEventHandle().onClickPayWay(mCurrentPayPointId, channelModel.getName());
                }
            }
        });
    }


    /**
     * Converts a base amount by getTransferRate, e.g. 100 at rate 0.13 gives 13.
     */
    private float getTransferPrice(float oldPrice) {
        return getTransferRate() * oldPrice;
    }

    /**
     * The rate applies only when conversion is requested and a pay point with an exchange rate is
     * loaded; in order-id mode mPayPointModel is null, so the rate is 1.
     */
    private float getTransferRate() {
        if (mPayParams.isNeedTransferCurrency() && mPayPointModel != null) {
            PayPointModel.ExchangeRateBean exchangeRateBean = mPayPointModel.getExchangeRate();
            if (exchangeRateBean != null) {
                return exchangeRateBean.getRate();
            }

        }
        return 1;
    }

    /**
     * The model of the current mode must be loaded. With conversion, the exchange rate's currency
     * wins over the pay point's own.
     */
    private String currency() {
        if (isOnline()) {
            return mPayInfoModel.getCurrency();
        } else {
            if (mPayParams.isNeedTransferCurrency()) {
                PayPointModel.ExchangeRateBean exchangeRateBean = mPayPointModel.getExchangeRate();
                if (exchangeRateBean != null) {
                    return exchangeRateBean.getCurrency();
                } else {
                    return mPayPointModel.getCurrency();
                }
            } else {
                return mPayPointModel.getCurrency();
            }
        }
    }

    /**
     * Shows the discount row: a countdown when endTime parses to a near deadline, then the saving
     * and the new price.
     */
    private void setPriceCoupon(DecimalFormat format, String currency, float oldPrice, float newPrice, String endTime) {
        vDiscount.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(endTime)) {
            // endTime must use the pattern yyyy-MM-dd HH:mm:ss to be read.
            long end = BuddhaOfferStore.getDate("yyyy-MM-dd HH:mm:ss", endTime);
            // The countdown row appears only when BuddhaOfferStore.getHour(end) is below 168, that is 24
            // * 7. Otherwise it stays hidden.
            if (BuddhaOfferStore.getHour(end) < 24 * 7) {
                vTime.setVisibility(View.VISIBLE);

                long now = System.currentTimeMillis();
                // Only one timer is started. Later calls push one immediate tick with the new
                // remaining time into the existing timer instead of restarting it.
                if (mCountTimer == null) {
                    mCountTimer = new CountDownTimer(end - now, 1000) {
                        @Override
                        public void onFinish() {
                            vTimeCount.setText("00:00:00");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            vTimeCount.setText(BuddhaOfferStore.formatLongToTimeStr(millisUntilFinished));
                        }
                    }.start();
                } else {
                    mCountTimer.onTick(end - now);
                }
            } else {
                vTime.setVisibility(View.GONE);
            }
        } else {
            vTime.setVisibility(View.GONE);
        }

        //节省
        String tip = getString(R.string.pay_info_discount);
        SpanBuilder disCount = new SpanBuilder(tip);
        // The saving is old minus new, e.g. 99 and 79 display "-20".
        double dis = oldPrice - newPrice;

        disCount.append("-" + format.format(dis), new android.text.style.ForegroundColorSpan(0xFF111111),
                new android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                new android.text.style.RelativeSizeSpan(1.2f));
        vDisPrice.setText(disCount);

        //现价
        String finalTip = getString(R.string.pay_info__final_price);
        vFinalPrice.setText(finalTip + getSpanny(currency, format, newPrice, false));

        // Kept for analytics as the formatted saving.
        mPrizePricce = format.format(dis);
    }

    /**
     * Index into mPayChannels chosen in the list; 0 until the user picks a row.
     */
    private int mSelectPosition = 0;
    /**
     * Channel type sent to reqOtherCharge for Google billing.
     */
    private static final String payType = "google";

    /**
     * Fills name and price for whichever model arrived; alreadyPayTip runs first, so an already
     * paid order shows its toast as soon as it loads.
     */
    private void setPayInfo(Object data) {
        alreadyPayTip();
        if (data instanceof PayOrderModel) {
            PayOrderModel info = (PayOrderModel) data;
            vName.setText(info.getSubject());
            // A zero current amount falls back to the original amount, and a custom amount, after
            // conversion, overrides both.
            float price = price();
            if (price == 0) {
                price = originPrice();
            }
            if (customAmount()) {
                price = getTransferPrice(mPayParams.getCustomAmount());
            }
            vPrice.setText(getSpanny(currency(), format, price, false));
        } else if (data instanceof PayPointModel) {
            PayPointModel info = (PayPointModel) data;
            // The subject from PayParams wins over the pay point's name.
            if (TextUtils.isEmpty(mPayParams.getSubject())) {
                vName.setText(info.getName());
            } else {
                vName.setText(mPayParams.getSubject());
            }

            if (customAmount()) {
                vPrice.setText(getSpanny(currency(), format, getTransferPrice(mPayParams.getCustomAmount()), false));
            } else {
                // With a price adjustment, the original price is struck through and price()
                // becomes the final price shown with its end time; otherwise a fixed countdown may
                // be shown.
                if (info.isPriceAdjustment()) {
                    vPrice.setText(getSpanny(currency(), format, originPrice(), true));
                    setPriceCoupon(format, currency(), originPrice(), price(), couponEndTime());
                } else {
                    vPrice.setText(getSpanny(currency(), format, originPrice(), false));
                    if (mPayParams.isDefCountdown()) {
                        defCountdown();
                    }
                }
            }
        } else if (data instanceof ProductDetails) {
            ProductDetails info = (ProductDetails) data;

            vName.setText(info.getTitle());//标题

            // The pair holds the currency text and the price in micros.
            Pair<String, Long> productDetailPriceInfo = BraraTraManager.getProductDetailPriceInfo(info);
            String currency = productDetailPriceInfo.first;
            long priceMicros = productDetailPriceInfo.second;
            // Micros to units, e.g. 1990000 gives 1.99, shown with exactly two fraction digits.
            float price = priceMicros / 1000000f;

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMinimumFractionDigits(2);
            vPrice.setText(currency + numberFormat.format(price));//价格
        }
    }

    /**
     * Shows only the timer part of the discount row and counts 15 minutes (900000 ms) down in
     * one-second ticks; the timer is kept in mCountTimer, which onDestroy cancels.
     */
    private void defCountdown() {
        vDiscount.setVisibility(View.VISIBLE);
        vDisPrice.setVisibility(View.GONE);
        vFinalPrice.setVisibility(View.GONE);

        mCountTimer = new CountDownTimer(15 * 60 * 1000, 1000) {
            @Override
            public void onFinish() {
                vTimeCount.setText("00:00");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                vTimeCount.setText(BuddhaOfferStore.formatLongToTimeStr2(millisUntilFinished));
            }
        }.start();
    }

    private void collectEnterPay() {
        AnalyticsHelper.onEvent(getActivity(), "v1024_zhifu", "进入支付页面");
        AnalyticsTracker.click("v1024_zhifu", "进入支付页面");
    }

    /**
     * Reports only once an order exists, and reads the order's pay module title.
     */
    private void collectOrder() {
        if (mPayInfoModel != null) {
            AnalyticsTracker.collectOrder(mPayInfoModel.getOrderId(), mPayInfoModel.getSubject(), String.valueOf(mPayInfoModel.getAmount()), mPayInfoModel.getPayModule().getTitle(), mCouponModel, mPrizePricce);
        }
    }

    private void collectPaybtn() {
        AnalyticsHelper.onEvent(getActivity(), "v1024_pay_pay", "支付组件-立即支付");
        AnalyticsTracker.click("v1024_pay_pay", "支付组件-立即支付");
    }

    /**
     * Both calls read the selected channel, so mPayChannels must contain mSelectPosition.
     */
    private void collectData(boolean success) {
        if (success) {
            AnalyticsHelper.onEvent(getActivity(), "V3_Pay_Way", mPayChannels.get(mSelectPosition).getMark());
        }

        if (mPayInfoModel != null) {
            AnalyticsTracker.collectPay(mPayInfoModel.getOrderId(), mPayInfoModel.getSubject(), String.valueOf(mPayInfoModel.getAmount()), mPayChannels.get(mSelectPosition).getMark(), success, mPayInfoModel.getPayModule().getTitle(), mCouponModel, mPrizePricce);
        }
    }

    /**
     * True when a custom amount is set and is not 0.01, or is exactly 0.01 while LogUtil.Debug is
     * set; otherwise the loaded price is used.
     */
    private boolean customAmount() {
        if (mPayParams.getCustomAmount() != null) {
            if (mPayParams.getCustomAmount() == 0.01f && LogUtil.Debug) {
                return true;
            } else {
                if (mPayParams.getCustomAmount() != 0.01f) {
                    return true;
                }
            }
        }
        return false;
    }

    private PayConfirmDialog mCancelDialog;

    /**
     * Builds the cancel dialog once and reuses it. A call while it is showing does nothing, and
     * both buttons only dismiss it.
     */
    private void cancel() {
        if (mCancelDialog != null && mCancelDialog.isShowing()) {
            return;
        } else {
            if (mCancelDialog == null) {
                mCancelDialog = new PayConfirmDialog(getActivity());
                mCancelDialog.setContent(R.string.pay_cancel_tip);
                mCancelDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCancelDialog.dismiss();
                    }
                });
                mCancelDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCancelDialog.dismiss();
                    }
                });
            }
            mCancelDialog.show();
        }
    }

    @Override
    public void onPaySuccess() {
        // Skips all work while the host activity is finishing.
        if (BuddhaOfferStore.isFinishing(getActivity()))
            return;

        if (TextUtils.isEmpty(mPayParams.getOrderId())) {
            checkOrderStatus();
        } else {
            collectData(true);
            success();
        }
    }

    @Override
    public void onPayFailture() {
        if (BuddhaOfferStore.isFinishing(getActivity()))
            return;
        if (TextUtils.isEmpty(mPayParams.getOrderId())) {
            checkOrderStatus();
        } else {
            collectData(false);
            fail();
        }
    }

    @Override
    public void onPayCancel() {
        if (BuddhaOfferStore.isFinishing(getActivity()))
            return;
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onPayCancel(mCurrentPayPointId);
        }
        collectData(false);
        cancel();
    }

    @Override
    public void onPayFailure(String msg) {
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onPayFailure(mCurrentPayPointId, msg);
        }
    }

    /**
     * Asks the server for the order state, reading mPayInfoModel's order id, so an order must
     * exist. A paid answer finishes with success; anything else, including null, shows the fail
     * dialog.
     */
    private void checkOrderStatus() {
        String userId = "";
        LoadingDialog dialog = null;
        // Subclasses can override needPayWaitDialog to skip the loading dialog.
        if (needPayWaitDialog()) {
            dialog = new LoadingDialog(getActivity());
            dialog.show();
        }

        PayParams payParams = mPayParams;
        if (payParams != null) {
            userId = payParams.getUserId();
        }

        // Final copy so the anonymous callback can dismiss the dialog.
        LoadingDialog finalDialog = dialog;
        PayHttpApi.reqOrderStatus(getActivity(), tag, mHandler, mPayInfoModel.getOrderId(), userId, 0, new PayOrderCallBack<PayOrderModel>() {

            @Override
            public void onCallBack(PayOrderModel data) {
                if (!isAdded()) {
                    return;
                }
                if (finalDialog != null && finalDialog.isShowing()) {
                    finalDialog.dismiss();
                }
                // The answer replaces the current order even when null, so later steps see the
                // newest server state.
                mPayInfoModel = data;
                if (mPayCallbackModel != null) {
                    mPayCallbackModel.setPayOrderModel(data);
                }
                if (mPayInfoModel != null && mPayInfoModel.isPay()) {
                    collectData(true);
                    success();

                    if (mCouponModel != null && !TextUtils.isEmpty(mPrizePricce)) {
                        AnalyticsTracker.collectPrize(getActivity(), mCouponModel, mPrizePricce);
                    }
                } else {
                    collectData(false);
                    fail();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the coupon screen's answer; a non-OK or empty result keeps the current
        // selection.
        switch (requestCode) {
            case REQ_COUPON_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String couponId = data.getStringExtra("KEY_COUPON_ID");
                    String couponCode = data.getStringExtra("KEY_COUPON_CODE");
                    String couponTitle = data.getStringExtra("KEY_COUPON_TITLE");
                    // Without KEY_PRICE, the unconverted amount of the current mode's model is
                    // used.
                    float newPrice = data.getFloatExtra("KEY_PRICE", !TextUtils.isEmpty(mPayParams.getOrderId()) ? mPayInfoModel.getAmount() : mPayPointModel.getAmount());

                    String couponTips = "已选择：" + couponTitle;
                    vCoupontip.setText(couponTips);

                    // The new coupon id now differs from mOldCouponId, so the next confirm
                    // reprices or recreates the order.
                    mNewCouponId = couponId;
                    mCouponName = couponTitle;
                    mCouponCode = couponCode;

                    float oldPrice = originPrice();
                    if (customAmount()) {
                        oldPrice = getTransferPrice(mPayParams.getCustomAmount());
                    }
                    // The old price uses the same custom-amount override as setPayInfo.
                    setPriceCoupon(format, currency(), oldPrice, newPrice, couponEndTime());

                    mCouponModel = JsonUtils.fromJson(data.getStringExtra("KEY_MODEL"), CouponModel.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates an order from PayParams behind a loading dialog. A null answer shows a network
     * error, an already paid order finishes at once, and any other order goes back into
     * payBtnHandle now that mPayInfoModel is set.
     */
    private void addOrder() {
        AnalyticsHelper.onEvent(getActivity(), "V3_Pay_AddOrder", "添加订单");
        AnalyticsTracker.click("V3_Pay_AddOrder", "添加订单");
        LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();

        PayHttpApi.reqAddOrder(getActivity(), tag, mPayParams, new PayOrderCallBack<PayOrderModel>() {
            @Override
            public void onCallBack(PayOrderModel data) {
                if (!isAdded()) {
                    return;
                }
                dialog.dismiss();
                if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                    BuddhaOfferStore.getAnalysisEventHandle().onAddOrder(mCurrentPayPointId);
                }
                if (data == null) {
                    collectAddOrder(false);
                    ToastHelper.show(getActivity(), R.string.pay_net_error);
                } else {
                    collectAddOrder(true);
                    mPayInfoModel = data;
                    if (mPayCallbackModel != null) {
                        mPayCallbackModel.setPayOrderModel(mPayInfoModel);
                    }

                    collectOrder();
                    if (mPayInfoModel.isPay()) {
                        success();
                        return;
                    }
                    // On this second pass mOldCouponId already equals mNewCouponId and an order
                    // exists, so payBtnHandle goes straight to goCharge.
                    payBtnHandle();
                }
            }
        });
    }


    /**
     * Central confirm logic: nothing happens without a loaded model or channels, or when the order
     * is already paid.
     */
    private void payBtnHandle() {
        if (mPayInfoModel == null && mPayPointModel == null) {
            return;
        }
        if (mPayChannels == null || mPayChannels.size() <= 0) {
            return;
        }

        if (alreadyPayTip()) {
            return;
        }

        if (isOnline()) {
            // Order-id mode with a newly chosen coupon: the server reprices the order before any
            // charge.
            if (!TextUtils.isEmpty(mNewCouponId) && !mNewCouponId.equals(mOldCouponId)) {
                collectUseCoupon();
                LoadingDialog dialog = new LoadingDialog(getActivity());
                dialog.show();
                PayHttpApi.reqChangePrice(getActivity(), tag, mPayInfoModel.getOrderId(), mCouponCode, new PayOrderCallBack<CalraVioAdjustPriceModel>() {
                    @Override
                    public void onCallBack(CalraVioAdjustPriceModel obj) {
                        if (!isAdded()) {
                            return;
                        }
                        dialog.dismiss();
                        if (obj == null || obj.getData() == null) {
                            ToastHelper.show(getActivity(), R.string.pay_net_error);
                        } else {
                            CalraVioAdjustPriceModel.CalraVioAdjustPriceDataBean adjustPriceDataBean = obj.getData();
                            // A successful change with no remaining amount means the coupon
                            // covered the price, so the returned order is checked for payment
                            // instead of being charged; otherwise charging goes ahead.
                            if (adjustPriceDataBean.isResult() && adjustPriceDataBean.getAdjustAmount() == 0) {
                                mPayInfoModel = adjustPriceDataBean.getOrderInfo();
                                if (mPayCallbackModel != null) {
                                    mPayCallbackModel.setPayOrderModel(mPayInfoModel);
                                }
                                if (mPayInfoModel != null && mPayInfoModel.isPay()) {
                                    collectData(true);
                                    success();
                                    if (mCouponModel != null && !TextUtils.isEmpty(mPrizePricce)) {
                                        AnalyticsTracker.collectPrize(getActivity(), mCouponModel, mPrizePricce);
                                    }
                                } else {
                                    collectData(false);
                                    fail();
                                }
                            } else {
                                try {
                                    // Any exception from the lookup or from goCharge is caught,
                                    // and no charge is started.
                                    goCharge(mPayChannels.get(mSelectPosition));
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                });
            } else {
                try {
                    goCharge(mPayChannels.get(mSelectPosition));
                } catch (Exception e) {
                }
            }
        } else {
            // Pay point mode with a new coupon: the current order is discarded and a new one is
            // created with the coupon id set on PayParams.
            if (!TextUtils.isEmpty(mNewCouponId) && !mNewCouponId.equals(mOldCouponId)) {
                mOldCouponId = mNewCouponId;
                mPayInfoModel = null;
                if (mPayCallbackModel != null) {
                    mPayCallbackModel.setPayOrderModel(null);
                }
                mPayParams.setCouponId(mNewCouponId);
                collectUseCoupon();
                addOrder();
            } else {
                // The first confirm in pay point mode creates the order; later confirms reuse it.
                if (mPayInfoModel == null) {
                    addOrder();
                } else {
                    try {
                        goCharge(mPayChannels.get(mSelectPosition));
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * 返回值为true表示订单已经支付过
     */
    private boolean alreadyPayTip() {
        // payBtnHandle returns when this is true, so the confirm button does not charge a paid
        // order again.
        if (mPayInfoModel != null && mPayInfoModel.isPay()) {
            ToastHelper.show(getActivity(), "此订单已经支付过了，请确认");
            return true;
        }
        return false;
    }

    private void collectUseCoupon() {
        String tag = "使用" + mCouponName + "下单";
        AnalyticsHelper.onEvent(getActivity(), "V3_Pay_Coupon", tag);
        AnalyticsTracker.click("V3_Pay_Coupon", tag);
    }

    private void collectAddOrder(boolean success) {
        String tag = success ? "添加订单成功" : "添加订单失败";
        AnalyticsHelper.onEvent(getActivity(), "V3_Pay_AddOrder", tag);
        AnalyticsTracker.click("V3_Pay_AddOrder", tag);
    }

    /**
     * 是否传入了订单号
     */
    private boolean isOnline() {
        // This check decides order-id mode versus pay point mode throughout the class.
        return !TextUtils.isEmpty(mPayParams.getOrderId());
    }

    private void feed() {
        // Reuses gocoupon so that coming back from feedback does not trigger an order check in
        // onRestart.
        gocoupon = true;
        PayActionListener handle = BuddhaOfferStore.getPayEventHandle();
        if (handle != null) {
            handle.onHandleFeedBack(getActivity());
        }
    }

    private void goVip() {
        // Same guard as in feed, for the VIP page.
        gocoupon = true;
        PayActionListener handle = BuddhaOfferStore.getPayEventHandle();
        if (handle != null) {
            handle.onHandleVipClick(getActivity());
        }
    }

    private void handleVipInfo() {
        // The VIP image is visible only when PayParams asks for it.
        boolean showVipIntro = mPayParams.isShowVipIntro();
        vVip.setVisibility(showVipIntro ? View.VISIBLE : View.GONE);
    }

    /**
     * Request code for the coupon screen, which is started on the host activity.
     */
    private static final int REQ_COUPON_CODE = 0x311;
    public static final String PAGE_TITLE = "支付页";

    private void collectCoupon() {
        AnalyticsHelper.onEvent(getActivity(), "V3_Pay_Coupon", "点击去优惠券");
        AnalyticsHelper.onEvent(getActivity(), "v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
        AnalyticsTracker.click("V3_Pay_Coupon", "点击去优惠券");
        AnalyticsTracker.click("v1024_pay_youhuiqun", "支付组件-使用优惠券支付");
    }

    /**
     * Opens the coupon screen. The current price (a set custom amount is converted), the currency
     * symbol and the rate are added to the fragment's own arguments bundle.
     */
    protected void goCoupon() {
        gocoupon = true;
        float price = price();
        if (mPayParams.getCustomAmount() != null) {
            price = getTransferPrice(mPayParams.getCustomAmount());
        }

        Intent intent = new Intent(getActivity(), getPayCouponActivityClz());
        mBundle.putFloat("KEY_PRICE", price);
        // getCurrency also resets the shared format pattern as a side effect.
        mBundle.putString("KEY_CURRENCY", getCurrency(currency()));
        mBundle.putFloat("KEY_RATE", getTransferRate());
        intent.putExtras(mBundle);
        getActivity().startActivityForResult(intent, REQ_COUPON_CODE);
    }

    /**
     * Subclasses may supply another coupon screen.
     */
    protected Class<?> getPayCouponActivityClz() {
        return PayCouponActivity.class;
    }

    /**
     * 查询订单状态时是否显示等待弹窗
     */
    protected boolean needPayWaitDialog() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Confirm runs analytics first, then payBtnHandle; afterwards the selected channel's name,
        // or an empty one without channels, goes to the analytics handler.
        if (v == vConfirmView) {
            collectPayWay();
            collectPaybtn();
            payBtnHandle();
            if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                String name = "";
                if (mPayChannels != null && mPayChannels.size() > 0) {
                    PayChannelModel channelModel = mPayChannels.get(mSelectPosition);
                    if (channelModel != null) {
                        name = channelModel.getName();
                    }
                }
                BuddhaOfferStore.getAnalysisEventHandle().onClickPayWay(mCurrentPayPointId, name);
            }
        } else if (v == vFeed) {
            collectFeedback(true);
            feed();
        } else if (v == vCoupon) {
            collectCoupon();
            goCoupon();
        } else if (v == vVip) {
            collectVip();
            goVip();
        }
    }

    private void collectFeedback(boolean bottom) {
        // Tells apart the bottom link from the fail dialog's button.
        String msg = bottom ? "底部文字点击" : "弹框点击";
        AnalyticsHelper.onEvent(getActivity(), "V3_Pay_Feed", msg);
        AnalyticsTracker.click("V3_Pay_Feed", msg);
    }

    private void collectVip() {
        AnalyticsHelper.onEvent(getActivity(), "V3_Vip_Img", "点击去Vip介绍页");
        AnalyticsTracker.click("V3_Vip_Img", "点击去Vip介绍页");
    }

    private void collectPayWay() {
        if (mPayChannels != null && mPayChannels.size() > 0) {
            PayChannelModel channelModel = mPayChannels.get(mSelectPosition);
            if (channelModel == null) {
                return;
            }
            // Reported as mark and name joined with "_".
            String mark = channelModel.getMark() + "_" + channelModel.getName();
            AnalyticsHelper.onEvent(getActivity(), "V3_Pay_Way", mark);
            AnalyticsTracker.click("V3_Pay_Way", mark);
        }

    }

    private void collectPayWay(String payWay) {
        String tag = "支付方式：" + payWay;
        AnalyticsHelper.onEvent(getActivity(), "v1024_pay", tag);
        AnalyticsTracker.click("v1024_pay", tag);
    }

    /******************
     *
     *             Google Pay
     *
     *
     *******************/

    private void gmCharge(final PayChannelModel item) {
        // The wrapper routes Google billing results into this fragment's listener methods; it is
        // kept in a field so setFail can reach it.
        mBraraTraCallback = new com.talvavan.pay.googleiap.PayResultListener() {
            @Override
            public void onSuccess(String orderId, Purchase purchase, GmProductDetails productDetail) {
                googlePurchaseData = purchase;
                onPaySuccess();
            }

            @Override
            public void onFail(String msg) {
                onPayFailture();
            }

            @Override
            public void onCancel() {
                onPayCancel();
            }
        };
        final LoadingDialog dialog = new LoadingDialog(getActivity());
        dialog.show();
        // The server prepares a Google charge for the channel and order; the body must be JSON
        // with iap_product and payment_id.
        PayHttpApi.reqOtherCharge(getActivity(), payType, item.getId(), mPayInfoModel.getOrderId(), new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {

                    JSONObject obj = new JSONObject(result.body());
                    // getString throws when a key is missing, which lands in the catch with the
                    // generic failure text.
                    String iap_product = obj.getString("iap_product");
                    if (!TextUtils.isEmpty(iap_product)) {
                        mGmSku = iap_product;
                    }
                    final String payment_id = obj.getString("payment_id");
                    // Either value empty ends in setFail, which reaches onPayFailture through the
                    // wrapper.
                    if (TextUtils.isEmpty(mGmSku) || TextUtils.isEmpty(payment_id)) {
                        dialog.dismiss();
                        setFail("sku或paymentid为空");
                        return;
                    }

                    dialog.dismiss();
                    // Subscriptions also pass the old SKU and token from PayParams.
                    if (mPayParams.isGoogleSub()) {//订阅商品
                        BraraTraManager.getInstance().subPay(getActivity(), mPayInfoModel.getOrderId(), mGmSku, mPayParams.getOldSubSku(), mPayParams.getOldToken(), item.getId(), payment_id, mPayParams.isSkipVerify(), mBraraTraCallback);
                    } else {
                        BraraTraManager.getInstance().pay(getActivity(), mPayInfoModel.getOrderId(), mGmSku, item.getId(), payment_id, mPayParams.isSkipVerify(), mBraraTraCallback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    setFail(getString(R.string.pay_gm_charge_fail));
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                dialog.dismiss();
                // The server's error text takes the same failure path.
                String msg = ErrorInfoParser.getErrorInfo(result).getMsg();
                setFail(msg);
            }

        });
    }

    /**
     * Empty string instead of null when no order exists yet.
     */
    private String getPayOrderModuleOrderId() {
        if (mPayInfoModel == null) {
            return "";
        }
        return mPayInfoModel.getOrderId();
    }

    /**
     * Dispatches on the channel mark, after the host's onPayBtnClick, which runs for every
     * channel.
     */
    private void goCharge(final PayChannelModel item) {
        payBtnCallback();
        if ("google_iap".equals(item.getMark())) {
            gmCharge(item);
        } else if ("paypal_app".equals(item.getMark())) {
            payPalWebUrlCharge();
        } else if ("chinatrust".equals(item.getMark())) {
            cardPayWebUrlCharge();
        } else {
            final LoadingDialog dialog = new LoadingDialog(getActivity());
            dialog.show();
            // Other channels get a server-made payload for the order and channel; an empty payload
            // shows a network error.
            PayHttpApi.reqChargeInfo(getActivity(), tag, getPayOrderModuleOrderId(), item.getId(), mPayParams.getAppId(), new PayOrderCallBack<String>() {

                @Override
                public void onCallBack(String data) {
                    if (!isAdded()) {
                        return;
                    }
                    String type = item.getMark();
                    dialog.dismiss();
                    if (TextUtils.isEmpty(data)) {
                        ToastHelper.show(getActivity(), R.string.pay_net_error);
                    } else {
                        if ("alipay_app".equals(type)) {
                            mPayHelper.alipay(getActivity(), data, PayFragment.this);
                        } else if ("wechat_app".equals(type)) {
                            // External flows raise gowechat so that returning to the screen
                            // re-queries the order; alipay_app does not set it.
                            gowechat = true;
                            mPayHelper.wxpay(getActivity(), data, PayFragment.this);
                        } else if ("wechat_h5".equals(type)) {
                            gowechat = true;
                            mPayHelper.wxpayH5(getActivity(), data, PayFragment.this);
                        } else if ("alipay_wap".equals(type)) {
                            gowechat = true;
                            mPayHelper.alipayH5(getActivity(), data, PayFragment.this);
                        } else if ("LinePay".equals(type)) {
                            gowechat = true;
                            mPayHelper.linePay(getActivity(), data, PayFragment.this);
                        }
                    }
                }
            });
        }
    }

    /**
     * The host is informed only when both the callback and its model exist.
     */
    private void payBtnCallback() {
        PayParams payParams = mPayParams;
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null) {
                if (mPayCallbackModel != null) {
                    payInfoCallback.onPayBtnClick(mPayCallbackModel);
                }
            }
        }
    }

    private void payPalWebUrlCharge() {
        if (mPayInfoModel != null) {
            // Uses the URL the order stores for this method; without an order nothing happens.
            webUrlCharge(mPayInfoModel.getPayUrlByPayMethod("paypal_app"));
        }
    }

    private void cardPayWebUrlCharge() {
        if (mPayInfoModel != null) {
            webUrlCharge(mPayInfoModel.getPayUrlByPayMethod("chinatrust"));
        }
    }

    /**
     * 打开网页支付，根据返回的支付状态处理结果
     *
     * @param url 支付链接
     */
    private void webUrlCharge(String url) {
        // Nothing starts without a URL or a registered web pay callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (PayPalCallbackRegistry.getInstance().getPayPalGetPayUrlCallBack() == null) {
            return;
        }
        PayPalCallbackRegistry.getInstance().getPayPalGetPayUrlCallBack().goWebPayForResult(getActivity(), url, (integer, intent) -> {
            // Status 2 from the web result triggers a server check; any other status shows the
            // cancel dialog.
            int status = BuddhaOfferStore.getWebBraraTraBackPayStatus(integer, intent);
            if (status == 2) {
                checkOrderStatus();
            } else {
                cancel();
            }
            return null;
        });
    }

    /**
     * The host callback runs, then the analytics handler, both before the activity finishes.
     */
    private void paySuccessCallback() {
        PayParams payParams = mPayParams;
        if (payParams != null) {
            PayInfoCallback payInfoCallback = payParams.getPayInfoCallback();
            if (payInfoCallback != null) {
                if (mPayCallbackModel != null) {
                    payInfoCallback.onPaySuccess(mPayCallbackModel);
                }
            }
        }
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onPaySuccess(mCurrentPayPointId);
        }
    }

    /**
     * Success always ends the screen with pay_status 2.
     */
    private void success() {
        paySuccessCallback();
        goBack(2);
    }

    /**
     * The fail dialog is built once, and its confirm button opens feedback. An open cancel dialog
     * is closed first so the two do not stack.
     */
    private void fail() {

        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        } else {
            if (mFailDialog == null) {
                mFailDialog = new PayConfirmDialog(getActivity());
                mFailDialog.setContent(R.string.pay_fail_tip);
                mFailDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFailDialog.dismiss();
                        collectFeedback(false);
                        feed();
                    }
                });
                mFailDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFailDialog.dismiss();
                    }
                });
            }

            if (mCancelDialog != null && mCancelDialog.isShowing()) {
                mCancelDialog.dismiss();
            }
            mFailDialog.show();
        }
    }

    /**
     * Builds the result intent. Status 2 adds the order JSON, the product JSON when it has
     * one-time offer details, the Google purchase JSON, and the selected channel mark when the
     * index is valid; pay_status and RESULT_OK are always set.
     */
    private void goBack(int status) {
        Intent intent = new Intent();

        if (status == 2) {
            String json = JsonUtils.toJson(mPayInfoModel);
            intent.putExtra("pay_order_data", json);

            if (mSkuDetails != null) {
                if (mSkuDetails.getOneTimePurchaseOfferDetails() != null) {
                    String skuDetailJson = JsonUtils.toJson(ProductDetailsConverter.parseProductDetailsToGmProductDetails(mSkuDetails));
                    intent.putExtra("pay_sku_data", skuDetailJson);
                }
            }

            if (googlePurchaseData != null) {
                String googleJson = JsonUtils.toJson(googlePurchaseData);
                intent.putExtra("pay_purchase_data", googleJson);
            }

            if (mPayChannels != null && mPayChannels.size() > mSelectPosition) {
                intent.putExtra("pay_web_data", mPayChannels.get(mSelectPosition).getMark());
            }

        }
        intent.putExtra("pay_status", status);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Applies the first coupon whose converted threshold fits the current price and shows the
     * discounted price. Later coupons are ignored, because the loop breaks after the first match.
     */
    private void handleChooseCouponData(List<CouponModel> data) {
        if (!isAdded()) {
            return;
        }
        if (data == null || data.isEmpty()) {
            return;
        }

        // 优惠后的价格
        float newPrice = price();
        if (customAmount()) {
            newPrice = getTransferPrice(mPayParams.getCustomAmount());
        }

        for (CouponModel model : data) {
            CouponModel.ScopeModel scope = model.getScope();
            // Threshold check: a coupon needing 200 is skipped for a price of 150.
            if (getTransferPrice(scope.getAmount()) > newPrice) {
                continue;
            }
            String type = model.getType();
            float saveNum = getTransferPrice(model.getSave());
            float maxSaveNum = getTransferPrice(model.getMaxSave());
            if ("random".equals(type)) {
                // Keeps the smaller reduction: price 50, save 10, max save 8 gives max(40, 42) =
                // 42.
                newPrice = Math.max(newPrice - saveNum, newPrice - maxSaveNum);
            } else if ("discount".equals(type)) {
                // 折扣比例
                float discountnum = (model.getDiscount() == 0 ? 0 : model.getDiscount() / 100);

                // With a ratio of 0.8, price 100 and max save 30, this gives max(80, 70) = 80; a
                // positive result below 0.01 is raised to 0.01.
                float save = discountnum * newPrice;
                newPrice = Math.max(save, newPrice - maxSaveNum);
                newPrice = newPrice > 0 ? (newPrice < 0.01f ? 0.01f : newPrice) : newPrice;
            } else if ("save".equals(type)) {
                // Same smaller-reduction rule as random.
                newPrice = Math.max(newPrice - saveNum, newPrice - maxSaveNum);
            }

            String tips = "已选择：" + model.getName();
            vCoupontip.setText(tips);

            // Ids, name and code are stored for payBtnHandle and the analytics tag.
            mNewCouponId = scope.getCouponId();
            mCouponName = model.getName();
            mCouponCode = model.getCode();

            float oldPrice = originPrice();
            if (customAmount()) {
                oldPrice = getTransferPrice(mPayParams.getCustomAmount());
            }
            setPriceCoupon(format, currency(), oldPrice, newPrice, couponEndTime());
            mCouponModel = model;
            if (mPayCallbackModel != null) {
                mPayCallbackModel.setCouponModel(model);
            }
            break;
        }

    }

    /**
     * A non-empty lingji user id replaces the user id. The flag picks the new or old coupon
     * request, and both deliver to handleChooseCouponData.
     */
    private void chooseCoupon() {
        String userId = mPayParams.getUserId();
        if (!TextUtils.isEmpty(mPayParams.getLingjiUserId())) {
            userId = mPayParams.getLingjiUserId();
        }

        if (mPayParams.isUseNewCouponLogic()) {
            PayHttpApi.reqCouponNew(getActivity(), tag, userId, mPayParams.getCouponAppId(), mPayParams.getCouponRule(), mPayParams.getCouponExtend(), mPayParams.getCouponExtend2(), mPayParams.getCouponDistributionId(), mPayParams.getAdhibitionId(), this::handleChooseCouponData);
        } else {
            PayHttpApi.reqCoupon(getActivity(), tag, userId, mPayParams.getCouponAppId(), mPayParams.getCouponRule(), mPayParams.getCouponExtend(), mPayParams.getCouponExtend2(), mPayParams.getCouponDistributionId(), mPayParams.getAdhibitionId(), "", this::handleChooseCouponData);
        }
    }

    private PayConfirmDialog mFailDialog;

    /**
     * With conversion, the shared format is reset to two optional decimals, and TWD switches it to
     * whole numbers. Otherwise empty, CNY and JPY give "¥" and any other code gives "$", e.g.
     * "EUR" shows "$".
     */
    private String getCurrency(String currency) {
        if (mPayParams.isNeedTransferCurrency()) {
            format.applyPattern("0.##");
            if ("HKD".equals(currency)) {
                return "HKD$";
            } else if ("TWD".equals(currency)) {
                format.applyPattern("0");
                return "NT$";
            }
        }

        return (TextUtils.isEmpty(currency)
                || "CNY".equals(currency)
                || "JPY".equals(currency)) ? "¥" : "$";//货币单位默认值
    }

    /**
     * Loads an image from the URL the server returns into vIntroducer; an empty answer leaves it
     * blank.
     */
    private void getIntroducerInfo() {
        PayHttpApi.reqFeedUrl(getActivity(), tag, new PayOrderCallBack<String>() {
            @Override
            public void onCallBack(String data) {
                if (!isAdded()) {
                    return;
                }
                if (!TextUtils.isEmpty(data)) {
                    ImageLoader2.getInstance().loadUrlImage(getActivity(), data, vIntroducer, 0);
                }
            }
        });
    }

    /**
     * Only valid after gmCharge has set mBraraTraCallback.
     */
    private void setFail(String msg) {
        // The failure goes through the wrapper to onPayFailture, then msg is logged as an event.
        mBraraTraCallback.onFail(msg);
        AnalyticsHelper.onEvent(getActivity(), "mmc_gm_pay_info", msg);
    }

    /**
     * An end time exists only in pay point mode with a price adjustment; null hides the countdown
     * in setPriceCoupon.
     */
    private String couponEndTime() {
        if (!isOnline()) {
            if (mPayPointModel.isPriceAdjustment()) {
                return mPayPointModel.getPriceAdjustmentE();
            }
        }
        return null;
    }

    /**
     * Order amounts are used as they are; pay point amounts are converted, e.g. 100 at rate 0.2
     * gives 20. Returns 0 before the model loads.
     */
    private float price() {
        if (isOnline()) {
            if (mPayInfoModel != null) {
                return mPayInfoModel.getAmount();
            }
        } else {
            if (mPayPointModel != null) {
                return getTransferPrice(mPayPointModel.getAmount());
            }
        }
        return 0;
    }

    /**
     * Same rules as price, using the original amounts.
     */
    private float originPrice() {
        if (isOnline()) {
            if (mPayInfoModel != null) {
                return mPayInfoModel.getOriginalAmount();
            }
        } else {
            if (mPayPointModel != null) {
                return getTransferPrice(mPayPointModel.getOriginAmount());
            }
        }
        return 0;
    }

    private SpanBuilder getSpanny(String currency, DecimalFormat format, float value, boolean showOriPrice) {
        SpanBuilder priceSpan = new SpanBuilder();
        // getCurrency runs before format.format in this concatenation, so the pattern it sets
        // applies to this value.
        String price = getCurrency(currency) + format.format(value);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pay_common_color2));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The strikethrough marks an original price that an adjustment replaced.
        if (showOriPrice) {
            priceSpan.append(price, colorSpan, styleSpan, sizeSpan, strikethroughSpan);
        } else {
            priceSpan.append(price, colorSpan, styleSpan, sizeSpan);
        }
        return priceSpan;
    }
}
