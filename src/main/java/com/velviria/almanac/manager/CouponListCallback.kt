/*
 * Handles the coupon-list response by writing the shared CouponManager.coupons cache directly and
 * then reporting to the optional callback. Errors and null bodies both report false with null.
 */
package com.velviria.almanac.manager

import com.talvavan.pay.http.GsonCallback
import com.talvavan.pay.model.CouponModel
import net.elrarix.HttpResult
import java.lang.reflect.Type

class CouponListCallback(
    type: Type,
    private val callback: ((Boolean, List<CouponModel>?) -> Unit)?
) : GsonCallback<List<CouponModel>>(type) {

    override fun onError(response: HttpResult<List<CouponModel>>?) {
        super.onError(response)
        callback?.invoke(false, null)
    }

    override fun onSuccess(response: HttpResult<List<CouponModel>>?) {
        // The cache is emptied before the body is checked, so a null body leaves coupons as an
        // empty list rather than keeping old data.
        if (CouponManager.coupons == null) {
            CouponManager.coupons = ArrayList()
        } else {
            CouponManager.coupons?.clear()
        }
        response?.body()?.let {
            CouponManager.coupons?.addAll(it)
            callback?.invoke(true, CouponManager.coupons)
            return
        }
        callback?.invoke(false, null)
    }
}
