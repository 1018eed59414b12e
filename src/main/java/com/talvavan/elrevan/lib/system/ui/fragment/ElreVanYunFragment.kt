package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.elrevan.unlock.ElrevanUnlock
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.adapter.MenuItemBinder
import com.velviria.almanac.fragment.BaseBindingFragment
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentYunBinding

/**
 * The 运势 tab of ElreVanMingYunActivity: the year (流年), month (流月) and day (流日) fortune pages
 * in one pager, with a quick menu of the twelve palaces for the year and month lists. The pages
 * report their scrolling through setMenuIndex, showMenu and hideMenu.
 */
class ElreVanYunFragment : BaseBindingFragment<ElrevanFragmentYunBinding>() {

    private val yearMenu = MenuItemBinder { moveTo(PAGE_YEAR, it) }
    private val monthMenu = MenuItemBinder { moveTo(PAGE_MONTH, it) }
    private val yearAdapter = RAdapter()
    private val monthAdapter = RAdapter()
    private var menuFolded = false

    private val showMenuTask = Runnable { if (!menuFolded) viewBinding.vMenu.visibility = View.VISIBLE }
    private val hideMenuTask = Runnable { viewBinding.vMenu.visibility = View.GONE }

    override fun initViews() {
        val type = arguments?.getInt(KEY_TYPE, ElreVanMingYunActivity.TYPE_LIUNIAN) ?: ElreVanMingYunActivity.TYPE_LIUNIAN
        val time = arguments?.getLong(KEY_TIME, System.currentTimeMillis()) ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { timeInMillis = time }

        val gongs = resources.getStringArray(R.array.elrevan_gong_menu).toList()
        yearAdapter.register(String::class.java, yearMenu)
        monthAdapter.register(String::class.java, monthMenu)
        viewBinding.rvMenuYear.adapter = yearAdapter
        viewBinding.rvMenuMonth.adapter = monthAdapter
        yearAdapter.swapData(gongs)
        monthAdapter.swapData(gongs)
        viewBinding.llMenuDay.tvName.text = getString(R.string.elrevan_yun_menu_day)
        viewBinding.llMenuDay.root.setOnClickListener { viewBinding.vpContent.setCurrentItem(PAGE_DAY, false) }

        viewBinding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                PAGE_YEAR -> ElreVanLiuNianFragment.newInstance(calendar.get(Calendar.YEAR))
                PAGE_MONTH -> ElreVanLiuYueFragment.newInstance(time)
                else -> ElreVanLiuRiFragment.newInstance(time)
            }
        }
        // The starters pass the page: 0 year, 1 month, 2 day (the day fortune, the day and month
        // charts); TYPE_LIURI also opens the day page.
        val page = when (type) {
            PAGE_MONTH -> PAGE_MONTH
            PAGE_DAY, ElreVanMingYunActivity.TYPE_LIURI -> PAGE_DAY
            else -> PAGE_YEAR
        }
        viewBinding.vpContent.setCurrentItem(page, false)

        viewBinding.ivFold.setOnClickListener {
            menuFolded = !menuFolded
            viewBinding.vMenu.visibility = if (menuFolded) View.GONE else View.VISIBLE
        }
        viewBinding.statusView.setSuccess()
        val locked = !ElrevanUnlock.isUnlock()
        viewBinding.tvInfo.visibility = if (locked) View.VISIBLE else View.GONE
        viewBinding.btnBuy.visibility = if (locked) View.VISIBLE else View.GONE
        viewBinding.tvInfo.text = getString(R.string.elrevan_yun_locked_tip)
        viewBinding.btnBuy.setOnClickListener { ElreVanVipActivity.start(activity) }
    }

    /**
     * Marks the palace of the list row a page shows at its bottom. type 0 is the year list, 1 the
     * month list; row 0 of both lists is their year or month header, so row n is palace n - 1.
     */
    fun setMenuIndex(type: Int, index: Int) {
        val binder = if (type == 0) yearMenu else monthMenu
        val adapter = if (type == 0) yearAdapter else monthAdapter
        val gong = (index - 1).coerceAtLeast(0)
        if (binder.selected != gong) {
            binder.selected = gong
            adapter.notifyDataSetChanged()
            (if (type == 0) viewBinding.rvMenuYear else viewBinding.rvMenuMonth).scrollToPosition(gong)
        }
    }

    /** Shows the quick menu after delay ms (unless the user folded it), dropping a pending hide. */
    fun showMenu(delay: Long) {
        viewBinding.vMenu.removeCallbacks(hideMenuTask)
        viewBinding.vMenu.removeCallbacks(showMenuTask)
        viewBinding.vMenu.postDelayed(showMenuTask, delay)
    }

    /** Hides the quick menu after delay ms, dropping a pending show. */
    fun hideMenu(delay: Long) {
        viewBinding.vMenu.removeCallbacks(showMenuTask)
        viewBinding.vMenu.removeCallbacks(hideMenuTask)
        viewBinding.vMenu.postDelayed(hideMenuTask, delay)
    }

    /** Opens the year or month page and scrolls its list to the palace (row gong + 1). */
    private fun moveTo(page: Int, gong: Int) {
        viewBinding.vpContent.setCurrentItem(page, false)
        when (val child = childFragmentManager.findFragmentByTag("f$page")) {
            is ElreVanLiuNianFragment -> child.moveToPosition(gong + 1)
            is ElreVanLiuYueFragment -> child.moveToPosition(gong + 1)
        }
        setMenuIndex(page, gong + 1)
    }

    override fun onDestroyView() {
        viewBinding.vMenu.removeCallbacks(showMenuTask)
        viewBinding.vMenu.removeCallbacks(hideMenuTask)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TYPE = "TYPE"
        private const val KEY_TIME = "TIME"
        private const val PAGE_YEAR = 0
        private const val PAGE_MONTH = 1
        private const val PAGE_DAY = 2

        fun newInstance(type: Int, time: Long): ElreVanYunFragment {
            val fragment = ElreVanYunFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_TYPE, type)
                putLong(KEY_TIME, time)
            }
            return fragment
        }
    }
}
