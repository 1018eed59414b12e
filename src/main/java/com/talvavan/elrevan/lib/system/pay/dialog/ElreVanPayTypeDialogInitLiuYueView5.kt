/*
 * Puts each styled price text given to the callback into liuYueThreeMonthPriceTv; the TextView is
 * fixed when the object is built.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuYueView5(
    private val liuYueThreeMonthPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    override fun invoke(text: SpannableStringBuilder) {
        liuYueThreeMonthPriceTv.text = text
    }
}
