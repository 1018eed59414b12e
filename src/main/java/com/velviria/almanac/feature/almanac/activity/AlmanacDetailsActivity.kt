/*
 * Shows a scrollable, detailed almanac breakdown for one date, with a tab strip kept in step with
 * a list of section cards. startUI packs the date as epoch milliseconds plus an optional action
 * string, and onCreate unpacks them and hands the date's full data to AlmanacDetailsVm. The view
 * model's tabs drive the TabLayout, and a multi-type adapter picks a binder for each list item by
 * its tab title. The isUserScrolling flag is shared by the scroll listener and the tab listener so
 * that a drag-driven tab change does not jump the list back. A banner ad is hidden for VIP users.
 */
package com.velviria.almanac.feature.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import almanac.binder.BaziBinder
import com.velviria.almanac.feature.almanac.binder.AlmanacChongShaBinder
import almanac.binder.FeixingBinder
import almanac.binder.JianChuBinder
import almanac.binder.JinfujingBinder
import almanac.binder.JishenYichuBinder
import almanac.binder.LiuyaoBinder
import almanac.binder.LuckyZodiacBinder
import almanac.binder.PengzuBinder
import almanac.binder.TaishenBinder
import almanac.binder.WuhouBinder
import com.velviria.almanac.feature.almanac.binder.AlmanacWuXingBinder
import almanac.binder.XingXiuBinder
import almanac.binder.XiongShenBinder
import almanac.binder.YiJiBinder
import almanac.binder.ZhiRiXingShenBinder
import almanac.tabdata.AlmanacTabData
import app.analytics2.EventTracker
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm
import com.velviria.almanac.feature.databinding.AlmanacActivityDetailsBinding
import oms.mmc.gmad.ad.view.base.BaseAdView
import java.util.Calendar

/**
 * 黄历详解界面
 *
 * 交互：
 * 1. 滑动列表 -> Tab 跟随高亮
 * 2. 点击 Tab -> 列表跳转
 * 3. 详情信息由 Binder 渲染
 */
class AlmanacDetailsActivity : BindingBaseUI<AlmanacActivityDetailsBinding>() {

    // 标记是用户手动滑动还是程序控制
    private var isUserScrolling = false

    companion object {
        /**
         * A null calendar means now. Only the epoch milliseconds travel in the intent, so the
         * receiving Calendar uses the device's default time zone again.
         */
        fun startUI(context: Context, calendar: Calendar? = null, action: String? = null) {
            val cal = calendar ?: Calendar.getInstance()
            val intent = Intent(context, AlmanacDetailsActivity::class.java)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("Data", cal.timeInMillis)
            intent.putExtra("TYPE", action)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes.
     */
    private val detailsVm: AlmanacDetailsVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 解析参数
        val action = intent.getStringExtra("TYPE")
        // Falls back to the current time when the Data extra is missing.
        val timeMillis = intent.getLongExtra("Data", Calendar.getInstance().timeInMillis)
        val targetCal = Calendar.getInstance().apply { timeInMillis = timeMillis }

        // 初始化数据
        detailsVm.init(AlmanacDataProvider.getFullData(this.applicationContext, targetCal))
        
        // 统计事件
        EventTracker.onEvent(this, "V178_huangli_content_show", "黄历详解_展示")

        val binding = viewBinding

        // 设置列表滚动监听 -> 联动 Tab
        binding.rvContent.apply {
            // Keeps up to 20 off-screen item views bound, so scrolling back through the section
            // cards does not rebind them.
            setItemViewCacheSize(20)  // 缓存更多视图项，减少滚动时的加载
            
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only a finger drag sets the flag, and only IDLE clears it. A fling therefore
                    // stays marked as user scrolling through SETTLING, while tab-driven jumps
                    // never set it.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isUserScrolling = true
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isUserScrolling = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Assumes the list has a LinearLayoutManager; the cast throws on any other
                    // manager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (isUserScrolling) {
                        // The code relies on tab index i matching list position i. For example, if
                        // items 3 to 5 are visible while scrolling down, tab 5 is selected. Zero
                        // or negative dy selects the first visible item instead. getTabAt returns
                        // null past the last tab, so the select is then skipped.
                        if (dy > 0) {
                            // 向下滑动，选中最后一个可见项对应的 Tab
                             binding.tabLayout.getTabAt(layoutManager.findLastVisibleItemPosition())?.select()
                        }else{
                            // 向上滑动，选中第一个可见项对应的 Tab
                            binding.tabLayout.getTabAt(layoutManager.findFirstVisibleItemPosition())?.select()
                        }

                    }
                }
            })
        }
        
        // 顶部 Tab 点击 -> 跳转列表
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab from the scroll listener also calls this method, and the guard
                // stops that selection from snapping the list mid-drag. Only taps and programmatic
                // selections made while the list is idle move the list.
                if (!isUserScrolling) {
                    // 点击跳转
                    val layoutManager = binding.rvContent.layoutManager as LinearLayoutManager?
                    layoutManager?.scrollToPositionWithOffset(tab.position, 0)
                }
            }
            // Reselecting the current tab does nothing, so tapping it again does not re-scroll.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 标题栏
        binding.titleBar.setLeftIconClick { finish() }
        detailsVm.tabs.observe(this) { tabs ->
            val selectIndex = detailsVm.getSelectTabIndex(action)
            // Tabs are rebuilt from scratch on every emission, so a second emission does not
            // duplicate them.
            binding.tabLayout.removeAllTabs()
            var selectTab: TabLayout.Tab? = null
            tabs.forEachIndexed { index, type ->
                val newTab = binding.tabLayout.newTab()
                newTab.text = detailsVm.getTabText(type)
                binding.tabLayout.addTab(newTab)
                // If selectIndex falls outside the list, for example -1, no tab is preselected.
                if (index == selectIndex) selectTab = newTab
            }
            selectTab?.let {
                // Posting defers the selection until the tab strip has laid out. The selection
                // then goes through onTabSelected, which scrolls the list to the matching card.
                binding.tabLayout.post {
                    binding.tabLayout.selectTab(it, true)
                }
            }
        }
        // 初始加载数据
        loadData()

            // VIP users never see the banner. For others the banner becomes visible only once the
            // listener reports a loaded ad.
            if (PayManager.isVip()) {
                binding.huangliDetailsBannerIv.visibility = View.GONE
            }else{
                binding.huangliDetailsBannerIv.addOnAdViewListener(object : BaseAdView.AdViewListener() {
                    override fun onLoadAdView() {
                        super.onLoadAdView()
                        binding.huangliDetailsBannerIv.visibility = View.VISIBLE
                    }
                })
            }

    }

    /**
     * Wires the view model and adapter into the data binding layout. The adapter is handed over
     * through the binding rather than set on the RecyclerView here.
     */
    override fun initBinding(binding: AlmanacActivityDetailsBinding) {
        binding.vm = detailsVm

        val adapter = BaseMultiTypeAdapter().apply {
            // One item class is registered against many binders, so the linker below must return
            // one of these binder classes for each item.
            register(AlmanacTabData::class.java)
                .to(
                    YiJiBinder(),
                    AlmanacChongShaBinder(),
                    JishenYichuBinder(),
                    XiongShenBinder(),
                    ZhiRiXingShenBinder(),
                    BaziBinder(),
                    LuckyZodiacBinder(),
                    AlmanacWuXingBinder(),
                    XingXiuBinder(),
                    TaishenBinder(),
                    PengzuBinder(),
                    JianChuBinder(),
                    FeixingBinder(),
                    LiuyaoBinder(),
                    WuhouBinder(),
                    JinfujingBinder()
                )
                .withKotlinClassLinker { position, item ->
                    // 根据 Tab 标题映射到对应的 Binder
                    val title = item.tabText
                    // Matching is done against localized string resources, so an item's tabText
                    // must equal the resource text in the current locale. For example, an item
                    // titled with almanac_card_title_chongsha renders through
                    // AlmanacChongShaBinder. Any title that matches none of these falls back to
                    // YiJiBinder.
                    when (title) {
                        getString(R.string.almanac_card_title_chongsha) -> AlmanacChongShaBinder::class
                        getString(R.string.almanac_card_title_jishen) -> JishenYichuBinder::class
                        getString(R.string.almanac_card_title_xiongsha) -> XiongShenBinder::class
                        getString(R.string.almanac_card_title_huangdao) -> ZhiRiXingShenBinder::class
                        getString(R.string.almanac_card_title_sizhu) -> BaziBinder::class
                        getString(R.string.almanac_card_title_xinyun) -> LuckyZodiacBinder::class
                        getString(R.string.almanac_card_title_wuxing) -> AlmanacWuXingBinder::class
                        getString(R.string.almanac_card_title_nianba) -> XingXiuBinder::class
                        getString(R.string.almanac_card_title_taishen) -> TaishenBinder::class
                        getString(R.string.almanac_card_title_pengzubaiji) -> PengzuBinder::class
                        getString(R.string.almanac_card_title_shiershen) -> JianChuBinder::class
                        getString(R.string.almanac_card_title_rilu) -> FeixingBinder::class
                        getString(R.string.almanac_card_title_liuyao) -> LiuyaoBinder::class
                        getString(R.string.almanac_card_title_wuhou) -> WuhouBinder::class
                        getString(R.string.almanac_card_title_jinfujing) -> JinfujingBinder::class
                        else -> YiJiBinder::class // 默认
                    }
                }
        }
        binding.adapter = adapter
    }

    /**
     * Called after the tabs observer is registered in onCreate. The resulting page data reaches
     * the list through the binding.
     */
    private fun loadData() {
        detailsVm.loadPageData()
    }
}
