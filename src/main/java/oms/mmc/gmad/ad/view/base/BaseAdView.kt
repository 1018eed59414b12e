/*
 * Hosts an ad inside a RelativeLayout and runs a waterfall over a list of BaseAdInfo entries built
 * by subclasses in setupRequestAdList. start or preload fills that list, registers this view as
 * each entry's callback listener and requests the first entry. Each load failure that comes back
 * through onAdLoadFailed moves currentRequestIndex to the next entry until the last entry fails,
 * and then the AdViewListener objects are told. Success, show, click, close and paid callbacks are
 * logged, uploaded as events named after the entry, and passed on to the registered listeners.
 * getRequestList turns a remotely configurable JSON of platform weights into a weighted random
 * order of integer ad type codes, and an attached lifecycle owner's destroy releases all entries
 * and listeners.
 */
package oms.mmc.gmad.ad.view.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.gson.Gson
import app.analytics.sdk.OnlineConfigManager
import kotlin.jvm.JvmOverloads
import oms.mmc.gmad.R
import oms.mmc.gmad.ad.view.banner.BannerAdView
import oms.mmc.gmad.ad.view.card.NativeAdView
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView
import oms.mmc.gmad.bean.AdConfig
import oms.mmc.gmad.event.FireBaseEventUpload
import oms.mmc.gmad.utils.GMLog
import java.util.Random

/**
 * 广告父类
 */
open class BaseAdView : RelativeLayout, BaseAdInfo.AdCallbackListener, DefaultLifecycleObserver {
    /**
     * Stores the flag for later start or preload calls and also pushes it into any entries already
     * in the request list; returns this so calls can be chained.
     */
    fun setIsJustLoadAd(isJustLoad: Boolean): BaseAdView {
        this.isJustLoad = isJustLoad
        mRequestAdList?.forEach {
            it.setIsJustLoad(isJustLoad)
        }
        return this
    }

    /**
     * 当前请求的Ad数组的索引
     */
    protected open var currentRequestIndex: Int = 0

    /**
     * When true, clicking an ad's close button hides this whole view with GONE in onClickClose,
     * before the listeners hear of the close.
     */
    var isClickGone = false

    /**
     * 是不是全屏广告
     */
    protected var isSplashAdView = false
    /**
     * 要请求广告的信息列表
     */
    protected var mRequestAdList: MutableList<BaseAdInfo>? = null
    /**
     * Log - Tag
     */
    protected val TAG: String = "GM_AD_SDK"

    var mCollapsible: String? = ""

    /**
     * 广告显示消失等的监听
     */
    protected var mAdViewListener: MutableList<AdViewListener> =
            mutableListOf<AdViewListener>()

    private var mDebugFullScreenType = -1
    private var mDebugFeedType = -1

    /**
     * Passed to the online config lookup in getRequestList as the default value. Each section
     * lists platforms with a type name and an integer weight, and the sections match the
     * fullScreen, feed, banner and defaultSetting fields read from AdConfig.
     */
    private val defaultConfigJson =
            "{\"defaultSetting\":[{\"type\":\"google\",\"percent\":80},{\"type\":\"max\",\"percent\":20}],\"feed\":[{\"type\":\"google\",\"percent\":80},{\"type\":\"max\",\"percent\":20}],\"fullScreen\":[{\"type\":\"google\",\"percent\":80},{\"type\":\"max\",\"percent\":20}],\"banner\":[{\"type\":\"google\",\"percent\":80},{\"type\":\"max\",\"percent\":20}]}"

    /**
     * 是否自加载
     */
    protected var isAutoLoad: Boolean = false
    /**
     * 是否是仅仅加载广告资源，不显示。
     */
    private var isJustLoad: Boolean = false
    /**
     * 广告监听器
     */
    abstract class AdViewListener {
        /**
         * 开始请求广告
         */
        open fun onStartRequest() {

        }

        /**
         * 仍然在加载
         */
        open fun onFullScreenAdViewStillLoading() {

        }

        /**
         * 广告点击
         * @param adInfo BaseAdInfo
         */
        open fun onAdClicked(adInfo: BaseAdInfo) {
        }

        /**
         * Splash界面广告倒计时完成。
         */
        open fun onSplashAdFinished() {

        }

        /**
         * 加载广告失败。
         */
        open fun onAdFailed(index: Int) {

        }


        /**
         * Second failure callback, sent right after onAdFailed(index) when the entry at the last
         * index fails, carrying the failing entry and its error details.
         */
        open fun onAdFailed(adInfo: BaseAdInfo, errCode: Int, errMsg: String) {

        }

        /**
         * 广告显示
         * @param adInfo BaseAdInfo
         */
        open fun onAdShow(adInfo: BaseAdInfo) {

        }

        /**
         * 点击关闭按钮。
         */
        open fun onCloseAd() {

        }

        /**
         * 加载广告成功
         */
        open fun onLoadSuccess() {

        }

        /**
         * 加载广告布局成功
         */
        open fun onLoadAdView() {

        }

        /**
         * 付费事件
         * @param adInfo BaseAdInfo
         * @param info AdSourceResponseInfo?
         */
        open fun onPaidEvent(
                adInfo: BaseAdInfo,
                info: AdSourceResponseInfo?,
                adValue: AdValue
        ) {

        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributes: AttributeSet) : this(context, attributes, 0)

    /**
     * Reads the ad IDs and flags from XML attributes, recycles the TypedArray, and starts
     * requesting at once when isAutoLoad is set. Because start runs inside this constructor, a
     * subclass's setupRequestAdList override runs before that subclass's own property initializers
     * have run.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseAdView)
        mGoogleCodeId = typedArray.getString(R.styleable.BaseAdView_ad_google_code_id)
        mFacebookCodeId = typedArray.getString(R.styleable.BaseAdView_ad_facebook_code_id)
        mPangleCodeId = typedArray.getString(R.styleable.BaseAdView_ad_pangle_code_id)
        mMaxCodeId = typedArray.getString(R.styleable.BaseAdView_ad_max_code_id)

        isAutoLoad = typedArray.getBoolean(R.styleable.BaseAdView_isAutoLoad, false)
        isJustLoad = typedArray.getBoolean(R.styleable.BaseAdView_is_just_load, false)
        val colla = typedArray.getString(R.styleable.BaseAdView_collapsible)
        // Only a non-empty attribute replaces the default value of mCollapsible; a missing
        // attribute leaves it as it was.
        if (!colla.isNullOrEmpty()) {
            mCollapsible = typedArray.getString(R.styleable.BaseAdView_collapsible)
        }
        // recycle must come after every read from typedArray, because the array may not be used
        // once recycled.
        typedArray.recycle()
        if (isAutoLoad) {
            this.start()
        }
    }

    /**
     * Gives each platform entry a numeric code from its type name and this view's class: the
     * platform's position (google 0, facebook 1, pangle 2, max 3) plus 0 for FullScreenAdView, 20
     * for BannerAdView and 10 for any other view. For example, a max entry on a banner view gets
     * 23. Entries with other type names are left unchanged.
     */
    private fun fillAdTypeIntOfPlatform(datas: MutableList<AdConfig.PlatformBean>) {
        datas.forEach {
            when (it.type) {
                "google" -> {
                    it.adTypeInt = when (this) {
                        is FullScreenAdView -> {
                            0
                        }
                        is BannerAdView -> {
                            20
                        }
                        else -> {
                            10
                        }
                    }
                }

                "facebook" -> {
                    it.adTypeInt = when (this) {
                        is FullScreenAdView -> {
                            1
                        }
                        is BannerAdView -> {
                            21
                        }
                        else -> {
                            11
                        }
                    }
                }

                "pangle" -> {
                    it.adTypeInt = when (this) {
                        is FullScreenAdView -> {
                            2
                        }
                        is BannerAdView -> {
                            22
                        }
                        else -> {
                            12
                        }
                    }
                }
                "max" -> {
                    it.adTypeInt = when (this) {
                        is FullScreenAdView -> {
                            3
                        }

                        is BannerAdView -> {
                            23
                        }

                        else -> {
                            13
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the chosen entry's code and removes exactly one entry on every path, so the loop in
     * getRequestList ends after as many calls as there were entries.
     */
    private fun getIndexTypeAndRemove(datas: MutableList<AdConfig.PlatformBean>): Int {
        val percents = datas.map { it.percent }
        val percentSum = percents.sum()
        // Picks one entry by weight and removes it, so repeated calls give a weighted order
        // without repeats. With google 80 and max 20 the sum is 100 and random is 0..99: 0..79
        // picks google, otherwise 80 is subtracted and max is picked. When the percents sum to
        // zero, random is 0 and no entry is hit.
        var random = if (percentSum > 0) Random().nextInt(percentSum) else 0
        percents.forEachIndexed { index, it ->
            if (random < it) {
                return datas.let { data ->
                    val adTypeInt = data[index].adTypeInt
                    data.removeAt(index)
                    adTypeInt
                }
            }
            // Moves random past this entry's range so the next entry is tested against its own
            // slice.
            random -= it
        }
        // Reached only when no weight range contains random, as with all-zero weights; the first
        // entry is dropped and -1 is returned in place of a code.
        return datas.let {
            it.removeAt(0)
            -1
        }
    }

    /**
     * 补充之前已配置的广告
     *
     * @param adList ArrayList<BaseAdInfo>
     * @param add2Head Boolean
     */
    fun addAdList(adList: ArrayList<BaseAdInfo>, add2Head: Boolean) {
        // Adds entries only when no request list exists yet; if a list is already present, adList
        // is ignored.
        if (mRequestAdList == null) {
            mRequestAdList = mutableListOf()
            if (add2Head) {
                mRequestAdList?.addAll(0, adList)
            } else {
                mRequestAdList?.addAll(adList)
            }
        }
    }

    /**
     * 添加生命周期
     */
    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        // A null owner is ignored, so cleanup then depends on a direct call to destroy.
        if (lifecycleOwner == null) {
            return
        }
        // Once added, the owner's destroy event reaches onDestroy below, which calls destroy.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 添加监听
     * @param listener AdViewListener
     */
    fun addOnAdViewListener(listener: AdViewListener) {
        mAdViewListener.add(listener)
    }

    /**
     * 请求权限
     */
    protected fun checkPermission() {
        var permissions: Array<String>
        // Both permissions are requested together when either one of them is not granted.
        if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            permissions = arrayOf(
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // The request is made only when the context is an Activity. 1414 is the
            // request code returned in onRequestPermissionsResult.
            (context as? Activity)?.let { ActivityCompat.requestPermissions(it, permissions, 1414) }
        }
    }

    /**
     * Lets every request entry release itself and drops all listeners registered so far, so they
     * get no further callbacks. The request list itself is kept.
     */
    open fun destroy() {
        mRequestAdList?.forEach {
            it.onDestroy()
        }
        mAdViewListener.clear()
    }

    /**
     * 加载广告平台列表。
     *
     * @return MutableList<Int>
     */
    protected fun getRequestList(): MutableList<Int> {
        // Reads the platform weights from the online config key, with defaultConfigJson passed as
        // the default value.
        val datas =
                OnlineConfigManager.getInstance().getKey("V133_defaultConfigJson", defaultConfigJson)
        logD("data：$datas")
        // Gson throws on malformed JSON, and this method does not catch it.
        val adConfig = Gson().fromJson(datas, AdConfig::class.java)
        // The config section is chosen by view class, and a null section falls back to
        // defaultSetting.
        val platformBeans = when (this) {
            is FullScreenAdView -> {
                adConfig.fullScreen
            }

            is NativeAdView -> {
                adConfig.feed
            }

            is BannerAdView -> {
                adConfig.banner
            }

            else -> {
                adConfig.defaultSetting
            }
        } ?: adConfig.defaultSetting
        val allPlatform = mutableListOf<Int>()
        if (platformBeans != null) {
            fillAdTypeIntOfPlatform(platformBeans)
            // Draws without replacement until the section is empty, so the result holds one code
            // per configured platform in weighted random order. For google 80 and max 20, google
            // comes first about four times in five. The parsed section list ends up empty.
            while (!platformBeans.isNullOrEmpty()) {
                allPlatform.add(getIndexTypeAndRemove(platformBeans))
            }
        }
        return allPlatform
    }

    /**
     * 广告填充，在有ad的广告位
     */
    open fun inflateAd() {
        // Inflates every loaded entry and marks every other entry as still loading; return@forEach
        // only skips to the next entry, so more than one loaded entry can be inflated. isLoading
        // records whether any entry was inflated, and listeners hear
        // onFullScreenAdViewStillLoading only when none was.
        var isLoading = false
        mRequestAdList?.forEach {
            if (it.isAdDataLoaded()) {
                isLoading = true
                it.inflateAd()
                FireBaseEventUpload.uploadEvent(context, it.simpleName() + "_inflate_ad")
                return@forEach
            }
            it.setStillLoadingStatus()
        }
        if (!isLoading) {
            mAdViewListener.forEach {
                it.onFullScreenAdViewStillLoading()
            }
        }
    }

    /**
     * 是否成功加载广告数据，可以展示。
     *
     * @return Boolean
     */
    open fun isLoadSuccessCanShow(): Boolean {
        // True when at least one entry reports loaded data; false when the list is null or empty.
        var isLoadSuccess = false
        mRequestAdList?.forEach {
            if (it.isAdDataLoaded()) {
                isLoadSuccess = true
            }
        }
        return isLoadSuccess
    }

    /**
     * 是否有不可展示的
     *
     * @return Boolean
     */
    open fun isUnavailable(): Boolean {
        // True when at least one entry reports itself unavailable; false when the list is null or
        // empty.
        var isUnavailable = false
        mRequestAdList?.forEach {
            if (it.isUnavailable()) {
                isUnavailable = true
            }
        }
        return isUnavailable
    }

    /**
     * Log打印
     * @param content String
     */
    protected fun logD(content: String) {
        GMLog.d(TAG, content)
    }

    /**
     * 广告点击回调
     * @param adInfo BaseAdInfo
     */
    override fun onAdClick(adInfo: BaseAdInfo) {
        logD("onAdClick, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_click")
        mAdViewListener.forEach {
            it.onAdClicked(adInfo)
        }
    }

    /**
     * 广告完成回调
     * @param adInfo BaseAdInfo
     * @param isJustBack Boolean
     */
    override fun onAdFinish(adInfo: BaseAdInfo, isJustBack: Boolean) {
        logD("onAdFinish, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_finish")
    }

    /**
     * 广告加载失败回调
     * @param adInfo BaseAdInfo
     * @param errCode Int
     * @param errMsg String
     */
    override fun onAdLoadFailed(
            adInfo: BaseAdInfo, errType: Int, errCode: Int, errMsg: String
    ) {
        logD("onAdLoadFailed, errorCode:$errCode, errMsg:$errMsg, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_load_failed, errorCode:$errCode, errMsg:$errMsg")
        // The failing position is taken from currentRequestIndex, not from adInfo. With three
        // entries, failures at indices 0 and 1 request entries 1 and 2 in turn, and a failure at
        // index 2 reports onAdFailed(3) followed by the detailed onAdFailed.
        val size = mRequestAdList?.size

        // With no list or an empty one there is nothing to fall back to, and no listener is told
        // of the failure.
        if (size == null || size == 0) {
            return
        }

        if (currentRequestIndex == size - 1) {
            mAdViewListener.forEach {
                it.onAdFailed(currentRequestIndex + 1)
                it.onAdFailed(adInfo, errCode, errMsg)
            }
        } else {
            // Pre-increment advances the index before the lookup, so the next entry is requested
            // through requestRealAd, which subclasses may override.
            mRequestAdList?.get(++currentRequestIndex)?.run {
                this@BaseAdView.requestRealAd(this)
            }
        }
    }

    /**
     * Ad显示监听
     * @param adInfo BaseAdInfo
     */
    override fun onAdShow(adInfo: BaseAdInfo) {
        logD("onAdShow, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_show")
        mAdViewListener.forEach {
            it.onAdShow(adInfo)
        }
    }

    /**
     * 点击关闭按钮回调
     * @param adInfo BaseAdInfo
     */
    override fun onClickClose(adInfo: BaseAdInfo) {
        logD("onClickClose, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_close")
        if (isClickGone) {
            visibility = View.GONE
        }
        mAdViewListener.forEach {
            it.onCloseAd()
        }
    }

    /**
     * 生命周期Destroy
     * @param owner LifecycleOwner
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroy()
    }

    /**
     * 加载广告布局成功
     * @param adInfo BaseAdInfo
     * @param adView View
     */
    override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
        logD("onLoadAdView, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_load_ad_view")
        // Leaves adView as this layout's only child, replacing any ad view shown before.
        removeAllViews()
        addView(adView)
        mAdViewListener.forEach {
            it.onLoadAdView()
        }
    }

    /**
     * 加载广告成功
     * @param adInfo BaseAdInfo
     */
    override fun onLoadSuccess(adInfo: BaseAdInfo) {
        logD("onLoadSuccess, name = ${adInfo.simpleName()}")
        FireBaseEventUpload.uploadEvent(context, adInfo.simpleName() + "_load_success")
        mAdViewListener.forEach {
            it.onLoadSuccess()
        }
    }

    /**
     * 付费事件
     * @param adInfo BaseAdInfo
     * @param info AdSourceResponseInfo?
     */
    override fun onPaidEvent(adInfo: BaseAdInfo, info: AdSourceResponseInfo?, adValue: AdValue) {
        // The null check on info is inside the loop and returns from the whole method, so with a
        // null info no listener is called. The log line is written once per listener, with
        // valueMicros divided by one million to show the value in currency units.
        mAdViewListener.forEach {
            info?: return
            it.onPaidEvent(adInfo, info, adValue)
            logD("adapterResponseInfo, name = ${info.name}" + "valueMicros, name = ${adValue.valueMicros / 1_000_000.0}" + "currencyCode, name = ${adValue.currencyCode}")
        }
    }

    /**
     * Same setup as start, but the first entry is asked to preload instead of request,
     * currentRequestIndex is not reset and no onStartRequest is sent.
     */
    @Throws(InterruptedException::class)
    fun preload() {
        // 检查权限。
        checkPermission()
        // 设置要请求的广告平台以及优先级。
        setupRequestAdList()
        // 设置监听。
        mRequestAdList?.forEach {
            it.setAdCallbackListener(this)
            it.setIsJustLoad(isJustLoad)
        }
        if (mRequestAdList?.size ?: 0 > 0) {
            mRequestAdList?.get(0)?.preloadAd()
        }

    }

    /**
     * 请求真实的广告数据
     * @param adInfo BaseAdInfo
     */
    protected open fun requestRealAd(adInfo: BaseAdInfo) {
        // Single place through which start and the failover in onAdLoadFailed send requests, so an
        // override here affects both.
        logD("BaseAdView, start request ad, name = ${adInfo.simpleName()}")
        adInfo.requestAd()
    }

    fun setDebugModelAdType(fullScreenType: Int, feedType: Int) {
        mDebugFullScreenType = fullScreenType
        mDebugFeedType = feedType
    }

    /**
     * 设置要请求的广告列表，由子类实现。
     */
    protected open fun setupRequestAdList() {

    }

    /**
     * 显示广告
     */
    @JvmOverloads
    open fun showAd(callbackToContinueLoading: (() -> Unit)? = null) {
        var isLoading = false
        mRequestAdList?.forEach {
            if (!isLoading && it.isAdDataLoaded()) {
                isLoading = true
                it.showAd()
                FireBaseEventUpload.uploadEvent(context, it.simpleName() + "_show_ad")
                // Only the first loaded entry is shown; the callback runs once when no entry
                // is loaded.
                return@forEach
            }
        }
        if (!isLoading) {
            // The caller's callback runs before the listeners are told the ad is still loading.
            callbackToContinueLoading?.invoke()
            mAdViewListener.forEach {
                it.onFullScreenAdViewStillLoading()
            }
        }
    }

    /**
     * Runs setupRequestAdList, registers this view as callback listener on every entry, resets the
     * waterfall to index 0 and requests the first entry. Listeners get onStartRequest only when
     * the list has entries, and only after the first request was sent.
     */
    fun start() {
        // 检查权限。
        checkPermission()
        // 设置要请求的广告平台以及优先级。
        setupRequestAdList()
        // 设置监听。
        mRequestAdList?.forEach {
            it.setAdCallbackListener(this)
            it.setIsJustLoad(isJustLoad)
        }

        // 开始请求
        if (mRequestAdList?.size ?: 0 > 0) {
            // Resetting the index makes failures in onAdLoadFailed count from the first entry
            // again.
            currentRequestIndex = 0
            mRequestAdList?.get(0)?.run {
                this@BaseAdView.requestRealAd(this)
            }
            // 开始请求广告。
            mAdViewListener.forEach {
                it.onStartRequest()
            }
        }
    }

    /**
     * 设置Google广告ID
     * @param googleCodeId String?
     */
    fun setUpSettings(googleCodeId: String?) {
        // Passes null for the other IDs, which leaves them unchanged.
        setUpSettings(googleCodeId, null, null, null)
    }

    /**
     * 设置ID
     * @param googleCodeId String?
     * @param facebookCodeId String?
     */
    fun setUpSettings(googleCodeId: String?, facebookCodeId: String?) {
        // Passes null for the pangle and max IDs, which leaves them unchanged.
        setUpSettings(googleCodeId, facebookCodeId, null, null)
    }

    /**
     * 设置ID
     * @param googleCodeId String?
     * @param facebookCodeId String?
     * @param paglCodeId String?
     * @param maxCodeId String?
     */
    fun setUpSettings(
            googleCodeId: String?,
            facebookCodeId: String?,
            paglCodeId: String?,
            maxCodeId: String?
    ) {
        // Once the request list has entries the IDs can no longer be changed, so this must be
        // called before start or preload.
        if ((mRequestAdList?.size ?: 0) > 0) {
            throw IllegalStateException("要在start()之前调用该方法")
        }
        // Null or empty values keep the current ID, whether it came from XML or from an earlier
        // call.
        if (!googleCodeId.isNullOrEmpty()){
            mGoogleCodeId = googleCodeId
        }

        if (!facebookCodeId.isNullOrEmpty()){
            mFacebookCodeId = facebookCodeId
        }

        if (!paglCodeId.isNullOrEmpty()){
            mPangleCodeId = paglCodeId
        }

        if (!maxCodeId.isNullOrEmpty()){
            mMaxCodeId = maxCodeId
        }
    }

    /**
     * Declared after the constructors, but Kotlin runs property initializers before the secondary
     * constructor body, so these null initializers do not overwrite the values read from XML.
     */
    var mGoogleCodeId: String? = null
    var mFacebookCodeId: String? = null
    var mPangleCodeId: String? = null
    var mMaxCodeId: String? = null
}
