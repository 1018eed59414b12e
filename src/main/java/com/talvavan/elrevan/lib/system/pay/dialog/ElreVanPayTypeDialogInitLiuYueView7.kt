/*
 * Unlike the price callbacks, this one takes a plain String and writes it into the HTextView
 * liuYueSixMonthDiscountTv.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import kotlin.jvm.internal.Lambda
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView
import kotlin.Function1 as OneArgFunction

internal class ElreVanPayTypeDialogInitLiuYueView7(
    private val liuYueSixMonthDiscountTv: HTextView
) : Lambda<Unit>(1), OneArgFunction<String, Unit> {

    override fun invoke(text: String) {
        liuYueSixMonthDiscountTv.text = text
    }
}
