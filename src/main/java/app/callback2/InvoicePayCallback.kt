/*
 * Payment callback that ignores cancellation and failure, and on success passes the activity, pay
 * way and order id to the invoice-dialog check.
 */
package app.callback2

import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.BuddhaOfferStore

class InvoicePayCallback(private val activity: FragmentActivity) : CancelableCallback {
    override fun onCancel() {
    }

    override fun onFail() {
    }

    override fun onSuccess(orderId: String?, payWay: String?) {
        BuddhaOfferStore.judgeShowInvoiceDialog(activity, payWay, orderId)
    }
}
