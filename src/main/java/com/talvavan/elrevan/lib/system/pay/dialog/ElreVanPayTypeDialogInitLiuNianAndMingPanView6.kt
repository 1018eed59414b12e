/*
 * Binds two price TextViews to one callback, so each styled text it gets is shown in both
 * quanPanPayPriceTv and quanPanPayOriginPriceTv.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuNianAndMingPanView6(
    private val quanPanPayPriceTv: TextView,
    private val quanPanPayOriginPriceTv: TextView
) : Lambda<Unit>(1), OneArgFunction<SpannableStringBuilder, Unit> {

    override fun invoke(text: SpannableStringBuilder) {
        quanPanPayPriceTv.text = text
        // Both views receive the same builder argument.
        quanPanPayOriginPriceTv.text = text
    }
}
