/*
 * Shows a MingPanView2-based view on mingpanView, built from data the view model loads for the
 * mingPanKan request type. initViews wires everything. A change to the current record calls
 * loadData. Data arriving on elreVanData builds a new adapter, styles it and attaches it.
 * pullState switches the status view between loading, failed and success.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import androidx.fragment.app.viewModels

import app.elrevan.MingPanView2

import com.talvavan.elrevan.lib.system.ui.activity.ElreVanMingYunActivity
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.state.LoadingState

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanFragmentTianpanBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

class ElreVanTianPanFragment : BaseBindingFragment<ElrevanFragmentTianpanBinding>(), MingPanView2.OnTouchGongListener {

    private val viewModel: ElreVanMingPanViewModel by viewModels()
    private var mAdapter: MingPanView2? = null

    override fun initViews() {
        // Reloads the data each time the current record changes, so the view follows whichever
        // record is selected.
        RecordManager.currentArchives.observe(this) { loadData() }

        viewBinding.btnSee.setOnClickListener {
            // Passes 0 as the second argument to ElreVanMingYunActivity.start.
            ElreVanMingYunActivity.start(activity, 0)
        }
        loadData()
        // The non-null assertion throws a NullPointerException if the view model ever posts null.
        viewModel.elreVanData.observe(this) { setMingPanView(it!!) }
        viewModel.pullState.observe(this) {
            // LOADING and ERROR get their own status screens; any other state, including one not
            // listed here, shows success.
            when (it.loadingState) {
                LoadingState.LOADING -> viewBinding.statuView.setLoading()
                LoadingState.ERROR -> viewBinding.statuView.setFail {  }
                else -> viewBinding.statuView.setSuccess()
            }
        }
    }

    private fun loadData() {
        viewModel.loadData(ElreVanRequestType.mingPanKan.toString())
    }

    private fun setMingPanView(data: DataBean) {
        viewBinding.mingpanView.setEnableAutoScale(true, false)
        // Each data delivery creates a fresh adapter, and mAdapter keeps only the latest one.
        mAdapter = MingPanView2(activity, viewBinding.mingpanView, data,
            ElreVanRequestType.mingPanKan)
        mAdapter?.setOnTouchGongListener(this)
        mAdapter?.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
        mAdapter?.setShareLogoDrawable(resources.getDrawable(R.drawable.elrevan_plug_lingji_share_logo))
        mAdapter?.setMingOtherLogoDrawable(resources.getDrawable(R.drawable.elrevan_plug_share_logo_qianse))
        mAdapter?.setShareLogoDrawableSmall(resources.getDrawable(R.drawable.elrevan_plug_lingji_share_logo_small))
        mAdapter?.setWaterMarDrawable(resources.getDrawable(R.drawable.elrevan_plug_watermark_logo))
        mAdapter?.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
        mAdapter?.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
        mAdapter?.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
        mAdapter?.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
        mAdapter?.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
        // The adapter is handed to the view only after all of its drawables and colors are set.
        viewBinding.mingpanView.setMingAdapter(mAdapter)
    }

    /**
     * Touches on a gong are received through the listener but do nothing.
     */
    override fun onTouchGong(position: Int) {}
}
