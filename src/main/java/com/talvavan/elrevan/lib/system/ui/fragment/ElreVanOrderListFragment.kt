/*
 * Shows a paged list of payment orders, with load-more on and the top bar hidden, and data
 * supplied by ElreVanOrderListViewModel. The base list fragment drives the work: bindViewModel
 * hands it the view model, moreConfig adjusts its ListConfig, and onItemRegister maps
 * ZwPayOrderModel items to PayOrderHolder. onCreateView inflates this fragment's own layout and
 * runs the base setup on it before returning.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.talvavan.elrevan.lib.system.dataViewModel.ElreVanOrderListViewModel
import com.talvavan.elrevan.lib.system.holder.PayOrderHolder
import com.talvavan.elrevan.lib.system.v3pay.bean.ZwPayOrderModel

import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

import fastlist.ListConfig

class ElreVanOrderListFragment : BaseFastListFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes and is the
     * instance bindViewModel returns.
     */
    private val viewModel : ElreVanOrderListViewModel by viewModels()

    override fun bindViewModel() :BaseFastViewModel {
        return viewModel
    }

    override fun moreConfig(config: ListConfig) {
        // Calls super first so the base defaults apply, then overrides the two flags.
        super.moreConfig(config)
        config.hideTopBar = true
        config.enableLoadMore = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val contentView = inflater.inflate(R.layout.fragment_elrevan_order_list, container, false)
        // onInitView runs on the freshly inflated view before it is returned, so the base list
        // setup binds to fragment_elrevan_order_list.
        onInitView(contentView)
        return contentView
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Each ZwPayOrderModel item is drawn by a PayOrderHolder built with the base class's
        // _mActivity.
        adapter.register(ZwPayOrderModel::class.java, PayOrderHolder(_mActivity))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }

}
