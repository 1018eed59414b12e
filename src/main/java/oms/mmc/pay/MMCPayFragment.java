/*
 * Runs a checkout screen for one product. onCreate reads the pay parameters from the fragment
 * arguments, creates MMCPayController and creates a payer for each enabled payment mode whose SDK
 * class can be loaded. onViewCreated then wires the views, starts an HTTP product-info lookup that
 * fills the name and price layouts, and lists the payment modes. The confirm button hands
 * mIntentParams to the controller for the selected mode. The controller reports back through the
 * OrderResultListener methods, which set mPayStatus and either close the host activity with that
 * status as result code or show the failure dialog. mIntentParams is the shared state: the
 * order-id callback, the prize picker and the online lookup all write into it, and it is handed
 * back to the caller.
 */
package oms.mmc.pay;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velviria.base.http.HttpRequest;

import java.util.List;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.pay.prize.MMCPrizeActivity;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LingjiShopConfig;
import oms.mmc.util.LogUtil;
import oms.mmc.util.MmkvStore;
import oms.mmc.app.utils.TimeUtils;
import oms.mmc.widget.NoNetworkDialog;

import app.pay.alipay.AliPayPayer;
import base.FragmentCallback;
import dialog.DialogManager;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import app.http.ErrorInfo;
import oms.mmc.util.NetworkUtils;
import app.analytics.sdk.OnlineConfigManager;
import product.ProductInfoLoader;
import unionpay.UnionPayPayer;
import wxpay.WXPayPayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MMCPayFragment extends BaseFragment implements MMCPayController.OrderResultListener, FragmentCallback {
    public static final String TAG = "MMCPayFragment";

    /**
     * Request code for the READ_PHONE_STATE permission request, checked again in doNext;
     * ButtonClickListener also passes it when it launches MMCPrizeActivity.
     */
    public static int REQ_READ_PHONE_STATUS_CODE = 10000;

    /**
     * Class names probed with Class.forName in initPayMethod to tell whether each payment SDK is
     * on the classpath.
     */
    public static final String UNION_PAY_CLASS = "com.unionpay.UPPayAssistEx";
    public static final String WX_PAY_CLASS = "com.tencent.mm.opensdk.openapi.IWXAPI";
    public static final String ALI_PAY_CLASS = "com.alipay.sdk.app.PayTask";

    /**
     * A result code, not a request code: onActivityResult compares resultCode with it to recognise
     * a prize chosen in MMCPrizeActivity.
     */
    public static final int RES_CHOOSE_PRIZE_CODE = 10001;

    /**
     * Payment modes shown in the list, built in initData and indexed by mSelectPosition.
     */
    protected List<MMCPayOnLineParams> mParamses;
    /**
     * Written by the adapter's selection listener and read by startPay and restart; 0 selects the
     * first listed mode until the user taps another.
     */
    protected int mSelectPosition = 0;
    protected PayListAdapter mPayListAdapter;

    protected Button mBtnConfirmPay;
    protected ListView mPayListView;
    protected View mViewPayProductDetailLayout;
    protected View mViewPaySuccessLayout;
    protected View mViewPayLoadLayout;

    protected boolean isFanti = false;
    protected MMCPayController mPayController;
    /**
     * Waiting dialog opened only by braraTra; the three result callbacks pass it to
     * dismissWaitingDialog.
     */
    protected ProgressDialog mGmProgress;
    protected PayIntentParams mIntentParams;
    protected TextView mProductSuccessTv;
    protected TextView mDebugTv;
    protected TextView mPrizeBtnTv;


    protected TextView mProductNameTv, mProductNumTv, mProductMoneyTv;
    private View mViewPayPriceLayout, mViewPayPriceLayout2;

    //倒计时模块
    protected TextView mProductLimitTimeTipTv, mProductLimitTimeTv, mProductOriginMoneyTv, mProductSaleMoneyTv;
    protected TextView mProductPrizeTv, mProductFinalMoneyTv;
    protected View mProductPrizeView;

    protected DialogManager mDialogManager;

    /**
     * 1001 成功
     * 1002 失败
     * 1003 取消
     * 1004 继续等待
     */
    protected int mPayStatus = 1003;

    /**
     * Each payer stays null when its mode is disabled in mIntentParams or its SDK class is
     * missing; initData passes all three to getFinalParams.
     */
    protected AliPayPayer mAliPay;
    protected UnionPayPayer mUnionpay;
    protected WXPayPayer mWXPay;

    public MMCPayFragment() {
    }

    /**
     * Guards the countdown so only one timer is created, even though setProductInfoReal runs again
     * after a retry or a prize selection.
     */
    private boolean hasCountTime = false;
    /**
     * Prize name returned by MMCPrizeActivity, used to relabel the prize button once a discount is
     * shown.
     */
    private String mPrizename;

    /**
     * The whole Intent is stored under the key; onCreate later reads the PayIntentParams extra out
     * of that Intent under the same key. A null intent leaves the fragment without arguments, so
     * onCreate closes the activity.
     */
    public static MMCPayFragment newInstance(Intent intent) {
        MMCPayFragment mmcFragment = new MMCPayFragment();
        Bundle bundle = new Bundle();
        if (intent != null) {
            bundle.putParcelable("com_velviria_pay_intent_params", intent);
            mmcFragment.setArguments(bundle);
        }
        return mmcFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent.
        return inflater.inflate(R.layout.com_velviria_pay_activity_main, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPayController is null when onCreate returned early through finish(), so the views are
        // left unwired.
        if (mPayController == null) {
            return;
        }
        initView(view);
        initData();
        initEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each guard below closes the host activity and returns before the controller is built: no
        // arguments, no wrapped Intent, no PayIntentParams extra, or an empty product id.
        Bundle bundle = getArguments();
        if (bundle == null) {
            finish();
            return;
        }
        Intent mIntent = bundle.getParcelable("com_velviria_pay_intent_params");
        if (mIntent == null) {
            finish();
            return;
        }
        mIntentParams = mIntent.getParcelableExtra("com_velviria_pay_intent_params");
        if (mIntentParams == null) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(mIntentParams.productid)) {
            finish();
            return;
        }

        LingjiShopConfig.update(getActivity());
        isFanti = AlbumUtils.getCountryCode(getActivity()) != 0;
        // The fragment itself is passed as the listener that receives success, failure and cancel.
        mPayController = new MMCPayController(getActivity(), this);
        mDialogManager = new DialogManager(getActivity());

        // Must run after the controller exists, because every payer is obtained from
        // mPayController.
        initPayMethod();
    }


    /**
     * Leaves the screen in its initial state: detail layout visible, both price layouts hidden
     * until product info arrives, and the success and loading layouts hidden.
     */
    private void initView(View view) {
        mPayListView = (ListView) view.findViewById(R.id.com_velviria_pay_choice_listview);
        mViewPayProductDetailLayout = (LinearLayout) view.findViewById(R.id.com_velviria_pay_pro_detail);
        mViewPayLoadLayout = (LinearLayout) view.findViewById(R.id.com_velviria_pay_load_layout);
        mViewPaySuccessLayout = (LinearLayout) view.findViewById(R.id.com_velviria_pay_suc_layout);
        mProductSuccessTv = (TextView) view.findViewById(R.id.com_velviria_pay_suc_pro_name);

        mBtnConfirmPay = (Button) view.findViewById(R.id.com_velviria_pay_button);
        mDebugTv = (TextView) view.findViewById(R.id.com_velviria_pay_duct_debug_info);
        mDebugTv.setVisibility(View.GONE);
        mProductNameTv = (TextView) view.findViewById(R.id.com_velviria_pay_duct_name);
        mViewPayPriceLayout = (LinearLayout) view.findViewById(R.id.com_velviria_pay_duct_money_layout);
        mProductNumTv = (TextView) view.findViewById(R.id.com_velviria_pay_duct_number);
        mProductMoneyTv = (TextView) view.findViewById(R.id.com_velviria_pay_duct_money);

        mPrizeBtnTv = (TextView) view.findViewById(R.id.com_velviria_prize_button);

        //限时折扣
        mViewPayPriceLayout2 = (RelativeLayout) view.findViewById(R.id.com_velviria_pay_duct_money_layout2);
        mProductLimitTimeTipTv = (TextView) view.findViewById(R.id.com_velviria_pay_tv_time_tip);
        mProductLimitTimeTv = (TextView) view.findViewById(R.id.com_velviria_pay_tv_count_time);
        mProductOriginMoneyTv = (TextView) view.findViewById(R.id.com_velviria_pay_tv_original_price);
        mProductSaleMoneyTv = (TextView) view.findViewById(R.id.com_velviria_pay_tv_time_limit_price);

        mProductPrizeView = view.findViewById(R.id.com_velviria_pay_prize_layout);
        mProductPrizeTv = (TextView) view.findViewById(R.id.com_velviria_pay_tv_coupon_price);
        mProductFinalMoneyTv = (TextView) view.findViewById(R.id.com_velviria_pay_tv_final_price);


        // The prize button appears only when prizes are enabled and userid, channel and productid
        // are all non-null, since the prize flow sends these values.
        if (mIntentParams.enablePrize) {
            if (mIntentParams.userid != null && mIntentParams.channel != null && mIntentParams.productid != null) {
                mPrizeBtnTv.setVisibility(View.VISIBLE);
            }
        }

        mViewPayProductDetailLayout.setVisibility(View.VISIBLE);
        mViewPayPriceLayout.setVisibility(View.GONE);
        mViewPayPriceLayout2.setVisibility(View.GONE);
        mViewPaySuccessLayout.setVisibility(View.GONE);
        mViewPayLoadLayout.setVisibility(View.GONE);
    }

    /**
     * setProductInfo only starts an asynchronous lookup. The mode list is built here without
     * waiting for it, from the defaults (enabBraraTra decides whether that mode is offered) and
     * then from getFinalParams together with the three payers.
     */
    protected void initData() {
        setProductInfo();
        mParamses = MMCPayOnLineParams.getDefaultParams(getActivity(), mIntentParams.enabBraraTra);
        mParamses = MMCPayOnLineParams.getFinalParams(mParamses, mAliPay, mWXPay, mUnionpay);
    }

    protected void initEvent() {
        // The adapter is also the list's item click listener; its onPosSelected callback is the
        // only writer of mSelectPosition.
        mPayListAdapter = new PayListAdapter(getActivity(), mParamses);
        mPayListAdapter.setListener(new PayListAdapter.PosSelectedListener() {
            @Override
            public void onPosSelected(int position) {
                mSelectPosition = position;
            }
        });
        mPayListView.setOnItemClickListener(mPayListAdapter);
        mPayListView.setAdapter(mPayListAdapter);
        // One listener serves both buttons and tells them apart by view identity.
        ButtonClickListener clickListener = new ButtonClickListener();
        mBtnConfirmPay.setOnClickListener(clickListener);
        mPrizeBtnTv.setOnClickListener(clickListener);
    }

    /**
     * Set by onRestart and consumed by the next onResume, so the check runs once per return to the
     * screen.
     */
    protected boolean isRestart = false;

    @Override
    public void onRestart() {
        isRestart = true;
    }

    /**
     * Re-checks the order only when the selected mode id is "2" and the status is still 1004,
     * meaning the user came back from that payment flow without any result callback having changed
     * the status.
     */
    protected void restart() {
        isRestart = false;
        //程序重启后需要再检查支付状态
        List<MMCPayOnLineParams> temparam = mParamses;
        if (temparam != null && temparam.size() > 0
                && "2".equals(temparam.get(mSelectPosition).paymodeId)
                && mPayStatus == 1004) {
            checkWxPayStatus();
        }
    }

    /**
     * 根据商品信息刷新名称与价格显示
     */
    private void setProductInfoReal(ProductInfoLoader.ProductInfo productInfo) {
        // For online products the server's ids and texts are copied into mIntentParams first,
        // which is what later lets the confirm button pass its serverid check.
        if (PayIntentParams.isUrlOnline( mIntentParams)){
            setuponLineParams(productInfo);
        }


        int payStatus = (!TextUtils.isEmpty(mIntentParams.productOriginPrice)) ? 2 : 1;

        String nameStr = getString(R.string.com_velviria_pay_act_product_name);
        String numStr = getString(R.string.com_velviria_pay_act_product_num);
        String moneyStr = getString(R.string.com_velviria_pay_act_product_money);

        if (payStatus == 2) {
            mViewPayPriceLayout2.setVisibility(View.VISIBLE);
            // useCustomerProName shows the caller's productContent instead of the server's.
            String proName_strMent2 = nameStr + (mIntentParams.useCustomerProName ? mIntentParams.productContent : productInfo.productContent);
            mProductNameTv.setText(proName_strMent2);

            if (TextUtils.isEmpty(mIntentParams.couponTitle)) {
                mProductPrizeView.setVisibility(View.GONE);
            } else {
                mProductPrizeView.setVisibility(View.VISIBLE);
                mProductPrizeTv.setText(mIntentParams.couponTitle);
            }

            String orinState = getString(R.string.com_velviria_pay_act_original_price, mIntentParams.productOriginPrice);
            mProductOriginMoneyTv.setText(orinState);
            // setFlags replaces any existing paint flags with strike-through plus anti-aliasing.
            mProductOriginMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // INVISIBLE hides an original price of "0" but keeps its space, so the layout does not
            // shift.
            if ("0".equals(mIntentParams.productOriginPrice)) {
                mProductOriginMoneyTv.setVisibility(View.INVISIBLE);
            }
            String discountState = getString(R.string.com_velviria_pay_act_time_limit_price, productInfo.priceOriginal);
            mProductSaleMoneyTv.setText(Html.fromHtml(discountState));

            // The discount applies only when both priceDiscount and prizeid are non-empty. With
            // priceOriginal "68", priceDiscount "58" and a chosen prize the final price reads
            // "58"; without a prize it reads "68".
            String payPrice = (!TextUtils.isEmpty(productInfo.priceDiscount) && !TextUtils.isEmpty(mIntentParams.prizeid)) ? productInfo.priceDiscount : productInfo.priceOriginal;
            String finalPriStr = getString(R.string.com_velviria_pay_act_final_price, payPrice);
            mProductFinalMoneyTv.setText(Html.fromHtml(finalPriStr));

            OnlineConfigManager configManager = OnlineConfigManager.getInstance();
            // The config value defaults to "true"; when it is false only the countdown views are
            // hidden, and the timer below is still created.
            if (!Boolean.parseBoolean(configManager.getKey("show_mmc_pay_count_time", "true"))) {
                mProductLimitTimeTipTv.setVisibility(View.INVISIBLE);
                mProductLimitTimeTv.setVisibility(View.INVISIBLE);
            }
            if (!hasCountTime) {
                hasCountTime = true;
                // The minute count defaults to "15", giving 15 * 60 * 1000 = 900000 ms with one
                // tick per second. A value that is not an integer makes Integer.parseInt throw
                // NumberFormatException.
                String minutes = configManager.getKey("mmc_pay_count_time", "15");
                int countTime = Integer.parseInt(minutes.trim());
                mCountTimer = new CountDownTimer(1000 * 60 * countTime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Converts the remaining milliseconds to whole seconds, so 899500 ms
                        // becomes 899.
                        mProductLimitTimeTv.setText(TimeUtils.secToTime((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        mProductLimitTimeTv.setText("00:00");
                    }
                };
                mCountTimer.start();
            }
        } else {

            mViewPayPriceLayout.setVisibility(View.VISIBLE);

            String proName_str = nameStr + (mIntentParams.useCustomerProName ? mIntentParams.productContent : productInfo.productContent);
            mProductNameTv.setText(proName_str);
            mProductNumTv.setText(numStr + productInfo.productNum);
            // 隐藏支付价格
            if (mIntentParams.hiddenPrice) {
                mProductMoneyTv.setVisibility(View.GONE);
            } else {
                CharSequence moneyNumStr;
                SpannableStringBuilder builder = new SpannableStringBuilder(moneyStr);
                // With a prize selected, the original price is struck through and followed by four
                // spaces and the discount price in orange at 25dp. Otherwise only the original
                // price is shown in that style.
                if(!TextUtils.isEmpty(productInfo.priceDiscount) && !TextUtils.isEmpty(mIntentParams.prizeid)){
                    AlbumUtils.appendSsb(builder, productInfo.priceOriginal, new StrikethroughSpan());
                    builder.append("    ");
                    AlbumUtils.appendSsb(builder, productInfo.priceDiscount, new ForegroundColorSpan(0xffff6900), new AbsoluteSizeSpan(25, true));

                    // The button label switches to the chosen prize name only when a name came
                    // back from the prize picker.
                    if(!TextUtils.isEmpty(mPrizename)){
                        mPrizeBtnTv.setText("已选择："+mPrizename);
                        mPrizeBtnTv.setTextColor(0xffff6900);
                    }

                }else {
                    AlbumUtils.appendSsb(builder, productInfo.priceOriginal, new ForegroundColorSpan(0xFFFF6900), new AbsoluteSizeSpan(25, true));
                }

                moneyNumStr = builder;

                mProductMoneyTv.setText(moneyNumStr);
            }
        }
    }

    /**
     * Overwrites serverid, productName and productContent with the server's values. It builds
     * serviceContent (type 1) only when the caller supplied none, so a caller-provided value wins.
     * A null field value makes JSONObject.put drop that key.
     */
    private void setuponLineParams(ProductInfoLoader.ProductInfo productInfo) {
        mIntentParams.serverid = productInfo.serverid;
        mIntentParams.productName = productInfo.productName;
        mIntentParams.productContent = productInfo.productContent;;
        if (mIntentParams.serviceContent == null) {
            JSONObject content = new JSONObject();
            try {
                content.put("product_id", mIntentParams.productid);
                content.put("server_id", mIntentParams.serverid);
                content.put("online_server_id", mIntentParams.onLineServerId);
                content.put("online_order_id", mIntentParams.onLineOrderId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mIntentParams.serviceContent = new MMCPayController.ServiceContent(1, content.toString());
        }
    }

    /**
     * Can run several times: on first load, from the retry dialog and after a prize is chosen.
     * Each run shows a new waiting dialog and starts a fresh lookup.
     */
    protected void setProductInfo() {
        final boolean isTest = PayUrls.isTestUrl();
        boolean debug = LogUtil.Debug;
        // The banner appears when logging is on or the test payment URL is active.
        if (debug || isTest) {
            mDebugTv.setVisibility(View.VISIBLE);
            String url = "当前支付接口:" + (isTest ? "测试接口" : "正式接口");
            String logStatus = "当前应用Log状态L.debug:" + (debug ? "true" : "false");
            mDebugTv.setText("此调试信息在正式环境会自动隐藏\n" + url + "\n" + logStatus);
        }

        // Shows the caller's product name at once so the screen is not blank while the lookup
        // runs.
        if (!TextUtils.isEmpty(mIntentParams.productContent)) {
            String proName_str = getString(R.string.com_velviria_pay_act_product_name) + mIntentParams.productContent;
            mProductNameTv.setText(proName_str);
        }


        final ProgressDialog waitingDialog = mDialogManager.showWaitingDialog(R.string.com_velviria_pay_order_info_request);

        String getProUrl;

        getProUrl = PayUrls.getGoodInfoUrl();

        // Online products use a separate lookup URL, chosen by the same isUrlOnline test as
        // setProductInfoReal.
        if (PayIntentParams.isUrlOnline(mIntentParams)){
            getProUrl = PayUrls.getOnlineGoodInfoUrl();
        }

        ProductInfoLoader.getProductInfo(getActivity(), getProUrl, mIntentParams, new ProductInfoLoader.ProductInfoCallback() {
            @Override
            public void onError(String msg) {
                // The callback can arrive after the activity has begun finishing; returning here
                // avoids touching its views and dialogs.
                if (AlbumUtils.isFinishing(getActivity())) return;

                mDialogManager.dismissWaitingDialog(waitingDialog);

                // A failed lookup offers a retry dialog whose button calls setProductInfo again,
                // with a toast alongside.
                reGetProInFo();
                Toast.makeText(getActivity(), R.string.com_velviria_pay_retry_message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ProductInfoLoader.ProductInfo productInfo) {
                if (AlbumUtils.isFinishing(getActivity())) return;

                mDialogManager.dismissWaitingDialog(waitingDialog);
                setProductInfoReal(productInfo);
            }
        });
    }

    private CountDownTimer mCountTimer;

    /**
     * Each enabled mode is probed separately. A missing SDK class leaves that payer null and logs
     * the dependency line to add, and the other modes are still set up.
     */
    protected void initPayMethod() {
        if (mIntentParams.enableAliPay) {
            try {
                Class.forName(ALI_PAY_CLASS);
                mAliPay = mPayController.getAliPay(getActivity());
            } catch (ClassNotFoundException e) {
                mAliPay = null;
                LogUtil.e(TAG, "没有引入支付宝支付的SDK\n" +
                        "compile 'com.alipay:msp:15.1.3:sdk'\n" +
                        "compile 'com.taobao:utdid:1.0.0'");
            }
        }
        if (mIntentParams.enabWxPay) {
            try {
                Class.forName(WX_PAY_CLASS);
                mWXPay = mPayController.getWXPay(getActivity()); //微信支付
            } catch (ClassNotFoundException e) {
                mWXPay = null;
                LogUtil.e(TAG, "没有引入微信支付的SDK\n" +
                        "compile 'com.tencent:mmsdk:1.8'");
            }
        }
        if (mIntentParams.enabUnionPay) {
            try {
                Class.forName(UNION_PAY_CLASS);
                mUnionpay = mPayController.getUnionPay(getActivity());//银联支付
            } catch (ClassNotFoundException e) {
                LogUtil.e(TAG, "没有引入银联支付的SDK\n" +
                        "compile 'com.union:biiiling:3.3.5'");
                mUnionpay = null;
            }
        }

        //引入了任一支付SDK时才监听订单号
        if (mAliPay != null || mWXPay != null || mUnionpay != null) {
            OrderIdCallback callback = new OrderIdCallback();
            mPayController.addOnOrderCallBack(callback); //监听订单号返回
        }
    }

    /**
     * 获取商品信息失败，显示dialog 重新获取商品信息
     */
    private void reGetProInFo() {
        mDialogManager.showRetryAddOrderDialog(new DialogManager.OnRetryClickListener() {
            @Override
            public void onClick() {
                setProductInfo();
            }
        });
    }

    /**
     * Stores each order id both in MMKV under "last_order_id" and on mIntentParams, where
     * checkWxPayStatus and the returned result read it; flowType is ignored.
     */
    public class OrderIdCallback implements MMCPayController.OrderCallBack {

        @Override
        public void callback(String orderId, int flowType) {
            MmkvStore.put(getActivity(), "last_order_id", orderId);
            mIntentParams.orderId = orderId;
        }
    }


    /**
     * Swaps the detail layout for the loading layout while an external payment flow runs.
     */
    protected void initPayLoadView() {
        mViewPayProductDetailLayout.setVisibility(View.GONE);
        mViewPaySuccessLayout.setVisibility(View.GONE);
        mViewPayLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the result back and closes the activity at once, so the success layout is never shown.
     */
    protected void initSuccessView() {
        setPayResult();
        finish();
    }

    /**
     * When an online order id is present, a failure or cancel also returns the result and closes
     * instead of letting the user retry. Otherwise the detail layout comes back with the failure
     * dialog.
     */
    protected void initFailView() {
        if (!TextUtils.isEmpty(mIntentParams.onLineOrderId)) {
            setPayResult();
            finish();
            return;
        }
        mViewPayProductDetailLayout.setVisibility(View.VISIBLE);
        mViewPaySuccessLayout.setVisibility(View.GONE);
        mViewPayLoadLayout.setVisibility(View.GONE);
        mDialogManager.showFailureDialog();
    }

    /**
     * Dispatches to the payer for the selected mode. Modes whose payer is null do nothing here.
     */
    protected void startPay() {
        MMCPayOnLineParams payParam = mParamses.get(mSelectPosition);
        if (LogUtil.Debug) {
            Toast.makeText(getActivity(), payParam.paymodeName, Toast.LENGTH_SHORT).show();
        }
        // The mode ids are compared as strings. "2" goes to mWXPay, "3" to mUnionpay, "4" to
        // braraTra, and any other id to mAliPay.
        if (payParam.paymodeId.equals("2")) {
            if (mWXPay != null) {
                wxPay();
            }
        } else if (payParam.paymodeId.equals("3")) {
            if (mUnionpay != null) {

                try {
                    // With useAndroidM set and READ_PHONE_STATE not granted, the permission is
                    // requested and startPay returns before the loading view. doNext calls
                    // unionPay once the result arrives. Any exception from the check is caught and
                    // the flow continues to unionPay.
                    boolean useMarshmallow = mIntentParams.useAndroidM;
                    if (useMarshmallow && ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.READ_PHONE_STATE}, REQ_READ_PHONE_STATUS_CODE);
                        return;
                    }
                } catch (Exception e) {
                }

                unionPay();
            }
        } else if (payParam.paymodeId.equals("4")) {
            braraTra();
        } else {
            if (mAliPay != null) aliPay();
        }
        // Reached for every mode except the permission-request path above.
        initPayLoadView();
    }

    /**
     * 完成视图的支付，带上唯一键，商品ID跟服务器ID，回调给原始调用界面
     */
    protected void setPayResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com_velviria_pay_intent_params", mIntentParams);
        intent.putExtras(bundle);
        if(getActivity() != null){
            getActivity().setResult(mPayStatus, intent);
        }
    }

    /**
     * The confirm button starts a payment only when the status is cancel or failure; when the
     * status is success it returns the result and closes. While a payment is waiting (1004) a
     * click does nothing.
     */
    public class ButtonClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == mBtnConfirmPay) {
                if (mPayStatus == 1003 || mPayStatus == 1002 || mPayStatus == 1003) {
                    // A missing network shows NoNetworkDialog instead of starting the flow.
                    if (!NetworkUtils.hasNetWork(getActivity())) {
                        new NoNetworkDialog(getActivity(), R.style.OMSMMCDialog).show();
                        return;
                    }
                    // serverid is empty until the caller supplies it or the online lookup fills it
                    // in, so a click before then does nothing.
                    if (!TextUtils.isEmpty(mIntentParams.serverid)) {
                        startPay();
                    }
                } else if (mPayStatus == 1001) {
                    setPayResult();
                    finish();
                }
            } else if (v == mPrizeBtnTv) {
                // The prize picker gets the current params; a chosen prize comes back through
                // onActivityResult.
                Intent intent = new Intent(getActivity(), MMCPrizeActivity.class);
                intent.putExtra("com_velviria_pay_intent_params", mIntentParams);
                startActivityForResult(intent, REQ_READ_PHONE_STATUS_CODE);
            }
        }
    }

    /**
     * 微信支付校验订单
     */
    protected void checkWxPayStatus() {
        if (TextUtils.isEmpty(mIntentParams.orderId))
            return;

        final ProgressDialog waitingDialog = mDialogManager.showWaitingDialog(R.string.com_velviria_pay_order_check);
        String url = PayUrls.getCheckOrderUrl(mIntentParams.isWxPayV3);
        LogUtil.d("[WXPay] [Check] 微信支付校验订单URL : " + url);

        HttpRequest request = new HttpRequest.Builder(url)
                .setRetryPolicy(7000, 2, 1.0F)
                .setMethod(1)
                .addParam("appkey", PayUrls.getAppKey())
                .addParam("ordersn", mIntentParams.orderId)
                .addParam("product_id", mIntentParams.productid)
                .addParam("service_id", mIntentParams.serverid)
                .build();

        LogUtil.d("订单号 : " + mIntentParams.orderId);

        VolleyHttpService.getInstance(getActivity()).request(request, new SimpleCallback<String>() {
            private DeviceIdUtils.BaseResult resultData;

            @Override
            public void onSuccess(String result) {
                resultData = DeviceIdUtils.getBaseData(result);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                resultData = DeviceIdUtils.getErrorData();
            }

            @Override
            public void onFinish() {
                mDialogManager.dismissWaitingDialog(waitingDialog);
                if (resultData.isSuccess()) {
                    MMCPayController.ServiceContent serviceContent = null;
                    if (mIntentParams.serviceContent != null) {
                        serviceContent = mIntentParams.serviceContent;
                    }
                    onPaySuccessed(mIntentParams.productid, mIntentParams.serverid, serviceContent);
                }
            }
        }, this);
    }

    /**
     * Reports the selected prize as used, with a device id from DateFormatUtils.getUUID and type
     * 0. The outcome is only logged, and the request carries no tag, so onDestroy does not cancel
     * it.
     */
    private void usePrizeHttp() {
        String pricegetsn = DateFormatUtils.getUUID(getActivity());
        HttpRequest request = new HttpRequest.Builder(PayUrls.getPrizeOverUrl())
                .setRetryPolicy(7000, 2, 1.0F)
                .setMethod(1)
                .addParam("prizeid", mIntentParams.prizeid)
                .addParam("userid", mIntentParams.userid)
                .addParam("devicesn", pricegetsn)
                .addParam("type", 0)
                .build();

        VolleyHttpService.getInstance(getActivity()).request(request, new SimpleCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtil.d(TAG, "消耗优惠券成功：" + result);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                LogUtil.d(TAG, "消耗优惠券失败：" + errorInfo.getErrorMsg());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Each pay method sets 1004 so a second confirm click is ignored, records the chosen channel,
     * and sets the static MMCPayController.mFlow, which every controller instance shares, before
     * calling goPay.
     */
    protected void aliPay() {
        mPayStatus = 1004;
        PayChannelTracker.chooseAliPay(getActivity());
        MMCPayController.mFlow = MMCPayController.MMCPayFlow.ALIPAY;
        mPayController.goPay(getActivity(), mIntentParams);
    }

    protected void wxPay() {
        mPayStatus = 1004;
        PayChannelTracker.chooseWechat(getActivity());
        MMCPayController.mFlow = MMCPayController.MMCPayFlow.WECHAT;
        mPayController.goPay(getActivity(), mIntentParams);
    }

    protected void braraTra() {
        mPayStatus = 1004;
        PayChannelTracker.chooseGoogle(getActivity());

        // Only this mode shows a waiting dialog of its own, kept in mGmProgress so the result
        // callbacks can close it.
        mGmProgress = mDialogManager.showWaitingDialog(R.string.com_velviria_pay_order_paying);
        MMCPayController.mFlow = MMCPayController.MMCPayFlow.BRARATRA;
        mPayController.goPay(getActivity(), mIntentParams);
    }

    protected void unionPay() {
        mPayStatus = 1004;
        PayChannelTracker.chooseUnion(getActivity());
        MMCPayController.mFlow = MMCPayController.MMCPayFlow.UNIONPAY;
        mPayController.goPay(getActivity(), mIntentParams);
    }

    /**
     * Records the current status as the activity result before returning false, so pressing back
     * still hands mIntentParams to the caller.
     */
    @Override
    public boolean onBackPressed() {
        setPayResult();
        return false;
    }

    /**
     * getActivity() is null once the fragment is detached, in which case nothing is closed.
     */
    private void finish() {
        Activity a = getActivity();
        if (a != null) a.finish();
    }

    @Override
    public void reloadUrl() { }

    /**
     * Dismisses the failure and waiting dialogs, then spends the coupon when a prize was chosen
     * before the result is returned and the activity is closed.
     */
    @Override
    public void onPaySuccessed(String productid, String serviceid, final MMCPayController.ServiceContent serviceContent) {
        mPayStatus = 1001;
        mDialogManager.dismissFailureDialog();
        // mGmProgress is only assigned by braraTra, so it is null for the other payment modes.
        mDialogManager.dismissWaitingDialog(mGmProgress);
        if (!TextUtils.isEmpty(mIntentParams.prizeid)) {
            usePrizeHttp();
        }
        initSuccessView();
    }

    /**
     * Failure and cancel differ only in the status code they set before initFailView.
     */
    @Override
    public void onPayFailture(String productid, String serviceid, final MMCPayController.ServiceContent serviceContent) {
        mPayStatus = 1002;
        mDialogManager.dismissWaitingDialog(mGmProgress);
        initFailView();
    }

    @Override
    public void onPayCancel(String productid, String serviceid, final MMCPayController.ServiceContent serviceContent) {
        mPayStatus = 1003;
        mDialogManager.dismissWaitingDialog(mGmProgress);
        initFailView();
    }

    /**
     * Keeps mIntentParams, including orderId and prizeid filled in during the session, under the
     * same key used for the arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("com_velviria_pay_intent_params", mIntentParams);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Replaces the params read in onCreate with the saved copy.
        mIntentParams = savedInstanceState.getParcelable("com_velviria_pay_intent_params");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the order check only on a resume that follows onRestart, not on the first resume.
        if (isRestart) {
            restart();
        }
    }

    /**
     * Stops the countdown so it stops updating the view, and cancels the requests tagged with this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPayController != null) {
            mPayController.onDestroy();
        }
        if (mCountTimer != null) {
            mCountTimer.cancel();
        }
        if (getActivity() != null) {
            VolleyHttpService.getInstance(getActivity()).cancelRequest(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A prize result stores the prize id and name, then reloads product info so the price is
     * redrawn with the discount. Every other result goes to the controller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RES_CHOOSE_PRIZE_CODE) {
            mIntentParams.prizeid = data.getStringExtra("prize");
            mPrizename = data.getStringExtra("prize_name");
            setProductInfo();
        } else {
            mPayController.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Resumes union pay when the permission is granted; otherwise the permission dialog is shown.
     * Other request codes are ignored.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == REQ_READ_PHONE_STATUS_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                unionPay();
            } else {
                mDialogManager.reqPermissionDialog();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }
}
