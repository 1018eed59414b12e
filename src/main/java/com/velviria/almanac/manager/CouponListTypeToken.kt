/*
 * Captures the generic List<CouponModel> type so Gson can parse coupon lists.
 */
package com.velviria.almanac.manager

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.CouponModel

internal class CouponListTypeToken : TypeToken<List<CouponModel>>()
