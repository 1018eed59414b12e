/*
 * Builds a two-tab screen: the tabs sit in the toolbar and drive a ViewPager whose pages come from
 * FateFragmentProvider and ElreVanMainFragmentHolder. The pager page and the activity-scoped route
 * string in MainActivityVm.selectChildTab follow each other both ways. A checked tab writes its
 * route, and any route change moves the pager: the Zi Wei route picks page 1 and every other value
 * picks page 0. While the theme has no top background image, the toolbar colour follows the page.
 * A UseAppThemeEvent, received through EventBus between onCreate and onDestroy, applies the
 * theme's image or a solid colour again.
 */
package com.velviria.almanac.feature.calravio.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.bean.HuangLiTab
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.base.event.UseAppThemeEvent
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.getStatusBarHeight
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlmanacFragmentHomeQuatatorBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.util.res.ResourceUtils
import de.greenrobot.event.EventBus
import fate.FateFragmentProvider
import image.loader.loadUrlWithScale
import almanac.router.ModuleRouter
import theme.AppThemeManager
import elrevan.main.ElreVanMainFragmentHolder

class QuataTorFragment : BaseBindingFragment<AlmanacFragmentHomeQuatatorBinding>() {
    /**
     * Position i in this list is pager page i, so onTabCreate reads the tab title by tab position.
     */
    private val tabList: MutableList<HuangLiTab> = mutableListOf()
    /**
     * Created on first access only, so onCreateFragment hands back the same instance each time it
     * asks for the first tab's page.
     */
    private val tabBaZiFm: Fragment by lazy { FateFragmentProvider.getFateMainFragment() }
    private val tabElreVanFm: Fragment by lazy { ElreVanMainFragmentHolder.getElreVanMainFragment()!! }

    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }
    /**
     * Shared with the host activity, so a route written by the activity or by this fragment lands
     * in the same LiveData.
     */
    private val mainActivityVm : MainActivityVm by activityViewModels()


    init {

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Create the launcher as soon as the fragment is created
                launcher
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }


            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

        })
    }

    /**
     * A null argument means the current theme from AppThemeManager is used; the theme event passes
     * its own theme data instead.
     */
    private fun setTopBgImage(appTheme: AppThemeData? = null) {
        val theme = appTheme ?: AppThemeManager.getCurrentAppTheme()
        val topBgImage = theme.topBgImage
        // A default theme hides the image even when it has one. The solid colour is then chosen
        // from the current page, so page 1 gives "#7E58C5" and page 0 the base yellow, the same
        // colours onTabChange uses.
        if (topBgImage.isNullOrBlank() || theme.isDefault()) {
            viewBinding.ivTopBg.setImageDrawable(null)
            viewBinding.ivTopBg.isVisible = false

            if (viewBinding.viewPager.currentItem == 1) {
                viewBinding.toolbar.root.setBackgroundColor(Color.parseColor("#7E58C5"))
            }else{
                viewBinding.toolbar.root.setBackgroundColor(ResourceUtils.getColor(R.color.alc_base_yellow))
            }


        } else {
            viewBinding.ivTopBg.isVisible = true

            // Transparent so the loaded image shows through the toolbar.
            viewBinding.toolbar.root.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.ivTopBg.loadUrlWithScale(topBgImage)
        }
    }

    override fun initViews() {

        viewBinding.toolbar.root.setBackgroundColor(ResourceUtils.getColor(R.color.alc_base_yellow))

        val toolbarRoot = viewBinding.toolbar.root
        val statusBarHeight = toolbarRoot.context.getStatusBarHeight()
        // Only the top padding is replaced by the status bar height, so the toolbar content sits
        // below the status bar while the side and bottom padding are kept.
        toolbarRoot.setPadding(toolbarRoot.paddingStart, statusBarHeight, toolbarRoot.paddingEnd, toolbarRoot.paddingBottom)
        viewBinding.toolbar.ivToday.isVisible = false
        viewBinding.toolbar.quatatorChangeIv.isVisible = true
        viewBinding.toolbar.quatatorChangeIv.setMultipleClick {
            ModuleRouter.openRecordManagerSingle(activity)
        }

        // Cleared first so that a second call does not leave four tabs behind.
        tabList.clear()
        // The "BAZI" type string is what onCreateFragment compares against; any other type gets
        // the second page.
        tabList.add(HuangLiTab(getString(R.string.alc_tab_bazi), "BAZI"))
        tabList.add(HuangLiTab(getString(R.string.alc_tab_elrevan), "ELREVAN"))
        // The page of the route already set (e.g. by HomeActivity before this fragment existed) is
        // selected once the pages are in; otherwise the first tab's selection would overwrite it.
        val routePage = if (mainActivityVm.selectChildTab.value == "/library_elrevan2014/main") 1 else 0
        viewBinding.toolbar.tabLayout.attachToFragmentPager(viewBinding.viewPager, false, preDefaultSelect = routePage, callback = object :
            TabCallback<HuangLiTab> {

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val tabData = tabList[position]
                val tabBinding = BaseTitleTabBinding.inflate(layoutInflater)
                tabBinding.tvTab.text = tabData?.tab ?: ""
                tab.customView = tabBinding.root
            }

            override fun onTabChange(
                tab: TabLayout.Tab,
                checked: Boolean
            ) {
               // A tab with no custom view is left unchanged.
               val tabBinding =  BaseTitleTabBinding.bind(tab.customView ?: return)
                if (tabBinding == null) return
                tabBinding.run {
                    root.isSelected = checked
                    tvTab.paint.isFakeBoldText = checked

                    // Route and toolbar colour follow the selected tab only; the colour changes
                    // only when the toolbar is solid; with a themed background image it stays transparent.
                    if (checked){
                        val appTheme = AppThemeManager.getCurrentAppTheme()
                        val solidBar = appTheme.isDefault() || appTheme.topBgImage.isNullOrBlank()
                        // Writing the route notifies the observer set up in initViews, which then
                        // sets the pager to the page that is already current.
                        if (tab.position == 0){
                            mainActivityVm.selectChildTab.value = "/fate/service/main"
                            if (solidBar) {
                                viewBinding.toolbar.quatatorChangeIv.setTextColor(ResourceUtils.getColor(R.color.alc_base_yellow))
                                viewBinding.toolbar.root.setBackgroundColor(ResourceUtils.getColor(R.color.alc_base_yellow))
                            }
                        }else{
                            mainActivityVm.selectChildTab.value = "/library_elrevan2014/main"
                            if (solidBar) {
                                viewBinding.toolbar.quatatorChangeIv.setTextColor(Color.parseColor("#7E58C5"))
                                viewBinding.toolbar.root.setBackgroundColor(Color.parseColor("#7E58C5"))
                            }
                        }
                    }

                }
            }

            override fun onCreateFragment(tabData: HuangLiTab, position: Int): Fragment {
                // "BAZI" gives the first page; any other value, here "ELREVAN", gives the second
                // page.
                return if (tabData.type == "BAZI") {
                    tabBaZiFm
                } else {
                    tabElreVanFm
                }
            }

        }).resetData(tabList)

        // The Zi Wei route selects the second page, anything else the first
        mainActivityVm.selectChildTab.observe(viewLifecycleOwner){
            // LiveData delivers its latest value when observation starts, so a route set before
            // the view existed still moves the pager. Passing false turns off the scroll
            // animation.
            viewBinding.viewPager.setCurrentItem(if (it == "/library_elrevan2014/main") 1 else 0, false)
        }

        // Called after the pager is set up because setTopBgImage reads viewPager.currentItem to
        // pick the solid colour.
        setTopBgImage()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy, so theme events arrive from creation until
        // destruction.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread, which is why it can
     * touch views directly.
     */
    fun onEventMainThread(event: UseAppThemeEvent){
        setTopBgImage(event.data)
    }

    companion object {
        @JvmStatic
        fun newInstance(timeInMillions: Long, state: Int, isShowDaily: Int): QuataTorFragment {
            // The arguments are set before the fragment is attached, so the system keeps them when
            // it recreates the fragment.
            return QuataTorFragment().apply {
                arguments = Bundle().apply {
                    putLong("ext_data", timeInMillions)
                    putInt("ext_data_3", state)
                    putInt("ext_data_4", isShowDaily)

                }
            }
        }

    }
}
