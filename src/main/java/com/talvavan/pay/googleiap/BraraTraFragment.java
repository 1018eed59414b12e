/*
 * Runs a payment screen inside its host activity. It reads PayParams from the arguments and
 * fetches the server's channel list, filtering it by online config switches. It then resolves the
 * product: either it checks a preset order and SKU, or it looks up a pay point to get the Google
 * SKU and the third-party amount. After that it queries Google Play product details and shows the
 * name and price for the chosen channel. On confirm it creates an order if none exists, then
 * either gets a payment id and starts Google Billing through BraraTraManager, or opens a web pay
 * URL. Outcomes arrive through the PayResultListener callbacks, the web callback or
 * onActivityResult, and goBack writes them into the activity result and finishes the activity.
 */
package com.talvavan.pay.googleiap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.R;
import com.talvavan.pay.LoadingDialog;
import com.talvavan.pay.AnalyticsTracker;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.ToastHelper;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.paypal.PayPalPayHelper;
import com.talvavan.pay.paypal.PayPalCallbackRegistry;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.PayChannelAdapter;
import com.talvavan.pay.PayConfirmDialog;
import com.talvavan.pay.ProductDetailsConverter;
import com.velviria.almanac.util.res.JsonUtils;
import com.talvavan.pay.http.PayHttpApi;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import net.elrarix.HttpResult;

import app.analytics.sdk.AnalyticsHelper;
import app.analytics.sdk.OnlineConfigManager;
import com.lzy.okgo.callback.StringCallback;

import app.http.ErrorInfoParser;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

/**
 * Passed as the PayResultListener to BraraTraManager.pay and subPay, so Google purchase outcomes
 * land in onSuccess, onFail and onCancel here; it also handles clicks on the confirm button and
 * the customer-service text.
 */
public class BraraTraFragment extends BaseFragment implements View.OnClickListener, PayResultListener {
    private static final String tag = "BraraTraFragment";
    private Activity activity;

    /**
     * The filtered list that the adapter displays and that mSelectPosition indexes into.
     */
    private List<PayChannelModel> mPayChannels;
    private PayParams payParams;
    /**
     * Set only in onSuccess and serialized by goBack into the success result.
     */
    private Purchase googlePurchaseData;

    private TextView tvProductName, tvPriceFlag, tvPriceValue, tvGoKeFu;
    private View btnConfirm;
    private ListView vListInfo;
    private LoadStateView vStateView, vStateView2;

    private PayChannelAdapter mPayListAdapter;

    /**
     * Product ids joined with "-" by setupCurrentPayPointId and sent with every analytics event;
     * stays null if the product string does not parse.
     */
    private String mCurrentPayPointId;///当前支付商品id
    /**
     * Starts at 0, so the first channel left after filtering is the default selection.
     */
    private int mSelectPosition = 0;///当前支付方式下标
    /**
     * Holds the selected channel's mark: "google_iap" takes the Google Billing route, and any
     * other non-empty mark takes the web-URL route.
     */
    private String mCurrentPayWay = "";//当前支付类型

    /**
     * Filled with the first product returned by the Google query; goBack converts it for the
     * result data.
     */
    private ProductDetails mSkuDetails;
    private String mGoogleSubject;
    private String mGooglePriceCurrencyCode;
    private String mGooglePriceStr;

    /**
     * Picked from the order model by pay method and cleared after a web launch, so an old URL is
     * not reused.
     */
    private String mPayUrl;//第三方支付地址
    private PayPalPayHelper mPayPalHelper;
    private String mPayPalSubject;
    /**
     * Boxed so that null means the pay point had no IapPayBean; handleChoosePayWay then shows
     * nothing for non-Google channels.
     */
    private Double mPayPalAmount;   // 金额
    private String mPayPalCurrency; // 货币

    /**
     * Empty until an order exists, and judgeGoToPay reads it to decide whether to place an order
     * first. It is filled from the server's order response or from a preset orderId in PayParams.
     */
    private String orderId;
    /**
     * Id of the selected channel, sent to reqOtherCharge and to BraraTraManager.
     */
    private String payChannel;
    /**
     * Google product id, taken from PayParams or from the first pay point entry typed "google".
     */
    private String braraTraSku;

    private LoadingDialog payBaseDialog;
    private PayConfirmDialog mFailDialog;

    /**
     * True from a web pay launch until its result arrives, so that goBack adds pay_web_data on
     * success.
     */
    private boolean isGoPayH5 = false;
    private PayOrderModel mPayInfoModel;

    private String mPayPalOrderId;

    /**
     * Sends the same event id and value to both analytics sinks.
     */
    private void collectPayWay(String wayName) {
        String eventValue = "支付方式：" + wayName;
        AnalyticsHelper.onEvent(getActivity(), "v1024_pay", eventValue);
        AnalyticsTracker.click("v1024_pay", eventValue);
    }

    /**
     * 下单
     */
    private void getOrderInfo() {
        // On a valid order it stores the model and orderId and goes straight on to charge the
        // current way. A later click therefore reuses the order through judgeGoToPay. Failures
        // only go through setFail.
        PayHttpApi.reqAddOrder(activity, tag, payParams, payInfoModel -> {
            // Drops late responses once the activity is finishing, so no view or dialog of a dying
            // activity is touched.
            if (AlbumUtils.isFinishing(activity)) return;
            if (payInfoModel == null) {
                setFail(activity.getString(R.string.pay_gm_request_order_fail));
                return;
            }
            this.mPayInfoModel = payInfoModel;
            orderId = payInfoModel.getOrderId();
            if (TextUtils.isEmpty(orderId)) {
                setFail(activity.getString(R.string.pay_gm_request_order_fail));
                return;
            }

            if (mCurrentPayWay.equals("google_iap")) {
                gmCharge();
            } else {
                // The pay URL is chosen by the current mark, so each third-party channel gets its
                // own URL from the same order.
                mPayUrl = payInfoModel.getPayUrlByPayMethod(mCurrentPayWay);
                payPalCharge();
            }

            if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                BuddhaOfferStore.getAnalysisEventHandle().onAddOrder(mCurrentPayPointId);
            }
        });
    }

    //获取支付渠道列表
    private void getPayChannel() {
        // Both state views are set to status 1 while the fetch runs; the bottom view's retry calls
        // this method again.
        setTopStatus(1);
        setBottomStatus(1);
        PayHttpApi.reqPayList(activity, tag, payParams.getAppId(), payChannelModel -> {
            if (AlbumUtils.isFinishing(activity)) return;
            if (payChannelModel == null || payChannelModel.getList() == null || payChannelModel.getList().isEmpty()) {
                setBottomStatus(2);
                setFail(activity.getString(R.string.pay_gm_pay_channel_fail));
                return;
            }
            // setListInfo returns false when filtering leaves no channels or the default channel
            // has no id.
            if (setListInfo(payChannelModel.getList())) {
                getPayInfo();
            } else {
                setFail(activity.getString(R.string.pay_gm_pay_channel_fail));
            }
        });
    }

    /**
     * 获取商品信息
     */
    private void getPayInfo() {
        // A preset orderId and SKU are verified with the server and then reused; otherwise a pay
        // point lookup supplies the SKU and the third-party name, amount and currency.
        if (!TextUtils.isEmpty(payParams.getOrderId()) && !TextUtils.isEmpty(payParams.getSku())) {
            PayHttpApi.reqOrderInfo(activity, tag, payParams.getOrderId(), payParams.getUserId(), payOrderInfoModel -> {
                if (AlbumUtils.isFinishing(activity)) return;
                if (payOrderInfoModel == null) {
                    setTopStatus(2);
                    setFail(activity.getString(R.string.pay_gm_get_order_fail));
                    return;
                }
                // A preset orderId here means judgeGoToPay skips order creation later.
                orderId = payParams.getOrderId();
                braraTraSku = payParams.getSku();
                getPaySkuInfoFromGoogle();
            });
        } else {
            PayHttpApi.reqPoint(activity, tag, payParams, payPointModel -> {
                if (payPointModel != null && payPointModel.getIapList() != null) {
                    List<PayPointModel.IapBean> iaps = payPointModel.getIapList();
                    PayPointModel.IapPayBean iapPayBean = payPointModel.getIapPayBean();
                    mPayPalSubject = payPointModel.getName();
                    if (iapPayBean != null) {
                        mPayPalAmount = iapPayBean.getAmount(); // 金额
                        mPayPalCurrency = iapPayBean.getCurrency(); // 货币
                    }
                    // Only the first entry typed "google" is used.
                    for (PayPointModel.IapBean iap : iaps) {
                        if ("google".equals(iap.getType())) {
                            braraTraSku = iap.getIap(); // get sku
                            break;
                        }
                    }
                }
                // The SKU stays empty when the pay point response was null or had no Google entry,
                // and that path ends in the error state.
                if (!TextUtils.isEmpty(braraTraSku)) {
                    getPaySkuInfoFromGoogle();
                } else {
                    setTopStatus(2);
                    setFail(activity.getString(R.string.pay_gm_pay_pay_point_fail));
                }
            });
        }
    }


    private void getPaySkuInfoFromGoogle() {
        // The query type must match the kind of product: "subs" for subscriptions, "inapp" for
        // one-time products.
        String skuType = payParams.isGoogleSub() ? "subs" : "inapp";
        BraraTraManager.getInstance().querySkuDetailInfo(activity, Collections.singletonList(braraTraSku), skuType, (billingResult, productDetailsResult) -> {
            // Only one SKU was queried, so the first result is taken as the product.
            final List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
            if (productDetailsList == null || productDetailsList.isEmpty()) {
                setTopStatus(2);
                setFail(activity.getString(R.string.pay_gm_get_order_fail));
                return;
            }

            mSkuDetails = productDetailsList.get(0);
            setProductInfo(mSkuDetails);
            if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                BuddhaOfferStore.getAnalysisEventHandle().onGetPayInfoSuccess(mCurrentPayPointId);
            }
        });
    }


    /**
     * google支付
     */
    private void gmCharge() {
        // The server returns a payment_id for this order and channel. That id goes to
        // BraraTraManager with the SKU, and the subscription route also passes the old SKU and
        // token. The result comes back to this fragment as the listener.
        PayHttpApi.reqOtherCharge(activity, "google", payChannel, orderId, new StringCallback() {
            @Override
            public void onError(HttpResult<String> response) {
                hideLoadingDialog();
                setFail(ErrorInfoParser.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                try {
                    hideLoadingDialog();
                    // A body without payment_id throws a JSONException, and the catch below
                    // reports it as a charge failure.
                    String paymentId = new JSONObject(response.body()).getString("payment_id");
                    if (TextUtils.isEmpty(braraTraSku) || TextUtils.isEmpty(paymentId)) {
                        setFail("sku或paymentid为空");
                        return;
                    }
                    if (payParams.isGoogleSub()) {
                        BraraTraManager.getInstance().subPay(activity, orderId, braraTraSku,payParams.getOldSubSku(), payParams.getOldToken(), payChannel, paymentId, payParams.isSkipVerify(), BraraTraFragment.this);
                    } else {
                        BraraTraManager.getInstance().pay(activity, orderId, braraTraSku, payChannel, paymentId, payParams.isSkipVerify(), BraraTraFragment.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setFail(activity.getString(R.string.pay_gm_charge_fail));
                }
            }
        });
    }

    /**
     * Status 2 is the success value used by handlePaySuccess; only then are order, product,
     * purchase and web data attached. The result is always RESULT_OK, so callers must read
     * pay_status.
     */
    private void goBack(int payStatus) {
        Intent intent = new Intent();
        if (payStatus == 2) {
            intent.putExtra("pay_order_data", JsonUtils.toJson(mPayInfoModel));
            // Product data is attached only when one-time offer details exist, so subscription
            // products leave pay_sku_data out.
            if (mSkuDetails != null && mSkuDetails.getOneTimePurchaseOfferDetails() != null) {
                intent.putExtra("pay_sku_data", JsonUtils.toJson(ProductDetailsConverter.parseProductDetailsToGmProductDetails(mSkuDetails)));
            }
            if (googlePurchaseData != null) {
                intent.putExtra("pay_purchase_data", JsonUtils.toJson(googlePurchaseData));
            }
            if (isGoPayH5) {
                intent.putExtra("pay_web_data", mCurrentPayWay);
                isGoPayH5 = false;
            }
        }
        intent.putExtra("pay_status", payStatus);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Early calls, such as the one from setListInfo before Google details arrive, find empty
     * values. showProductInfo then sets the top status to 2, and setProductInfo later calls this
     * again and fills the view.
     */
    private void handleChoosePayWay() {
        if (TextUtils.isEmpty(mCurrentPayWay)) {
            setTopStatus(2);
            return;
        }
        if (mCurrentPayWay.equals("google_iap")) {
            showProductInfo(mGoogleSubject, mGooglePriceCurrencyCode, mGooglePriceStr);
        } else {
            // A non-Google channel with no amount leaves the product view unchanged.
            if (mPayPalAmount != null) {
                showProductInfo(mPayPalSubject, mPayPalCurrency, mPayPalAmount.toString());
            }
        }
    }

    private void handleClickPay() {
        if (TextUtils.isEmpty(payChannel)) {
            ToastHelper.show(activity, "支付渠道获取失败");
            return;
        }
        if (TextUtils.isEmpty(mCurrentPayWay)) {
            ToastHelper.show(activity, "请选择支付方式");
            return;
        }
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            // Analytics gets "Google" for the Google route and the selected channel's name
            // otherwise.
            BuddhaOfferStore.getAnalysisEventHandle().onClickPayWay(mCurrentPayPointId, "google_iap".equals(mCurrentPayWay) ? "Google" : mPayChannels.get(mSelectPosition).getName());
        }
        showLoadingDialog();
        // The "google_iap" mark is mapped to "google", the value judgeGoToPay checks.
        if (mCurrentPayWay.equals("google_iap")) {
            judgeGoToPay("google");
        } else {
            judgeGoToPay(mCurrentPayWay);
        }
    }

    private void handlePayCancel() {

    }

    /**
     * Builds the dialog once and reuses it, showing a fixed failure tip. It returns early if the
     * dialog is already showing, so repeated failures do not stack dialogs. Confirming opens the
     * feedback handler.
     */
    private void handlePayFailure(String msg) {
        if (mFailDialog != null && mFailDialog.isShowing()) {
            return;
        }
        if (mFailDialog == null) {
            mFailDialog = new PayConfirmDialog(getActivity());
            mFailDialog.setContent(R.string.pay_fail_tip);
            mFailDialog.setSureListener(v -> {
                mFailDialog.dismiss();
                BuddhaOfferStore.getPayEventHandle().onHandleFeedBack(activity);
            });
            mFailDialog.setCancelListener(v -> mFailDialog.dismiss());
        }
        if (activity != null && !activity.isFinishing()) {
            mFailDialog.show();
        }
    }

    private void handlePaySuccess() {
        goBack(2);
    }


    /**
     * 隐藏加载框
     */
    private void hideLoadingDialog() {
        // Skips dismissal once the activity is finishing, since its window may already be going
        // away.
        if (activity != null && !activity.isFinishing()) {
            if (payBaseDialog != null && payBaseDialog.isShowing()) {
                payBaseDialog.dismiss();
            }
        }
    }

    /**
     * Without params under "com_velviria_pay_intent_params", the host activity is finished and setup
     * stops.
     */
    private boolean initParams() {
        if (getArguments() != null) {
            payParams = (PayParams) getArguments().getSerializable("com_velviria_pay_intent_params");
        }
        activity = getActivity();
        if (payParams == null) {
            if (activity != null) activity.finish();
            return false;
        }
        // Runs before any analytics call, so mCurrentPayPointId is ready for onEnterPayPage.
        setupCurrentPayPointId();
        return true;
    }

    private void initViews() {
        tvProductName = (TextView) findViewById(R.id.BraraTra_tvProductName);
        tvPriceFlag = (TextView) findViewById(R.id.BraraTra_tvPriceFlag);
        tvPriceValue = (TextView) findViewById(R.id.BraraTra_tvPriceValue);
        btnConfirm = (View) findViewById(R.id.BraraTra_btnConfirm);
        tvGoKeFu = (TextView) findViewById(R.id.BraraTra_tvGoKeFu);
        vStateView = (LoadStateView) findViewById(R.id.pay_list_wait);
        vStateView2 = (LoadStateView) findViewById(R.id.pay_list_wait2);
        // The bottom state view switches to its alternate layout before first use.
        vStateView2.useAnotherLayout();
        vListInfo = (ListView) findViewById(R.id.Gm_pay_list_view);

        btnConfirm.setOnClickListener(this);
        tvGoKeFu.setOnClickListener(this);

        // Colors the last three characters of the customer-service label, so the label needs at
        // least three characters or the span start becomes negative.
        String tvGoKeFuStr = tvGoKeFu.getText().toString();
        SpannableString ss = new SpannableString(tvGoKeFuStr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pay_gm_pay_confirm_color)), tvGoKeFuStr.length() - 3, tvGoKeFuStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoKeFu.setText(ss);
    }

    // 没有订单号时先下单，已有订单号则直接发起支付
    private void judgeGoToPay(String payWay) {
        // Both routes create an order when none exists. With an order, Google asks for a fresh
        // payment id, while third-party ways re-read the URL for the chosen way from the cached
        // order, since the user may switch channels after ordering.
        if ("google".equals(payWay) ) {
            if (TextUtils.isEmpty(orderId)) {
                getOrderInfo();
            } else {
                gmCharge();
            }
        } else {
            if (TextUtils.isEmpty(orderId)) {
                getOrderInfo();
            } else {
                if (mPayInfoModel != null) {
                    mPayUrl = mPayInfoModel.getPayUrlByPayMethod(payWay);
                }
                payPalCharge();
            }
        }
    }

    /**
     * Empty config means the way is open by default. Otherwise the isOpen flag is used, and a
     * missing flag or unparsable JSON gives false. Example: "" gives true, {"isOpen": false} gives
     * false, {"isOpen": true} gives true.
     */
    private boolean judgeIsOpenPayWay(String config) {
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                return jsonObject.optBoolean("isOpen");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        return true;
    }

    /**
     * paypal、卡友支付等
     */
    private void payPalCharge() {
        // Launches only if the registry holds a URL callback; the web status is mapped by
        // BuddhaOfferStore into a goBack status. The URL is cleared and the loading dialog hidden
        // whether or not a launch happened.
        if (!TextUtils.isEmpty(mPayUrl)) {
            if (PayPalCallbackRegistry.getInstance().getPayPalGetPayUrlCallBack() != null) {
                isGoPayH5 = true;
                PayPalCallbackRegistry.getInstance().getPayPalGetPayUrlCallBack().goWebPayForResult(getActivity(), mPayUrl, (webBraraTraStatus, data) -> {
                    goBack(BuddhaOfferStore.getWebBraraTraBackPayStatus(webBraraTraStatus, data));
                    return null;
                });
            }
            mPayUrl = "";
            hideLoadingDialog();
        } else {
            setFail(activity.getString(R.string.pay_gm_charge_fail));
        }
    }

    /**
     * A retry from the bottom state view refetches the channel list.
     */
    private void setBottomStatus(int statusCode) {
        LoadStateView.setStatus(vListInfo, vStateView2, statusCode, v -> getPayChannel());
    }

    /**
     * Only hides loading and reports the message to analytics; nothing is shown to the user here.
     */
    private void setFail(String msg) {
        hideLoadingDialog();
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onGetPayInfoError(mCurrentPayPointId, msg);
        }
    }

    /**
     * 设置支付方式列表
     */
    private boolean setListInfo(List<PayChannelModel> payChannels) {
        // 获取在线参数
        // mmc_pay_paypal_setting{"isOpen": false}
        String payPalSetting = OnlineConfigManager.getInstance().getKey("mmc_pay_paypal_setting", "");
        // mmc_pay_chinatrust_setting{"isOpen": false}
        String chinaTrustSetting = OnlineConfigManager.getInstance().getKey("mmc_pay_chinatrust_setting", "");
        boolean isOpenPayPal = judgeIsOpenPayWay(payPalSetting);
        boolean isOpenChinaTrust = judgeIsOpenPayWay(chinaTrustSetting);

        // One element can match at most one mark check, so remove runs at most once per next(), as
        // ListIterator requires.
        for (ListIterator<PayChannelModel> iterator = payChannels.listIterator(); iterator.hasNext();) {
            PayChannelModel model = iterator.next();
            if ("paypal_app".equals(model.getMark()) && !isOpenPayPal) {
                iterator.remove();
            }
            if ("chinatrust".equals(model.getMark()) && !isOpenChinaTrust) {
                iterator.remove();
            }
        }

        // The list passed in is filtered in place and kept, so the adapter and the selection
        // callback share it.
        this.mPayChannels = payChannels;

        mPayListAdapter = new PayChannelAdapter(getActivity(), mPayChannels);
        View listHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.pay_list_item_header, vListInfo, false);
        // The header is added before setAdapter, which ListView needs on older API levels.
        vListInfo.addHeaderView(listHeaderView);
        vListInfo.setAdapter(mPayListAdapter);
        vListInfo.setOnItemClickListener(mPayListAdapter);

        // 点击列表的index回调
        mPayListAdapter.setPosSelectCallback(position -> {
            // Tapping the already selected row does nothing, which also keeps it from sending a
            // repeat analytics event.
            if (position == mSelectPosition) {
                return;
            }
            mSelectPosition = position;
            PayChannelModel channel = payChannels.get(position);
            if (channel == null) {
                return;
            }
            payChannel = payChannels.get(mSelectPosition).getId();
            mCurrentPayWay = payChannels.get(mSelectPosition).getMark();
            handleChoosePayWay();
            collectPayWay(channel.getName());

            if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
                BuddhaOfferStore.getAnalysisEventHandle().onClickPayWay(mCurrentPayPointId, channel.getName());
            }

        });
        //设置默认选中的下标
        if (mPayChannels.isEmpty()) {
            return false;
        }
        // Sets up the default selection, index 0, without firing the selection callback.
        mCurrentPayWay = mPayChannels.get(mSelectPosition).getMark();
        payChannel = mPayChannels.get(mSelectPosition).getId();
        if (TextUtils.isEmpty(payChannel)) {
            return false;
        }
        handleChoosePayWay();
        return true;
    }

    private void setProductInfo(ProductDetails skuDetails) {
        if (skuDetails == null) {
            return;
        }
        mGoogleSubject = skuDetails.getTitle();
        // The price comes back as a currency code plus an amount in micros.
        Pair<String, Long> priceInfo = BraraTraManager.getProductDetailPriceInfo(skuDetails);
        mGooglePriceCurrencyCode = priceInfo.first;
        Long priceInMicroUnits = priceInfo.second;
        // Micros are divided by one million, for example 4990000 becomes 4.99 and 1000000 becomes
        // 1.00. The format forces two decimals in the default locale, so the separator may be a
        // comma.
        float price = priceInMicroUnits / 1000000f;
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        mGooglePriceStr = nf.format(price);
        handleChoosePayWay();
    }

    private void setTopStatus(int statusCode) {
        // A retry from the top state view reruns the product lookup.
        LoadStateView.setStatus(vListInfo, vStateView, statusCode, v -> getPayInfo());
    }

    private void setupCurrentPayPointId() {
        if (payParams != null) {
            // TypeToken keeps the generic element type, so the JSON parses into a list of
            // Products.
            Type listType = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> products = (List<PayParams.Products>) JsonUtils.fromJson(payParams.getProductString(), listType);

            if (products != null) {
                // Joins ids in order with "-", for example ids a and b give "a-b" and a single id
                // gives just that id.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < products.size(); i++) {
                    PayParams.Products product = products.get(i);
                    if (i != 0) {
                        stringBuilder.append("-");
                    }
                    stringBuilder.append(product.getId());
                }
                mCurrentPayPointId = stringBuilder.toString();
            }
        }
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog() {
        if (activity != null && !activity.isFinishing()) {
            // A new dialog is made on each call. Because it is not cancelable, the back key cannot
            // dismiss it during payment.
            payBaseDialog = new LoadingDialog(activity);
            payBaseDialog.setCancelable(false);
            payBaseDialog.show();
        }
    }

    private void showProductInfo(String subject, String currencyCode, String amountMicros) {
        // Any empty value sets the top status to 2 and leaves the old texts; otherwise the texts
        // are filled and the status set to 4.
        if (TextUtils.isEmpty(subject) || TextUtils.isEmpty(currencyCode) || TextUtils.isEmpty(amountMicros)) {
            setTopStatus(2);
            return;
        }
        tvProductName.setText(subject);
        tvPriceFlag.setText(currencyCode);
        tvPriceValue.setText(amountMicros);
        setTopStatus(4);
    }

    /**
     * 从第三方h5支付后返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pay_status of 2 counts as success, any other value present counts as failure, and a
        // missing extra (-1) is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int webBraraTraStatus = data.getIntExtra("pay_status", -1);
            if (webBraraTraStatus == 2) {
                handlePaySuccess();
            } else if (webBraraTraStatus != -1) {
                onFail("h5支付失败");
            }
        }
        // The reset runs for every result, so a cancelled web page does not leave pay_web_data set
        // for a later success.
        isGoPayH5 = false;   // 直接重置默认值
    }

    @Override
    public void onCancel() {
        // Besides the local cancel handling, it reports the cancel to analytics with the pay point
        // id.
        handlePayCancel();
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onPayCancel(mCurrentPayPointId);
        }
    }

    @Override
    public void onClick(View view) {
        // Confirm starts payment; the customer-service text opens the feedback handler.
        if (view == btnConfirm) {
            handleClickPay();
        } else if (view == tvGoKeFu) {
            BuddhaOfferStore.getPayEventHandle().onHandleFeedBack(activity);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_fragment_gm_pay, container, false);
    }

    @Override
    public void onFail(String msg) {
        // The shared failure dialog is shown first, then the failure is reported to analytics.
        handlePayFailure(msg);
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onPayFailure(mCurrentPayPointId, msg);
        }
    }

    @Override
    public void onSuccess(String sku, Purchase purchase, GmProductDetails skuDetails) {
        // The purchase is stored before handlePaySuccess because goBack serializes it into the
        // result.
        googlePurchaseData = purchase;
        handlePaySuccess();
        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onPaySuccess(mCurrentPayPointId);
            BuddhaOfferStore.getAnalysisEventHandle().onPaySuccessGMSpecial(mCurrentPayPointId, sku, purchase, skuDetails);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initParams must run first, since it may finish the activity and everything after needs
        // payParams. initViews must come before getPayChannel, whose status calls touch the views.
        if (!initParams()) return;
        initViews();
        getPayChannel();
        mPayPalHelper = new PayPalPayHelper(activity, 2000L, 15);
        // As a lifecycle observer the helper follows this fragment's lifecycle.
        getLifecycle().addObserver(mPayPalHelper);

        if (BuddhaOfferStore.getAnalysisEventHandle() != null) {
            BuddhaOfferStore.getAnalysisEventHandle().onEnterPayPage(mCurrentPayPointId);
        }
    }
}
