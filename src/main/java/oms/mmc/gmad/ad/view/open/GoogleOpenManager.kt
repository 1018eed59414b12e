/*
 * Manages one app open ad from the Google Mobile Ads SDK and shows it on whichever activity last
 * asked for it. The ad is either loaded on demand or taken from the SDK preloader. fetchAd loads
 * into appOpenAd and stamps loadTime. showAdIfAvailable shows that ad only while nothing is
 * showing and the ad is under four hours old; otherwise it starts a new load. showPreloadAd
 * instead polls an ad that preloadAd started for the same unit id. Both show paths attach a
 * callback that reports to mCallback, tracks isAdShowing and, on dismissal, clears the ad and
 * fetches the next one.
 */
package oms.mmc.gmad.ad.view.open

import android.annotation.SuppressLint
import android.app.Activity

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.utils.GMLog

class GoogleOpenManager(
    private var currentActivity: Activity,
    openAdId: String
) : BaseAdInfo() {
    /**
     * Current ad; null until a load succeeds, and set back to null on dismissal or load failure.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AdLoadCallback<AppOpenAd>? = null
    /**
     * Epoch millis of the last successful fetchAd load; 0 before any load, so the freshness check
     * fails until then.
     */
    private var loadTime: Long = 0
    /**
     * When true, the next successful load shows the ad at once and clears this flag, so it
     * triggers one show only.
     */
    private var autoShow = false

    init {
        adUnitId = openAdId
    }

    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: GoogleOpenManager? = null
        /**
         * Kept in the companion so it spans all instances; set true only in
         * onAdShowedFullScreenContent and false only on dismissal, and it blocks both show paths
         * while true.
         */
        private var isAdShowing = false

        // 广告单元ID
        private var adUnitId: String = ""

        /**
         * Only the first call creates the instance. Later calls return it showing on the given
         * activity and ignore openAdId; use updateOpenAdId to change the unit.
         */
        fun getInstance(
            activity: Activity,
            openAdId: String
        ): GoogleOpenManager? {
            if (instance == null) {
                instance = GoogleOpenManager(activity, openAdId)
            }
            // Reassigned on every call so ads show on the activity passed most recently.
            instance?.currentActivity = activity
            return instance
        }
    }

    /**
     * 判断广告是否可用
     */
    private fun isAdAvailable(): Boolean {
        // An ad counts as available only if one is held and it was loaded less than four hours
        // ago.
        return appOpenAd != null && isLoadedWithinHours(4)
    }

    /**
     * 如果广告可用，展示出来
     */
    fun showAdIfAvailable() {
        GMLog.i("GM_AD_SDK", "showAdIfAvailable")

        // Both the shared showing flag and freshness must pass; otherwise the else branch starts a
        // new load.
        if (!isAdShowing && isAdAvailable()) {
            GMLog.i("GM_AD_SDK", "Will show ad.")

            val fullScreenContentCallback = object : AppOpenAdEventCallback {
                override fun onAdDismissedFullScreenContent() {
                    // The ad and flag are cleared before fetchAd so its availability check fails
                    // and a fresh load actually starts.
                    appOpenAd = null
                    GoogleOpenManager.isAdShowing = false
                    fetchAd()
                    mCallback?.onAdFinish(this@GoogleOpenManager,
                        true)
                    GMLog.i("GM_AD_SDK", "onAdDismissedFullScreenContent")
                }

                // isAdShowing is not touched here; it only becomes true in
                // onAdShowedFullScreenContent, so a failed show leaves it false.
                override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                    mCallback?.onAdLoadFailed(
                        this@GoogleOpenManager,
                        getCurrentType(),
                        fullScreenContentError.code.value,
                        fullScreenContentError.message
                    )

                    // Called when ad fails to show.
                    GMLog.i("GM_AD_SDK", "onAdFailedToShowFullScreenContent" +
                            "adError.code:${fullScreenContentError.code.value}" +
                            " adError.message:${fullScreenContentError.message}"
                    )
                }

                override fun onAdShowedFullScreenContent() {
                    GoogleOpenManager.isAdShowing = true
                    mCallback?.onAdShow(this@GoogleOpenManager)
                    // Called when ad is shown.
                    GMLog.i("GM_AD_SDK", "onAdShowedFullScreenContent")
                }

                // Reports revenue together with the source info of the ad currently held.
                override fun onAdPaid(value: AdValue) {
                    // Called when an ad shows a paid event.
                    mCallback?.onPaidEvent(
                        this@GoogleOpenManager,
                        appOpenAd?.responseInfo?.loadedAdSourceResponseInfo,
                        value
                    )
                }
            }

            //回调
            appOpenAd?.adEventCallback = fullScreenContentCallback
            // This branch is reached only when isAdAvailable passed, so appOpenAd is non-null
            // here.
            appOpenAd?.show(currentActivity)
        } else {
            GMLog.i("GM_AD_SDK", "Can not show ad.")
            // If an ad is already showing and still fresh, fetchAd returns at once, so no extra
            // load starts.
            fetchAd()
        }
    }

    /**
     * 判断是否在时间段之内
     */
    private fun isLoadedWithinHours(hours: Long): Boolean {
        val currentTime = Date().time
        val diff = currentTime - loadTime
        // Example with hours = 4: the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago
        // passes and one loaded exactly 4 h ago fails.
        return diff < (hours * 3600000L)
    }

    /**
     * Type code passed to mCallback.onAdLoadFailed by this class.
     */
    override fun getCurrentType(): Int {
        return 30
    }

    @Throws(InterruptedException::class)
    override fun preloadAd(callback: PreloadCallback?) {
        // Marks this instance as using the preload path; fetchAd sets it back to false.
        isPreload = true
        // Without a caller callback, a default one that only logs each preload event is used.
        val preloadCallback: PreloadCallback =
            callback ?: object : PreloadCallback {
                override fun onAdPreloaded(preloadId: String, responseInfo: ResponseInfo) {
                    GMLog.i("GoogleOpenManager","App open preload ad $preloadId is available")
                }

                override fun onAdFailedToPreload(preloadId: String, adError: LoadAdError) {
                    GMLog.d("GoogleOpenManager",
                        "App open preload ad $preloadId failed to load with error: ${adError.message}"
                    )
                }

                override fun onAdsExhausted(preloadId: String) {
                    GMLog.i("GoogleOpenManager","App open preload ad $preloadId is not available")
                }
            }

        val adRequest = AdRequest.Builder(adUnitId).build()
        val preloadConfiguration = PreloadConfiguration(adRequest)
        // Preloading is keyed by the unit id, so showPreloadAd can poll an ad only after this ran
        // with the same id.
        AppOpenAdPreloader.start(adUnitId, preloadConfiguration, preloadCallback)
    }

    /**
     * 载入广告
     */
    fun fetchAd() {
        // A fresh ad already held makes this a no-op, so repeated calls do not start parallel
        // loads.
        if (isAdAvailable()) {
            return
        }

        isPreload = false
        GMLog.d("GM_AD_SDK", "AD_UNIT_ID${adUnitId}")
        loadCallback = object : AdLoadCallback<AppOpenAd> {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Load results are applied on the main dispatcher, so appOpenAd, loadTime and
                // mCallback are handled on the UI thread.
                CoroutineScope(Dispatchers.Main).launch {
                    appOpenAd = ad
                    loadTime = (Date()).time

                    GMLog.d("GM_AD_SDK", "onAdLoaded:${autoShow}")
                    mCallback?.onLoadSuccess(this@GoogleOpenManager)

                    // showAdIfAvailable rechecks isAdShowing, so an ad that arrives while another
                    // is showing is kept, not shown.
                    if (autoShow) {
                        autoShow = false
                        showAdIfAvailable()
                    }
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                GMLog.d("GM_AD_SDK", "onAdFailedToLoad:" +
                        "${adError.code.value} ${adError.message}")
                CoroutineScope(Dispatchers.Main).launch {
                    // A failed load drops any held ad, so isAdAvailable stays false until a later
                    // load succeeds.
                    appOpenAd = null
                    mCallback?.onAdLoadFailed(this@GoogleOpenManager,
                        getCurrentType(),
                        adError.code.value,
                        adError.message)
                }
            }
        }

        val request: AdRequest = AdRequest.Builder(adUnitId).build()
        // Each call replaces loadCallback with a new object before loading.
        AppOpenAd.load(request, loadCallback!!)
    }

    override fun requestAd() {
        // Requesting an ad means showing the held one if possible, else starting a load.
        showAdIfAvailable()
    }

    /**
     * Takes effect on the next successful load started by fetchAd.
     */
    fun setAutoShow(autoShow: Boolean) {
        this.autoShow = autoShow
    }

    @Throws(InterruptedException::class)
    fun showPreloadAd(): Boolean{
        // Returns false when an ad is already showing or the preloader has none; true means show
        // was called, not that display succeeded.
        if(isAdShowing){
            return false
        }

        // Polling replaces appOpenAd with the preloaded ad without setting loadTime.
        appOpenAd = AppOpenAdPreloader.pollAd(adUnitId)
        if (appOpenAd == null) {
            GMLog.e("GoogleOpenManager", "App open ad is not available.")
            return false
        }

        val fullScreenContentCallback = object : AppOpenAdEventCallback {
            override fun onAdDismissedFullScreenContent() {
                // Same dismissal handling as in showAdIfAvailable: clear the ad and flag, then
                // fetch the next one.
                appOpenAd = null
                GoogleOpenManager.isAdShowing = false
                fetchAd()
                mCallback?.onAdFinish(this@GoogleOpenManager,
                    true)
                GMLog.i("GM_AD_SDK", "onAdDismissedFullScreenContent")
            }

            override fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {
                mCallback?.onAdLoadFailed(
                    this@GoogleOpenManager,
                    getCurrentType(),
                    fullScreenContentError.code.value,
                    fullScreenContentError.message
                )

                // Called when ad fails to show.
                GMLog.i("GM_AD_SDK", "onAdFailedToShowFullScreenContent" +
                        "adError.code:${fullScreenContentError.code.value}" +
                        " adError.message:${fullScreenContentError.message}"
                )
            }

            override fun onAdShowedFullScreenContent() {
                GoogleOpenManager.isAdShowing = true
                mCallback?.onAdShow(this@GoogleOpenManager)
                // Called when ad is shown.
                GMLog.i("GM_AD_SDK", "onAdShowedFullScreenContent")
            }

            override fun onAdPaid(value: AdValue) {
                // Called when an ad shows a paid event.
                mCallback?.onPaidEvent(
                    this@GoogleOpenManager,
                    appOpenAd?.responseInfo?.loadedAdSourceResponseInfo,
                    value
                )
            }
        }

        //回调
        appOpenAd?.adEventCallback = fullScreenContentCallback
        appOpenAd?.show(currentActivity)
        return true
    }

    fun updateOpenAdId(openAdId: String){
        // Affects later fetchAd, preloadAd and showPreloadAd requests; an ad already held is kept.
        adUnitId = openAdId
    }
}
