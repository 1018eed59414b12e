/*
 * Renders a wealth analysis screen by binding an AnalyseCaiYunVm to a data-binding layout, several
 * RAdapter lists and two line graphs. initBinding hands the view model and the adapters to the
 * binding, and initViews then registers the retry action, the graph styling and the LiveData
 * observers. Each analyseData emission sets the pyramid level, sizes the DaYun grid and feeds both
 * graphs. The pyramid view (6 minus the score level, so level 2 gives chooseLevel(4)) and
 * GejuPyramidBinder both read viewModel.getGeJuScoreLevel().
 */
package com.velviria.almanac.fate.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.fate.bean.AnalyseCaiYunData
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseCaiyunBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunGejuPyramidBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunInvestImgBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseCaiyunStageDayunBinding
import com.velviria.almanac.fate.viewModel.AnalyseCaiYunVm
import com.velviria.almanac.fate.widget.LinearGraphView
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import kotlin.math.max
import oms.mmc.fast.multitype.RAdapter

class AnalyseCaiYunFragment : BaseBindingFragment<QuatatorFragmentAnalyseCaiyunBinding>() {

    private val viewModel by viewModels<AnalyseCaiYunVm>()

    /**
     * Lazy, so the FragmentLauncher is not built until something reads this property.
     */
    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    init {
        //在 onCreate 时创建 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the property here forces the lazy launcher to be built during onCreate
                // instead of on its first later use.
                launcher
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }
        })

    }

    override fun initViews() {

        //重试
        viewBinding.stateView.setOnRetryClickListener {
            // A retry reloads without an argument, while an archive change at the bottom of
            // initViews passes the archive it received.
            viewModel.loadData()
        }

        //折线图样式
        viewBinding.blockStage.apply {
            // Both graphs get the same style once, before any data arrives, so later setData calls
            // draw with it.
            linearGraphViewGood.configRes(null, null, null, null, null, 0, null, null)
            linearGraphViewBad.configRes(null, null, null, null, null, 0, null, null)
        }

        //对用户画像进行渲染呈现
        viewModel.analyseData.observe(viewLifecycleOwner) {
            //格局等级
            viewBinding.blockGeJu.pyramidView.chooseLevel(6 - viewModel.getGeJuScoreLevel())
            //财富吉日良时
            val caiFuRiQiLevelId = it.renShenCaiFu?.caiFuRiQi?.level_id
            // Each level_id is null when renShenCaiFu or its date entry is missing, and that null
            // goes straight into getLinearGraphXItems.
            val caiFuRiQiItem = viewModel.getLinearGraphXItems(caiFuRiQiLevelId)

            val poCaiRiQiLevelId = it.renShenCaiFu?.poCaiRiQi?.level_id
            val poCaiRiQiItem = viewModel.getLinearGraphXItems(poCaiRiQiLevelId)
            // The DaYun grid gets one column per DaYun entry, with max keeping at least one
            // because GridLayoutManager rejects a span count below 1. For example, 8 entries give
            // 8 columns in a single row, and a null list gives 1.
            viewBinding.blockStage.apply {
                //大运流年
                val layoutManager: GridLayoutManager? =
                    rvDaYun.layoutManager as GridLayoutManager?
                layoutManager?.spanCount = max(1, it.renShenCaiFu?.colorBaZiPan?.daYun?.size ?: 0)

                //折线图
                this.linearGraphViewGood.setData(LinearGraphView.GraphData(caiFuRiQiItem, viewModel.getGoodYKey()))
                // The good graph pairs the caiFuRiQi points with the good Y key, and the bad graph
                // pairs the poCaiRiQi points with the bad Y key.
                this.linearGraphViewBad.setData(LinearGraphView.GraphData(poCaiRiQiItem, viewModel.getBadYKey()))
            }

        }


        //添加观察者，看VIP支付结果
        PayManager.BAZI_VIP_UNLOCK.observe(viewLifecycleOwner) {
            // Only a true value triggers the view model, and a false emission is ignored.
            if (it) {
                viewModel.onPayVIPSuccess()
            }
        }

        //添加观察者，档案变更后，需要重新加载数据
        RecordManager.currentArchives.observe(viewLifecycleOwner) {
            // LiveData also delivers the current archive when this observer is registered, so this
            // is the first load as well as the reload on each archive change.
            viewModel.loadData(it!!)
        }

    }

    override fun initBinding(binding: QuatatorFragmentAnalyseCaiyunBinding) {
        // Runs before any adapter is attached, so the loading dialog is tied to this fragment from
        // the start.
        viewModel.observeLoadingDialog(this, this)
        binding.vm = viewModel
        // Rows are plain strings. The highlight is computed from viewModel.getGeJuScoreLevel() at bind
        // time, so a changed level needs a rebind to move it.
        binding.pyramidAdapter = RAdapter().apply {
            register(String::class.java, GejuPyramidBinder())
        }
        // Supplies the rows of the DaYun grid whose span count is set in the analyseData observer.
        binding.qiDaYunAdapter = RAdapter().apply {
            register(ColorBaZiPan.DaYun::class.java, DaYunBinder())
        }
        // The suggestion list and the not-recommended list use separate adapter instances with the
        // same Dec binder, so each list keeps its own items.
        binding.suggestionAdapter = RAdapter().apply {
            register(AnalyseCaiYunData.Dec::class.java, DecBinder())
        }

        binding.notRecommendedAdapter = RAdapter().apply {
            register(AnalyseCaiYunData.Dec::class.java, DecBinder())
        }
        // No binder is registered on this adapter, so it has no type to render items with.
        binding.adapter = RAdapter()


    }


    /**
     * Shows one DaYun column and turns its tgdz entries into a colored span. Each entry's value is
     * appended in its own color, and a null tgdz yields an empty builder.
     */
    private inner class DaYunBinder : ViewBindingItemBinderBase<ColorBaZiPan.DaYun, QuatatorItemAnalyseCaiyunStageDayunBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemAnalyseCaiyunStageDayunBinding {
            return QuatatorItemAnalyseCaiyunStageDayunBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: QuatatorItemAnalyseCaiyunStageDayunBinding, data: ColorBaZiPan.DaYun, holder: RecyclerHolder) {
            binding.data = (data)

            val builder = SpannableStringBuilder()
            data.tgdz?.forEach {
                builder.appendColorText(it.value, it.color)
            }
            binding.tgdz = (builder)
        }

    }

    /**
     * Passes the Dec item to the layout, which does all the rendering.
     */
    private inner class DecBinder : ViewBindingItemBinderBase<AnalyseCaiYunData.Dec, QuatatorItemAnalyseCaiyunInvestImgBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemAnalyseCaiyunInvestImgBinding {
            return QuatatorItemAnalyseCaiyunInvestImgBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: QuatatorItemAnalyseCaiyunInvestImgBinding, data: AnalyseCaiYunData.Dec, holder: RecyclerHolder) {
            binding.data = (data)
        }

    }

    private inner class GejuPyramidBinder : ViewBindingItemBinderBase<String, QuatatorItemAnalyseCaiyunGejuPyramidBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemAnalyseCaiyunGejuPyramidBinding {
            return QuatatorItemAnalyseCaiyunGejuPyramidBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseCaiyunGejuPyramidBinding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.content = (data)
            // The score level is 1-based and the adapter position is 0-based. Level 1 selects
            // position 0 and level 3 selects position 2, and a level with no matching row leaves
            // every row unselected.
            binding.isSelected = (viewModel.getGeJuScoreLevel() - 1 == holder.bindingAdapterPosition)
        }

    }


}
