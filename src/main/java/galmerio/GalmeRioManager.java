/*
 * Holds process-wide settings and host callbacks for the lamp feature in one lazily created
 * singleton, and starts its main screen. The host app fills it in through setters, several of
 * which return this so calls can be chained. Screens read the same instance back through
 * getInstance. Click, payment and back behaviour go to the MdClickHandler, OnPaySuccessListener
 * and OnBackHandler that the host registers, and each getter returns null until its matching
 * setter has run. syncOrder asks the server to sync orders and ignores the reply.
 */
package galmerio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvavan.pay.model.PayParams;

import com.lzy.okgo.callback.StringCallback;

import galmerio.model.ConsecrateData;

import galmerio.util.LampApi;

import net.elrarix.HttpResult;

import app.config.ApiConfig;

public class GalmeRioManager {

    /**
     * Screens call this host-supplied handler for navigation, VIP, payment and opening URLs; it is
     * null until setMdClickHandler runs.
     */
    private MdClickHandler mdClickHandler;

    private static GalmeRioManager instance;

    private String channelCode;

    private String appid;

    private String appidV3;

    private String payid;

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    private GalmeRioManager() {
    }

    /**
     * Kept and returned as a string; it starts as "0" until setNofilter replaces it.
     */
    private String nofilter = "0";

    private boolean showOnlineLamp = true;

    private boolean showElraRo = false;

    private boolean huawei = false;

    private boolean openVipFunc = true;

    private boolean visiblePrice = true;

    private boolean needShowCouponView = true;

    private String couponAppId = "4";

    public String getCouponAppId() {
        return couponAppId;
    }

    public void setCouponAppId(String couponAppId) {
        this.couponAppId = couponAppId;
    }

    /**
     * Synchronized so two threads calling at once cannot create two instances; the first call
     * builds the manager and every later call returns that same object.
     */
    public static synchronized GalmeRioManager getInstance() {
        if (instance == null) {
            instance = new GalmeRioManager();
        }
        return instance;
    }

    /**
     * Replaces the shared instance directly, without the lock used in getInstance; passing null
     * makes the next getInstance build a fresh manager with default settings.
     */
    public static void setInstance(GalmeRioManager instance) {
        GalmeRioManager.instance = instance;
    }

    /**
     * Only true has an effect, switching ApiConfig to its test address; false leaves whatever
     * address is already set.
     */
    public GalmeRioManager setIsTest(boolean isTest) {
        if (isTest) {
            ApiConfig.setTestUrl();
        }
        return this;
    }

    public String getNofilter() {
        return nofilter;
    }

    public GalmeRioManager setOpenVipFunc(boolean openVipFunc) {
        this.openVipFunc = openVipFunc;
        return this;
    }

    public GalmeRioManager setNofilter(String nofilter) {
        this.nofilter = nofilter;
        return this;
    }

    public MdClickHandler getMdClickHandler() {
        return mdClickHandler;
    }

    public void setMdClickHandler(MdClickHandler mdClickHandler) {
        this.mdClickHandler = mdClickHandler;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called with an application or service context, not only
     * an Activity.
     */
    public void goToGalmeRio(Context context, String listId) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", listId);
        context.startActivity(intent);
    }

    /**
     * Works like the two-argument form and adds a "tabPosition" extra for the started screen.
     */
    public void goToGalmeRio(Context context, String listId, int tabPosition) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", listId);
        intent.putExtra("tabPosition", tabPosition);
        context.startActivity(intent);
    }

    public boolean isShowOnlineLamp() {
        return showOnlineLamp;
    }

    public GalmeRioManager setShowOnlineLamp(boolean showOnlineLamp) {
        this.showOnlineLamp = showOnlineLamp;
        return this;
    }

    public boolean isShowElraRo() {
        return showElraRo;
    }

    public GalmeRioManager setShowElraRo(boolean showElraRo) {
        this.showElraRo = showElraRo;
        return this;
    }

    public boolean isHuawei() {
        return huawei;
    }

    public GalmeRioManager setHuawei(boolean huawei) {
        this.huawei = huawei;
        return this;
    }

    public boolean isOpenVipFunc() {
        return openVipFunc;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppidV3() {
        return appidV3;
    }

    public void setAppidV3(String appidV3) {
        this.appidV3 = appidV3;
    }

    public void setVisiblePrice(boolean visiblePrice) {
        this.visiblePrice = visiblePrice;
    }

    public boolean isVisiblePrice() {
        return visiblePrice;
    }

    public boolean isNeedShowCouponView() {
        return needShowCouponView;
    }

    public void setNeedShowCouponView(boolean neeShowShowCouponView) {
        this.needShowCouponView = neeShowShowCouponView;
    }

    /**
     * The host app implements these callbacks so the lamp screens can reach features outside this
     * package; pay passes in an OnGmOrderCreateListener that reports the created order id back.
     */
    public interface MdClickHandler {
        void openModule(Context context, String module, String param);

        void openUrl(Context context, String link);

        void goToVip(Context context, String fromName);

        void clickNewGongFeng(Context context, ConsecrateData listBean);

        void pay(Activity activity, PayParams payParams, OnGmOrderCreateListener gmOrderCreateListener);

        void paySuccess(Context context);
    }

    /**
     * The success callback is empty, so neither the result nor a failure reaches the caller.
     */
    public void syncOrder(Context context) {
        LampApi.syncOrder(context, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> objectHttpResult) {

            }
        });
    }

    public interface OnGmOrderCreateListener {
        void onGmOrderCreate(String gmosid);
    }

    /**
     * Both are stored here for screens to read through the getters below, and both stay null
     * unless the host sets them.
     */
    private OnPaySuccessListener onPaySuccess;
    private OnBackHandler onBackHandler;


    public interface OnPaySuccessListener {
        void onSuccess(Activity activity);
    }

    public GalmeRioManager setOnPaySuccess(OnPaySuccessListener onPaySuccess) {
        this.onPaySuccess = onPaySuccess;
        return this;
    }

    public GalmeRioManager setOnBackHandler(OnBackHandler onBackHandler) {
        this.onBackHandler = onBackHandler;
        return this;
    }

    public interface OnBackHandler {
        void onBack(Activity activity);
    }

    public OnPaySuccessListener getOnPaySuccess() {
        return onPaySuccess;
    }

    public OnBackHandler getOnBackHandler() {
        return onBackHandler;
    }
}
