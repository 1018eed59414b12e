/*
 * Feeds one styled price text to two views, liuNianPayPriceTv and liuNianPayOriginPriceTv, through
 * a single one-argument callback.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuNianAndMingPanView8(
    private val liuNianPayPriceTv: TextView,
    private val liuNianPayOriginPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    /**
     * Both setters get the same argument, so the two views match after every call.
     */
    override fun invoke(text: SpannableStringBuilder) {
        liuNianPayPriceTv.text = text
        liuNianPayOriginPriceTv.text = text
    }
}
