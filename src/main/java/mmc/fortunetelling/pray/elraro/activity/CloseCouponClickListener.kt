/*
 * Hides the coupon banner layout it was given when the close control receives a single click.
 */
package mmc.fortunetelling.pray.elraro.activity

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import oms.mmc.util.SingleClickListener

class CloseCouponClickListener(private val layout: ConstraintLayout) : SingleClickListener() {
    override fun onSingleClick(v: View) {
        layout.visibility = View.GONE
    }
}
