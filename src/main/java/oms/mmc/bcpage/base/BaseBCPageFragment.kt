/*
 * Base fragment for BC list pages. bindViewModel gets a fragment-scoped view-model, stores it and
 * hands it the subclass's config, and item registration is delegated to that view-model.
 */
package oms.mmc.bcpage.base

import android.view.View
import androidx.fragment.app.createViewModelLazy
import fastlist.ListConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import com.velviria.almanac.util.res.ResourceUtils

abstract class BaseBCPageFragment : BaseFastListFragment() {

    protected open var viewModel: BaseBCPageViewModel? = null

    abstract fun setupBCPageConfig(): BCPageConfig

    override fun moreConfig(config: ListConfig) {
        // Standard config for BC Pages
        config.enableLoadMore = false
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Passes _mActivity to the view-model rather than the fragment. This does nothing before
        // bindViewModel has run.
        viewModel?.onItemRegister(_mActivity, adapter)
    }

    protected open fun bindBCPageViewModel(): BaseBCPageViewModel {
        val vm = createViewModelLazy(BaseBCPageViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }, { defaultViewModelProviderFactory })
        vm.value.config = setupBCPageConfig()
        return vm.value
    }

    override fun bindViewModel(): BaseBCPageViewModel {
        viewModel = bindBCPageViewModel()
        return viewModel!!
    }

    override fun initView(view: View) {
        super.initView(view)
        // The white background is set after the base view setup has run.
        listView?.setBackgroundColor(ResourceUtils.getColor(android.R.color.white))
    }
}
