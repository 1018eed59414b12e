/*
 * Callback object holding liuYueSixMonthPriceTv; invoking it with a SpannableStringBuilder sets
 * that view's text, so the spans shown come from the builder.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuYueView6(
    private val liuYueSixMonthPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    override fun invoke(text: SpannableStringBuilder) {
        liuYueSixMonthPriceTv.text = text
    }
}
