/*
 * Shows the fate tools as a list of blocks. A multi-type adapter is built through
 * createBlockAdapter, which picks a binder for each block from the JSON in its extend text. The
 * adapter is attached to rvContent, and the observers then feed it the view model's item list and
 * mirror the view model's pull state in stateView. loadData runs once at the end of initView and
 * again on each retry tap.
 */
package com.velviria.almanac.fate.fragment

import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateFragmentToolBinding
import com.velviria.almanac.fate.viewModel.FateToolViewModel
import com.velviria.almanac.state.LoadingState
import app.status.PullState
import oms.mmc.repository.dto.model.AdJsonData
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import org.json.JSONObject
import com.drakeet.multitype.ItemViewBinder
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.reflect.KClass
import com.velviria.almanac.feature.vip.binder.VipBlockToolsBinder as CardsColumns4Binder

/**
 * 命理的工具
 */
class ToolFragment :
    BaseFragment<FateFragmentToolBinding>() {

    private val viewModel by viewModels<FateToolViewModel>()
    /**
     * Lazy, so createBlockAdapter and the CardsColumns4Binder instance both get the same config
     * object.
     */
    private val pageConfig by lazy { getDefaultPageConfig() }

    override fun bindView(): FateFragmentToolBinding =
        FateFragmentToolBinding.inflate(layoutInflater)

    override fun initView() {
        val delegateAdapter = BaseMultiTypeAdapter()
        // The first lambda adds a CardsColumns4Binder instance to the binder list. The second
        // returns a binder class per block, and returning CardsColumns4Binder::class goes with
        // that added instance.
        createBlockAdapter(
            requireActivity(),
            delegateAdapter,
            pageConfig,
            { _, list ->
                list.add(CardsColumns4Binder(pageConfig))
            },
            {
                //只需要决策自定义和广告逻辑即可
                if (it.json == null) {
                    // json is never null after this, so the check below always passes and
                    // extendJson has somewhere to be cached.
                    it.json = AdJsonData()
                }
                if (it.json != null) {
                    val extend = it.extend
                    if (!TextUtils.isEmpty(extend)) {
                        try {
                            // extend is parsed only on the first pass for a block; later passes
                            // reuse the cached JSONObject.
                            if (it.json?.extendJson == null) {
                                it.json?.extendJson = JSONObject(extend)
                            }
                            // For example, extend {"customize_layout":"cards_columns4"} selects
                            // CardsColumns4Binder, while "x" or a missing key goes to the linear
                            // fallback. A non-string value makes the cast throw, which is caught
                            // below.
                            if ((it.json?.extendJson?.opt("customize_layout") as String?) == "cards_columns4") {
                                return@createBlockAdapter CardsColumns4Binder::class
                            }
                        } catch (e: Exception) {
                            // The exception is swallowed, so control reaches the linear fallback.
                            e.message
                        }
                    }
                }
                // This is the fallback for an empty extend, unparsable JSON and every other
                // layout.
                // LinearAdBlockViewBinder is an ItemViewDelegate (ViewAdapter), not an
                // ItemViewBinder, so its class is cast to the handler's declared type; the adapter
                // looks the binder up by class, which both kinds share.
                @Suppress("UNCHECKED_CAST")
                return@createBlockAdapter LinearAdBlockViewBinder::class as KClass<out ItemViewBinder<AdBlockModel, *>>
            }
        )
        viewBinding.rvContent.adapter = delegateAdapter

        viewBinding.stateView.setOnRetryClickListener {
            loadData()
        }
        // Each emission hands the whole list to resetNotify.
        viewModel.itemListData.observe(this) {
            delegateAdapter.resetNotify(it)
        }
        // Only LOADING and ERROR get their own views; every other loading state shows the content.
        viewModel.pullState.observe(this) { state: PullState ->
            when (state.loadingState) {
                LoadingState.LOADING -> viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
                LoadingState.ERROR -> viewBinding.stateView.showError(getString(R.string.base_status_error))
                else -> viewBinding.stateView.showContent()
            }
        }

        loadData()
    }

    private fun loadData() {
        // Loading is shown before the request starts, without waiting for pullState to emit.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadPageData()
    }

}
