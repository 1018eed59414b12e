/*
 * Turns the prop id from the database step into a success report: the id is ignored and the
 * pay-success string is sent.
 */
package mmc.fortunetelling.pray.elraro.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

internal class BuyGiftPropRequestCallback(private val callback: (Boolean, String) -> Unit) :
    (Int) -> Unit {
    override fun invoke(propId: Int) {
        callback.invoke(
            true,
            R.string.lingji_pay_success.getStringForResExt()
        )
    }

}
