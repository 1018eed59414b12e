/*
 * Saves the rendered cover view through the view model once the full-screen ad reports that it was
 * closed.
 */
package com.velviria.almanac.feature.wallpaper.vm

import android.view.View
import oms.mmc.gmad.ad.view.base.BaseAdView

class AdCloseListener(private val vm: WallpaperVm, private val coverContainer: View) : BaseAdView.AdViewListener() {
    override fun onCloseAd() {
        super.onCloseAd()
        vm.savePicture(coverContainer)
    }
}
