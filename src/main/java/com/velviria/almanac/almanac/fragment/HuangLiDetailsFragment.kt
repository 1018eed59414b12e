/*
 * Shows one tab of almanac details as a scrolling list. The fragment reads its tab type from its
 * arguments and registers item binders on the adapter its own view model holds. It wraps that
 * adapter in a block adapter that sends each HuangLiDetailsData item to a yi, ji, intro or default
 * binder based on its type. It then starts the view model and forwards four LiveData streams from
 * the activity-wide view model into it. Yi and ji rows each hold a flexbox list of labels: tapping
 * a label records it as the picked one and highlights it, and rows with more than 8 labels can be
 * collapsed to a fixed height.
 */
package com.velviria.almanac.almanac.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.HuangLiDetails
import com.velviria.almanac.almanac.bean.HuangLiDetailsData
import com.velviria.almanac.almanac.binder.HuangLiDetailsBinder
import com.velviria.almanac.almanac.binder.HuangLiDetailsBookBinder
import com.velviria.almanac.almanac.binder.HuangLiDetailsIntroBinder
import com.velviria.almanac.almanac.binder.SpecialDayBinder
import com.velviria.almanac.almanac.binder.YiJiQuestionBinder
import com.velviria.almanac.almanac.databinding.AlmanacFragmentTabHuangliDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsJiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliDetailsYiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemYijiLabelBinding
import com.velviria.almanac.almanac.vm.HuangLiDetailsMainVm
import com.velviria.almanac.almanac.vm.HuangLiDetailsVm
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.expansion.getStateColor
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import ui.binding.adapter.ViewBindingItemBinderBase
import oms.mmc.fast.multitype.RAdapter

class HuangLiDetailsFragment : BaseBindingFragment<AlmanacFragmentTabHuangliDetailsBinding>() {

    /**
     * Scoped to the activity, so all detail tabs in the same activity share this instance and the
     * data it publishes.
     */
    private val mainViewModel: HuangLiDetailsMainVm by activityViewModels()
    /**
     * Scoped to this fragment, so each tab keeps its own adapter, tab type and picked labels.
     */
    private val viewModel: HuangLiDetailsVm by viewModels()

    override fun initBinding(binding: AlmanacFragmentTabHuangliDetailsBinding) {
    }

    /**
     * Order matters here: binders are registered and the adapter is attached before
     * `viewModel.init`, and the observers come last so every data update reaches a view model
     * already set up for this tab.
     */
    override fun initViews() {
        // Falls back to YiJi when the fragment was not built through `newInstance` or the argument
        // is not an AlmanacType.
        val type: AlmanacType = (arguments?.getSerializable("TYPE") as? AlmanacType) ?: AlmanacType.YiJi

        viewModel.adapter.register<SpecialDayBinder.SpecialDayData>(SpecialDayBinder())
        viewModel.adapter.register<HuangLiDetailsBookBinder.BookData>(HuangLiDetailsBookBinder())
        viewModel.adapter.register<YiJiQuestionBinder.YiJiQuestionItem>(YiJiQuestionBinder { viewModel.removeQuestion() })

        // The cast assumes `createBlockAdapter` returns a BaseMultiTypeAdapter. Only that type
        // offers the one-to-many `register(...).to(...)` used to give HuangLiDetailsData four
        // possible binders.
        val adapter: MultiTypeAdapter = createBlockAdapter(requireActivity(), viewModel.adapter)
        (adapter as BaseMultiTypeAdapter).register(HuangLiDetailsData::class)
                .to(
                        YiItemBinder({ yi -> viewModel.getPickerYiJiData(yi) }, { yi -> viewModel.onPickerYiJiData(true, yi) }),
                        JiItemBinder({ yi -> viewModel.getPickerYiJiData(yi) }, { yi -> viewModel.onPickerYiJiData(false, yi) }),
                        HuangLiDetailsBinder(),
                        HuangLiDetailsIntroBinder { }
                )
                .withKotlinClassLinker { _, item ->
                    when (item.type) {
                        // The linker picks a binder from each item's type: Yi and Ji get the label
                        // rows, Intro gets the intro binder, and any other type, YiJi included,
                        // falls through to HuangLiDetailsBinder.
                        AlmanacType.Yi -> YiItemBinder::class
                        AlmanacType.Ji -> JiItemBinder::class
                        AlmanacType.Intro -> HuangLiDetailsIntroBinder::class
                        else -> HuangLiDetailsBinder::class
                    }
                }
        viewBinding.rvList.adapter = adapter

        viewModel.init(type)

        viewBinding.rvList.addItemDecoration(LinearDecoration().setSizeDp(10F).setBorderBottom(60F).footerLine(true))

        mainViewModel.almanacData.observe(viewLifecycleOwner) { viewModel.onDataChange(it!!) }
        mainViewModel.explainData.observe(viewLifecycleOwner) { viewModel.onExplainDataChange(it) }
        mainViewModel.pageListData.observe(viewLifecycleOwner) { viewModel.onPageListDataChange(it!!) }
        mainViewModel.specialDayData.observe(viewLifecycleOwner) { viewModel.onSpecialDay(it) }
    }

    /**
     * Binds a row of "yi" labels. The two lambdas connect it to the view model: one reads the
     * currently picked label and one reports a new pick.
     */
    private inner class YiItemBinder(
            private val pickerDataProvider: (Boolean) -> HuangLiDetails?,
            private val onPickerSelected: (HuangLiDetails) -> Unit
    ) : ViewBindingItemBinderBase<HuangLiDetailsData, AlmanacItemHuangliDetailsYiBinding>() {

        /**
         * The inner label adapter is built once per inflated row, not on every bind. The label
         * binder's selection callback also writes `pickerYiData` straight onto this row's binding,
         * so the row shows the new pick without being rebound.
         */
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemHuangliDetailsYiBinding {
            return AlmanacItemHuangliDetailsYiBinding.inflate(inflater, parent, false).also { binding ->
                binding.rvYi.layoutManager = FlexboxLayoutManager(parent.context)
                val adapter = RAdapter()
                adapter.register<HuangLiDetails>(LabelBinder(true, { pickerDataProvider(true) }, { yi ->
                    onPickerSelected(yi)
                    binding.pickerYiData = yi
                }))
                binding.yiAdapter = adapter
            }
        }

        /**
         * The expand state `hasToggled` is local to each bind and captured by the click lambda,
         * where true means expanded. A rebind or recycle resets it from the list size. For
         * example, 12 labels start at 100dp with a visible toggle showing "展示全部" and a down icon,
         * and one tap switches to wrap-content with "收起". With 5 labels, or exactly 8, the row
         * wraps its content and the toggle is hidden.
         */
        override fun onBindViewHolder(binding: AlmanacItemHuangliDetailsYiBinding, data: HuangLiDetailsData, holder: RecyclerHolder) {
            binding.data = data
            var hasToggled = false
            // More than 8 labels start collapsed to a fixed height
            if ((data.yiList?.size ?: 0) > 8) {
                hasToggled = false
                val layoutParams = binding.rvYi.layoutParams
                layoutParams.height = dp2pxExt(100F)
                binding.rvYi.layoutParams = layoutParams
            } else {
                hasToggled = true
                val layoutParams = binding.rvYi.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rvYi.layoutParams = layoutParams
            }
            binding.tvYiToggle.visibility = if ((data.yiList?.size ?: 0) <= 8) View.GONE else View.VISIBLE
            binding.tvYiToggle.text = if (hasToggled) "收起" else "展示全部"
            binding.tvYiToggle.setRightDrawableWithRes(holder.context, if (hasToggled) R.drawable.base_icon_drop_up else R.drawable.base_icon_drop_down)
            binding.tvYiToggle.setMultipleClick {
                hasToggled = !hasToggled
                if (hasToggled) {
                    binding.tvYiToggle.text = "收起"
                    binding.tvYiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_up)
                    val layoutParams = binding.rvYi.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.rvYi.layoutParams = layoutParams
                } else {
                    val layoutParams = binding.rvYi.layoutParams
                    layoutParams.height = dp2pxExt(100F)
                    binding.rvYi.layoutParams = layoutParams
                    binding.tvYiToggle.text = "展示全部"
                    binding.tvYiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_down)
                }
            }
            // Reads the current pick on every bind, so the row reflects picks made before it was
            // recycled.
            binding.pickerYiData = pickerDataProvider(true)
        }
    }

    /**
     * Mirrors YiItemBinder for "ji" labels. It passes false to the picker provider and reports
     * picks with `onPickerYiJiData(false, ...)`.
     */
    private inner class JiItemBinder(
            private val pickerDataProvider: (Boolean) -> HuangLiDetails?,
            private val onPickerSelected: (HuangLiDetails) -> Unit
    ) : ViewBindingItemBinderBase<HuangLiDetailsData, AlmanacItemHuangliDetailsJiBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemHuangliDetailsJiBinding {
            return AlmanacItemHuangliDetailsJiBinding.inflate(inflater, parent, false).also { binding ->
                binding.rvJi.layoutManager = FlexboxLayoutManager(parent.context)
                val adapter = RAdapter()
                adapter.register<HuangLiDetails>(LabelBinder(false, { pickerDataProvider(false) }, { ji ->
                    onPickerSelected(ji)
                    binding.pickerJiData = ji
                }))
                binding.jiAdapter = adapter
            }
        }

        /**
         * Same collapse rule as the yi row: more than 8 `jiList` entries start collapsed at 100dp,
         * while a null or shorter list wraps its content and hides the toggle.
         */
        override fun onBindViewHolder(binding: AlmanacItemHuangliDetailsJiBinding, data: HuangLiDetailsData, holder: RecyclerHolder) {
            binding.data = data
            var hasToggled = false
            // More than 8 labels start collapsed to a fixed height
            if ((data.jiList?.size ?: 0) > 8) {
                hasToggled = false
                val layoutParams = binding.rvJi.layoutParams
                layoutParams.height = dp2pxExt(100F)
                binding.rvJi.layoutParams = layoutParams
            } else {
                hasToggled = true
                val layoutParams = binding.rvJi.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rvJi.layoutParams = layoutParams
            }
            binding.tvJiToggle.visibility = if ((data.jiList?.size ?: 0) <= 8) View.GONE else View.VISIBLE
            binding.tvJiToggle.text = if (hasToggled) "收起" else "展示全部"
            binding.tvJiToggle.setRightDrawableWithRes(holder.context, if (hasToggled) R.drawable.base_icon_drop_up else R.drawable.base_icon_drop_down)
            binding.tvJiToggle.setMultipleClick {
                hasToggled = !hasToggled
                if (hasToggled) {
                    binding.tvJiToggle.text = "收起"
                    binding.tvJiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_up)
                    val layoutParams = binding.rvJi.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.rvJi.layoutParams = layoutParams
                } else {
                    binding.tvJiToggle.text = "展示全部"
                    binding.tvJiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_down)
                    val layoutParams = binding.rvJi.layoutParams
                    layoutParams.height = dp2pxExt(100F)
                    binding.rvJi.layoutParams = layoutParams
                }
            }
            binding.pickerJiData = pickerDataProvider(false)
        }
    }

    /**
     * Draws one label chip. `isYi` picks the text colour, the background drawable, and the flag
     * passed to `pickerDataProvider`. The providers given by the row binders ignore that argument
     * and always use their own fixed flag.
     */
    private inner class LabelBinder(
            private val isYi: Boolean,
            private val pickerDataProvider: (Boolean) -> HuangLiDetails?,
            private val onPickerSelected: (HuangLiDetails) -> Unit
    ) : ViewBindingItemBinderBase<HuangLiDetails, AlmanacItemYijiLabelBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemYijiLabelBinding {
            return AlmanacItemYijiLabelBinding.inflate(inflater, parent, false).also { binding ->
                if (isYi) {
                    // The state list colours the text white while the label is selected and uses
                    // the given colour otherwise.
                    binding.tvLabel.setTextColor(getStateColor(android.R.attr.state_selected, Color.parseColor("#E04F4C"), Color.WHITE))
                    binding.tvLabel.setBackgroundResource(R.drawable.almanac_huangli_label_yi)
                } else {
                    binding.tvLabel.setTextColor(getStateColor(android.R.attr.state_selected, Color.parseColor("#01832B"), Color.WHITE))
                    binding.tvLabel.setBackgroundResource(R.drawable.almanac_huangli_label_ji)
                }
            }
        }

        override fun onBindViewHolder(binding: AlmanacItemYijiLabelBinding, data: HuangLiDetails, holder: RecyclerHolder) {
            binding.data = data
            // Selection is decided by `==`, so the equals of HuangLiDetails determines whether
            // this label matches the picked one.
            val isSelected = pickerDataProvider(isYi) == data
            binding.root.isSelected = isSelected
            // `isSelected` is captured when the label is bound, so tapping the label that is
            // already picked does nothing.
            binding.root.setMultipleClick {
                if (!isSelected) {
                    onPickerSelected(data)
                    // Every label in this list is rebound, not only the tapped one, so the
                    // previously picked label recomputes `isSelected` and loses its highlight.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }
            }
        }
    }

    companion object {
        /**
         * Stores the type under the same "TYPE" key that `initViews` reads back, so it survives
         * fragment recreation through the arguments Bundle.
         */
        fun newInstance(type: AlmanacType): HuangLiDetailsFragment = HuangLiDetailsFragment().also {
            val args = Bundle()
            args.putSerializable("TYPE", type)
            it.arguments = args
        }
    }
}
