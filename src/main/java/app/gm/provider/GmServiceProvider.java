/*
 * Declares the service contract that a separately routed module implements for ads, ad-free and
 * VIP purchase, and payment. As an ARouter IProvider it is located by route path, and its ad and
 * dialog methods are also wrapped by GmAdServiceFacade. The payment handler is returned as a plain
 * Object, which callers keep and hand back to the create, destroy and activity-result methods.
 */
package app.gm.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvavan.pay.model.PayParams;

import java.util.HashMap;

import oms.mmc.gmad.ad.view.base.BaseAdView;

import app.card.CardActionListener;

public interface GmServiceProvider extends IProvider {
    /**
     * Route path that the facade passes to ModuleRegistry.hasModule to decide whether this service
     * is present.
     */
    String APP_GM_SERVICE_MAIN = "/gm/app/service/main";
    String GM_ACT_TODAY = "/gm/app/act/toady";

    void destroyFbIntersitialAdView();

    View getFbBannerAdView(Context context);

    void fbBannerAdViewOnDestroy(View view);

    int getFbNativeAdLayoutId();

    View getFbNativeAdView(Context context, String lemonAdId, boolean isHandVersion);

    View getNativeAdView(Context context, String type, String layoutId, BaseAdView.AdViewListener adViewListener);

    boolean isUnlockAd(Context context);

    void setPayUnlockAdSuccess(Context context);

    void getBuyClearAdStatus(Activity context);

    /**
     * Unlike the other getNativeAdView overload, this takes an ad id and a numeric layout resource
     * instead of a string and a listener.
     */
    View getNativeAdView(Context context, String type, String lemonAdId, int layoutId);

    /**
     * 获取日历页面的购买vip dialog
     *
     * @param actionListener CardActionListener dialog 交互 处理监听
     * @return dialog 的实例
     */
    androidx.fragment.app.DialogFragment getCalendarBuyVipDialog(CardActionListener actionListener);

    androidx.fragment.app.DialogFragment getBackBuyVipDialog(CardActionListener actionListener);

    //顺利支付

    /**
     * 获取ShunLiPayManager
     */
    Object getShunLiPayManager(Activity activity);

    void asyncOrder(Context context);

    void onShunLiPayCreate(Object object, Bundle savedInstanceState);

    void onShunLiPayDestroy(Object object);

    void onShunLiPayActivityResult(Object object, int requestCode, int resultCode, Intent data);

    void startPay(String goodId, HashMap<String, String> extendInfo, Activity activity, String appName, Object shunLiPayCallBack);

    void goBuyClearAd(Activity activity);

    void goBuyVip(Activity activity, PayParams payParams);
}
