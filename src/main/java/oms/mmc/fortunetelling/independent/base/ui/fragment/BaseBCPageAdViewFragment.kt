/*
 * Base fragment for BaseBCPageFragment pages that can preload a full-screen ad. When the subclass
 * opts in, initView creates the ad view in load-only mode. A listener keeps canShowAd in step with
 * the load result, and closing the ad fires adCloseCallBack and starts the next load. onDestroy
 * releases the view.
 */
package oms.mmc.fortunetelling.independent.base.ui.fragment

import android.view.View

import oms.mmc.bcpage.base.BaseBCPageFragment
import oms.mmc.gmad.ad.view.base.BaseAdView
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView

abstract class BaseBCPageAdViewFragment : BaseBCPageFragment() {


    protected var fullScreenAdView: FullScreenAdView? = null
    /**
     * Set true only by onLoadSuccess; every failure, still-loading or close event resets it to
     * false.
     */
    protected var canShowAd: Boolean = false

    /**
     * Checked once in initView; returning false leaves fullScreenAdView null for the fragment's
     * life.
     */
    abstract fun isInitFullScreenAd(): Boolean
    protected var adCloseCallBack: (() -> Unit)? = null

    /**
     * Does nothing when the fragment has no context, so fullScreenAdView then stays null.
     */
    private fun initAd() {
        context?.let {
            fullScreenAdView = FullScreenAdView(it)
            fullScreenAdView?.setUpSettings("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "YOUR_FACEBOOK_PLACEMENT_ID")
            fullScreenAdView?.setIsJustLoadAd(true)
            fullScreenAdView?.start()
            fullScreenAdView?.addOnAdViewListener(object : BaseAdView.AdViewListener() {
                override fun onAdFailed(failedCount: Int) {
                    super.onAdFailed(failedCount)
                    canShowAd = false
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    canShowAd = true
                }

                override fun onFullScreenAdViewStillLoading() {
                    super.onFullScreenAdViewStillLoading()
                    canShowAd = false
                }

                override fun onCloseAd() {
                    super.onCloseAd()
                    //回调
                    adCloseCallBack?.invoke()
                    canShowAd = false
                    // Restarts loading so a new ad can be ready for the next show; canShowAd turns
                    // true again only when that load succeeds.
                    fullScreenAdView?.start()
                }
            })
        }
    }


    override fun initView(view: View) {
        super.initView(view)
        if (isInitFullScreenAd()) {
            initAd()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        fullScreenAdView?.destroy()
    }
}
