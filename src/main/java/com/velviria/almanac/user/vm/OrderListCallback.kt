/*
 * Merges one page of paid orders into OrderListVm's orderList. A refresh clears the held list
 * before appending, and any other load appends to it. Request errors go to the view model's pull
 * error consumer with the same refresh and pull flags.
 */
package com.velviria.almanac.user.vm

import com.talvavan.pay.http.GsonCallback
import com.velviria.almanac.user.bean.PayOrder
import com.velviria.almanac.user.bean.PayOrderData
import net.elrarix.HttpResult
import java.util.ArrayList

class OrderListCallback(private val vm: OrderListVm, private val isRefresh: Boolean, private val isPull: Boolean) :
    GsonCallback<PayOrderData>() {
    override fun onError(response: HttpResult<PayOrderData>) {
        vm.pullErrorConsumer(isRefresh, isPull).accept(response.exception)
    }

    override fun onSuccess(response: HttpResult<PayOrderData>) {
        val data = response.body()
        // The list already held by the LiveData is mutated in place and then set back, so
        // observers are notified with the same instance.
        val value: MutableList<PayOrder> = vm.orderList.value ?: ArrayList()
        if (isRefresh) {
            value.clear()
        }
        val list = data.list ?: ArrayList()
        value.addAll(list)
        vm.orderList.value = value
        vm.pullState.value?.isPull = isPull
        // A page of exactly 20, the page size OrderListVm requests, passes true; for example 20
        // orders gives true and 7 gives false.
        vm.pullSuccess(isRefresh, isPull, list.size == 20)
    }
}
