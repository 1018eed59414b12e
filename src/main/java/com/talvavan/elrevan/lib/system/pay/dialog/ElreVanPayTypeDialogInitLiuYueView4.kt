/*
 * Wraps liuYueOneMonthPriceTv in a function that shows each styled price text passed to it, for
 * use wherever a SpannableStringBuilder callback is expected.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuYueView4(
    private val liuYueOneMonthPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    override fun invoke(text: SpannableStringBuilder) {
        liuYueOneMonthPriceTv.text = text
    }
}
