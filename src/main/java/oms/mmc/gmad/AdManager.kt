/*
 * Starts the ad SDKs an app uses and keeps one shared instance, reached through getInstance, to do
 * it. initAd runs Audience Network and Google Mobile Ads setup on an IO coroutine, then starts
 * Pangle and AppLovin MAX on the calling thread when their ids are non-empty. For an Application
 * context it also reports each activity's creation and destruction to ActivityRecordManager.
 * GMLog.isDebug, set by setLogOn, is read when the Pangle config is built and decides whether the
 * test-device methods act, so setLogOn should come first.
 */
package oms.mmc.gmad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import oms.mmc.gmad.utils.GMLog
import java.util.Arrays

class AdManager {

    /**
     * Runs from the MAX initialization callback in initMax; it only logs success and does not read
     * the configuration.
     */
    private fun onMaxInitSuccess(it: AppLovinSdkConfiguration) {
        GMLog.i("AppLovinSdk-MAX init success: ")
    }


    companion object {
        /**
         * Double-checked creation: the outer check skips the lock once an instance exists, and the
         * inner check stops two threads that both saw null from each creating one.
         */
        private var sInstance: AdManager? = null
            get() {
                if (field == null) {
                    synchronized(lock) {
                        if (field == null) {
                            field = AdManager()
                        }
                    }
                }
                return field
            }

        private val lock = Any()

        /**
         * The getter above always assigns an instance before returning, so this !! does not throw.
         */
        fun getInstance() = sInstance!!
    }

    /**
     * Turns ad logging on or off.
     * @param isDebug - log on or off.
     */
    fun setLogOn(isDebug:Boolean) {
        GMLog.isDebug = isDebug
    }

    /**
     *
     * @param context : context
     * @param appId :admob id should set true app id
     * @param ttAd :tt app id
     * @param maxKey :max sdk key
     * @param initSuccess :called on the main thread after admob init
     */
    fun initAd(
        context: Context,
        appId: String,
        ttAd: String,
        maxKey: String,
        initSuccess: () -> Unit
    ) {
        // Audience Network and Google setup run in a fresh IO scope, so initAd returns before
        // either finishes and the Pangle and MAX calls below do not wait for them.
        CoroutineScope(Dispatchers.IO).launch {
            AudienceNetworkAds.initialize(context)
            //admob init
            MobileAds.initialize(
                context,
                InitializationConfig.Builder(appId).build()
            ){
                // Runs in Google's completion callback: app ad volume is set to 0 before
                // initSuccess is posted, and a later setAppVolume call replaces that value.
                MobileAds.setUserControlledAppVolume(0f)
                //is done
                CoroutineScope(Dispatchers.Main).launch {
                    initSuccess.invoke()
                }
            }
        }
        // Initialize TT ads if TT ID is provided
        if (ttAd != "") {
            initTTAd(context, ttAd)
        }
        // Initialize MAX ads if MAX key is provided
        if (maxKey!=""){
            initMax(context,maxKey)
        }
        // Lifecycle callbacks can be registered only on an Application, so with any other Context
        // no activity records are kept.
        if (context is Application){
            context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    //开启activity记录保存
                    ActivityRecordManager.getInstance().addActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    ActivityRecordManager.getInstance().removeActivity(activity)
                }

            })
        }
    }

    /**
     * Build PAGConfig for Pangle initialization.
     */
    private fun buildPagConfig(context: Context?, ttAd: String): PAGConfig {
        // The context argument is not read; debug logging follows GMLog.isDebug at the moment the
        // config is built, and multi-process support is turned off.
        return PAGConfig.Builder()
            .appId(ttAd)
            .debugLog(GMLog.isDebug)
            .supportMultiProcess(false)
            .build()
    }
    /**
     * Initialize AppLovin MAX SDK.
     * @param context - context
     * @param maxKey - MAX SDK key
     */
    fun initMax(context: Context, maxKey: String) {
        val initConfig =
            AppLovinSdkInitializationConfiguration.builder(maxKey,context)
                .setMediationProvider("max")
                .build()

        // The MAX success callback only logs through onMaxInitSuccess; failures are not reported
        // here.
        AppLovinSdk.getInstance(context).initialize(initConfig
        ) { configuration: AppLovinSdkConfiguration ->
            onMaxInitSuccess(configuration)
        }
    }


    /**
     * Initialize TT ads SDK.
     * @param context - context
     * @param ttAd - TT app ID
     */
    fun initTTAd(context: Context, ttAd: String) {
            // Both Pangle callbacks only log, and the fail branch logs the numeric code without
            // the message.
            PAGSdk.init(context, buildPagConfig(context, ttAd), object : PAGSdk.PAGInitCallback {
                override fun success() {
                    GMLog.i("pangle init success: ")
                }

                override fun fail(i: Int, msg: String) {
                    GMLog.i("pangle init fail: $i")
                }
            })

    }

    fun addAdmobTestDevice(testDevice : String) {
        // Acts only when debug logging is on; the configuration passed holds just this one id, so
        // each call sets a list of one.
        if (GMLog.isDebug) {
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList(testDevice))
                .build()

            MobileAds.setRequestConfiguration(configuration)
        }
    }
    fun addFbTestDevice(testDevice: String){
        if (GMLog.isDebug) {
            // Like addAdmobTestDevice, this does nothing unless GMLog.isDebug is true.
            AdSettings.addTestDevice(testDevice)
        }
    }

    fun setAppVolume(vlue: Float) {
        // Replaces the volume of 0 set during Google initialization; the value is passed through
        // unchecked.
        MobileAds.setUserControlledAppVolume(vlue)
    }

}
