/*
 * Shows a month chart for a selected date and lets the user step through months within fixed
 * lunar-year bounds. The prev/next buttons shift mMingPanDate in place, setBottomView refreshes
 * the bottom bar and requests data, and each elreVanData emission rebuilds the chart through
 * setMingPanView. A change of RecordManager.currentArchives also triggers a load, pullState drives
 * the status view, and a touch at position -1 toggles the bottom bar.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState
import app.status.PullState
import app.analytics4.AnalyticsEvents
import app.mivora.MivoRaKeys
import app.elrevan.LiuYueMingPanView
import app.elrevan.MingPanView2
import lunar.CalendarConverter
import lunar.TrackingIds
import lunar.UmengHelper
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentMonthPanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import com.velviria.alg.lunar.LunarConverter
import elrevan.ElrevanVipConfig
import java.util.Calendar

class ElreVanMonthPanFragment : BaseBindingFragment<ElrevanFragmentMonthPanBinding>(),
    MingPanView2.OnTouchGongListener {

    private val viewModel: ElreVanMingPanViewModel by viewModels()


    private var mAdapter: LiuYueMingPanView? = null

    /**
     * Mutated in place by the month buttons; both load calls format it as yyyyMMdd at call time,
     * so they use the current selection.
     */
    private var mMingPanDate: Calendar = Calendar.getInstance()

    override fun initViews() {
        // Each emitted record reloads data for the selected month; the record value itself is not
        // read.
        RecordManager.currentArchives.observe(this, FunctionObserver<RecordModel> {
            viewModel.loadData(
                ElreVanRequestType.liuYueMingPan.toString(),
                quatatorTime = DateFormatUtils.format(mMingPanDate, "yyyyMMdd")
            )
        })

        viewBinding.bottomLayout.tvDate.setOnClickListener {
            // Passes the selected date's milliseconds to ElreVanMingYunActivity, then logs one
            // analytics event and two Umeng events.
            ElreVanMingYunActivity.start(activity, 1, 1, mMingPanDate.timeInMillis)
            AnalyticsEvents.logEvent(activity, "lyys_order_result")
            UmengHelper.getInstance().umengAgent(
                activity,
                TrackingIds.ID_25,
                TrackingIds.NAME_25
            )
            UmengHelper.getInstance().umengAgent(
                activity,
                MivoRaKeys.MONTH_FLOW_ANALYSIS,
                MivoRaKeys.MONTH_FLOW_ANALYSIS_1
            )
        }
        viewModel.elreVanData.observe(this, FunctionObserver<DataBean> {
            setMingPanView(it)
        })
        viewModel.pullState.observe(this, FunctionObserver<PullState> {
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statuView.setLoading()
                // The fail state gets an empty callback.
                LoadingState.ERROR -> viewBinding.statuView.setFail { }
                else -> viewBinding.statuView.setSuccess()
            }
        })

        viewBinding.bottomLayout.tvPrev.setOnClickListener {
            // The shifted date is copied into mMingPanDate rather than replacing the object, then
            // setBottomView updates the bar and reloads.
            val calendar = CalendarConverter.getMonthMingPanDate(-1, mMingPanDate)
            mMingPanDate.timeInMillis = calendar.timeInMillis
            setBottomView()
        }

        viewBinding.bottomLayout.tvNext.setOnClickListener {
            val calendar = CalendarConverter.getMonthMingPanDate(1, mMingPanDate)
            mMingPanDate.timeInMillis = calendar.timeInMillis
            setBottomView()
        }
        // The first call skips loading, leaving the request to the record observer; it only sets
        // the buttons, the label and the tracked month.
        setBottomView(false)

    }

    private fun setBottomView(isLoad: Boolean = true) {
        val lunar = LunarConverter.solarToLundar(mMingPanDate)
        val year = lunar.lunarYear
        val oldMonth = lunar.lunarMonth
        var month = oldMonth
        // 闰月的月份大于 12，换算回实际月份
        if (oldMonth > 12) {
            // For example 16 becomes 4, so the bound checks and the label treat it like the
            // regular month.
            month -= 12
        }

        when {
            // The first matching branch wins: next is hidden from the last month of
            // ElrevanVipConfig.MAX_YEAR on, and prev up to lunar month 1 of 2024; for example
            // lunar 2024 month 1 hides prev and shows next.
            year > ElrevanVipConfig.MAX_YEAR -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.INVISIBLE
            }
            year == ElrevanVipConfig.MAX_YEAR && month == 12 -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.INVISIBLE
            }
            year < 2024 -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.INVISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
            }
            year == 2024 && month == 1 -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.INVISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
                viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
            }
        }

        // Years 2024 and 2025 use a separate string with year and month passed as text; other
        // years pass them as integers to the plain month format.
        if (year == 2024 || year == 2025) {
            viewBinding.bottomLayout.tvDate.text =
                getString(R.string.elrevan_plug_liuyue_yuncheng_, "$year", "$month")
        } else {
            viewBinding.bottomLayout.tvDate.text =
                getString(R.string.elrevan_plug_liuyue_month_date, year, month)
        }
        if (isLoad) {
            viewModel.loadData(
                ElreVanRequestType.liuYueMingPan.toString(),
                quatatorTime = DateFormatUtils.format(mMingPanDate, "yyyyMMdd")
            )
        }
        // Read after the label is set, so the reported value is the newly chosen month's text.
        val tvDateText = viewBinding.bottomLayout.tvDate.text.toString()

        //上报当前选中的月份
        UmengHelper.getInstance().umengAgent(
            activity,
            MivoRaKeys.MONTH_FLOW_SELECTED_MONTH,
            tvDateText
        )
    }


    /**
     * Starts true, so the first toggle in onTouchGong hides the bottom bar.
     */
    private var isBottomVisible = true

    private fun setMingPanView(data: DataBean) {
        viewBinding.mingPan.setEnableAutoScale(true, true)

        // A new LiuYueMingPanView is built for each data emission and replaces the previous one;
        // registering this fragment routes gong touches to onTouchGong.
        mAdapter = LiuYueMingPanView(activity, viewBinding.mingPan, data)
        mAdapter?.setOnTouchGongListener(this)
        //中央
        mAdapter?.setCenterDrawable(
            resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg)
        )
        //宫名背景
        mAdapter?.setGongNameBGColor(
            resources.getColor(R.color.elrevan_plug_gong_name_bg_color)
        )
        //宫线
        mAdapter?.setLineColor(
            resources.getColor(R.color.elrevan_plug_gong_line_color)
        )
        //三方四正线
        mAdapter?.setSanfangsizhengLineColor(
            resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color)
        )
        //宫背景
        mAdapter?.setBgFocusColor(
            resources.getColor(R.color.elrevan_plug_gong_bgfocus_color)
        )
        //四化背景
        mAdapter?.setSiHuaBGColor(
            resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color)
        )

        // Reuses the gong name background color resource.
        mAdapter?.setXianTianColor(
            resources.getColor(R.color.elrevan_plug_gong_name_bg_color)
        )
        // Attach the configured adapter first, then request layout so the chart is measured again
        // with the new data.
        viewBinding.mingPan.setMingAdapter(mAdapter)
        viewBinding.mingPan.requestLayout()
    }

    override fun onTouchGong(position: Int) {
        // Only -1 toggles the bottom bar; any other position is ignored.
        if (position == -1) {
            isBottomVisible = !isBottomVisible
            viewBinding.bottomLayout.root.visibility =
                if (isBottomVisible) View.VISIBLE else View.GONE
        }
    }
}
