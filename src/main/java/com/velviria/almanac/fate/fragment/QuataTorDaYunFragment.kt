/*
 * Shows a chart of ColorBaZiPan.DaYun cells and a list of DaYunAnalyse entries, both fed by
 * DaYunVm through data binding. The fragment gives the binding the view model and one RAdapter per
 * list, and registers one item binder for each list. It then reacts to three observed sources: new
 * chart data resizes the chart grid, a VIP unlock reaches the view model, and a change of current
 * archive reloads it. The lock button either sends example records to record management or opens
 * payment.
 */
package com.velviria.almanac.fate.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.fate.bean.DaYunAnalyse
import com.velviria.almanac.fate.databinding.QuatatorFragmentDympDayunBinding
import com.velviria.almanac.fate.databinding.QuatatorItemDympDayunBinding
import com.velviria.almanac.fate.databinding.QuatatorItemDympDayunQidayunBinding
import com.velviria.almanac.fate.viewModel.DaYunVm
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import almanac.router.ModuleRouter
import oms.mmc.fast.multitype.RAdapter
import ui.binding.adapter.ViewBindingItemBinderBase

class QuataTorDaYunFragment : BaseBindingFragment<QuatatorFragmentDympDayunBinding>() {

    private val viewModel by viewModels<DaYunVm>()
    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    init {
        // Create the launcher as soon as the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property here builds the launcher during onCreate rather than
                // on the first lock-button click.
                launcher
            }
        })
    }


    override fun initBinding(binding: QuatatorFragmentDympDayunBinding) {

    }

    override fun initViews() {
        // 加载弹窗
        viewModel.observeLoadingDialog(this, this)

        viewBinding.vm = viewModel
        // The chart and the analysis list use separate adapters, and each adapter registers only
        // its own item type.
        viewBinding.qiDaYunAdapter = RAdapter().apply {
            register(ColorBaZiPan.DaYun::class.java, QiDaYunViewBinder())
        }
        viewBinding.adapter = RAdapter().apply {
            register(DaYunAnalyse::class.java, DaYunAnalyseViewBinder())
        }

        //重新加载数据
        viewBinding.stateView.setOnRetryClickListener { viewModel.loadData() }

        //解锁流年大运
        viewBinding.btnLock.setMultipleClick {
            // Example records open record management instead of the pay dialog, so payment is only
            // offered for a real record.
            if (RecordManager.isExample(viewModel.recordModel.value)) {
                ModuleRouter.openRecordManagerSingle(launcher)
            } else {
                viewModel.showPayDialog(it)
            }
        }

        viewModel.dayunData.observe(viewLifecycleOwner) {
            //修改流年大运的布局
            val layoutManager = viewBinding.rvDaYunChart.layoutManager as GridLayoutManager
            // Each DaYun entry gets one column, so eight entries give a spanCount of 8. A null
            // anywhere in the chain gives 1, and an empty list is raised from 0 to 1, because
            // GridLayoutManager rejects a span count below 1.
            layoutManager.spanCount = (it.shiniandayun?.daYunPaiPan?.colorBaZiPan?.daYun?.size ?: 1).coerceAtLeast(1)
        }

        PayManager.BAZI_VIP_UNLOCK.observe(viewLifecycleOwner) {
            // Only a true value reaches the view model, so a false emission does nothing.
            if (it) viewModel.onPayVIPSuccess()
        }
        //当前档案变化，重新加载流年大运
        RecordManager.currentArchives.observe(viewLifecycleOwner) { viewModel.loadData(it!!) }
    }

    private inner class QiDaYunViewBinder :
        ViewBindingItemBinderBase<ColorBaZiPan.DaYun, QuatatorItemDympDayunQidayunBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemDympDayunQidayunBinding {
            return QuatatorItemDympDayunQidayunBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemDympDayunQidayunBinding,
            data: ColorBaZiPan.DaYun,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Each tgdz part is appended in its own colour into one span string. When tgdz is null
            // the cell gets empty text.
            val sb = SpannableStringBuilder()
            data.tgdz?.forEach {
                sb.appendColorText(it.value, it.color)
            }
            binding.tgdz = sb
        }
    }


    private inner class DaYunAnalyseViewBinder :
        ViewBindingItemBinderBase<DaYunAnalyse, QuatatorItemDympDayunBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemDympDayunBinding {
            return QuatatorItemDympDayunBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemDympDayunBinding,
            data: DaYunAnalyse,
            holder: RecyclerHolder
        ) {
            // Only the item is handed over here, and the item layout reads what it shows from the
            // bound data.
            binding.data = data
        }
    }
}
