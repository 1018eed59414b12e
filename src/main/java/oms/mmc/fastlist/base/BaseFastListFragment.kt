package oms.mmc.fastlist.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import fastlist.ListConfig
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.R
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.listener.OnItemRegisterListener

/**
 * A fragment that shows one FastListView: the view model of bindViewModel loads its pages,
 * onItemRegister registers its item types and moreConfig changes its settings. A subclass with a
 * layout of its own inflates it in onCreateView and hands it to onInitView.
 */
abstract class BaseFastListFragment : SupportFragment(), OnItemRegisterListener {

    @Suppress("PropertyName")
    protected lateinit var _mActivity: FragmentActivity

    protected var listView: FastListView? = null

    abstract fun bindViewModel(): BaseFastViewModel

    open fun moreConfig(config: ListConfig) {
    }

    open fun initView(view: View) {
    }

    /**
     * Loads the list's first page.
     */
    open fun setData() {
        listView?.onRequest()
    }

    /** The fragment came to the front. */
    open fun onSupportVisible() {
    }

    /** The fragment left the front. */
    open fun onSupportInvisible() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = FastListView(inflater.context)
        onInitView(view)
        return view
    }

    /**
     * Joins the list in view (view itself or its vFastListView) to the view model.
     */
    fun onInitView(view: View) {
        listView = view as? FastListView ?: view.findViewById(R.id.vFastListView)
        val viewModel = bindViewModel()
        viewModel.setActivity(activity)
        viewModel.listView = listView
        val config = ListConfig(view.context)
        config.itemRegisterListener = this
        config.setOnLoadDataListener { recyclerView, currentPage -> viewModel.onLoadData(recyclerView, currentPage) }
        moreConfig(config)
        listView?.initView(config)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setData()
    }

    override fun onResume() {
        super.onResume()
        onSupportVisible()
    }

    override fun onPause() {
        super.onPause()
        onSupportInvisible()
    }

    override fun onItemRegister(adapter: RAdapter) {
    }
}
