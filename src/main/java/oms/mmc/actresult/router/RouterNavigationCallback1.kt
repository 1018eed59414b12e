/*
 * A result callback whose invoke discards the code and the intent.
 */
package oms.mmc.actresult.router

import android.content.Intent

object RouterNavigationCallback1 : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, intent: Intent?) {}
}
