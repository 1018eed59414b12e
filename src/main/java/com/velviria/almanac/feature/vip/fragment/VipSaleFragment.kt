/*
 * Shows a VIP purchase page with a product list whose selection lives in the view model, a
 * block-based page list, and two buy images that both start payment. initBinding hands the view
 * model and both adapters to the layout binding, then initViews registers observers, loads data if
 * none is cached, and wires the clicks. The buy images depend on two LiveData sources: the button
 * ad list and the selected product. Each observer reapplies the same choice, so the result is
 * right whichever arrives last.
 */
package com.velviria.almanac.feature.vip.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipFmVipSaleBinding
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.feature.vip.vm.VipSaleVM
import com.velviria.almanac.fragment.BaseBindingFragment
import app.vip.binder.SaleProductBinder
import image.loader.loadUrl
import app.route.WebLauncher
import app.analytics2.EventTracker
import oms.mmc.repository.dto.model.AdContentModel

class VipSaleFragment : BaseBindingFragment<VipFmVipSaleBinding>() {

    private val vipSaleVm by viewModels<VipSaleVM>()
    /**
     * Holds the latest non-empty button ad list; a later null or empty emission leaves it
     * untouched, so the images keep the last known art.
     */
    private var buyBtnList = mutableListOf<AdContentModel>()

    private fun initPayAnim() {
        // Buy button image: first entry for a forever product, second entry otherwise
        vipSaleVm.selectProduct.observe(viewLifecycleOwner) {
            // The selection can arrive before the button list; in that case the vipButton observer
            // makes this choice once the list arrives.
            if (buyBtnList.isNotEmpty()) {
                if (it.isForever) {
                    viewBinding.ivBuy.loadUrl(buyBtnList[0].img)
                    viewBinding.ivBuy2.loadUrl(buyBtnList[0].img)
                } else if (buyBtnList.size > 1) {
                    viewBinding.ivBuy.loadUrl(buyBtnList[1].img)
                    viewBinding.ivBuy2.loadUrl(buyBtnList[1].img)
                }
            }
        }

        vipSaleVm.vipButton.observe(viewLifecycleOwner) {
            if (it != null && !it.adList.isNullOrEmpty()) {
                // Clearing first keeps only the newest emission's entries.
                buyBtnList.clear()
                buyBtnList.addAll(it.adList!!)
                // Entry 0 is a default that the block below may replace; with two entries and a
                // non-forever selection, entry 0 loads and then entry 1 replaces it.
                viewBinding.ivBuy.loadUrl(it.adList?.get(0)?.img)
                viewBinding.ivBuy2.loadUrl(it.adList?.get(0)?.img)
            }
            if (buyBtnList.isNotEmpty()) {
                // A null selection counts as not forever, so with two or more entries the second
                // image is used.
                if (vipSaleVm.selectProduct.value?.isForever == true) {
                    viewBinding.ivBuy.loadUrl(buyBtnList[0].img)
                    viewBinding.ivBuy2.loadUrl(buyBtnList[0].img)
                } else if (buyBtnList.size > 1) {
                    viewBinding.ivBuy.loadUrl(buyBtnList[1].img)
                    viewBinding.ivBuy2.loadUrl(buyBtnList[1].img)
                }
            }
        }
    }


    private fun loadData() {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        vipSaleVm.loadPageData()
        vipSaleVm.getPayPoints(activity)
    }

    override fun initViews() {
        EventTracker.onEvent(context, "V178_vip_buy_show", "会员_付费页面")
        initPayAnim()
        // The view model can outlive the view, so existing sale data is reused instead of being
        // fetched again.
        if (vipSaleVm.vipSaleData.value == null) {
            loadData()
        }
        // Retry repeats the full load, both page data and pay points.
        viewBinding.stateView.setOnRetryClickListener { loadData() }

        viewBinding.ivBuy.setMultipleClick {
            vipSaleVm.goVipPay(requireActivity())
            EventTracker.onEvent(context, "V178_vip_buy_point_click")
        }
        viewBinding.ivBuy2.setMultipleClick {
            vipSaleVm.goVipPay(requireActivity())
            EventTracker.onEvent(context, "V178_vip_buy_point_click")
        }
        viewBinding.btnVipProtocol.setMultipleClick {
            WebLauncher.launchWeb("https://protocol.app.example/vip.html")
        }
        viewBinding.tvManageSub.setMultipleClick {
            WebLauncher.launchWeb(
                "https://support.google.com/googleplay/answer/2476088"
            )
        }
    }

    override fun initBinding(binding: VipFmVipSaleBinding) {
        val productAdapter = BaseMultiTypeAdapter().apply {
            register(VipProduct::class.java, SaleProductBinder(object : SaleProductBinder.SaleProductAction {
                // Products are matched by pay_point rather than by instance, so a reloaded list
                // still highlights the chosen product.
                override fun isSelect(data: VipProduct): Boolean {
                    return vipSaleVm.selectProduct.value?.pay_point == data.pay_point
                }

                override fun onSelect(data: VipProduct) {
                    // Setting the value fires the selectProduct observer, which swaps both buy
                    // images.
                    vipSaleVm.selectProduct.value = data
                    EventTracker.onEvent(this@VipSaleFragment.context, "V178_vip_buy_point_click", data.title)
                }
            }))
        }
        val pageAdapter = createBlockAdapter(requireActivity(), BaseMultiTypeAdapter(), getDefaultPageConfig())

        binding.vm = vipSaleVm
        binding.productAdapter = productAdapter
        binding.pageAdapter = pageAdapter
    }
}
