/*
 * Shows a marriage analysis screen that turns view-model data into a yearly line graph, a two-bar
 * histogram and four item lists. initBinding hands the view model and four adapters to the layout
 * binding, and initViews registers the observers that drive them. Each time analyseData emits,
 * both charts are rebuilt from scratch. A true VIP-unlock value, a change of the current archive
 * record, and a tap on the state view's retry button each call back into the view model.
 */
package com.velviria.almanac.fate.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.AnalyseMarriageData
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseMarriageBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriagePeachShiyiBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseMarriageShiyiBinding
import com.velviria.almanac.fate.viewModel.AnalyseMarriageVm
import com.velviria.almanac.fate.widget.LinearGraphView
import com.velviria.almanac.fate.widget.RHistogramView
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.util.res.ResourceUtils
import app.text2.dp
import ui.binding.adapter.ViewBindingItemBinderBase
import oms.mmc.fast.multitype.RAdapter

/**
 * 分析姻缘
 *
 */
class AnalyseMarriageFragment : BaseBindingFragment<QuatatorFragmentAnalyseMarriageBinding>() {

    private val viewModel: AnalyseMarriageVm by viewModels()

    private val launcher by lazy { FragmentLauncher(this) }

    init {
        // Creates the launcher once the fragment reaches onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher
            }
        })
    }

    override fun initViews() {
        // Retry calls loadData with no argument, while the archive observer below passes the
        // archive it received.
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.loadData()
        }

        // RHistogramView and LinearGraphView draw no pop-up labels, so there is no pop colour,
        // pop padding or stroke to set here; their default colours and sizes are used.

        viewModel.analyseData.observe(viewLifecycleOwner) { data ->
            // 正缘
            val chartDataList = ArrayList<LinearGraphView.XPoint>()
            // If zhengYuan, its year or the years list is null, the loop is skipped and the graph
            // gets an empty point list.
            val yearList = data.zhengYuan?.year?.years
            yearList?.forEach { year ->
                val level = year?.level?.toIntOrNull() ?: 0
                // Levels are scaled by 25: level "3" becomes 75, level "4" becomes 100, and a
                // missing or non-numeric level becomes 0.
                val chartData: Int = level * 25
                chartDataList.add(
                    LinearGraphView.XPoint(
                        year?.year + ResourceUtils.getString(R.string.quatator_bzmp_year),
                        chartData
                    )
                )
            }
            // Six empty strings are passed as the graph's x text list, alongside the points built
            // above.
            val xTextList = arrayListOf("", "", "", "", "", "")
            viewBinding.blockZhengYuanYear.linearGraphView.setData(
                LinearGraphView.GraphData(chartDataList, xTextList))

            // 桃花
            val taoHuaDataList = ArrayList<RHistogramView.HistogramItem>()

            // The count is turned into a share of 6 and truncated: "2" gives 2 * 100 / 6 = 33.3,
            // which becomes 33; "6" gives 100; a missing or unparseable count gives 0.
            taoHuaDataList.add(
                RHistogramView.HistogramItem(
                    ResourceUtils.getString(R.string.quatator_bzmp_zhengtaohua),
                    ((data.ganQing?.peach?.positiveCount?.toDoubleOrNull() ?: 0.0) * 100 / 6.0).toInt(),
                    Color.parseColor("#F66CA0")
                )
            )
            taoHuaDataList.add(
                RHistogramView.HistogramItem(
                    ResourceUtils.getString(R.string.quatator_bzmp_lantaohua),
                    ((data.ganQing?.peach?.negativeCount?.toDoubleOrNull() ?: 0.0) * 100 / 6.0).toInt(),
                    Color.parseColor("#D59C63")
                )
            )

            // Seven tick labels, 0 to 6, line up with the divisor of 6 used for both bars.
            val taoHuaXTextList = arrayListOf("0", "1", "2", "3", "4", "5", "6")
            viewBinding.blockXianTian.histogramView.setData(
                RHistogramView.HistogramData(taoHuaDataList, taoHuaXTextList))
        }

        // Only true emissions act; a false value leaves the data unchanged.
        PayManager.BAZI_VIP_UNLOCK.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onPayVIPSuccess()
            }
        }

        // Observing with viewLifecycleOwner means a recreated view gets the latest archive again,
        // which triggers another load.
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            viewModel.loadData(it)
        }
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseMarriageBinding) {
        viewModel.observeLoadingDialog(this, this)

        binding.vm = viewModel
        // Each list gets its own RAdapter and binder instance. Both Dec lists use DecViewBinder,
        // and both peach lists use PeachDecViewBinder.
        binding.bzShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.Dec::class.java, DecViewBinder())
        }
        binding.qingGanShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.Dec::class.java, DecViewBinder())
        }
        binding.zhengTaoShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.PeachDec::class.java, PeachDecViewBinder())
        }
        binding.lanTaoShiYiAdapter = RAdapter().apply {
            register(AnalyseMarriageData.PeachDec::class.java, PeachDecViewBinder())
        }
    }

    /**
     * Sets the item binding's data and nothing else, so the item layout's binding expressions do
     * all the display work.
     */
    private inner class DecViewBinder :
        ViewBindingItemBinderBase<AnalyseMarriageData.Dec, QuatatorItemAnalyseMarriageShiyiBinding>() {
        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseMarriageShiyiBinding,
            data: AnalyseMarriageData.Dec,
            holder: RecyclerHolder
        ) {
            binding.data = data
        }

        /**
         * Passing false for attachToParent leaves adding the item view to the RecyclerView.
         */
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) = QuatatorItemAnalyseMarriageShiyiBinding.inflate(inflater, parent, false)
    }

    /**
     * Declared inner so that binding each item can reach the fragment's viewModel.
     */
    private inner class PeachDecViewBinder :
        ViewBindingItemBinderBase<AnalyseMarriageData.PeachDec, QuatatorItemAnalyseMarriagePeachShiyiBinding>() {
        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseMarriagePeachShiyiBinding,
            data: AnalyseMarriageData.PeachDec,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Null entries are removed from explain before it goes to getShiYi; a null explain
            // list is passed on as null.
            binding.shiYiContent = viewModel.getShiYi(data.explain?.filterNotNull())
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) = QuatatorItemAnalyseMarriagePeachShiyiBinding.inflate(inflater, parent, false)
    }
}
