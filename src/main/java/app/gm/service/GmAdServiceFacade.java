/*
 * Offers static entry points for ad views and VIP dialogs that forward to the GM service provider
 * obtained from ModuleProviders. Most methods first ask ModuleRegistry whether the service route
 * is registered. When it is not, they fall back to a neutral result: no action, a null view or
 * dialog, or -1 for a layout id. The three unlock and purchase-status methods call the provider
 * without that check.
 */
package app.gm.service;

import app.gm.provider.GmServiceProvider;
import app.provider.ModuleProviders;
import app.provider.ModuleRegistry;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import oms.mmc.gmad.ad.view.base.BaseAdView;

import app.card.CardActionListener;

public final class GmAdServiceFacade {

    /**
     * Evaluated on every call rather than cached, so each call reflects whatever the registry
     * reports at that moment.
     */
    private static boolean isServiceModuleAvailable() {
        return ModuleRegistry.hasModule(GmServiceProvider.APP_GM_SERVICE_MAIN);
    }

    public static void destroyFbInterstitialAdView() {
        if (!isServiceModuleAvailable()) {
            return;
        }
        ModuleProviders.getInstance().getGMAppProvider().destroyFbIntersitialAdView();
    }

    public static void fbBannerAdOnDestroy(View adView) {
        if (!isServiceModuleAvailable()) {
            return;
        }
        ModuleProviders.getInstance().getGMAppProvider().fbBannerAdViewOnDestroy(adView);
    }

    public static View getFbBannerAdView(Context context) {
        return null;
    }

    public static int getFbNativeAdLayoutId() {
        // -1 marks the missing module; callers must check for it before using the value as a
        // layout resource.
        return isServiceModuleAvailable() ? ModuleProviders.getInstance().getGMAppProvider().getFbNativeAdLayoutId() : -1;
    }

    public static View getFbNativeAdView(Context context, String lemonAdId, boolean isHandVersion) {
        return isServiceModuleAvailable() ? ModuleProviders.getInstance().getGMAppProvider().getFbNativeAdView(context, lemonAdId, isHandVersion) : null;
    }

    public static View getNativeAdView(Context context, String type, String lemonAdId, BaseAdView.AdViewListener listener) {
        return isServiceModuleAvailable() ? ModuleProviders.getInstance().getGMAppProvider().getNativeAdView(context, type, lemonAdId, listener) : null;
    }

    public static boolean isUnlockAd(Activity context) {
        return ModuleProviders.getInstance().getGMAppProvider().isUnlockAd(context);
    }

    public static void setPayUnlockAdSuccess(Activity activity) {
        ModuleProviders.getInstance().getGMAppProvider().setPayUnlockAdSuccess(activity);
    }

    public static void getBuyClearAdStatus(Activity activity) {
        ModuleProviders.getInstance().getGMAppProvider().getBuyClearAdStatus(activity);
    }

    public static View getNativeAdView(Context context, String type, String adId, int layoutId) {
        return isServiceModuleAvailable() ? ModuleProviders.getInstance().getGMAppProvider().getNativeAdView(context, type, adId, layoutId) : null;
    }

    public static androidx.fragment.app.DialogFragment getCalendarBuyVipDialog(CardActionListener listener) {
        return isServiceModuleAvailable() ? ModuleProviders.getInstance().getGMAppProvider().getCalendarBuyVipDialog(listener) : null;
    }

    /**
     * Forwards to getBackBuyVipDialog, not to the calendar dialog; returns null when the module is
     * absent.
     */
    public static androidx.fragment.app.DialogFragment getBuyVipDialog(CardActionListener listener) {
        return isServiceModuleAvailable() ? ModuleProviders.getInstance().getGMAppProvider().getBackBuyVipDialog(listener) : null;
    }
}
