/*
 * A fragment subclass that keeps nullable payment parameters, the host activity and an order
 * model, all null until assigned, and declares no other members.
 */
package com.talvavan.pay.base

import android.app.Activity
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import oms.mmc.app.fragment.BaseFragment

class BasePayFragment:BaseFragment() {

     private var payParams: PayParams? = null


    private var mActivity: Activity? = null
    private var mPayInfoModel: PayOrderModel? = null
}
