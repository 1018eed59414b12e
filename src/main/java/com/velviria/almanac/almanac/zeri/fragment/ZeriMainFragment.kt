/*
 * Shows ZeriTabInfo rows from YijiTypes below a fixed intro header, with the row set chosen by the
 * isYi flag. setType writes the flag into both the field and the arguments bundle, and initViews
 * reads it back from the bundle, so a recreated fragment keeps the choice. initViews joins a
 * one-row header adapter in front of the list adapter. It then registers the row binder with the
 * flag and fills the items.
 */
package com.velviria.almanac.almanac.zeri.fragment

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import almanac.festival2.AlmanacLauncher

import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacZeriMainFragmentBinding
import com.velviria.almanac.almanac.zeri.bean.YijiTypes
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.fragment.BaseBindingFragment

import almanac.zeri2.ZeriYijiBinder

import app.analytics.sdk.AnalyticsHelper

/**
 * Bundle key that setType writes and initViews reads for the flag.
 */
private const val KEY_IS_YI = "zeri_is_yi"

/**
 * ✔ @Desc : 择日宜忌列表
 */
class ZeriMainFragment : BaseBindingFragment<AlmanacZeriMainFragmentBinding>() {
    private var isYi = true
    private val adapter: BaseMultiTypeAdapter by lazy { BaseMultiTypeAdapter() }

    override fun initViews() {
        // With no arguments or no stored key, the current field value is kept, which starts as
        // true.
        arguments?.let { isYi = it.getBoolean(KEY_IS_YI, isYi) }
        viewBinding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvContent.itemAnimator?.let { it as SimpleItemAnimator }?.supportsChangeAnimations = false
        // The parent is passed only for layout params; attachToRoot is false because the
        // RecyclerView adds the view itself.
        val headerView = LayoutInflater.from(context).inflate(R.layout.almanac_zeri_intro_item, viewBinding.rvContent, false)
        // The intro row sits above the list as a one-item adapter joined in front of the list's.
        val headerAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Every call wraps the same headerView, and with an item count of 1 only one holder is
            // needed.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(headerView) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 1
        }
        // The header takes position 0, so the first list row sits at position 1.
        viewBinding.rvContent.adapter = ConcatAdapter(headerAdapter, adapter)

        adapter.register(
            ZeriTabInfo::class.java,
            ZeriYijiBinder(isYi) {
                AnalyticsHelper.onEvent(
                    context,
                    AnalyticsHelper.getObjectString("zeri_type"), it.name
                )
                AlmanacLauncher.launchZeriDate(context, it)
                // RESULT_OK goes to the activity's starter after a row is tapped.
                activity?.setResult(Activity.RESULT_OK)
            }
        )
        // The !! throws if YijiTypes returns null for this context and flag.
        adapter.items = YijiTypes.getYijiListData(context, isYi)!!
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns this so the call can be chained while creating the fragment, and creates the
     * arguments bundle if none exists.
     */
    fun setType(isYi: Boolean): ZeriMainFragment {
        this.isYi = isYi
        (arguments ?: Bundle().also { arguments = it }).putBoolean(KEY_IS_YI, isYi)
        return this
    }

}
