/*
 * Native ad container that turns the configured type codes into ad wrappers: 10 for Google, 11 for
 * Facebook and 13 for MAX. Any type whose unit id is empty is skipped. After building the list it
 * may reverse it so the network clicked last is not tried first. Each click records the clicked
 * type for that check.
 */
package oms.mmc.gmad.ad.view.card

import android.content.Context
import android.util.AttributeSet

import oms.mmc.gmad.ad.view.base.BaseAdInfo
import oms.mmc.gmad.ad.view.base.BaseAdView
import oms.mmc.gmad.utils.ClickRecordUtils
import oms.mmc.gmad.utils.GMLog

class NativeAdView : BaseAdView, BaseAdInfo.AdCallbackListener {
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null, 0)

    override fun setupRequestAdList() {
        mRequestAdList = ArrayList()
        for (type in getRequestList()) {
            when (type) {
                10 -> {
                    if (!mGoogleCodeId.isNullOrEmpty()) {
                        mRequestAdList?.add(GoogleNativeAd(context, mGoogleCodeId!!))
                    }
                }
                11 -> {
                    if (!mFacebookCodeId.isNullOrEmpty()) {
                        mRequestAdList?.add(FacebookNativeAd(context, mFacebookCodeId!!))
                    }
                }
                12 -> {
                    mPangleCodeId
                }
                13 -> {
                    if (!mMaxCodeId.isNullOrEmpty()) {
                        mRequestAdList?.add(MaxNativeAd(context, mMaxCodeId!!))
                    }
                }
            }
        }
        reverseRequestList()
        logD("requestList==" + mRequestAdList?.toTypedArray()?.contentToString())
    }

    /**
     * Example: types 10 then 13 give [Google, MAX]. If the last click was type 10, the list
     * becomes [MAX, Google]. If the last click was 13, or there was none (-1), the order stays.
     */
    private fun reverseRequestList() {
        val lastTpe = ClickRecordUtils.getLastClickType(context)
        if (lastTpe == -1) return
        val reverseNowList =
            mRequestAdList != null && mRequestAdList!!.size > 0 && mRequestAdList!![0].getCurrentType() == lastTpe
        if (reverseNowList) {
            mRequestAdList!!.reverse()
            GMLog.i(TAG, "reverse list because clicked")
        }
    }

    override fun onAdClick(adInfo: BaseAdInfo) {
        super.onAdClick(adInfo)
        // Stores this type so the next setupRequestAdList can reorder by it.
        ClickRecordUtils.saveLastClickType(context, adInfo.getCurrentType())
    }

}
