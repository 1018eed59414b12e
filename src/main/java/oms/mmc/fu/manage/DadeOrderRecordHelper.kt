/*
 * Fetches the user's service records from the pay API and converts qualifying V3 talisman services
 * into local order rows. A single coroutine tied to the activity's lifecycle and tracked in the
 * shared job field wraps the callback request with suspendCoroutine. It then filters records by
 * the configured V3 app id and services by their params. Each usable service is mapped to a V1
 * service id and fingerprint, and the collected rows go to OrderStatusUpdater in one batch. Any
 * failure, including a null response, is caught and only logged.
 */
package oms.mmc.fu.manage

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.talvavan.pay.http.PayHttpApi
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.ServiceModel
import com.talvavan.pay.PayOrderCallBack
import elrizo.pay.ElriZoPayFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import login.config.LoginManager
import oms.mmc.fu.FuPlugin
import oms.mmc.fu.order.DaDeOrderData
import oms.mmc.fu.order.OrderStatusUpdater
import oms.mmc.util.LogUtil
import oms.mmc.util.DateFormatUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object DadeOrderRecordHelper {
    /**
     * Holds the running fetch, so a second call made while it is active is ignored.
     */
    private var job: Job? = null

    fun getV3DaDe(activity: FragmentActivity?) {
        val userId = LoginManager.getMsgHandler().userId
        // Returns early while a previous fetch is unfinished; when activity is null no launch
        // happens and job becomes null, so the next call is not blocked.
        if (job != null && !job!!.isCompleted) {
            return
        }
        job = activity?.lifecycleScope?.launch {
            try {
                // Bridges the callback API into the coroutine; a null callback result resumes with
                // an exception that the catch below logs.
                val result: ResultModel<RecordModel>? = suspendCoroutine {
                    PayHttpApi.reqRecords(
                        activity,
                        "records", DateFormatUtils.getUUID(activity), userId, "dade",
                        "user",
                        1,
                        1000,
                        object : PayOrderCallBack<ResultModel<RecordModel?>?> {
                            override fun onCallBack(result: ResultModel<RecordModel?>?) {
                                if (result != null) {
                                    @Suppress("UNCHECKED_CAST")
                                    it.resume(result as ResultModel<RecordModel>)
                                } else {
                                    it.resumeWithException(RuntimeException("请求大德符咒服务项记录失败！"))
                                }
                            }
                        })
                }
                result?.let {
                    val recordModels: List<RecordModel>? = it.list
                    if (recordModels.isNullOrEmpty()) {
                        return@let
                    }
                    var orders = ArrayList<DaDeOrderData>()
                    recordModels.forEach {
                        // Only records whose appId equals the configured V3 app id are converted;
                        // all others are skipped.
                        if (FuPlugin.getInstance().appConfig.appIdV3 == it.appId) {
                            val serviceModelList: MutableList<ServiceModel>? =
                                it.services.getList()
                            serviceModelList?.apply {
                                forEach {
                                    val orderId = it.orderId // 订单号
                                    val params: JsonObject? =
                                        it.params
                                    params?.let {
                                        val paramsStr = JsonUtils.toJson(params)
                                        // Each return@let below exits only this service's block,
                                        // so the loop moves on to the next service; services
                                        // already carrying huafu_time are never stored.
                                        if (params.has("huafu_time")) {
                                            FuPlugin.l("该订单有化符时间 $orderId")
                                            return@let;
                                        }
                                        if (!params.has("pay_point_id")) {
                                            return@let;
                                        }
                                        // If pay_point_id is a JSON object or null, Gson's
                                        // asString throws, and the outer catch ends the whole
                                        // pass, discarding rows already collected.
                                        val getPrivilege = params.get("pay_point_id").asString
                                        if (!TextUtils.isEmpty(getPrivilege)) {
                                            val v1ServiceId = ElriZoPayFragment.getV1DaDeServiceIdForV3(getPrivilege)
                                            // A null mapping for the pay_point_id drops the
                                            // service without creating a row.
                                            v1ServiceId?.apply {
                                                val fingerprint = ElriZoPayFragment.getElriZoFingerPrint(v1ServiceId)
                                                val createTime = System.currentTimeMillis()
                                                // userId is read again from the login handler
                                                // instead of the value captured at launch, and the
                                                // same millisecond timestamp fills both time
                                                // arguments.
                                                orders.add(DaDeOrderData(orderId, LoginManager.getMsgHandler().userId, DateFormatUtils.getUUID(activity), FuPlugin.getInstance().appConfig.appIdV3, v1ServiceId, paramsStr, 2, "elrizo", 1, fingerprint, createTime, createTime))
                                                if (LogUtil.Debug) {
                                                    FuPlugin.l("大德转换后保存到数据库的订单 ${JsonUtils.toJson(orders)}")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Rows are saved in one batch, and only when at least one service converted.
                    if (orders.size > 0) {
                        OrderStatusUpdater.addOrderList(activity?.applicationContext, orders)
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed; the job still completes, so a later call can
                // fetch again.
                FuPlugin.l("Exception ${e.message}")
            }
        }
    }
}
