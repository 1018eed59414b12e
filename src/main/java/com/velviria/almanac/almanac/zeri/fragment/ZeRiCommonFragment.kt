/*
 * Shows a list page whose adapter draws ZeriTabInfo rows through ZeriYijiBinder alongside the
 * page-config views that BCPageCommonHelper registers, with ZeRiCommonVm as its data source.
 * initViews first subscribes to the view model's scroll-to-top signal, then binds the adapter and
 * view model to the layout, starts loading and hides the banner container.
 */
package com.velviria.almanac.almanac.zeri.fragment

import android.view.View

import androidx.fragment.app.viewModels

import almanac.festival2.AlmanacLauncher

import com.velviria.almanac.almanac.databinding.AlmanacFragmentZeriCommonBinding
import com.velviria.almanac.almanac.zeri.ZeRiMainActivity
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm
import com.velviria.almanac.base.bean.createPageAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.fragment.BaseBindingFragment

import almanac.zeri2.ZeriYijiBinder

import app.analytics.sdk.AnalyticsHelper

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.RAdapter

/**
 * ✔ @Desc :择日~通用版
 */
class ZeRiCommonFragment : BaseBindingFragment<AlmanacFragmentZeriCommonBinding>() {
    private val commonZeRiVm: ZeRiCommonVm by viewModels()
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }
    /**
     * Built on first access in initViews; requireActivity throws if the fragment is not attached
     * to an activity at that point.
     */
    private val adapter: RAdapter by lazy {
        val activity = requireActivity()
        val createdAdapter = createPageAdapter(activity)
        // 择日-宜
        createdAdapter.register(
            ZeriTabInfo::class.java,
            ZeriYijiBinder(true) {
                // A tap logs an analytics event carrying the row's name, then opens the date
                // screen for that row.
                AnalyticsHelper.onEvent(
                    context,
                    AnalyticsHelper.getObjectString("zeri_type"), it.name
                )
                AlmanacLauncher.launchZeriDate(context, it)
                // Only a ZeRiMainActivity host gets isEnterDetail set; under any other host the
                // tap only logs and launches.
                if (this@ZeRiCommonFragment.activity is ZeRiMainActivity) {
                    (this@ZeRiCommonFragment.activity as ZeRiMainActivity).isEnterDetail = true
                }
            }
        )

        // The page-config binders are added to the same adapter after the ZeriTabInfo binder, so
        // one list can hold both kinds of rows.
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            requireActivity(),
            createdAdapter,
            pageConfig
        )
        return@lazy createdAdapter
    }

    override fun initViews() {
        commonZeRiVm.getScrollToTop().observe(this) {
            // Only a true value scrolls to the first position; false emissions do nothing.
            if (it) {
                viewBinding.rvContent.scrollToPosition(0)
            }
        }
        viewBinding.adapter = adapter
        viewBinding.vm = commonZeRiVm
        // Loading starts only after the adapter and view model are bound to the layout.
        commonZeRiVm.loadData()

        // 隐藏 banner
        viewBinding.bannerContainer.visibility = View.GONE
    }
}
