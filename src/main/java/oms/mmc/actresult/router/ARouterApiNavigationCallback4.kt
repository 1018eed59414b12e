/*
 * A (Int, Intent?) callback object whose invoke has an empty body.
 */
package oms.mmc.actresult.router

import android.content.Intent

object ARouterApiNavigationCallback4 : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, intent: Intent?) {}
}
