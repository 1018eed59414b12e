/*
 * Hosts a two-tab pager whose first page is an ElreVanMingShuFragment and second an
 * ElreVanYunFragment, opened through start with a tab index, a sub-type and a time in
 * milliseconds. initViews reads those extras back and hands the sub-type only to the fragment of
 * the starting tab. It builds the tabs through TabFactory, which reads the shared tabs list. The
 * activity also owns a single-thread executor that callers feed through submitTask, and it is shut
 * down when the lifecycle reaches onDestroy.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMingShuFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanYunFragment
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.system.Launcher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityMingpanBinding
import almanac.router.ModuleRouter

class ElreVanMingYunActivity : BindingBaseUI<ElrevanActivityMingpanBinding>() {

    /**
     * Tab titles, filled in initViews before the pager is attached, because onTabCreate indexes
     * into this list by position.
     */
    private val tabs = mutableListOf<String>()
    private var currentTab = 0

    /**
     * Built on first access; the observer registered in init receives the Lazy itself rather than
     * its value.
     */
    private val launcherLazy: Lazy<Launcher> = lazy { FragmentLauncher(this) }
    private val launcher: Launcher
        get() = launcherLazy.value

    /**
     * 线程池
     */
    private var mExecutorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Holds only the Future of the latest submitTask call; each call overwrites the previous one.
     */
    private var mFuture: Future<*>? = null

    init {
        lifecycle.addObserver(LauncherObserver(launcherLazy))
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // shutdownNow interrupts a running task and drops queued ones; any submitTask
                // after this is rejected by the executor with RejectedExecutionException.
                mExecutorService.shutdownNow()
            }
        })
    }

    companion object {

        /**
         * 命盤
         */
        const val TYPE_MING_SHU = -1

        /**
         * 流年
         */
        const val TYPE_LIUNIAN = 0

        /**
         * 流月
         */
        const val TYPE_LIUYUE = 2

        /**
         * 流日
         */
        const val TYPE_LIURI = 3

        /**
         * 命盤
         */
        fun start(
            context: Context?,
            index: Int = 0,
            subType: Int = TYPE_LIUNIAN,
            time: Long = System.currentTimeMillis()
        ) {
            val intent = Intent(context, ElreVanMingYunActivity::class.java)
            intent.putExtra("INDEX", index)
            intent.putExtra("TYPE", subType)
            intent.putExtra("EXTRA1", time)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since
            // there is no calling task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    override fun initBinding(binding: ElrevanActivityMingpanBinding) {
    }

    override fun initViews() {
        currentTab = intent.getIntExtra("INDEX", 0)
        // Only the fragment of the starting tab gets the TYPE extra, and the other gets 0; for
        // example start(ctx, index = 1, subType = TYPE_LIURI) gives yunType 3 and mingShuType 0.
        val mingShuType = if (currentTab == 0) intent.getIntExtra("TYPE", TYPE_LIUNIAN) else 0
        val yunType = if (currentTab == 1) intent.getIntExtra("TYPE", TYPE_LIUNIAN) else 0
        val time = intent.getLongExtra("EXTRA1", System.currentTimeMillis())
        viewBinding.ivBack.setOnClickListener { onBackPressed() }
        viewBinding.tvUserManage.setOnClickListener {
            ModuleRouter.openRecordManagerSingle(this)
        }
        val tabFactory = TabFactory(mingShuType, yunType, time)
        tabs.add(getString(R.string.elrevan_mingshu))
        tabs.add(getString(R.string.elrevan_quatator))
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = tabFactory
        ).resetData(tabs)
        // User swipes on the pager are ignored, so the page does not change by dragging.
        viewBinding.viewPager.isUserInputEnabled = false
        var recyclerView: RecyclerView? = null
        // ViewPager2 keeps its pages in an internal RecyclerView child, found here by scanning the
        // pager's children.
        for (i in 0 until viewBinding.viewPager.childCount) {
            val child = viewBinding.viewPager.getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }
        // 关闭ViewPager2内部RecyclerView的越界效果并设置缓存数量
        recyclerView?.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            setItemViewCacheSize(2)
        }

        // Jumps straight to the requested tab without a scroll animation.
        viewBinding.viewPager.setCurrentItem(currentTab, false)
    }

    fun submitTask(task: Runnable?) {
        // The executor has one thread, so submitted tasks run one at a time in submission order.
        mFuture = mExecutorService.submit(task)
    }


    /**
     * Supplies tab labels and pages: position 0 gets ElreVanMingShuFragment with mingShuType, and
     * every other position gets ElreVanYunFragment with yunType and time.
     */
    private inner class TabFactory(
        private val mingShuType: Int,
        private val yunType: Int,
        private val time:Long
    ) :
        TabCallback<String> {

        override fun onTabChange(tab: TabLayout.Tab, change: Boolean) {
            super.onTabChange(tab, change)
        }


        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            tab.text = tabs[position]
        }

        override fun onCreateFragment(tabData: String, position: Int): Fragment? {
            return if (position == 0) ElreVanMingShuFragment.newInstance(mingShuType) else
               ElreVanYunFragment.newInstance(yunType,time)
        }
    }

}
