/*
 * Serves as a one-argument callback: a discount string goes into quanPanDiscountTv, and the same
 * string, together with ElreVanHomeActivity.HOT_LIU_YEAR, fills the elrevan_mingpan_discount_desc
 * tip in quanPanDiscountTipTv.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.widget.TextView
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity
import kotlin.jvm.internal.Lambda
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView
import kotlin.Function1 as OneArgFunction

/**
 * dialog is held only so that its activity can be used for getString.
 */
internal class ElreVanPayTypeDialogInitLiuNianAndMingPanView11(
    private val quanPanDiscountTv: HTextView,
    private val quanPanDiscountTipTv: TextView,
    private val dialog: ElreVanPayTypeDialog
) : Lambda<Unit>(1), OneArgFunction<String, Unit> {

    override fun invoke(text: String) {
        // Converted with toString() below so that it reaches getString as a String.
        val hotLiuYear = ElreVanHomeActivity.HOT_LIU_YEAR
        quanPanDiscountTv.text = text
        // Argument order matters: elrevan_mingpan_discount_desc takes the HOT_LIU_YEAR string first,
        // then the discount text.
        quanPanDiscountTipTv.text = dialog.activity.getString(
            R.string.elrevan_mingpan_discount_desc,
            hotLiuYear.toString(),
            text
        )
    }
}
