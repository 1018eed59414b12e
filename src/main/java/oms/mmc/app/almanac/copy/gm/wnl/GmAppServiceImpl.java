/*
 * Implements the GM service interface for this app under an ARouter path by handing calls to pay
 * managers, unlock state, purchase dialogs and ad views. Pay calls go to the static PayManager or
 * to a PayManager2 taken from the application's version helper. The onShunLiPay lifecycle methods
 * pass through only when the given object is a PayManager2. Banner ads created in
 * getFbBannerAdView are stored against the view they return, so fbBannerAdViewOnDestroy must
 * receive that same view to destroy the ad. Native ad views are configured from a settings string
 * and started before they are returned.
 */
package oms.mmc.app.almanac.copy.gm.wnl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.pay.googleiap.PayResultListener;
import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.base.pay.UnlockManager;

import java.util.HashMap;

import ads.FacebookBannerAd;
import ads.FacebookNativeAdView;

import app.card.CardActionListener;

import oms.mmc.almanac.gm.BackShowBuyVipDialog;
import oms.mmc.almanac.gm.CalendarBuyVipDialog;
import oms.mmc.app.MMCApplication;
import oms.mmc.gmad.ad.view.base.BaseAdInfo;
import oms.mmc.gmad.ad.view.base.BaseAdView;
import oms.mmc.gmad.ad.view.card.NativeAdView;

import pay.PayManager;
import app.pay.PayManager2;

import app.gm.provider.GmServiceProvider;

/**
 * Other modules look this provider up through ARouter by this path.
 */
@Route(path = "/gm/app/service/main")
public class GmAppServiceImpl implements GmServiceProvider {
    @Override
    public void init(Context context) {
    }

    @Override
    public void asyncOrder(Context context) {
        PayManager.asyncOrder(context);
    }

    @Override
    public DialogFragment getBackBuyVipDialog(CardActionListener cardActionListener) {
        return new BackShowBuyVipDialog(cardActionListener);
    }

    @Override
    public void getBuyClearAdStatus(Activity activity) {
        PayManager.getPayOrder(activity);
    }

    @Override
    public DialogFragment getCalendarBuyVipDialog(CardActionListener cardActionListener) {
        return new CalendarBuyVipDialog(cardActionListener);
    }

    private FacebookBannerAd bannerAd;

    /**
     * Entries are removed only by fbBannerAdViewOnDestroy; until then the map holds both the view
     * and its ad.
     */
    private final HashMap<View, FacebookBannerAd> bannerAds = new HashMap<>();

    @Override
    public View getFbBannerAdView(Context context) {
        // Each banner is kept against the view it created, so it can be destroyed with that view.
        bannerAd = new FacebookBannerAd();
        View bannerView = bannerAd.onCreate(context);
        bannerAds.put(bannerView, bannerAd);
        return bannerView;
    }

    @Override
    public View getFbNativeAdView(Context context, String s, boolean b) {
        // The context is cast to Activity, so callers must pass an Activity.
        return new FacebookNativeAdView((Activity) context, s, true).getNativeAdView();
    }

    @Override
    public int getFbNativeAdLayoutId() {
        return R.layout.alc_facebook_native_ad;
    }

    @Override
    public void destroyFbIntersitialAdView() {

    }

    @Override
    public void goBuyClearAd(Activity activity) {
        PayManager.openClearAdPay(activity);
    }

    @Override
    public void goBuyVip(Activity activity, PayParams params) {
        PayManager.goToVipPay(activity,params);
    }

    @Override
    public View getNativeAdView(Context context, String viewToken, String settingsJson, int type) {
        // Settings are applied before start(), which begins loading; this listener ignores click
        // and show events.
        NativeAdView adView = new NativeAdView(context);
        adView.setUpSettings(settingsJson);
        adView.addOnAdViewListener(new BaseAdView.AdViewListener() {

            @Override
            public void onAdClicked(BaseAdInfo baseAdInfo) {
            }

            @Override
            public void onAdShow(BaseAdInfo baseAdInfo) {
            }
        });
        adView.start();
        return adView;
    }

    @Override
    public View getNativeAdView(Context context, String viewToken, String settingsJson, BaseAdView.AdViewListener listener) {
        NativeAdView adView = new NativeAdView(context);
        adView.setUpSettings(settingsJson);
        adView.addOnAdViewListener(new BaseAdView.AdViewListener() {
            @Override
            public void onAdClicked(BaseAdInfo baseAdInfo) {
            }

            @Override
            public void onAdShow(BaseAdInfo baseAdInfo) {
            }

            // Only the load event reaches the caller's listener; click and show events stop here.
            @Override
            public void onLoadAdView() {
                super.onLoadAdView();
                // The caller's listener must be non-null, because it is called without a check
                // when the ad loads.
                listener.onLoadAdView();
            }
        });
        adView.start();
        return adView;
    }

    @Override
    public boolean isUnlockAd(Context context) {
        // Reads the flag that setPayUnlockAdSuccess sets through UnlockManager.
        return UnlockManager.isSubAdVip(context);
    }

    @Override
    public void onShunLiPayActivityResult(Object o, int requestCode, int resultCode, Intent data) {
        // Any other type is ignored, so the call does nothing for objects that are not
        // PayManager2.
        if (o instanceof PayManager2) ((PayManager2) o).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onShunLiPayCreate(Object o, Bundle savedInstanceState) {
        if (o instanceof PayManager2) ((PayManager2) o).onCreate(savedInstanceState);

    }

    @Override
    public void onShunLiPayDestroy(Object o) {
        if (o instanceof PayManager2) ((PayManager2) o).onDestroy();
    }

    @Override
    public void setPayUnlockAdSuccess(Context context) {
        UnlockManager.setIsSubAdVip(context, true);
    }

    @Override
    public void startPay(String msg, HashMap<String, String> hashMap, Activity act, String orderId, Object obj) {
        // Payment starts only when the callback implements PayResultListener; otherwise the call
        // does nothing.
        if (obj instanceof PayResultListener) {
            com.velviria.almanac.base.util.PayManager.INSTANCE.pay(msg, hashMap, act, orderId, (PayResultListener) obj);
        }
    }

    @Override
    public PayManager2 getShunLiPayManager(Activity act) {
        // Relies on AlcGMApplication registering PayManager2 as the pay version manager; any other
        // registered class makes this cast throw.
        return (PayManager2) MMCApplication.getMMCVersionHelper(act).getPayVersionManager(act);
    }

    @Override
    public void fbBannerAdViewOnDestroy(View view) {
        // Only the banner that created the passed view is destroyed.
        if(view!=null){
            // remove returns null for a view that was never registered or was already destroyed,
            // and the null check skips it.
            FacebookBannerAd ad = bannerAds.remove(view);
            if (ad != null){
                ad.onDestroy();
            }
        }
    }

}
