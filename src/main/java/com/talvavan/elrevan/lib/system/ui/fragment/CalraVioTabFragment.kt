/*
 * Shows a BC page list (page id 96) in a fragment with a fixed layout, no load-more and no
 * full-screen ad. bindBCPageViewModel gives the fragment-scoped view model the activity and a
 * config built by setupBCPageConfig. That config's click listener sends block and item clicks into
 * handleAction. handleAction logs the click's track point and passes its content type and content
 * to PushMessageHandler.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.view.View

import androidx.fragment.app.viewModels

import almanac.router.PushMessageHandler

import com.velviria.almanac.util.res.ResourceUtils

import app.util.nullsafe.SafeLetUtils.safeLet

import fastlist.ListConfig
import listener.PageClickListener

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.ui.fragment.BaseBCPageAdViewFragment
import lunar.UmengHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

import login.config.LoginManager

class CalraVioTabFragment : BaseBCPageAdViewFragment() {

    /**
     * With enableLoadMore false, the list does not fetch further pages as it scrolls.
     */
    override fun moreConfig(config: ListConfig) {
        config.layoutId = R.layout.fragment_ce_suan
        config.enableLoadMore = false
    }

    override fun initView(view: View) {
        super.initView(view)
        listView?.run {
            setBackgroundColor(ResourceUtils.getColor(R.color.elrevan_color_FCF9F3))
        }
    }

    override fun setData() {
        super.setData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }

    /**
     * Reloads the list through the base view model, and does nothing when viewModel is null.
     */
    fun registerLoginBroadcastCallback() {
        val fastViewModel: BaseFastViewModel? = viewModel
        fastViewModel?.loadData()
    }

    /**
     * 取消加载全屏广告
     */
    override fun isInitFullScreenAd(): Boolean {
        return false
    }

    override fun setupBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            pageId = "96"
            // Caching is on only when BCPageConfig.IS_TEST is false.
            isCache = !BCPageConfig.IS_TEST
            // The token is read each time this lambda runs, not when the config is built.
            accessToken = { LoginManager.getMsgHandler().token }
            listener = PageClickListener {
                block: AdBlockModel, index: Int, data: AdContentModel? ->
                // index -1 means the block itself was clicked rather than one of its items
                if (index == -1) {
                    handleAction(block.title,  index, block)
                } else {
                    handleAction(block.title,  index, data)
                }
            }
        }
    }

    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // viewModels() returns the same fragment-scoped instance on repeated calls, while each
        // call sets its activity again and gives it a fresh config.
        val pageViewModel: BaseBCPageViewModel by viewModels()
        return pageViewModel.apply {
            activity = getActivity()
            config = setupBCPageConfig()
        }
    }

    /**
     * Does nothing unless data is non-null and click-enabled.
     */
    private fun handleAction(title: String?, index: Int, data: AdClickModel?) {
        if (data != null && data.isEnableClick) {
            safeLet(data.content, data.contentType) { _: String, _: String ->
            }

            val trackPoint = data.trackPoint
            if (!trackPoint.isNullOrEmpty()) {
                activity?.let { it1 ->
                    UmengHelper.getInstance().umengAgent(it1, trackPoint)
                }
            }

            // The dispatch runs whether or not a track point was logged above.
            PushMessageHandler().handleEvent(getActivity(), data.contentType, data.content)
        }
    }
}
