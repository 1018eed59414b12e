/*
 * Shows a health analysis screen. AnalyseHealthVm loads the data, and the layout binding reads the
 * view model and an RAdapter. This fragment turns the wuXingCount entries into arc items for the
 * chart. Data reloads when the current archive changes or retry is tapped, and a true VIP unlock
 * is passed to the view model.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseHealthBinding
import com.velviria.almanac.fate.viewModel.AnalyseHealthVm
import com.velviria.almanac.fate.widget.RArcView
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import oms.mmc.fast.multitype.RAdapter

class AnalyseHealthFragment : BaseBindingFragment<QuatatorFragmentAnalyseHealthBinding>() {
    private val viewModel: AnalyseHealthVm by viewModels()

    /**
     * Lazy, but the observer below reads it in onCreate, so it is built then rather than on first
     * use.
     */
    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // create the launcher as soon as the fragment is created
                launcher
            }
        })
    }

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener { viewModel.loadData() }
        viewModel.healthyData.observe(viewLifecycleOwner) {
            val arrayList = ArrayList<RArcView.RArcItem>()
            // If any link in this chain is null, an empty list reaches setData. A null count
            // becomes 0, and a count of 0.25 gives 25.0.
            it.healthAnalysis?.colorBaZiPan?.wuXingCount?.forEach { wuXingCount ->
                arrayList.add(
                    RArcView.RArcItem(
                        (wuXingCount.count ?: 0.0) * 100,
                        wuXingCount.color
                    )
                )
            }
            viewBinding.blockAnalyse.vRArcView.setData(arrayList)
        }
        PayManager.BAZI_VIP_UNLOCK.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onPayVIPSuccess()
            }
        }

        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            // The !! throws if the current archive is null.
            viewModel.loadData(it!!)
        }
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseHealthBinding) {
        viewModel.observeLoadingDialog(this, this)
        binding.vm = viewModel
        binding.adapter = RAdapter()
    }

}
