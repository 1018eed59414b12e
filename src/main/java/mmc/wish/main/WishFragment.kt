/*
 * Shows a wish page whose content comes from WishViewModel and a multitype RAdapter, with
 * page-block binders registered from the "220" page config. configDataBinding builds that config
 * and the adapter, initView wires styling, pull-to-refresh, a scroll-to-bottom check, clicks and
 * an observer, and setData runs the first load. bcPageConfig is set in configDataBinding and read
 * by refreshData for its page id.
 */
package mmc.wish.main

import android.os.Build
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugWishFragmentBinding
import homestyle.HomeStyleHelper
import app.elraro.api.QiFuApi
import mmc.fortunetelling.pray.elraro.util.EventTracker
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter

class WishFragment : BaseFastFragment<LjPlugWishFragmentBinding>() {

    /**
     * Null when no activity was attached during configDataBinding; requestCSData then receives a
     * null page id.
     */
    private var bcPageConfig: BCPageConfig? = null
    private val viewModel: WishViewModel by viewModels()

    override fun setupViewBinding(): LjPlugWishFragmentBinding {
        return LjPlugWishFragmentBinding.inflate(layoutInflater)
    }

    override fun configDataBinding(): DataBindingConfig? {
        viewModel.setActivity(activity)

        val binder = RAdapter()

        activity?.let { fragmentActivity ->
            // Item clicks of the page blocks need no handling here
            bcPageConfig = QiFuApi.getCSBCPageConfig("220") { _, _, _ -> }
            bcPageConfig?.let {
                BCPageCommonHelper.registerBCPageCommonViewBinder(fragmentActivity, binder, it)
            }
        }

        return DataBindingConfig(viewModel, binder)
    }

    override fun initView() {
        HomeStyleHelper.styleForHomeTopBg(activity, viewBinding.vIvHomeWishTopBg)
        HomeStyleHelper.styleForHomeWishTopBg(activity, viewBinding.vIvWishBg, R.drawable.lj_plug_wish_home_bg)

        // Only pull-to-refresh is used; loading more is turned off.
        viewBinding.vSRLWish.setEnableLoadMore(false)
        viewBinding.vSRLWish.setOnRefreshListener {
            refreshData()
        }


        viewModel.configData()


        // The View scroll-change listener needs API 23, so older devices never run the bottom
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.vNslWish.setOnScrollChangeListener { _, _, _, _, _ ->
                val vNslWish = viewBinding.vNslWish
                val child = vNslWish.getChildAt(0)
                if (child != null) {
                    val measuredHeight = child.measuredHeight
                    val nestedScrollViewHeight = vNslWish.height
                    // Scrolled to the bottom of the content
                    if (measuredHeight == vNslWish.scrollY + nestedScrollViewHeight) {
                        viewModel.checkGoodComment()
                    }
                }
            }
        }


        viewBinding.vIvHomeWishSearcher.dealClickExt {
            EventTracker.onEvent("V213_qifu_sousuo_click")
        }
        viewBinding.vIvHomeChatMessage.dealClickExt {
            // No action on click
        }

        viewModel.mIsNeedUpdateQFNumber.observe(viewLifecycleOwner) {
            // The isResumed check defers the request while paused; onResume checks the flag again
            // instead.
            if (it == true && this.isResumed) {
                viewModel.requestFDNumber()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onDealViewShow()

        if (viewModel.mIsNeedUpdateQFNumber.value == true) {
            viewModel.requestFDNumber()
        }
    }

    override fun setData() {
        refreshData()
        viewModel.preloadQFTData()
    }

    private fun refreshData() {
        // Only this request's callback ends the refresh spinner; the other requests run without
        // affecting it.
        viewModel.requestFDNumber { _, _ ->
            viewBinding.vSRLWish.finishRefresh()
        }
        viewModel.requestQFNumber()
        viewModel.requestQFNotify()
        viewModel.requestCSData(bcPageConfig?.pageId)
        viewModel.requestFestivalData()
    }
}
