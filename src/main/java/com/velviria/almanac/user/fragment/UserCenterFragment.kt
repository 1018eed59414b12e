/*
 * Shows the user center screen: a header with avatar, user name, a VIP upgrade image and a themed
 * background, above a menu list and an ad-block page list that are both bound to the view model.
 * initBinding builds the two adapters, and initViews wires clicks and observers, then starts the
 * first load. Each load shows the status view's loading state before asking the view model for
 * page data. Membership from PayManager decides whether the upgrade image shows, and it is
 * re-checked on each VIP record change, on resume and when the fragment is shown again.
 */
package com.velviria.almanac.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.user.binder.AdBlockBinder
import app.user.binder.UserMenuBinder
import almanac.router.PushMessageHandler
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.MenuBean
import com.velviria.almanac.base.bean.getAdEvent
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.base.ext.checkLoginClick
import com.velviria.almanac.base.manager.LoginManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserFragmentUserCenterBinding
import com.velviria.almanac.user.vm.UserCenterVm
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import org.json.JSONObject
import theme.AppThemeManager
import de.greenrobot.event.EventBus
import callerel.CalleRelManager

class UserCenterFragment: BaseBindingFragment<UserFragmentUserCenterBinding>() {

    private val userVm by viewModels<UserCenterVm>()
    /**
     * The predicate is true only when the ad event's module name equals the TabWeathers module
     * name. The same config goes to both the page adapter registration and the AdBlockBinder added
     * to it.
     */
    private val pageConfig by lazy {
        getDefaultPageConfig { _, _, data ->
            data.getAdEvent()?.modulename == Module.TabWeathers.moduleName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with the unregister in onDestroy, so theme events reach onEventMainThread
        // only between those two calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {
        viewBinding.ivTopBg.setScaleMode(1, ImageView.ScaleType.FIT_XY)
        userVm.init()

        val viewClick = viewBinding.ivAvatar
        val lp = viewClick.layoutParams as? ViewGroup.MarginLayoutParams
        // The status bar height is added to the avatar's existing top margin. For example, a 16 px
        // margin and a 72 px status bar give 88 px.
        var marginTop = lp?.topMargin ?: 0
        marginTop += ToastUtils.getStatusBarHeight(requireContext())
        if (viewClick.layoutParams != null) {
            val params = viewClick.layoutParams as ViewGroup.MarginLayoutParams
            // 修改topMargin
            params.topMargin = marginTop
            viewClick.requestLayout()
        }
        viewClick.checkLoginClick {
            login.config.LoginManager.getMsgHandler().msgClick.goProfile(it.context, false)
        }

        viewBinding.tvUserName.setOnClickListener {
            // Tapping the name runs the avatar's click handler, so both go through the same
            // login-checked path.
            viewBinding.ivAvatar.callOnClick()
        }

        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }

        /**
         * 会员状态变更的监听
         * 升级提示的显示
         */
        PayManager.VIP_RECORD.observe(this) {
            viewBinding.ivVip.isVisible = !PayManager.isVip()
            CalleRelManager.getInstance(activity).setVip(PayManager.isVip())
        }

        LoginManager.loginObserver.observe(this) {
            // A login change during a load in progress is ignored, so the initial load is not
            // doubled.
            if (viewBinding.statusView.isLoading) {
                return@observe
            }
            userVm.loadPageData(true)
        }

        loadData()

        userVm.vipBlock.observe(this) {
            val con = ConstraintSet()
            con.clone(viewBinding.clTop)
            // The ratio string comes from the block's size. For example, width 690 and height 120
            // give "690:120".
            con.setDimensionRatio(viewBinding.ivVip.id, "${it.width}:${it.height}")
            con.applyTo(viewBinding.clTop)

            // The click listener is set again on each emission, so it always uses the latest
            // block's contentType and content.
            viewBinding.ivVip.setMultipleClick { _ ->
                PushMessageHandler().handleEvent(activity, it.contentType, it.content)
            }
        }

        setTopBgImage()
    }

    override fun initBinding(binding: UserFragmentUserCenterBinding) {
        binding.vm = userVm

        val menuAdapter = BaseMultiTypeAdapter()
        menuAdapter.register(MenuBean::class.java, UserMenuBinder())
        binding.menuAdapter = menuAdapter

        val pageAdapter = BaseMultiTypeAdapter()
        BCPageCommonHelper.registerBCPageCommonViewBinder(requireActivity(), pageAdapter, pageConfig, { _, list ->
            list.add(AdBlockBinder(pageConfig))
        }, {
            if (it.json == null) {
                // This guarantees a holder exists for caching the parsed extend JSON.
                it.json = AdJsonData()
            }
            // 根据扩展配置中的 customize_layout 选择广告块的展示样式
            val layout = it.json?.let { j ->
                if (!TextUtils.isEmpty(it.extend)) {
                    try {
                        // The extend string is parsed only once and stored on the json object, and
                        // later binds reuse it.
                        if (j.extendJson == null) {
                            j.extendJson = JSONObject(it.extend)
                        }
                        return@let j.extendJson?.opt("customize_layout") as? String
                    } catch (e: Exception) {
                        e.message
                    }
                }
                return@let null
            }
            // Only "cards_columns4" selects AdBlockBinder. Any other value, an empty extend or a
            // failed parse selects LinearAdBlockViewBinder.
            if (layout == "cards_columns4") {
                AdBlockBinder::class
            } else {
                LinearAdBlockViewBinder::class
            }
        })
        binding.pageAdapter = pageAdapter
    }

    private fun loadData() {
        viewBinding.statusView.showLoading(getString(R.string.base_status_loading))
        userVm.loadPageData()
    }

    /**
     * EventBus calls this on the main thread whenever a UseAppThemeEvent is posted while the
     * fragment is registered.
     */
    fun onEventMainThread(event: UseAppThemeEvent) {
        setTopBgImage(event.data)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden.not()){
            viewBinding.ivVip.isVisible = !PayManager.isVip()
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.ivVip.isVisible = !PayManager.isVip()
        CalleRelManager.getInstance(activity).setVip(PayManager.isVip())
    }

    private fun setTopBgImage(appThemeData: AppThemeData? = null) {
        val theme = appThemeData ?: AppThemeManager.getCurrentAppTheme()
        // A default theme, or one with a blank user background image, falls back to the bundled
        // drawable. Any other theme loads its image URL.
        if (theme.userBgImage.isNullOrBlank() || theme.isDefault()) {
            viewBinding.ivTopBg.setImageResource(R.drawable.user_center_top_bg)
            return
        }
        viewBinding.ivTopBg.setUrl(theme.userBgImage)
    }

}
