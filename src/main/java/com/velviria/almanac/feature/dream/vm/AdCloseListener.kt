/*
 * When the ad closes, marks the given DreamDetailsViewModel unlocked and lifts its line limit to
 * Int.MAX_VALUE.
 */
package com.velviria.almanac.feature.dream.vm

import oms.mmc.gmad.ad.view.base.BaseAdView

/**
 * 广告关闭回调
 */
class AdCloseListener(private val model: DreamDetailsViewModel) : BaseAdView.AdViewListener() {
    override fun onCloseAd() {
        super.onCloseAd()
        model.isUnLock.value = true
        model.maxLines.value = Int.MAX_VALUE
    }
}
