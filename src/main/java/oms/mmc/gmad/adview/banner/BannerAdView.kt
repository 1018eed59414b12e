/*
 * Fills one banner slot by trying ad networks in turn until one loads. Construction requests
 * permissions and, with auto loading on, calls start, which builds the ordered list of network ads
 * and requests the first; every ad reports back to this view as its listener. A failure advances
 * currentRequestIndex to the next ad, a loaded view replaces the slot's content, and show, click
 * and close events go on to mAdViewListener.
 */
package oms.mmc.gmad.adview.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import oms.mmc.gmad.base.BaseAdInfo
import oms.mmc.gmad.base.BaseAdView
import oms.mmc.gmad.utils.GMLog

@Deprecated("已废弃，请移驾去使用{ad/view}目录下的文件")
class BannerAdView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseAdView(context, attrs, defStyleAttr), BaseAdInfo.AdCallbackListener {

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /**
     * Makes start run at most once per view, whether it is triggered from init or by a caller.
     */
    private var started = false

    init {
        requestRequiredPermissions()

        if (isAutoLoad()) {
            start()
        }
    }

    private fun buildRequestList() {
        val requestAdList: java.util.ArrayList<BaseAdInfo> = java.util.ArrayList()
        mRequestAdList = requestAdList

        val list = requestList
        // List order is the fallback order; an id whose code id is null, or any id other than 20
        // or 21, adds nothing.
        for (id in list) {
            // 20 = Google, 21 = Facebook
            when (id) {
                21 -> {
                    val codeId = mFacebookCodeId
                    if (codeId != null) {
                        mRequestAdList?.add(FacebookBannerAd(context, codeId))
                    }
                }
                20 -> {
                    val codeId = mGoogleCodeId
                    if (codeId != null) {
                        mRequestAdList?.add(GoogleBannerAd(context, codeId))
                    }
                }
            }
        }
        GMLog.i(TAG, "requestList==${mRequestAdList?.toTypedArray().contentToString()}")
        mRequestAdList?.forEach { it.setAdCallbackListener(this) }
    }

    fun getFacebookAdPointId(): String? {
        return mFacebookCodeId
    }
    fun getGoogleAdPointId(): String? {
        return mGoogleCodeId
    }

    override fun destroy() {
        mRequestAdList?.forEach { it.onDestroy() }
    }

    override fun onAdLoadFailed(
        adInfo: BaseAdInfo,
        type: Int,
        errorCode: Int,
        errMsg: String
    ) {
        GMLog.i(TAG, "onAdLoadFailed ,errorCode:${errorCode} errMsg:${errMsg} adInfo = $adInfo")
        val list = mRequestAdList ?: return
        if (list.isEmpty()) {
            return
        }
        // The host hears of failure only after the last ad fails, with the attempt count: with two
        // ads, a failure at index 0 requests index 1, and a failure there reports 2.
        if (currentRequestIndex == list.size - 1) {
            mAdViewListener?.onAdFailed(currentRequestIndex + 1)
        } else {
            currentRequestIndex++
            startRequest(list[currentRequestIndex])
        }
    }

    override fun onAdFinish(adInfo: BaseAdInfo, finished: Boolean) {
    }

    override fun onAdShow(adInfo: BaseAdInfo) {
        GMLog.i(TAG, "onAdShow ,adInfo = $adInfo")
        mAdViewListener?.onAdShow(adInfo)
    }

    override fun onLoadAdView(adInfo: BaseAdInfo, adView: View) {
        GMLog.i(TAG, "onLoadAdView ,adInfo = $adInfo")
        // Clearing first keeps a single ad view in the slot.
        removeAllViews()
        addView(adView)
    }

    fun start() {
        if (started) return
        started = true
        buildRequestList()
        val list = mRequestAdList ?: return
        // With an empty list nothing is requested and onStartRequest is not called.
        if (list.size > 0) {
            startRequest(list[0])
            mAdViewListener?.onStartRequest()
        }
    }

    override fun onLoadSuccess(adInfo: BaseAdInfo) {
    }

    override fun onClickClose(adInfo: BaseAdInfo) {
        GMLog.i(TAG, "feedAdView , onClickClose ,adInfo = $adInfo")
        // Hides the whole slot.
        visibility = View.GONE
        mAdViewListener?.onCloseAd()
    }

    override fun onAdClick(adInfo: BaseAdInfo) {
        GMLog.i(TAG, "feedAdView , onAdClick ,adInfo = $adInfo")
        mAdViewListener?.onAdClicked(adInfo)
    }
}
