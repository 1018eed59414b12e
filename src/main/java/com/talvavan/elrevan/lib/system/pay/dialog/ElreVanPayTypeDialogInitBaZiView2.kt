/*
 * Wraps one price TextView in a one-argument function whose call shows the given styled price
 * text.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitBaZiView2(
    private val baZiQuanPanPayPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    /**
     * Assigning the builder keeps its spans in the view.
     */
    override fun invoke(text: SpannableStringBuilder) {
        baZiQuanPanPayPriceTv.text = text
    }
}
