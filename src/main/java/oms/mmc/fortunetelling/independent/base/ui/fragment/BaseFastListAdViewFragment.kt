/*
 * Base fragment for BaseFastListFragment lists that holds full-screen ad fields for subclasses; it
 * never creates the ad view itself and only destroys whatever was assigned to fullScreenAdView, in
 * onDestroy.
 */
package oms.mmc.fortunetelling.independent.base.ui.fragment

import android.view.View

import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.gmad.ad.view.fullscreen.FullScreenAdView

abstract class BaseFastListAdViewFragment : BaseFastListFragment() {


    protected var fullScreenAdView: FullScreenAdView? = null
    protected var canShowAd: Boolean = false

      protected var adCloseCallBack: (() -> Unit)? = null


    override fun initView(view: View) {
        super.initView(view)


    }

    override fun onDestroy() {
        super.onDestroy()
        fullScreenAdView?.destroy()
    }

}
