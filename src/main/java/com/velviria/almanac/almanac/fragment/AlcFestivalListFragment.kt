/*
 * Shows the festivals of one category, chosen by the integer "type" argument, and lets the user
 * subscribe to or unsubscribe from each one. Lazy loading calls loadData, which shows the loading
 * indicator, gives the adapter the mapped festival type and asks the presenter for data. The
 * presenter answers through requestFestivalSuccess, which appends the page and toggles the empty
 * text. Item clicks go to subscriptionOrCancelSubscription, and the result comes back to
 * requestCancelOrSubscribeSuccess, which updates only that row. mainBinding is set only in
 * onCreateView, so every other method that touches it needs that call to have run first.
 */
package com.velviria.almanac.almanac.fragment

import almanac.festival.FestivalView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.FestivalRvAdapter
import com.velviria.almanac.almanac.databinding.AlcFragmentFestivalListBinding
import com.velviria.almanac.almanac.presenter.FestivalPresenter
import com.velviria.almanac.base.bean.NewFeast
import com.scwang.smart.refresh.footer.ClassicsFooter
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperFragment

class AlcFestivalListFragment : BaseSuperFragment(), FestivalView {

    private lateinit var mainBinding: AlcFragmentFestivalListBinding

    private val mPresenter: FestivalPresenter by lazy { FestivalPresenter() }

    private val mAdapter = FestivalRvAdapter()

    override val layoutId: Int get() {
        return R.layout.alc_fragment_festival_list
    }

    /**
     * Builds a new one-element list on each read, holding the lazily created presenter.
     */
    override val presenterList: MutableList<Any>? get() {
        val presenterList = ArrayList<Any>()
        presenterList.add(mPresenter)
        return presenterList
    }

    override fun initData() {

        val layoutManager = LinearLayoutManager(context)
        mainBinding.vRvList.adapter = mAdapter
        mainBinding.vRvList.layoutManager = layoutManager
    }

    override fun initListener() {

        // The "type" argument is passed twice, once mapped by getFestivalType and once raw;
        // requireArguments throws if the fragment has no arguments.
        mAdapter.setClickCallback { item, status ->

            mPresenter.subscriptionOrCancelSubscription(
                mPresenter.getFestivalType(
                    requireArguments().getInt("type")
                ), item, status.toInt(), requireArguments().getInt("type")
            )
        }
        mainBinding.vSrlRefresh.setOnLoadMoreListener {

            // True exactly when the adapter holds at least one item: with listSize 0 the test is
            // -1 != -1, so load-more just closes the footer without a request.
            if (mAdapter.listSize - 1 != -1) {
                mPresenter.requestTraditionFestival(requireArguments().getInt("type"))
            } else {
                mainBinding.vSrlRefresh.finishLoadMore()
            }
        }
    }

    override fun initView() {
        mAdapter.mContext = activity
        mainBinding.vSrlRefresh.setEnableRefresh(false)
        mainBinding.vSrlRefresh.setEnableLoadMore(true)
        mainBinding.vSrlRefresh.setRefreshFooter(ClassicsFooter(context))
    }

    override fun loadLazyData() {
        super.loadLazyData()
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainBinding = AlcFragmentFestivalListBinding.inflate(inflater, container, false)

        return mainBinding.root
    }

    /**
     * 按参数中的类型加载节日列表
     */
    private fun loadData() {
        // Without arguments nothing is requested and no loading indicator is shown.
        val bundle = arguments
        if (bundle != null) {
            val type = bundle.getInt("type")
            showLoading()
            mAdapter.setType(mPresenter.getFestivalType(type))
            mPresenter.requestTraditionFestival(type)
        }
    }

    override fun requestCancelOrSubscribeSuccess(isSubscribe: Boolean, position: Int) {
        // position must be a valid index into the adapter's current list, or the lookup throws.
        val item = mAdapter.list[position]
        item.isSubscribed = isSubscribe
        mAdapter.updateItem(item, position)
    }

    override fun requestFestivalSuccess(type: Int, list: MutableList<NewFeast>) {
        hideLoading()
        mainBinding.vSrlRefresh.finishLoadMore()
        // Pages are appended, not replaced, and the type parameter is not used here.
        mAdapter.addItemList(list)

        if (mAdapter.listSize == 0) {
            mainBinding.tvEmpty.visibility = View.VISIBLE
        } else {
            mainBinding.tvEmpty.visibility = View.GONE
        }
    }

}
