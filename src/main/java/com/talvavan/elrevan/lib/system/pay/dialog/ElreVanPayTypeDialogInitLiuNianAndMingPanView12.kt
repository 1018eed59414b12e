/*
 * Acts as a one-argument callback that copies a discount string into liuNianDiscountTv and builds
 * the tip in liuNianDiscountTipTv from a string resource, looked up through the dialog's activity.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.widget.TextView
import kotlin.jvm.internal.Lambda
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView
import kotlin.Function1 as OneArgFunction

/**
 * Both views are fixed at construction, and each invoke overwrites the text of both.
 */
internal class ElreVanPayTypeDialogInitLiuNianAndMingPanView12(
    private val liuNianDiscountTv: HTextView,
    private val liuNianDiscountTipTv: TextView,
    private val dialog: ElreVanPayTypeDialog
) : Lambda<Unit>(1), OneArgFunction<String, Unit> {

    /**
     * The same discount text goes into liuNianDiscountTv and, as the only format argument, into
     * elrevan_liunian_discount_desc.
     */
    override fun invoke(text: String) {
        liuNianDiscountTv.text = text
        liuNianDiscountTipTv.text = dialog.activity.getString(
            R.string.elrevan_liunian_discount_desc, text
        )
    }
}
