/*
 * Shows a chart for one selected year, loaded through ElreVanMingPanViewModel and drawn by a
 * LiuNianYunChengView adapter on the mingPan view. initViews reads the year from the arguments,
 * reloads data whenever the current archive changes, and wires the previous and next buttons to
 * shift the year and reload. Loaded data goes to setMingPanView, and the pull state switches the
 * status view between loading, failed and success. currentYear is the state shared by the buttons,
 * the date label and every load request.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.elrevan.LiuNianYunChengView
import app.elrevan.MingPanView2
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState
import java.util.Calendar
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentYearPanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import elrevan.ElrevanVipConfig

/**
 * @description : 流年运程
 */
class ElreVanYearPanFragment : BaseBindingFragment<ElrevanFragmentYearPanBinding>(),
    MingPanView2.OnTouchGongListener {
    /**
     * Placeholder until initViews reads the year from the arguments.
     */
    private var currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Flipped by onTouchGong; each flip hides or shows the bottom bar.
     */
    private var isBottomVisible = true
    private var mAdapter: LiuNianYunChengView? = null

    private val viewModel by viewModels<ElreVanMingPanViewModel>()

    override fun initViews() {
        // Falls back to the current calendar year both when there are no arguments and when the
        // "Data" key is absent.
        currentYear = arguments?.getInt("Data", Calendar.getInstance().get(Calendar.YEAR))
            ?: Calendar.getInstance().get(Calendar.YEAR)
        // LiveData delivers its latest value on observe, so this observer can issue the first load
        // as well as the reloads after each archive change.
        RecordManager.currentArchives.observe(this) {
            viewModel.loadData(ElreVanRequestType.liuNianYunCheng.toString(), currentYear)
        }

        viewBinding.bottomLayout.tvDate.setOnClickListener {
            // Outside 2024..MAX_YEAR the tap does nothing. Inside it, the Calendar keeps today's
            // month and day and only its year is replaced.
            if (currentYear in 2024..ElrevanVipConfig.MAX_YEAR) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, currentYear)
                ElreVanMingYunActivity.start(activity, 1, 0, calendar.timeInMillis)
            }

        }
        viewModel.elreVanData.observe(this) { bean ->
            setMingPanView(bean)
        }
        viewModel.pullState.observe(this) {
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statuView.setLoading()
                LoadingState.ERROR -> viewBinding.statuView.setFail {

                }

                else -> {
                    viewBinding.statuView.setSuccess()
                }
            }
        }

        viewBinding.bottomLayout.tvPrev.setOnClickListener {
            // There is no bound check here. setBottomView makes the button INVISIBLE at the edges,
            // and an invisible view takes no clicks, which is what stops the year.
            currentYear--
            setBottomView()
        }
        viewBinding.bottomLayout.tvNext.setOnClickListener {
            currentYear++
            setBottomView()
        }

        // Passes false because the archive observer already requests the data, so this call only
        // sets the buttons and the label.
        setBottomView(false)
    }

    override fun onTouchGong(position: Int) {
        // Only position -1 toggles the bar; every other position is ignored.
        if (position == -1) {
            isBottomVisible = !isBottomVisible
            viewBinding.bottomLayout.root.visibility =
                if (isBottomVisible) View.VISIBLE else View.GONE
        }
    }

    private fun setBottomView(isLoad: Boolean = true) {
        // Example: at 2024 or below, prev is hidden and next stays visible. At MAX_YEAR or above,
        // the reverse holds.
        if (currentYear <= 2024) {
            viewBinding.bottomLayout.tvPrev.visibility = View.INVISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
        } else if (currentYear >= ElrevanVipConfig.MAX_YEAR) {
            viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.INVISIBLE
        } else {
            viewBinding.bottomLayout.tvPrev.visibility = View.VISIBLE
            viewBinding.bottomLayout.tvNext.visibility = View.VISIBLE
        }
        // Years inside the range get the formatted string; any other year is shown as a bare
        // number.
        if (currentYear in 2024..ElrevanVipConfig.MAX_YEAR) {
            viewBinding.bottomLayout.tvDate.text =
                getString(R.string.elrevan_plug_liunian_year_yuncheng, currentYear)
        } else {
            viewBinding.bottomLayout.tvDate.text = currentYear.toString()
        }
        if (isLoad) {
            viewModel.loadData(ElreVanRequestType.liuNianYunCheng.toString(), currentYear)
        }

    }

    private fun setMingPanView(data: DataBean) {
        viewBinding.mingPan.setEnableAutoScale(true, true)
        // A new adapter is built for each data delivery. The fragment registers itself as the
        // listener so chart taps reach onTouchGong.
        mAdapter = LiuNianYunChengView(activity, viewBinding.mingPan, data).apply {
            setOnTouchGongListener(this@ElreVanYearPanFragment)
        }
        mAdapter?.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
        mAdapter?.setGongNameBGColor(
            resources.getColor(R.color.elrevan_plug_gong_name_bg_color)
        )
        mAdapter?.setLineColor(
            resources.getColor(R.color.elrevan_plug_gong_line_color)
        )
        mAdapter?.setSanfangsizhengLineColor(
            resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color)
        )
        mAdapter?.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
        mAdapter?.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
        mAdapter?.setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        viewBinding.mingPan.setMingAdapter(mAdapter)
        // Forces a new layout pass so the chart redraws with the adapter just attached.
        viewBinding.mingPan.requestLayout()
    }

    companion object {

        fun newInstance(year: Int): ElreVanYearPanFragment {
            val fragment = ElreVanYearPanFragment()
            val bundle = Bundle()
            // The key must match the "Data" key read in initViews, or the fragment falls back to
            // the current year.
            bundle.putInt("Data", year)
            fragment.arguments = bundle
            return fragment
        }
    }
}
