/*
 * Carries payment arguments passed from an H5 page and maps the payWay string to an
 * MMCV3Pay.PayWay.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay

class H5PayParams {
    //H5传过来的couponId
    var couponId: String? = null

    //H5传过来的payParams
    var payParams: PayParams? = null

    //H5传过来的payWay
    var payWay: String? = null

    /**
     * 类型转换
     */
    val payWayEnum: MMCV3Pay.PayWay
        get() = if (payWay == "aliPay") {
            MMCV3Pay.PayWay.ALIPAY
        } else {
            MMCV3Pay.PayWay.WEIXIN
        }
}
