/*
 * Turns the passed TextView into a function that puts each styled text it receives straight onto
 * that view.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

/**
 * The 1 given to Lambda is the arity, matching the single parameter of invoke.
 */
internal class ElreVanPayTypeDialogInitLiuNianAndMingPanView10(
    private val quanPanAndLiuNianPayPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    override fun invoke(text: SpannableStringBuilder) {
        quanPanAndLiuNianPayPriceTv.text = text
    }
}
