/*
 * Bridges the pay library's callback to a suspended coroutine. A non-null coupon list resumes the
 * waiting continuation with that list, and a null list resumes it with DataCheckException instead.
 */
package com.velviria.almanac.user.vm

import com.talvavan.pay.PayOrderCallBack
import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.mvp.exception.DataCheckException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CouponListCallback(private val cont: CancellableContinuation<List<CouponModel>>) : PayOrderCallBack<List<CouponModel>> {
    override fun onCallBack(list: List<CouponModel>?) {
        if (list != null) {
            // Both branches check isActive, so a continuation that was cancelled or already
            // resumed is left alone.
            if (cont.isActive) {
                cont.resume(list)
            }
        } else {
            if (cont.isActive) {
                cont.resumeWithException(DataCheckException())
            }
        }
    }
}
