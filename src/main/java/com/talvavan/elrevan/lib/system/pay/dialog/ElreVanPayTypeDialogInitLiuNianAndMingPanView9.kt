/*
 * Wraps liuNianPayDiscountPriceTv as a one-argument function, and each call replaces that view's
 * text with the given styled builder.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuNianAndMingPanView9(
    private val liuNianPayDiscountPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    /**
     * The parameter type is non-null, so a null text cannot be passed from Kotlin.
     */
    override fun invoke(text: SpannableStringBuilder) {
        liuNianPayDiscountPriceTv.text = text
    }
}
