/*
 * A RelativeLayout base for ad views that reads provider IDs and an auto-load flag from XML
 * attributes. Callers may override those IDs before any requests are queued. getRequestList picks
 * a config section by the concrete subclass (full-screen, native or banner) and tags each entry
 * with a type constant. It then draws entries by percent without replacement, which gives a
 * weighted random provider order. mRequestAdList is filled once through addAdList and, with
 * currentRequestIndex, is left protected; startRequest hands one entry to its requestAd, and
 * events go to the AdViewListener set by setOnAdViewListener.
 */
package oms.mmc.gmad.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson

import java.util.Random

import app.analytics.sdk.OnlineConfigManager

import oms.mmc.gmad.R
import oms.mmc.gmad.adview.banner.BannerAdView
import oms.mmc.gmad.adview.card.NativeAdView
import oms.mmc.gmad.adview.fullscreen.FullScreenAdView
import oms.mmc.gmad.base.BaseAdInfo.Companion.BANNER_AD_TYPE_FACEBOOK
import oms.mmc.gmad.base.BaseAdInfo.Companion.BANNER_AD_TYPE_GOOGLE
import oms.mmc.gmad.base.BaseAdInfo.Companion.FULL_SCREEN_AD_TYPE_FACEBOOK
import oms.mmc.gmad.base.BaseAdInfo.Companion.FULL_SCREEN_AD_TYPE_GOOGLE
import oms.mmc.gmad.base.BaseAdInfo.Companion.NATIVE_AD_TYPE_FACEBOOK
import oms.mmc.gmad.base.BaseAdInfo.Companion.NATIVE_AD_TYPE_GOOGLE
import oms.mmc.gmad.bean.AdConfig
import oms.mmc.gmad.utils.GMLog

/**
 * 广告提供商的基类
 */
@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
public open class BaseAdView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * 广告布局的回调
     */
    abstract class AdViewListener {
        /**
         * 广告加载成功
         */
        open fun onLoadSuccess() {
            GMLog.d("gm_ad_sdk", "onLoadSuccess")
        }

        /**
         * 所有广告全部失败
         * @param failedCount Int：一共失败了多少次（单次请求可能请求多几组广告id）
         */
        open fun onAdFailed(failedCount: Int) {
            GMLog.d("gm_ad_sdk", "onAdFailed failedCount:$failedCount")
        }

        /**
         * Per-provider failure overload, empty by default, unlike the count-based onAdFailed
         * above, which only logs.
         */
        open fun onAdFailed(adInfo: BaseAdInfo, errorCode: Int, errorMsg: String) {

        }

        /**
         * 所有广告全部加载完成
         */
        open fun onLoadAdView() {
            GMLog.w("gm_ad_sdk", "onLoadAdView")
        }

        open fun onCloseAd() {
            GMLog.w("gm_ad_sdk", "onCloseAd")
        }

        open fun onAdClicked(adInfo: BaseAdInfo) {
            GMLog.w("gm_ad_sdk", "onAdClicked")
        }

        open fun onAdShow(adInfo: BaseAdInfo) {
            GMLog.w("gm_ad_sdk", "onAdShow")
        }

        open fun onSplashAdFinished() {
            GMLog.w("gm_ad_sdk", "onSplashAdFinished")
        }

        open fun onFullScreenAdViewStillLoading() {
            GMLog.d("gm_ad_sdk", "onFullScreenAdViewStillLoading")
        }

        //开始广告请求
        open fun onStartRequest() {
            GMLog.d("gm_ad_sdk", "onStartRequest")
        }
    }

    // 广告参数
    protected var mGoogleCodeId: String? = null
    protected var mFacebookCodeId: String? = null
    public var mPangleCodeId: String? = null

    /**
     * Stays null until addAdList first runs; once it holds entries, setUpSettings refuses to
     * change the IDs.
     */
    protected var mRequestAdList: MutableList<BaseAdInfo>? = null // 广告提供商列表
    protected var currentRequestIndex = 0
    /**
     * Comes from the isAutoLoad XML attribute with default false; setAutoLoad can replace it at
     * runtime.
     */
    private var autoLoad = false
    private var isSplashAdView: Boolean = false // 是否是开屏广告

    /**
     * Null until setOnAdViewListener is called; every listener method has a default body, so an
     * implementation overrides only the events it needs.
     */
    protected var mAdViewListener: AdViewListener? = null
    protected val TAG = "GM_AD_SDK"


    // 测试模式
    private var debugAdType = -1
    private var debugModelType = -1

    // 默认V120广告配置JSON
    private val defaultConfigJson = "{\"defaultSetting\":[{\"type\":\"google\",\"percent\":90},{\"type\":\"facebook\",\"percent\":10}],\"feed\":[{\"type\":\"google\",\"percent\":90},{\"type\":\"facebook\",\"percent\":10}]}"

    /**
     * Passes defStyle 0, so only the XML attributes and the theme supply values.
     */
    constructor(context: Context, attrs: AttributeSet) : this(
        context,
        attrs,
        0
    )

    /**
     * Null attrs means none of the styleable attributes are set, so all IDs start null and
     * autoLoad starts false.
     */
    constructor(context: Context) : this(
        context,
        null,
        0
    )

    /**
     * IDs missing from XML stay null; recycle releases the TypedArray and therefore has to come
     * after the last read.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BaseAdView)
        mGoogleCodeId = ta.getString(R.styleable.BaseAdView_ad_google_code_id)
        mFacebookCodeId = ta.getString(R.styleable.BaseAdView_ad_facebook_code_id)
        mPangleCodeId = ta.getString(R.styleable.BaseAdView_ad_pangle_code_id)
        autoLoad = ta.getBoolean(R.styleable.BaseAdView_isAutoLoad, false)
        ta.recycle()
    }

    /**
     * Fills the list only while it is still null, so a second call adds nothing. On the freshly
     * created empty list, inserting at index 0 gives the same order as a plain append.
     */
    fun addAdList(adList: ArrayList<BaseAdInfo>, isFirst: Boolean) {
        if (mRequestAdList == null) {
            mRequestAdList = ArrayList()
            if (isFirst) {
                mRequestAdList!!.addAll(0, adList)
            } else {
                mRequestAdList!!.addAll(adList)
            }
        }
    }

    public fun setOnAdViewListener(adViewListener: AdViewListener) {
        mAdViewListener = adViewListener
    }

    /**
     * 请求权限
     */
    protected fun requestRequiredPermissions() {
        val per1 = Manifest.permission.READ_PHONE_STATE
        val per2 = Manifest.permission.WRITE_EXTERNAL_STORAGE

        val flag = ContextCompat.checkSelfPermission(
            context,
            per1
        )

        // Requests both permissions together if either one is missing. The cast requires context
        // to be an Activity, otherwise a ClassCastException is thrown.
        if (flag != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                per2
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf(per1, per2),
                1414
            )
        }
    }

    /**
     * 是否设置自动加载
     */
    protected fun isAutoLoad(): Boolean {
        return autoLoad
    }

    /**
     * 调用请求广告
     */
    protected fun startRequest(adInfo: BaseAdInfo) {
        GMLog.i(TAG, "BaseAdView , start request ad ,adInfo = $adInfo")
        adInfo.requestAd()
    }

    /**
     *销毁
     */
    open fun destroy() {}

    protected fun isSplashAdView(): Boolean {
        return isSplashAdView
    }

    protected fun setSplashAdView(splashAdView: Boolean) {
        isSplashAdView = splashAdView
    }

    protected fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    // 断点调试
    public fun setDebugModelAdType(adType: Int, modelType: Int) {
        debugAdType = adType
        debugModelType = modelType
    }

    /**
     * 设置各平台的广告id（为空则保留原值）
     */
    public fun setUpSettings(googleId: String?) {
        setUpSettings(googleId, null, null)
    }

    public fun setUpSettings(googleId: String?, facebookId: String?) {
        setUpSettings(googleId, facebookId, null)
    }

    public fun setUpSettings(googleId: String?, facebookId: String?, pangleId: String?) {
        // The guard fires only when the list holds entries; a null list or an empty one lets the
        // IDs change, so call this before addAdList fills it.
        mRequestAdList?.apply {
            if (this.size > 0) {
                throw IllegalStateException("要在start()之前调用该方法")
            }
        }
        if (!googleId.isNullOrEmpty()) {
            mGoogleCodeId = googleId
        }
        if (!facebookId.isNullOrEmpty()) {
            mFacebookCodeId = facebookId
        }
        if (!pangleId.isNullOrEmpty()) {
            mPangleCodeId = pangleId
        }
    }

    /**
     * 获取请求广告列表（取自配置）
     */
    protected fun getRequestList(): MutableList<Int> {
        // defaultConfigJson is passed as getKey's default value for the key.
        val data = OnlineConfigManager.getInstance().getKey("V120_defaultConfigJson", defaultConfigJson)
        GMLog.i(TAG, "data：$data")
        // Gson maps the JSON onto AdConfig; config text that is not valid JSON makes fromJson
        // throw JsonSyntaxException.
        val adConfig = Gson().fromJson(data, AdConfig::class.java)

        var platformList: List<AdConfig.PlatformBean>? = null
        // Any subclass other than these three reads defaultSetting.
        platformList = if (this is FullScreenAdView) {
            adConfig.fullScreen
        } else if (this is NativeAdView) {
            adConfig.feed
        } else if (this is BannerAdView) {
            adConfig.banner
        } else {
            adConfig.defaultSetting
        }
        // Covers a config that lacks the chosen section; if defaultSetting is also absent,
        // platformList stays null and an empty list is returned.
        if (null == platformList) {
            platformList = adConfig.defaultSetting
        }
        val idList = ArrayList<Int>(1)
        // pickAdTypeByPercent removes one entry per call, so the loop runs once per entry and
        // idList gets one type per entry in weighted random order. Example for a NativeAdView with
        // the default feed (google 90, facebook 10): 90 percent of the time idList is [10, 11],
        // otherwise [11, 10]. An entry that matches no draw adds -1 instead.
        platformList?.apply {
            assignAdTypes(this) // 给item标注上类型
            while (this.isNotEmpty()) {
                val type = pickAdTypeByPercent(this)
                idList.add(type)
            }
        }
        return idList
    }

    /**
     * Sets adTypeInt from the provider name and the view's subtype. Names other than the three
     * below leave adTypeInt unchanged. Any subtype other than FullScreenAdView or BannerAdView,
     * including views that read defaultSetting, gets the native constants.
     */
    private fun assignAdTypes(platformList: List<AdConfig.PlatformBean>) {
        for (item in platformList) {
            item.type?.run {
                when (item.type) {
                    "google" -> {
                        when (this@BaseAdView) {
                            is FullScreenAdView -> {
                                item.adTypeInt = FULL_SCREEN_AD_TYPE_GOOGLE
                            }
                            is BannerAdView -> {
                                item.adTypeInt = BANNER_AD_TYPE_GOOGLE
                            }
                            else -> {
                                item.adTypeInt = NATIVE_AD_TYPE_GOOGLE
                            }
                        }
                    }

                    "facebook" -> {
                        when (this@BaseAdView) {
                            is FullScreenAdView -> {
                                item.adTypeInt = FULL_SCREEN_AD_TYPE_FACEBOOK
                            }
                            is BannerAdView -> {
                                item.adTypeInt = BANNER_AD_TYPE_FACEBOOK
                            }
                            else -> {
                                item.adTypeInt = NATIVE_AD_TYPE_FACEBOOK
                            }
                        }
                    }

                    // pangle 沿用 facebook 的类型值
                    "pangle" -> {
                        when (this@BaseAdView) {
                            is FullScreenAdView -> {
                                item.adTypeInt = FULL_SCREEN_AD_TYPE_FACEBOOK
                            }
                            is BannerAdView -> {
                                item.adTypeInt = BANNER_AD_TYPE_FACEBOOK
                            }
                            else -> {
                                item.adTypeInt = NATIVE_AD_TYPE_FACEBOOK
                            }
                        }
                    }
                }
            }
        }
    }

    // 按照项目的百分比，随机出一个广告类型
    private fun pickAdTypeByPercent(platformList: List<AdConfig.PlatformBean>): Int {
        // Draws one entry with probability in proportion to its percent. It removes that entry
        // from the list it is given, so the caller's config list shrinks on every call.
        val weightList = platformList.map { it.percent }
        val totalWeight = weightList.sum()

        // When totalWeight is 0 or less, for example when every percent is 0, randomValue is 0 and
        // no item matches. Otherwise randomValue lies in 0 until totalWeight.
        var randomValue = if (totalWeight > 0) Random().nextInt(totalWeight) else 0
        for ((index, weight) in weightList.withIndex()) {
            // Example with the default config, google 90 and facebook 10, total 100. Values 0–89
            // pick google. Values 90–99 become 0–9 after subtracting 90, so they pick facebook.
            if (randomValue < weight) {
                val platformBean = platformList[index]
                (platformList as ArrayList<AdConfig.PlatformBean>).removeAt(index)
                return platformBean.adTypeInt
            } else {
                randomValue -= weight
            }
        }
        (platformList as ArrayList<AdConfig.PlatformBean>).removeAt(0)
        return -1
    }
}
