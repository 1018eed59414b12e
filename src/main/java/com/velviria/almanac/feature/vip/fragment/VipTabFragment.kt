/*
 * Hosts the VIP tab and keeps exactly one child page in its container: a content page when
 * PayManager reports VIP, otherwise a sales page. A tab-click event is logged for whichever page
 * is chosen. The choice is made once at start and again on every change of the VIP record.
 */
package com.velviria.almanac.feature.vip.fragment

import app.analytics2.EventTracker
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.feature.databinding.VipFmMainTabBinding
import com.velviria.almanac.fragment.BaseBindingFragment

class VipTabFragment : BaseBindingFragment<VipFmMainTabBinding>() {

    private fun updateVipPage() {
        val vip = PayManager.isVip()
        val message = "VipTabFragment: vip -> $vip: ${PayManager.VIP_RECORD.value?.let { DateFormatUtils.format(it.expiredAt * 1000) }}"
        // An already attached child is found by its class simple name, which is the tag given to
        // replace() below, so a repeat call reuses it instead of building a new one.
        val fragment = if (PayManager.isVip()) {
            EventTracker.onEvent(context, "V178_home_vip_tab_click", "主页会员tab_点击")
            childFragmentManager.findFragmentByTag(VipContentFragment::class.simpleName) ?: VipContentFragment()
        } else {
            EventTracker.onEvent(context, "V178_home_vip_buy_tab_click", "主页会员付费tab_点击")
            childFragmentManager.findFragmentByTag(VipSaleFragment::class.simpleName) ?: VipSaleFragment()
        }
        childFragmentManager.beginTransaction()
            .replace(viewBinding.frameLayout.id, fragment, fragment::class.simpleName)
            .commitNowAllowingStateLoss()
    }

    override fun initViews() {
        // The observer is tied to this fragment's lifecycle, and the direct call that follows
        // fills the container right away.
        PayManager.VIP_RECORD.observe(this) { updateVipPage() }
        updateVipPage()
    }
}
