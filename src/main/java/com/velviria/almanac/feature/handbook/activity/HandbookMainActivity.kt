/*
 * Shows a handbook screen with two lists. The categories sit in one adapter, and the essays of the
 * picked category sit in another. Both adapters and the view model are handed to the layout
 * binding. initViews asks the view model to load data and show its dialog, and it listens for
 * payments so the essay rows are redrawn after a vip order. Tapping a category passes the choice
 * to the view model. Tapping an essay opens its details, unless the essay is marked vip and the
 * user is not.
 */
package com.velviria.almanac.feature.handbook.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager.isVip
import com.velviria.almanac.expansion.createIntent
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.databinding.HandbookActivityMainBinding
import com.velviria.almanac.feature.databinding.HandbookItemCategoryBinding
import com.velviria.almanac.feature.databinding.HandbookItemEssayBinding
import com.velviria.almanac.feature.handbook.bean.Handbook
import com.velviria.almanac.feature.handbook.bean.HandbookEssay
import com.velviria.almanac.feature.handbook.vm.HandbookMainVm
import oms.mmc.fast.multitype.RAdapter
import almanac.router.ModuleRouter

class HandbookMainActivity : BindingBaseUI<HandbookActivityMainBinding>() {

    companion object {
        fun startUI(context: Context) {
            context.startActivity(createIntent(context, HandbookMainActivity::class.java))
        }
    }

    private val viewModel by viewModels<HandbookMainVm>()

    override fun initViews() {
        viewModel.loadData(false)
        viewModel.showDialog(this)
        // Redraw the essay list once a vip payment comes in
        BroadcastManager.registerPayBroadcast(this) { order ->
            when (order.payModule?.name) {
                "vip" -> {
                    // The adapter is read from the binding at the moment the broadcast arrives; if
                    // none is set, the let is skipped and nothing is redrawn.
                    val adapter = viewBinding.adapter
                    // Rebinds every essay row, for example positions 0 to 11 when there are 12
                    // rows, so each row is bound again against the current vip state.
                    adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
                }
            }
        }
    }

    override fun initBinding(binding: HandbookActivityMainBinding) {
        binding.titleBar.setLeftIconClick { finish() }
        binding.vm = viewModel
        val handbookAdapter = RAdapter()
        // Category rows ask the view model both whether they are picked and what to do on a pick,
        // so the binder keeps no selection state of its own.
        handbookAdapter.register(Handbook::class.java, CategoryBinder(isPicker = {
            viewModel.isPicker(it)
        }, onPicker = {
            viewModel.onPicker(it)
        }))
        binding.handbookAdapter = handbookAdapter

        val essayAdapter = RAdapter()
        // Essay rows need no callbacks because their click logic reads the vip flags directly.
        essayAdapter.register(HandbookEssay::class.java, EssayBinder())
        binding.adapter = essayAdapter
    }

    /**
     * The highlight is taken from isPicker at bind time. A click on an unpicked row calls onPicker
     * and then rebinds every category, so both the old and the new highlight refresh.
     */
    private inner class CategoryBinder(
        private val isPicker: (data: Handbook) -> Boolean,
        private val onPicker: (data: Handbook) -> Unit
    ) : ViewBindingItemBinderBase<Handbook, HandbookItemCategoryBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HandbookItemCategoryBinding =
            HandbookItemCategoryBinding.inflate(inflater, parent, false)

        override fun onBindViewHolder(
            binding: HandbookItemCategoryBinding,
            data: Handbook,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.isSelected = isPicker(data)
            binding.root.setMultipleClick {
                // A tap on the category that is already picked does nothing, so no pick or redraw
                // happens.
                if (binding.isSelected == true) return@setMultipleClick
                onPicker(data)
                // This adapter belongs to the binder, so it is the category list and not the essay
                // list. The full range is rebound because the position of the previously picked
                // row is not tracked.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    private inner class EssayBinder :
        ViewBindingItemBinderBase<HandbookEssay, HandbookItemEssayBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HandbookItemEssayBinding =
            HandbookItemEssayBinding.inflate(inflater, parent, false)

        override fun onBindViewHolder(
            binding: HandbookItemEssayBinding,
            data: HandbookEssay,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.root.setMultipleClick {
                // Only a vip essay combined with a non-vip user is diverted to the vip intro page;
                // every other case falls through to the details screen.
                if (data.isVip() && !isVip()) {
                    ModuleRouter.openVipIntroPage(it.context)
                    return@setMultipleClick
                }
                // Only the essay id is passed on to the details screen.
                HandbookDetailsActivity.startUI(it.context, data.id)
            }
        }
    }
}
