package oms.mmc.fastlist.base

import android.os.Bundle
import fastlist.ListConfig
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.R
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.listener.OnItemRegisterListener

/**
 * A screen that is one FastListView: the view model of bindViewModel loads its pages,
 * onItemRegister registers its item types and moreConfig changes its settings.
 */
abstract class BaseFastListActivity : SupportActivity(), OnItemRegisterListener {

    protected var listView: FastListView? = null

    abstract fun bindViewModel(): BaseFastViewModel

    /**
     * The screen's layout, which holds a FastListView with the id vFastListView; 0: the screen is
     * the list alone.
     */
    open fun onInflaterViewId(): Int = 0

    open fun moreConfig(config: ListConfig) {
    }

    open fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = onInflaterViewId()
        if (layoutId != 0) {
            setContentView(layoutId)
            listView = findViewById(R.id.vFastListView)
        } else {
            listView = FastListView(this).also { setContentView(it) }
        }
        val viewModel = bindViewModel()
        viewModel.setActivity(this)
        viewModel.listView = listView
        val config = ListConfig(this)
        config.itemRegisterListener = this
        config.setOnLoadDataListener { recyclerView, currentPage -> viewModel.onLoadData(recyclerView, currentPage) }
        moreConfig(config)
        listView?.initView(config)
        initView()
        listView?.onRequest()
    }

    override fun onItemRegister(adapter: RAdapter) {
    }
}
