/*
 * Shows a pull-to-refresh list of recommended festivals from RecommendPresenter, which answers
 * through the RecommendFestivalView callback requestSuccess. The first load comes from
 * loadLazyData with a loading indicator, and later loads come from the refresh gesture. Both end
 * in requestSuccess, which hides the indicator, stops the refresh animation, fills the adapter and
 * scrolls to the first festival whose day offset is not negative. The binding is set in
 * onCreateView, so every other method that touches mainBinding must run after it.
 */
package com.velviria.almanac.almanac.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import almanac.calendar.DateUtils
import almanac.festival.RecommendFestivalView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.RecommendAdapter
import com.velviria.almanac.almanac.adapter.RecommendDecoration
import com.velviria.almanac.almanac.bean.RecommendFestival
import com.velviria.almanac.almanac.databinding.AlcFragmentRecommendBinding
import com.velviria.almanac.almanac.presenter.RecommendPresenter
import com.velviria.almanac.utils.ScreenUtils2
import com.scwang.smart.refresh.footer.ClassicsFooter
import java.util.Calendar
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperFragment

@Suppress("LeakingThis")
class AlcRecommendFragment : BaseSuperFragment(), RecommendFestivalView {
    private lateinit var mainBinding: AlcFragmentRecommendBinding

    private val mPresenter: RecommendPresenter by lazy { RecommendPresenter() }

    private val mAdapter = RecommendAdapter()

    override val layoutId: Int get() = R.layout.alc_fragment_recommend

    /**
     * The lazy delegate makes each call return a new list that holds the same presenter instance.
     */
    override val presenterList: List<Any>? get() {
        return arrayListOf<Any>(mPresenter)
    }

    override fun initData() {
    }

    override fun initListener() {
        mainBinding.vSrlRefresh.setEnableRefresh(true)
        mainBinding.vSrlRefresh.setEnableLoadMore(false)
        mainBinding.vSrlRefresh.setRefreshFooter(ClassicsFooter(context))
        mainBinding.vSrlRefresh.setOnRefreshListener {
            mPresenter.requestRecommend()
        }
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        mainBinding.rvList.layoutManager = linearLayoutManager
        mainBinding.rvList.addItemDecoration(RecommendDecoration())
        mainBinding.rvList.adapter = mAdapter
    }

    override fun loadLazyData() {
        super.loadLazyData()
        showLoading()
        mPresenter.requestRecommend()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainBinding = AlcFragmentRecommendBinding.inflate(inflater, container, false)
        return mainBinding.root
    }

    override fun requestSuccess(dataList: MutableList<RecommendFestival>) {
        hideLoading()
        mainBinding.vSrlRefresh.finishRefresh()
        // The adapter is reset before the empty check, so an empty result also clears the old
        // rows.
        mAdapter.resetNotify(dataList)
        if (dataList.isEmpty()) {
            mainBinding.tvEmpty.visibility = View.VISIBLE
            return
        } else {
            mainBinding.tvEmpty.visibility = View.GONE
        }
        // 定位到今日节日
        for ((position, festival) in dataList.withIndex()) {
            // time is a string of seconds. Null or non-numeric text becomes 0, and for example
            // "1700000000" becomes 1700000000000 ms before it reaches DateUtils.convertSystemTime.
            val time: Long = festival.time?.toLongOrNull() ?: 0
            val timeMillis = DateUtils.convertSystemTime(time * 1000)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis
            val offsetDays = DateUtils.offsetDays(calendar)
            // The loop breaks at the first match, so when several items have non-negative offsets
            // the earliest position in the list wins. If none matches, no scroll is made.
            if (offsetDays >= 0) {
                val linearLayoutManager: LinearLayoutManager = mainBinding.rvList.layoutManager as LinearLayoutManager
                // The item is placed 46 dp, converted to pixels, below the list's top edge.
                linearLayoutManager.scrollToPositionWithOffset(position, ScreenUtils2.dp2px(46f))
                break
            }
        }

    }

}
