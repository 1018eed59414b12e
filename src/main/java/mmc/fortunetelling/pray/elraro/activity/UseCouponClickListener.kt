/*
 * Lets the coupon banner's use button choose a charge tier and start payment on the user score
 * screen.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.view.View

import oms.mmc.util.SingleClickListener

class UseCouponClickListener(private val activity: UserScoreActivity) : SingleClickListener() {
    // 选中第五档并直接发起支付
    override fun onSingleClick(v: View) {
        activity.setSelectItem(activity.itemLayout5)
        // Index 4 must match itemLayout5's position so that startPay reads the same tier from
        // every price table.
        activity.scoreIndex = 4
        activity.startPay()
    }
}
