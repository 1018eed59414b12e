package com.velviria.almanac.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 页面适配器：每项数据一页，页面由 onCreateFragment 创建
 */
abstract class BaseFragmentPagerAdapter<T>(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    private val items = mutableListOf<T>()

    /**
     * Page ids run from firstId; resetData moves it past the old pages, so their fragments are
     * dropped and rebuilt instead of kept for the same positions.
     */
    private var firstId = 0L

    abstract fun onCreateFragment(data: T, position: Int): Fragment

    override fun createFragment(position: Int): Fragment = onCreateFragment(items[position], position)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = firstId + position

    override fun containsItem(itemId: Long): Boolean = itemId - firstId in 0 until items.size

    fun getData(): List<T> = items

    /**
     * 第 position 页的数据
     */
    fun getTab(position: Int): T = items[position]

    /**
     * 换成新数据并重建页面
     */
    @Suppress("NotifyDataSetChanged")
    open fun resetData(data: List<T>?): BaseFragmentPagerAdapter<T> {
        firstId += items.size
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
        return this
    }

    /**
     * 第 position 页已创建的 Fragment，fragmentManager 须是创建本适配器时用的那个
     */
    fun getFragment(fragmentManager: FragmentManager, position: Int): Fragment? =
        fragmentManager.findFragmentByTag("f" + getItemId(position))
}
