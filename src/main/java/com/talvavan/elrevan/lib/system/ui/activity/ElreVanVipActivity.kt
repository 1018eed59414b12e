/*
 * Shows the VIP purchase page: a product list and page-content blocks bound through data binding,
 * two buy buttons and the current VIP expiry. initBinding wires the adapters to
 * ElrevanVipViewModel and registers the activity on EventBus. initViews sets up the top bar, retry
 * and buy actions, observes the pay record and starts loading. A posted ElreVanVipEvent ends the
 * flow with a toast and closes the activity, and onDestroy unregisters from EventBus.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.analytics2.EventTracker
import com.talvavan.elrevan.lib.system.bean.ElreVanVipEvent
import com.talvavan.elrevan.lib.system.ui.adapter.VipProductAdapter
import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.utils.ToastUtil
import com.velviria.almanac.widget.TopViewListener
import de.greenrobot.event.EventBus
import app.route.WebLauncher
import oms.mmc.bcpage.util.BCPageCommonHelper.registerBCPageCommonViewBinder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityVipBinding

class ElreVanVipActivity : BindingBaseUI<ElrevanActivityVipBinding>() {

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, ElreVanVipActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }


    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<ElrevanVipViewModel>()

    /**
     * Used for the first load and for every retry; the loading state is shown before both
     * view-model requests are issued.
     */
    private fun loadData() {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.getPayPoints(this)
        viewModel.loadPageData()
    }

    override fun initViews() {
        // Logs the page-show event each time initViews runs.
        EventTracker.onEvent(this, "V214_elrevan_buy_show")

        viewBinding.topView.let {
            it.setEndOneTitleBg(R.drawable.alc_shape_tint_radius5)
            it.setTopViewListener(object : TopViewListener {
                override fun onClickStartPosition() {
                    onBackPressed()
                }

                override fun onClickEndOnePosition() {
                    val language = SuperNetManager.getLanguage()
                    // For any language other than zh_cn, the rights page is opened with the
                    // language added as a lang query parameter.
                    if (language != "zh_cn") {
                        WebLauncher.launchWeb("https://protocol.example/docs/ziweirights.html?lang=$language")
                    } else {
                        WebLauncher.launchWeb("https://protocol.example/docs/ziweirights.html")
                    }
                }

                override fun onClickEndTwoPosition() {
                    super.onClickEndTwoPosition()
                }
            })
        }
        viewBinding.stateView.setOnRetryClickListener { loadData() }


        viewBinding.btnBuy.apply {
            // Both buy buttons start the same payment through the view model, passing this
            // activity.
            setMultipleClick(this) { viewModel.goVipPay(this@ElreVanVipActivity) }
        }

        viewBinding.btnBuy2.apply {
            setMultipleClick(this) { viewModel.goVipPay(this@ElreVanVipActivity) }
        }

        // Runs whenever the pay record changes: the limit row shows only while isElreVanVip is
        // true. expiredAt is in seconds and is scaled to milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000, and a null record formats 0.
        PayManager.elreVan_RECORD.observe(this) {
            viewBinding.llLimitTime.isVisible = PayManager.isElreVanVip()
            viewBinding.tvLimit.text =
                getString(
                    R.string.elrevan_vip_time,
                    DateFormatUtils.format(
                        (it?.expiredAt ?: 0L) * 1000L,
                        "yyyy年MM月dd日HH時mm分"
                    )
                )
        }

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 购买
    fun onEventMainThread(event: ElreVanVipEvent) {
        // EventBus calls onEventMainThread by its name on the main thread for each posted
        // ElreVanVipEvent, so it may touch the UI directly.
        ToastUtil.showShort(getString(R.string.base_vip_open_success))
        finish()
    }

    override fun initBinding(binding: ElrevanActivityVipBinding) {
        // Paired with the unregister in onDestroy; events reach onEventMainThread only while
        // registered.
        EventBus.getDefault().register(this)

        // 产品列表及购买
        val productAdapter = BaseMultiTypeAdapter()
        // Products are matched to the selection by pay_point, so any two products with equal
        // pay_point render as selected together.
        productAdapter.register(
            ElrevanVipViewModel.ElreVanVIPProduct::class.java, VipProductAdapter(object :
                VipProductAdapter.ItemAction {
                override fun isSelect(data: ElrevanVipViewModel.ElreVanVIPProduct): Boolean {
                    return viewModel.selectProduct.value?.pay_point == data.pay_point
                }

                override fun onSelect(data: ElrevanVipViewModel.ElreVanVIPProduct) {
                    // Setting selectProduct is what changes the selection; isSelect reads it back
                    // for each item.
                    viewModel.selectProduct.value = data
                }
            })
        )
        // These variables feed the layout's data-binding expressions for the view model and the
        // product list.
        binding.vm = viewModel
        binding.productAdapter = productAdapter

        // 页面内容配置
        val pageAdapter = BaseMultiTypeAdapter()
        // Registers the shared page-content view binders on pageAdapter using the default page
        // config.
        registerBCPageCommonViewBinder(this, pageAdapter, getDefaultPageConfig())
        binding.pageAdapter = pageAdapter
    }
}
