// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, initialisation completes and every ad load reports no fill.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

/**
 * initialize does no setup and only posts the completion callback to the main thread, and the two
 * setters store values that nothing in this stub reads, unlike the real SDK, which applies them.
 */
public final class MobileAds {
    private static float userControlledAppVolume = 1f;
    private static RequestConfiguration requestConfiguration;

    private MobileAds() {
    }

    public static void initialize(Context context, InitializationConfig config, OnAdapterInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdapterInitializationComplete(new InitializationStatus()));
    }

    public static void setUserControlledAppVolume(float volume) {
        userControlledAppVolume = volume;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
