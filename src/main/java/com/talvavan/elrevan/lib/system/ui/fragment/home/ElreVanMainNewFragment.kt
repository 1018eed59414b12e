/*
 * Shows a list-based home page whose data comes from a MainTabViewModel set up here with caching,
 * a token supplier and a click listener. When the page becomes visible, it plays an SVGA animation
 * in the top bar. It then reloads the page data if the contact held by ContactManager differs from
 * the one stored in id. Clicks go through handleAction, which sends a tracking point to Umeng and
 * then passes the item's content type and content to PushMessageHandler. If initView has not set
 * up the player and view, onSupportVisible skips the animation without error.
 */
package com.talvavan.elrevan.lib.system.ui.fragment.home

import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.elrevan.lib.system.utils.SVGAAnimationPlayer
import com.talvavan.elrevan.lib.system.viewmodel.MainTabViewModel
import com.opensource.svgaplayer.SVGAImageView
import b2.ContactManager
import almanac.router.PushMessageHandler
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.ui.fragment.BaseBCPageAdViewFragment
import lunar.UmengHelper
import oms.mmc.repository.dto.model.AdClickModel
import login.config.LoginManager
import fastlist.ListConfig
import listener.PageClickListener

class ElreVanMainNewFragment : BaseBCPageAdViewFragment() {

    /**
     * Id of the contact the current page data was loaded for; onSupportVisible compares it against
     * the current contact to decide whether to reload.
     */
    private var id: String? = null

    var svgaPlayer :SVGAAnimationPlayer? = null
    var svgaView :SVGAImageView? = null


    override fun moreConfig(config: ListConfig) {
        config.title = ResourceUtils.getString(R.string.zi_wei1)
        config.layoutId = R.layout.fragment_elrevan_home
        config.enableLoadMore = false
    }


    override fun isInitFullScreenAd(): Boolean {
        return false
    }

    override fun initView(view: View) {
        super.initView(view)
        svgaPlayer = SVGAAnimationPlayer(activity)
        // When there is no contact here, id stays null and the reload check in onSupportVisible
        // passes once a contact is selected.
        if (ContactManager.getInstance()?.elrevanContact != null) {
            id = ContactManager.getInstance()?.elrevanContact?.id
        }
        // If the list, top bar or right container is missing, the safe-call chain leaves svgaView
        // null, and the animation is never played.
        svgaView = listView?.vTopBarView?.rightContainer?.findViewById(R.id.QianRightMenu_svgaView)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Plays again on every visibility; the callbacks are empty, so start, completion and
        // errors are ignored.
        svgaView?.let { svgaPlayer?.play("yaoqian_menu_animation.svga",it,object :SVGAAnimationPlayer.PlayerCallback{
            override fun onStart() {

            }

            override fun onComplete() {

            }

            override fun onError() {

            }

        }) }

        // Reload the page when the selected contact has changed
        if (ContactManager.getInstance()?.elrevanContact != null && id != ContactManager.getInstance()?.elrevanContact?.id) {
            id = ContactManager.getInstance()?.elrevanContact?.id
            // Example: id is "a" and the contact is now "b", so id becomes "b" and data reloads;
            // later visits while "b" is selected skip this.
            registerLoginBroadcastCallback()
        }
    }

    fun registerLoginBroadcastCallback() {
        // Calls loadData on the view model, and does nothing when viewModel is null.
        viewModel?.loadData()
    }


    override fun bindBCPageViewModel(): BaseBCPageViewModel {
        // viewModels() scopes the view model to this fragment, so each call returns the same
        // instance, and its config is reassigned.
        val viewModel: MainTabViewModel by viewModels()
        viewModel.setActivity(activity)
        viewModel.config = setupBCPageConfig()
        return viewModel
    }

    override fun setupBCPageConfig(): BCPageConfig {
        val bcPageConfig = BCPageConfig()
        // Caching is turned off whenever BCPageConfig.IS_TEST is true.
        bcPageConfig.isCache = !BCPageConfig.IS_TEST
        // The token is read each time this lambda is invoked, not captured once here.
        bcPageConfig.accessToken = {
            LoginManager.getMsgHandler().token
        }
        bcPageConfig.listener = PageClickListener { block, position, content ->
            if (position == -1) {
                handleAction(block.title, position, block)
            } else {
                handleAction(block.title, position, content)
            }
        }

        return bcPageConfig
    }

    private fun handleAction(title: String?, position: Int, content: AdClickModel?) {
        // Nothing happens for a null item or one whose isEnableClick is false.
        content?.takeIf { it.isEnableClick }?.let { item ->
            item.content?.let { itemContent ->
                item.contentType?.let { contentType ->
                }
            }
            // The Umeng event is skipped for a null or empty trackPoint, and when the fragment has
            // no activity.
            item.trackPoint?.takeIf { it.isNotEmpty() }?.let {
                activity?.let { activity ->
                    UmengHelper.getInstance().umengAgent(activity, it)
                }
            }
            // The event is handled even when the tracking step was skipped.
            PushMessageHandler()
                .handleEvent(activity, content.contentType, content.content)
        }
    }

}
