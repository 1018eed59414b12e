/*
 * Fragment that lists the palace details of the current archive's chart in one list and the palace
 * names in a side menu. Tapping a menu entry, or a start index given as an argument, scrolls the
 * list and marks the entry. The view model's data drives both lists, its pull state drives the
 * status view, and each change of the current archive calls loadData again. A lock tip and a buy
 * button show while the chart is not unlocked.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.elrevan.unlock.ElrevanUnlock
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import com.talvavan.elrevan.lib.system.ui.adapter.MenuItemBinder
import com.talvavan.elrevan.lib.system.ui.adapter.MingShuBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.state.LoadingState
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentMingShuBinding
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

/**
 * The 命书 tab of ElreVanMingYunActivity: the chart's palace-by-palace detail (mingPanDetail of
 * the current archive), one MingShuBinder row a palace, with a menu of the palaces. type is the
 * palace row to open at first; a value outside the list (TYPE_MING_SHU, -1) keeps the top.
 */
class ElreVanMingShuFragment : BaseElreVanFragment<ElrevanFragmentMingShuBinding>() {

    private val viewModel: ElreVanMingPanViewModel by viewModels()
    private val adapter = RAdapter()
    private val menuAdapter = RAdapter()
    private val menuBinder = MenuItemBinder { moveTo(it) }
    /**
     * Palace row to open once data arrives; it is reset to -1 after use, so later reloads keep the
     * user's position.
     */
    private var startIndex = -1

    override fun initViews() {
        // A missing argument gives -1, which matches no row.
        startIndex = arguments?.getInt(KEY_TYPE, -1) ?: -1
        adapter.register(MingShuBinder.MingPanDetailItem::class.java, MingShuBinder())
        menuAdapter.register(String::class.java, menuBinder)
        viewBinding.rvContent.adapter = adapter
        viewBinding.rvMenu.adapter = menuAdapter
        viewBinding.ivFold.setOnClickListener {
            viewBinding.rvMenu.visibility = if (viewBinding.rvMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        viewBinding.btnBuy.setOnClickListener { ElreVanVipActivity.start(activity) }
        viewBinding.tvInfo.text = getString(R.string.elrevan_mingshu_locked_tip)

        viewModel.elreVanData.observe(this) { bean ->
            val details = bean.mingPanDetail.orEmpty()
            adapter.swapData(details.map { MingShuBinder.MingPanDetailItem(it, bean) })
            // A menu label is the palace name, else the title, else an empty string, so menu rows
            // line up one to one with content rows.
            menuAdapter.swapData(details.map { it.gong_wei ?: it.title ?: "" })
            // Example: a start index of 3 with 12 details scrolls to row 3 once; with only 2
            // details the index is kept for a later load.
            if (startIndex in details.indices) {
                moveTo(startIndex)
                startIndex = -1
            }
            showLockState()
        }
        viewModel.pullState.observe(this) {
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statusView.setLoading()
                // Retrying from the fail state repeats the same detail request.
                LoadingState.ERROR -> viewBinding.statusView.setFail { loadData() }
                else -> viewBinding.statusView.setSuccess()
            }
        }
        // Each archive switch refetches, so the new archive's data replaces both lists.
        RecordManager.currentArchives.observe(this) { loadData() }
    }

    override fun loadData() {
        viewModel.loadData(ElreVanRequestType.mingPanDetail.toString())
    }

    private fun showLockState() {
        val locked = !ElrevanUnlock.isUnlockMingPan()
        viewBinding.tvInfo.visibility = if (locked) View.VISIBLE else View.GONE
        viewBinding.btnBuy.visibility = if (locked) View.VISIBLE else View.GONE
    }

    private fun moveTo(position: Int) {
        viewBinding.rvContent.scrollToPosition(position)
        // The menu binder reads the selected index on rebind, so the whole menu is refreshed to
        // move the highlight.
        menuBinder.selected = position
        menuAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val KEY_TYPE = "TYPE"

        fun newInstance(type: Int): ElreVanMingShuFragment {
            val fragment = ElreVanMingShuFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            return fragment
        }
    }
}
