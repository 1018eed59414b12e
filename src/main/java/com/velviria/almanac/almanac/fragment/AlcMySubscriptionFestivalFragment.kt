/*
 * Lists the user's subscribed festivals sorted by timestamp. loadLazyData and each load-more call
 * requestMySubscription(false), and every result is appended to the adapter's list, which is then
 * re-sorted as a whole. The update broadcast runs receiveCallback, which resets the presenter's
 * calendar, empties the adapter, redraws it empty and requests again with true. The receiver is
 * registered in initView through the host activity and released in onDestroy, and mainBinding
 * exists only after onCreateView.
 */
package com.velviria.almanac.almanac.fragment

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.SubscriptionRvAdapter
import com.velviria.almanac.almanac.databinding.AlcFragmentSubscriptionFestivalBinding
import com.velviria.almanac.almanac.presenter.SubscriptionPresenter
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperFragment
import app.util.StringUtils
import app.subscription.view.SubscriptionView
import java.util.Calendar

/**
 * Shows the user's subscribed festivals, paged by load-more and rebuilt when the
 * "com.velviria.almanac_sub.update" local broadcast arrives.
 */
class AlcMySubscriptionFestivalFragment : BaseSuperFragment(), SubscriptionView {

    private lateinit var mainBinding: AlcFragmentSubscriptionFestivalBinding

    private val mPresenter: SubscriptionPresenter by lazy { SubscriptionPresenter() }

    private val mAdapter = SubscriptionRvAdapter()

    /**
     * Stays null if there was no activity when initView ran; onDestroy then passes null to the
     * unregister call.
     */
    private var mBro: BroadcastReceiver? = null

    // 收到订阅更新广播后重新加载列表
    private val receiveCallback: (String, Intent) -> Unit = { _, _ ->
        mPresenter.resetCal()
        mAdapter.clear()
        mPresenter.requestMySubscription(true)
        mAdapter.notifyDataSetChanged()
    }

    override val layoutId: Int get() {
        return R.layout.alc_fragment_subscription_festival
    }

    override val presenterList: MutableList<Any>? get() {
        val presenterList = ArrayList<Any>()
        presenterList.add(mPresenter)
        return presenterList
    }

    override fun initData() {
    }

    override fun initListener() {
        // Pull-to-refresh is off, so the list grows only through load-more, and each load asks for
        // the next batch with false.
        mainBinding.vSrlRefresh.setEnableRefresh(false)
        mainBinding.vSrlRefresh.setEnableLoadMore(true)
        mainBinding.vSrlRefresh.setRefreshFooter(ClassicsFooter(context))

        mainBinding.vSrlRefresh.setOnLoadMoreListener {
            mPresenter.requestMySubscription(false)
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        mainBinding.vRvSubscriptionList.adapter = mAdapter
        mainBinding.vRvSubscriptionList.layoutManager = layoutManager

        mBro = activity?.let {
            StringUtils.registerLocalBroadcast(
                it,
                arrayListOf("com.velviria.almanac_sub.update"),
                receiveCallback
            )
        }
    }

    override fun loadLazyData() {
        super.loadLazyData()
        showLoading()
        mPresenter.requestMySubscription(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mainBinding = AlcFragmentSubscriptionFestivalBinding.inflate(inflater, container, false)
        return mainBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { StringUtils.unRegisterLocalBroadcast(it, mBro) }
    }

    override fun requestSubscriptionSuccess(
        subscription: List<SubscribedFestivalBean>,
        calendar: Calendar
    ) {
        hideLoading()
        mainBinding.vSrlRefresh.finishLoadMore()

        // Casts the adapter's list and changes it in place, so the adapter must hold a mutable
        // list; the calendar parameter is not used.
        val list = mAdapter.list as MutableList<SubscribedFestivalBean>
        list.addAll(subscription)

        // Sorts old and new items together in ascending timestamp order; for example, 200 already
        // shown plus a page of 300 and 100 gives 100, 200, 300.
        if (list.size > 1) {
            list.sortWith(TimestampComparator())
        }

        // Needed because the list was changed directly rather than through an adapter update
        // method.
        mAdapter.notifyDataSetChanged()
    }
}
