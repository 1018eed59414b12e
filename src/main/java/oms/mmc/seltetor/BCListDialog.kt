/*
 * Shows a page's ad blocks in a list inside a dialog. onCreate finds and sizes the list view, then
 * builds a list config and asks the list to request data. The list config sends item registration
 * to itemRegister and data loading to onLoadData. onLoadData fetches the page data, keeps only the
 * enabled blocks and gives them to the list, or shows the list's error state. The view model is
 * scoped to the activity and holds the page config that itemRegister stores.
 */
package oms.mmc.seltetor

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.seltetor.SelteTorConfig
import com.drakeet.multitype.ItemViewDelegate
import fastlist.ListConfig
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearAdBlockViewBinder
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.BCData
import recycler.listener.OnItemRegisterListener
import ad.request.AdRequests

/**
 * Dialog that shows the enabled ad blocks of a background-controlled page as a list.
 */
@SuppressLint("ViewConstructor")
open class BCListDialog(activity: FragmentActivity, config: SelteTorConfig, data: BCData) :
        SelteTor(activity, config, data) {

    /**
     * Scoped to the hosting activity, so dialogs on the same activity share one instance and each
     * itemRegister call replaces its config.
     */
    private val viewModel by activity.viewModels<BaseBCPageViewModel>()
    private var vDialogListView: FastListView? = null

    /**
     * Builds a fresh config on each call, copying only the listener from this dialog's SelteTor
     * config.
     */
    private fun getBCPageConfig(): BCPageConfig {
        val config = BCPageConfig()
        config.listener = this.config.bcPageListener
        return config
    }

    /**
     * Refresh and load-more are turned off. When data.pageId is null the load listener does
     * nothing, so neither handleData nor handleError runs.
     */
    private fun getFastListConfig(): ListConfig {
        val config = ListConfig(context)
        config.hideTopBar = true
        config.enableRefresh = false
        config.enableLoadMore = false
        config.overScrollMode = View.OVER_SCROLL_NEVER
        config.itemRegisterListener = object : OnItemRegisterListener {
            override fun onItemRegister(adapter: RAdapter) = itemRegister(adapter)
        }
        config.setOnLoadDataListener { _, _ -> data.pageId?.let { onLoadData(it) } }
        return config
    }

    /**
     * initView gets the config before onRequest is called.
     */
    private fun initDialogListView() {
        val fastListConfig = getFastListConfig()
        vDialogListView?.initView(fastListConfig)
        vDialogListView?.onRequest()
    }

    /**
     * Stores the new config before registering binders, so getCurrentBcPageConfig returns the
     * config this adapter was registered with.
     */
    private fun itemRegister(adapter: RAdapter) {
        viewModel.config = getBCPageConfig()
        BCPageCommonHelper.registerBCPageCommonViewBinder(activity, adapter, viewModel.config, ::moreViewDelegate, ::moreClassLinker)
    }

    private fun onLoadData(pageId: String) {
        // Keeps only blocks whose isEnableType() is true; for example, three blocks with one
        // disabled give a two-item list. A null response goes to handleError.
        AdRequests.getBCData(BCPageConfig.IS_TEST, pageId, config.accessToken?.invoke(), config.isCache, config.cacheMode) { ads ->
            if (ads != null) {
                val list: ArrayList<AdBlockModel> = arrayListOf()
                ads.data.forEach {
                    if (it.isEnableType()) {
                        list.add(it)
                    }
                }
                if (vDialogListView != null) {
                    vDialogListView?.handleData(list, Int.MAX_VALUE)
                    return@getBCData
                }
            }

            vDialogListView?.handleError()
        }
    }

    /**
     * Empty by default; subclasses may add extra delegates to the list.
     */
    protected open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<ItemViewDelegate<AdBlockModel, *>>) {
    }

    /**
     * Links every block to LinearAdBlockViewBinder by default.
     */
    protected open fun moreClassLinker(item: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return LinearAdBlockViewBinder::class
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_background_control_list

    /**
     * Finds and sizes the list view from widthDP and heightDP before initDialogListView runs.
     */
    override fun onCreate() {
        super.onCreate()
        vDialogListView = findViewById(R.id.vDialogListView)
        vDialogListView?.let {
            it.layoutParams.width = widthDP
            it.layoutParams.height = heightDP
        }
        initDialogListView()
    }

    /**
     * Returns the config that itemRegister last stored in the shared view model.
     */
    protected fun getCurrentBcPageConfig(): BCPageConfig = viewModel.config
}
