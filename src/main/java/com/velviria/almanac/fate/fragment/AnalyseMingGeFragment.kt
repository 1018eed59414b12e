/*
 * Shows an analysis screen whose data comes from AnalyseMingGeVm, bound to the layout through data
 * binding and several RAdapter lists, each with one registered item binder. Each archive emitted
 * by RecordManager.currentArchives makes the view model reload, and each mingGeData emission
 * resizes the da yun chart grid and refills the arc view. Two of the item binders call back into
 * the view model for content derived per item. The launcher is forced at fragment creation by a
 * lifecycle observer registered in the constructor, not on first use.
 */
package com.velviria.almanac.fate.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.MgContent
import com.velviria.almanac.fate.bean.MgDaYun
import com.velviria.almanac.fate.bean.MgIcons
import com.velviria.almanac.fate.bean.MgShiShenXingContent
import com.velviria.almanac.fate.databinding.QuatatorFragmentAnalyseMinggeBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduShishenBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduXysBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzJieduXysImgBinding
import com.velviria.almanac.fate.databinding.QuatatorItemAnalyseBzPpQidayunBinding
import com.velviria.almanac.fate.viewModel.AnalyseMingGeVm
import com.velviria.almanac.fate.widget.RArcView
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import almanac.router.ModuleRouter
import ui.binding.adapter.ViewBindingItemBinderBase
import oms.mmc.fast.multitype.RAdapter

class AnalyseMingGeFragment : BaseBindingFragment<QuatatorFragmentAnalyseMinggeBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the instance survives configuration changes
     * while the fragment stays.
     */
    private val viewModel: AnalyseMingGeVm by viewModels()
    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    /**
     * Registered in the constructor, while the lifecycle is still INITIALIZED, so this observer
     * receives onCreate.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Creates the launcher as soon as the fragment is created
                launcher
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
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
        })
    }

    override fun initViews() {
        // Retry reloads with no argument, unlike the archive observer below, which passes the
        // archive.
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.loadData()
        }
        viewBinding.btnLock.setMultipleClick {
            // The lock button only acts when the current record is an example record; for any
            // other record the click does nothing.
            if (RecordManager.isExample(viewModel.recordModel.value)) {
                ModuleRouter.openRecordManagerSingle(launcher)
            }
        }
        viewModel.mingGeData.observe(viewLifecycleOwner, Observer { data ->
            (viewBinding.blockMingGe.rvDaYunChart.layoutManager as GridLayoutManager).spanCount =
                data?.colorBaZiPan?.daYun?.size ?: 1

            // A fresh list is built on each emission, so the arc view gets only the latest counts.
            val items = mutableListOf<RArcView.RArcItem>()
            data.colorBaZiPan?.wuXingCount?.forEach {
                // Each count is scaled by 100, so 0.25 becomes 25.0; a null count becomes 0.0 and
                // still adds a segment with its color.
                items.add(RArcView.RArcItem((it.count ?: 0.0) * 100, it.color))
            }
            viewBinding.blockJieDu.vRArcView.setData(items)
        })
        RecordManager.currentArchives.observe(viewLifecycleOwner, Observer {
            // Every archive emission reloads the data for that archive; the `!!` means a null
            // emission throws here.
            viewModel.loadData(it!!)
        })
    }

    /**
     * Each RAdapter maps one bean class to one item binder, so a list holding another type has no
     * binder for it.
     */
    override fun initBinding(binding: QuatatorFragmentAnalyseMinggeBinding) {
        viewModel.observeLoadingDialog(this, this)
        binding.vm = viewModel
        binding.qiDaYunAdapter = RAdapter().apply {
            register(MgDaYun::class.java, QiDaYunAdapter())
        }
        binding.buQuanFangAnAdapter = RAdapter().apply {
            register(MgContent::class.java, BuQuanFangAdapter())
        }
        binding.shiShenAdapter = RAdapter().apply {
            register(MgShiShenXingContent::class.java, ShiShenAdapter())
        }

        binding.adapter = RAdapter()
    }


    /**
     * Binds one da yun entry and builds its colored text.
     */
    private inner class QiDaYunAdapter :
        ViewBindingItemBinderBase<MgDaYun, QuatatorItemAnalyseBzPpQidayunBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): QuatatorItemAnalyseBzPpQidayunBinding {
            return QuatatorItemAnalyseBzPpQidayunBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseBzPpQidayunBinding,
            data: MgDaYun,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            // Appends each non-null tgdz entry in order, each in its own color; a null list leaves
            // the text empty.
            val sb = SpannableStringBuilder()
            data.tgdz?.forEach {
                if (it != null) sb.appendColorText(it.value, it.color)
            }
            binding.tgdz = sb
        }
    }

    /**
     * Binds one content row, which holds its own icon list.
     */
    private inner class BuQuanFangAdapter :
        ViewBindingItemBinderBase<MgContent, QuatatorItemAnalyseBzJieduXysBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): QuatatorItemAnalyseBzJieduXysBinding {
            // The nested icon adapter is made once for each inflated row and reused when the row
            // is bound again. Only the icon data changes on each bind.
            return QuatatorItemAnalyseBzJieduXysBinding.inflate(inflater, parent, false).apply {
                adapter = RAdapter().apply {
                    register(MgIcons::class.java, IconAdapter())
                }
            }
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseBzJieduXysBinding,
            data: MgContent,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            // The icons are computed by the view model from the row data each time a row is bound,
            // not stored on the bean.
            binding.icons = viewModel.getBuQuanFangAnIcons(data)
        }

        /**
         * Nested inside BuQuanFangAdapter; it only sets the icon bean on its layout.
         */
        private inner class IconAdapter :
            ViewBindingItemBinderBase<MgIcons, QuatatorItemAnalyseBzJieduXysImgBinding>() {
            override fun onCreateBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
            ): QuatatorItemAnalyseBzJieduXysImgBinding {
                return QuatatorItemAnalyseBzJieduXysImgBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(
                binding: QuatatorItemAnalyseBzJieduXysImgBinding,
                data: MgIcons,
                holder: RecyclerHolder,
            ) {
                binding.data = data
            }

        }
    }

    /**
     * Binds one shi shen entry with text that the view model derives from it.
     */
    private inner class ShiShenAdapter :
        ViewBindingItemBinderBase<MgShiShenXingContent, QuatatorItemAnalyseBzJieduShishenBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): QuatatorItemAnalyseBzJieduShishenBinding {
            return QuatatorItemAnalyseBzJieduShishenBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: QuatatorItemAnalyseBzJieduShishenBinding,
            data: MgShiShenXingContent,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            // The content is computed on every bind, so scrolling recomputes it for recycled rows.
            binding.content = viewModel.getMgShiShenXingContent(data)
        }
    }

}
