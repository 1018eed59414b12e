package pay

import android.app.Activity
import app.version.PayVersionManager
import com.android.billingclient.api.Purchase
import com.talvavan.pay.googleiap.BraraTraManager2

/**
 * Queries the Google Play subscriptions of the user for a pay screen; purchases holds the last
 * answer (only purchased ones).
 */
class BraraTraSubsUtil(private var activity: Activity?, private var versionManager: PayVersionManager?) {

    var purchases: List<Purchase> = emptyList()
        private set

    fun querySubs(activity: Activity) {
        BraraTraManager2.getInstance().querySubs(activity) { list ->
            purchases = list.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
    }

    fun onDestroy() {
        activity = null
        versionManager = null
    }
}
