/*
 * Links a TabLayout to a ViewPager or ViewPager2 in both directions and forwards tab events to
 * callbacks. attachToPager expects the pager to already have its adapter. attachToFragmentPager
 * builds and installs a BaseFragmentPagerAdapter itself, which resetData then fills. In every
 * variant, the selection listener is added to the TabLayout before the pager is linked.
 */
package com.velviria.almanac.expansion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velviria.almanac.adapter.BaseFragmentPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 标签选中、取消选中时回调 onChange(tab, 是否选中)
 */
fun TabLayout.addTabChangeListener(fragments: List<Fragment>, onChange: (TabLayout.Tab, Boolean) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onChange(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = onChange(tab, false)
        // Reselecting the current tab is not reported.
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/**
 * 已添加好的标签与 ViewPager 的页面互相联动
 */
fun TabLayout.bindViewPager(
    viewPager: ViewPager,
    fragments: List<Fragment>,
    smoothScroll: Boolean,
    onChange: (TabLayout.Tab, Boolean) -> Unit
) {
    // The pager moves only on a selection, and only when it shows another page, so a tab selected
    // by a page swipe does not move the pager again.
    addTabChangeListener(fragments) { tab, selected ->
        if (selected && viewPager.currentItem != tab.position) viewPager.setCurrentItem(tab.position, smoothScroll)
        onChange(tab, selected)
    }
    // Page changes select the matching tab, which completes the two-way link. The tabs must
    // already exist and match the pages in order.
    viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(this))
}

/**
 * 标签与已设好 adapter 的 ViewPager2 联动；autoRefresh 为 true 时 adapter 数据变化会重建标签
 */
fun TabLayout.attachToPager(viewPager: ViewPager2, autoRefresh: Boolean, listener: TabLayoutListener): TabLayoutMediator {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabChange(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = listener.onTabChange(tab, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    // attach() builds one tab per adapter item and calls onTabCreate for each. It fails if the
    // pager has no adapter yet.
    return TabLayoutMediator(this, viewPager, autoRefresh) { tab, position ->
        listener.onTabCreate(tab, position)
    }.also { it.attach() }
}

/**
 * 取出数据对应页面的适配器，宿主为 viewPager 所在的 Fragment，不在 Fragment 中时为 Activity
 */
private fun <T> createPagerAdapter(viewPager: ViewPager2, callback: TabCallback<T>): BaseFragmentPagerAdapter<T> {
    // The host fragment owns the page fragments when there is one. Otherwise the activity owns
    // them, and the cast fails unless it is a FragmentActivity.
    val fragment = viewPager.getFragment()
    return if (fragment != null) {
        object : BaseFragmentPagerAdapter<T>(fragment) {
            override fun onCreateFragment(data: T, position: Int): Fragment = callback.onCreateFragment(data, position)
        }
    } else {
        object : BaseFragmentPagerAdapter<T>(viewPager.getActivity() as FragmentActivity) {
            override fun onCreateFragment(data: T, position: Int): Fragment = callback.onCreateFragment(data, position)
        }
    }
}

/**
 * 标签与 ViewPager2 的 Fragment 页面联动，之后用 resetData 填入数据。
 * adjustMode 为 false 时不能左右滑动翻页；preDefaultSelect 为填入数据后先选中的页；offscreenPageLimit 为预加载页数
 */
fun <T> TabLayout.attachToFragmentPager(
    viewPager: ViewPager2,
    adjustMode: Boolean = true,
    preDefaultSelect: Int = 0,
    offscreenPageLimit: Int? = null,
    callback: TabCallback<T>
): BaseFragmentPagerAdapter<T> {
    // When adjustMode is false, swiping is turned off, but tabs still switch pages.
    viewPager.isUserInputEnabled = adjustMode
    offscreenPageLimit?.let { viewPager.offscreenPageLimit = it }
    val adapter = createPagerAdapter(viewPager, callback)
    // The adapter is set before the mediator is attached, because the mediator needs it.
    viewPager.adapter = adapter
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = callback.onTabChange(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = callback.onTabChange(tab, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
    TabLayoutMediator(this, viewPager) { tab, position -> callback.onTabCreate(tab, position) }.attach()
    // A value of zero or less needs no observer, since the pager starts on page 0.
    if (preDefaultSelect > 0) {
        // 填入数据后再选中，数据是 resetData 之后才有的
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // The observer unregisters on the first full data change, so the preset page is
                // applied only once. Item-range notifications do not reach onChanged.
                adapter.unregisterAdapterDataObserver(this)
                // An out-of-range page is skipped. preDefaultSelect 2 with 5 items opens page 2
                // without animation; with 2 items the pager stays on page 0.
                if (preDefaultSelect < adapter.itemCount) viewPager.setCurrentItem(preDefaultSelect, false)
            }
        })
    }
    return adapter
}

/**
 * Java-callable form that takes the TabLayout first. Java gets no default arguments, so every
 * parameter must be passed.
 */
@JvmName("attachTabToFragmentPager")
fun <T> attachToFragmentPager(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    adjustMode: Boolean = true,
    preDefaultSelect: Int = 0,
    offscreenPageLimit: Int? = null,
    callback: TabCallback<T>
): BaseFragmentPagerAdapter<T> = tabLayout.attachToFragmentPager(viewPager, adjustMode, preDefaultSelect, offscreenPageLimit, callback)
