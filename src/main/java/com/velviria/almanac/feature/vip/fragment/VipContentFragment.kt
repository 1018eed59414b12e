/*
 * Builds a VIP content screen from server-described blocks, shown in one multi-type list.
 * initViews shows a loading state and asks the view model to load page data, and the retry button
 * repeats the same step. initBinding builds the adapter with the common block binders plus five
 * VIP binders. Each ad block is routed to one binder by a "customize_layout" key in its extend
 * JSON. The view model and adapter are then handed to the data-binding layout.
 */
package com.velviria.almanac.feature.vip.fragment

import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.velviria.almanac.feature.vip.binder.VipBlockToolsBinder as CardsColumns4BlockBinder
import com.velviria.almanac.feature.vip.binder.VipBlockImageColumns2Binder as ImageColumns2BlockBinder
import com.velviria.almanac.feature.vip.binder.VipBlockCourseBinder as VipCourseBlockBinder
import app.vip.binder.WallpaperBlockBinder
import app.vip.binder.WealBlockBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipFmVipContentBinding
import com.velviria.almanac.feature.vip.vm.VipContentVM
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.repository.dto.model.AdBlockModel
import org.json.JSONObject

class VipContentFragment : BaseBindingFragment<VipFmVipContentBinding>() {

    /**
     * vm
     */
    private val vipVm: VipContentVM by viewModels()

    /**
     * 配置
     */
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    override fun initViews() {
        // Retry goes through loadData too, so every attempt shows the loading message again before
        // the request.
        viewBinding.stateView.setOnRetryClickListener {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        vipVm.loadPageData()
    }

    override fun initBinding(binding: VipFmVipContentBinding) {
        // The layout key, not the block type, decides which binder draws an ad block, so the
        // registered binder list and the when mapping below must stay in step.
        val adapter = BaseMultiTypeAdapter().apply {
            BCPageCommonHelper.registerBCPageCommonViewBinder(
                requireActivity(),
                this,
                pageConfig,
                { _, list ->
                    list.add(WealBlockBinder(pageConfig))
                    // All five VIP binders share the same lazily created pageConfig as the common
                    // binders.
                    list.add(VipCourseBlockBinder(pageConfig))
                    list.add(CardsColumns4BlockBinder(pageConfig))
                    list.add(WallpaperBlockBinder(pageConfig))
                    list.add(ImageColumns2BlockBinder(pageConfig))
                },
                { item: AdBlockModel ->
                    if (item.json == null) item.json = AdJsonData()

                    // Read the custom layout key from the block's extend JSON
                    val customizeLayout = item.json?.let {
                        // A null or empty extend string skips parsing, so customizeLayout becomes
                        // null.
                        val extend = item.extend
                        if (!TextUtils.isEmpty(extend)) {
                            try {
                                // The parsed object is stored on the item, so later binds of the
                                // same block reuse it instead of parsing again.
                                if (it.extendJson == null) it.extendJson = JSONObject(extend)
                                // A missing key or a non-string value yields null here.
                                it.extendJson?.opt("customize_layout") as? String?
                            } catch (e: Exception) {
                                // Any parse error also yields null, so a malformed extend string
                                // falls through to the default binder.
                                null.apply { e.message }
                            }
                        } else {
                            null
                        }
                    }
                    // For example, "image_columns3" maps to WealBlockBinder, while null or any
                    // unlisted key maps to LinearAdBlockViewBinder.
                    return@registerBCPageCommonViewBinder when (customizeLayout) {
                        "vip_wallpaper" -> WallpaperBlockBinder::class
                        "cards_columns4" -> CardsColumns4BlockBinder::class
                        "image_columns2" -> ImageColumns2BlockBinder::class
                        "image_columns3" -> WealBlockBinder::class
                        "vip_course" -> VipCourseBlockBinder::class
                        else -> LinearAdBlockViewBinder::class
                    }

                }
            )
        }

        binding.vm = vipVm
        binding.adapter = adapter
    }
}
