/*
 * Requests the current user's paid orders one page at a time, 20 per page, and hands the response
 * to OrderListCallback. That callback fills orderList and reports the pull state.
 * getLoadPage(isRefresh) chooses which page is requested. orderList grows across loads until a
 * refresh clears it.
 */
package com.velviria.almanac.user.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.PayHttpApi
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.user.bean.PayOrder
import com.velviria.almanac.user.bean.PayOrderData
import com.velviria.talvavan.login.http.TalvavanUserInFo
import login.config.LoginManager
import oms.mmc.util.DateFormatUtils

class OrderListVm : LoadingViewModel() {

    val orderList = MutableLiveData<MutableList<PayOrder>>()

    fun loadData(context: Activity, isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            val loginManager: LoginManager = LoginManager.getMsgHandler()
            val user: TalvavanUserInFo? = loginManager.userInFo
            // userCenterId stays null when no user is logged in and is passed to the request
            // unchanged.
            val userCenterId: String? = user?.userCenterId
            val ordersReq = PayHttpApi.getOrdersReq<PayOrderData>(
                context, "order", DateFormatUtils.getUUID(context),
                userCenterId, "", arrayOf("paid"), null,
                getLoadPage(isRefresh), 20)
            ordersReq.execute(OrderListCallback(this@OrderListVm, isRefresh, isPull))
        }
    }
}
