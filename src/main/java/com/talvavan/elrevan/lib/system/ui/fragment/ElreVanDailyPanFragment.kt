/*
 * Shows a daily chart for the selected record and lets the user step one day back or forward
 * between 1 January 2024 and 31 December of ElrevanVipConfig.MAX_YEAR. The shown day lives in
 * mMingPanDate. setBottomView refreshes the bottom bar and asks the view model for that day's
 * data. The elreVanData observer then builds a new adapter for the chart, while pullState and the
 * data result drive the status view.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import com.talvavan.pay.LoadStateView
import com.talvavan.pay.ToastHelper
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState
import java.util.Calendar
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentDailyBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import elrevan.ElrevanVipConfig
import app.mivora.MivoRaKeys
import app.elrevan.LiuRiMingPanView
import app.elrevan.MingPanView2
import lunar.UmengHelper

/**
 * 紫微流日盘
 */
class ElreVanDailyPanFragment : BaseBindingFragment<ElrevanFragmentDailyBinding>(), MingPanView2.OnTouchGongListener {
    /**
     * Fragment-scoped view model that sends the requests and exposes elreVanData and pullState.
     */
    private val viewModel: ElreVanMingPanViewModel by viewModels()

    /**
     * Replaced with a new instance on every data delivery in bindViewData.
     */
    private var mAdapter: LiuRiMingPanView? = null
    /**
     * Shown day, starting at today and changed in place by the arrow buttons. It is sent as
     * yyyyMMdd, so 5 March 2024 becomes 20240305.
     */
    private var mMingPanDate: Calendar = Calendar.getInstance()
    /**
     * Read once in initViews, only to check that a record is selected.
     */
    private var currentUser: RecordModel? = null
    /**
     * Whether the bottom bar is shown; a tap reported as position -1 flips it.
     */
    private var isBottomVisible = true

    /**
     * 绑定日起盘
     *
     * @param data data
     */
    private fun bindViewData(data: DataBean) {
        viewBinding.liuriView.setEnableAutoScale(true, true)
        // The new adapter wraps the received data and forwards gong taps to onTouchGong.
        mAdapter = LiuRiMingPanView(activity, viewBinding.liuriView, data)
            .apply {
                setOnTouchGongListener(this@ElreVanDailyPanFragment)
            }
        mAdapter?.run {
            setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
            setWaterMarDrawable(resources.getDrawable(R.drawable.elrevan_plug_watermark_logo))
            setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
            setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
            setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
            setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
            setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
            setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        }
        // requestLayout follows so the view is measured again with the new adapter.
        viewBinding.liuriView.setMingAdapter(mAdapter)
        viewBinding.liuriView.requestLayout()
        viewBinding.liuriView.setOnHappenScaleListener(MingPanScaleListener())
    }

    private fun setBottomView(isLoad: Boolean = true) {
        val year = mMingPanDate.get(Calendar.YEAR)
        val month = mMingPanDate.get(Calendar.MONTH)
        val day = mMingPanDate.get(Calendar.DAY_OF_MONTH)

        // Used to spot the last day of the month, for example 31 for December.
        val lastDayOfMonth = mMingPanDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Next is hidden only on 31 December of MAX_YEAR or in any later year. Month 11 is
        // December because Calendar months start at 0.
        if (year <= ElrevanVipConfig.MAX_YEAR && (year != ElrevanVipConfig.MAX_YEAR || month != 11 || day != lastDayOfMonth)) {
            // Previous is hidden on 1 January 2024 or earlier: 2024-01-01 hides it, while
            // 2024-01-02 shows both arrows.
            if (year >= 2024 && (year != 2024 || month != 0 || day != 1)) {
                viewBinding.bottomLayout.tvPrev.visibility = VISIBLE
                viewBinding.bottomLayout.tvNext.visibility = VISIBLE
            } else {
                // Earliest selectable day: no previous day
                viewBinding.bottomLayout.tvPrev.visibility = INVISIBLE
                viewBinding.bottomLayout.tvNext.visibility = VISIBLE
            }
        } else {
            // Latest selectable day: no next day
            viewBinding.bottomLayout.tvPrev.visibility = VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = INVISIBLE
        }
        // month + 1 turns the zero-based month into the shown one, so March (2) appears as 3.
        viewBinding.bottomLayout.tvDate.text = getString(R.string.elrevan_plug_day_solar_day_date, year, month + 1, day)
        // initViews passes false because the record observer already starts the first load.
        if (isLoad) {
            viewModel.loadData(ElreVanRequestType.liuRiMingPan.toString(),
                quatatorTime = DateFormatUtils.format(mMingPanDate, "yyyyMMdd"))
        }
        val dateText: String = viewBinding.bottomLayout.tvDate.text.toString()
        // Runs on every call, including the first one without a load, and sends the shown date
        // text as the event value.
        UmengHelper.getInstance().umengAgent(activity, MivoRaKeys.MONTH_FLOW_SELECTED_MONTH, dateText)
    }

    /**
     * 设置状态
     *
     * @param status status
     */
    private fun setLoadStatus(status: Int) {
        // The retry action repeats the request for the date now shown.
        LoadStateView.setStatus(viewBinding.liuriView, viewBinding.statuView, status) {
            viewModel.loadData(ElreVanRequestType.liuRiMingPan.toString(),
                quatatorTime = DateFormatUtils.format(mMingPanDate, "yyyyMMdd"))
        }
    }

    override fun initViews() {
        currentUser = RecordManager.currentArchives.value
        // Without a record the method returns early, so no observers or buttons are wired and
        // nothing loads.
        if (null == currentUser) {
            ToastHelper.show(activity, "请选择一个用户档案")
            return
        }

        // LiveData hands over the current record once the fragment is active, which starts the
        // first load. Later record changes reload the same date.
        RecordManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.liuRiMingPan.toString(),
                quatatorTime = DateFormatUtils.format(mMingPanDate, "yyyyMMdd"))
        }
        // Data with a liuRiMingPan part is drawn and the status set to 4; otherwise only the
        // status changes, to 3.
        viewModel.elreVanData.observe(this) {
            if (null != it.liuRiMingPan) {
                bindViewData(it)
                setLoadStatus(4)
            } else {
                setLoadStatus(3)
            }
        }

        viewModel.pullState.observe(this) {
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statuView.setLoading()
                LoadingState.ERROR -> viewBinding.statuView.setFail {
                }
                else -> viewBinding.statuView.setSuccess()
            }
        }

        viewBinding.bottomLayout.tvDate.setOnClickListener {
            // Opens ElreVanMingYunActivity with the shown day in milliseconds.
            ElreVanMingYunActivity.start(activity, 1, 2, mMingPanDate.timeInMillis)
        }

        viewBinding.bottomLayout.tvPrev.setOnClickListener {
            // Calendar.add rolls over month and year, so 1 March 2024 minus one day gives 29
            // February 2024.
            mMingPanDate.add(Calendar.DAY_OF_MONTH, -1)
            setBottomView()
        }
        viewBinding.bottomLayout.tvNext.setOnClickListener {
            mMingPanDate.add(Calendar.DAY_OF_MONTH, 1)
            setBottomView()
        }

        setBottomView(false)
    }

    override fun onTouchGong(position: Int) {
        // Only -1 toggles the bar, and GONE frees its space. Other positions are ignored here.
        if (position == -1) {
            isBottomVisible = !isBottomVisible
            viewBinding.bottomLayout.root.visibility = if (isBottomVisible) VISIBLE else GONE
        }
    }


}
