/*
 * Shows a cause analysis for the current archive. Each time the view model's analyseData emits,
 * the observer turns xianTian wuXing scores into arc items and houTian shiShen scores into
 * histogram bars, then pushes them into the two chart views. initBinding gives the layout the view
 * model and its RAdapter instances, each with the item binders it needs. Data is reloaded when the
 * current archive changes or retry is tapped. A true VIP unlock value is forwarded to the view
 * model.
 */
package com.velviria.almanac.fate.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.joinToString
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.AnalyseCauseData
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseCauseBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseGuirenImgBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCauseHoutianShiShenBinding
import com.velviria.almanac.fate.viewModel.AnalyseCauseVm
import com.velviria.almanac.fate.widget.RArcView
import com.velviria.almanac.fate.widget.RHistogramView
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.util.res.ResourceUtils
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.utils.getDp
import oms.mmc.fast.multitype.RAdapter

class AnalyseCauseFragment : BaseBindingFragment<QuatatorFragmentAnalyseCauseBinding>() {

    private val viewModel by viewModels<AnalyseCauseVm>()

    private val launcher by lazy { FragmentLauncher(this) }

    init {
        // Creates the launcher once the fragment reaches onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property is enough to run its initializer; the value itself is
                // discarded.
                launcher
            }
        })
    }

    override fun initViews() {
        // Retry uses the no-argument loadData, unlike the archive observer below, which passes the
        // archive.
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.loadData()
        }
        viewModel.analyseData.observe(viewLifecycleOwner) {
            /**
             * 先天五行
             */
            val arcItems = mutableListOf<RArcView.RArcItem>()
            // If baZi, xianTian or wuXing is null, no items are added and the arc view gets an
            // empty list. A null score counts as 0, and scores are scaled by 100, so 0.35 becomes
            // 35.0; the color is passed through unchanged.
            it.baZi?.xianTian?.wuXing?.forEach { sub ->
                arcItems.add(RArcView.RArcItem((sub.score ?: 0.0) * 100, sub.color))
            }
            /**
             * 后天十神
             */
            val houTianItems = ArrayList<RHistogramView.HistogramItem>()
            // A null title becomes "". The level is truncated, not rounded: 0.257 becomes 25.7,
            // which becomes 25.
            it.baZi?.houTian?.baZi?.shiShen?.forEach { sub ->
                houTianItems.add(
                    RHistogramView.HistogramItem(
                        xText = sub.title ?: "",
                        levelProgress = ((sub.score ?: 0.0) * 100).toInt()
                    )
                )
            }
            viewBinding.blockHouTian.vRHistogramView.run {
                // Arguments are positional: the two sizes are converted from dp to pixels first,
                // and the other non-null values are passed as they are.
                configRes(
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    getDp(14f),
                    getDp(12f),
                    2
                )
                // The six axis labels are fixed strings and do not depend on houTianItems.
                setData(RHistogramView.HistogramData(houTianItems, arrayListOf("0", "1", "2", "3", "4", "5")))
            }
            viewBinding.blockPower.vRArcView.setData(arcItems)
        }
        // Only a true value triggers the callback; false emissions are ignored.
        PayManager.BAZI_VIP_UNLOCK.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.onPayVIPSuccess()
            }
        }
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            // The !! throws if currentArchives emits null, so it must never hold null while this
            // view is observing.
            viewModel.loadData(it!!)
        }
    }

    override fun initBinding(binding: QuatatorFragmentAnalyseCauseBinding) {
        viewModel.observeLoadingDialog(this, this)
        binding.vm = viewModel
        // Each list gets its own RAdapter. The guiRen and xiaoRen lists both register
        // AnalyseCauseData.Img with separate ImageAdapter instances. binding.adapter has no types
        // registered here.
        binding.houTianShiShenAdapter = RAdapter().apply {
            register(AnalyseCauseData.ShiShen::class.java, ShiShenAdapter())
        }
        binding.guiRenImgAdapter = RAdapter().apply {
            register(AnalyseCauseData.Img::class.java, ImageAdapter())
        }
        binding.xiaoRenImgAdapter = RAdapter().apply {
            register(AnalyseCauseData.Img::class.java, ImageAdapter())
        }
        binding.adapter = RAdapter()
    }

    /**
     * Renders one ShiShen as a single styled string: title unstyled, then the houtiannengli string
     * resource in one color, then mean in another.
     */
    private inner class ShiShenAdapter :
        ViewBindingItemBinderBase<AnalyseCauseData.ShiShen, QuatatorItemAnalyseCauseHoutianShiShenBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseCauseHoutianShiShenBinding {
            // attachToParent is false because the RecyclerView adds the item view itself.
            return QuatatorItemAnalyseCauseHoutianShiShenBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCauseHoutianShiShenBinding,
            data: AnalyseCauseData.ShiShen,
            holder: RecyclerHolder
        ) {
            binding.content = SpannableStringBuilder().apply {
                append(data.title)
                appendColorText(
                    text = ResourceUtils.getString(R.string.quatator_bzmp_houtiannengli),
                    color = ResourceUtils.getColor(R.color.quatator_color_666666)
                )
                appendColorText(data.mean, ResourceUtils.getColor(R.color.quatator_color_c69f61))
            }
        }
    }

    /**
     * Shared by the guiRen and xiaoRen lists, and both use the same item layout.
     */
    private inner class ImageAdapter :
        ViewBindingItemBinderBase<AnalyseCauseData.Img, QuatatorItemAnalyseCauseGuirenImgBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): QuatatorItemAnalyseCauseGuirenImgBinding {
            return QuatatorItemAnalyseCauseGuirenImgBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCauseGuirenImgBinding,
            data: AnalyseCauseData.Img,
            holder: RecyclerHolder
        ) {
            // Only the Img is handed to the layout variable; what is shown is decided by the
            // layout's binding expressions.
            binding.data = data
        }

    }
}
