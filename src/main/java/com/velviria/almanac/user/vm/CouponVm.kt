/*
 * Loads the current user's coupon list through the pay HTTP API and publishes it as LiveData.
 * getCouponListData suspends until CouponListCallback resumes it with the list or with an
 * exception. loadData runs that request on the IO path inside a UI launch. On success it copies
 * the result into itemListData and reports pull success; on failure it routes the error to the
 * pull error consumer.
 */
package com.velviria.almanac.user.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.http.PayHttpApi
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import login.config.LoginManager

class CouponVm : LoadingViewModel() {
    val itemListData = MutableLiveData<MutableList<CouponModel>>()

    /**
     * 获取优惠卷列表
     */
    private suspend fun getCouponListData(activity: Activity): List<CouponModel> = suspendCancellableCoroutine { cont ->
        val loginManager = LoginManager.getMsgHandler()
        val user = loginManager.userInFo
        // With no logged-in user the request is still sent, with an empty user id.
        val userId = user?.userCenterId ?: ""
        PayHttpApi.reqCoupon(activity, "CouponVm", userId, "4", null, null, null, "", "2059", "effected", CouponListCallback(cont))
    }

    fun loadData(activity: Activity, isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Only non-pull loads switch the view model into its loading state.
            if (!isPull) {
                loading()
            }
            doIOResult {
                getCouponListData(activity)
            }.onCheckSuccess {
                // A new list is built on every load, so each load replaces the previous coupons
                // and nothing is appended.
                itemListData.value = mutableListOf<CouponModel>().also { items ->
                    items.addAll(it)
                }
                pullSuccess(isRefresh, isPull, false)
            }?.onCheckError(pullErrorConsumer())
        }
    }
}
