/*
 * Wires a BaseBCPageViewModel into the fast-list framework. bindViewModel obtains the
 * activity-scoped view model, gives it the config from setupBCPageConfig and keeps it in
 * viewModel, and item registration is then delegated to it.
 */
package oms.mmc.bcpage.base

import app.adapt.ScreenAdapter
import android.os.Bundle
import androidx.activity.viewModels
import fastlist.ListConfig
import me.jessyan.autosize.internal.CancelAdapt
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import com.velviria.almanac.util.res.ResourceUtils

abstract class BaseBCPageActivity : BaseFastListActivity(), CancelAdapt {

    protected open var viewModel: BaseBCPageViewModel? = null

    override fun bindViewModel(): BaseBCPageViewModel {
        viewModel = bindBCPageViewModel()
        return viewModel!!
    }

    protected open fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The viewModels delegate returns the same instance across configuration changes, yet the
        // config is replaced on every bind.
        val viewModel: BaseBCPageViewModel by viewModels()
        viewModel.config = setupBCPageConfig()
        return viewModel
    }

    abstract fun setupBCPageConfig(): BCPageConfig

    override fun initView() {
        super.initView()

        listView?.setBackgroundColor(ResourceUtils.getColor(android.R.color.white))
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Before bindViewModel has run, viewModel is null and no item types get registered.
        viewModel?.onItemRegister(this, adapter)
    }

    override fun moreConfig(config: ListConfig) {
        // Pages built on this base never load further items.
        config.enableLoadMore = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the screen adaptation is in place before the base class's
        // creation work.
        ScreenAdapter.adaptAdActivity(this)
        super.onCreate(savedInstanceState)
    }
}
