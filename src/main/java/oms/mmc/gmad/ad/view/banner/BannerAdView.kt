package oms.mmc.gmad.ad.view.banner

import android.content.Context
import android.util.AttributeSet
import oms.mmc.gmad.ad.view.base.BaseAdView

/**
 * 横幅广告：按在线配置的 banner 平台顺序请求。
 */
class BannerAdView : BaseAdView {
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null, 0)

    override fun setupRequestAdList() {
        mRequestAdList = ArrayList()
        for (type in getRequestList()) {
            // Only the Max banner exists in this package; other platforms have no code id source here.
            if (type == 23 && !mMaxCodeId.isNullOrEmpty()) {
                mRequestAdList?.add(MaxBannerAd(context, mMaxCodeId!!))
            }
        }
        logD("requestList==" + mRequestAdList?.toTypedArray()?.contentToString())
    }
}
