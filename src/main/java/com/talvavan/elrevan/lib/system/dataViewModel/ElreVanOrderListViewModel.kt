/*
 * Loads one page of orders for a fast list by suspending on a network request that
 * OrderResponseCallback completes, then copies the returned list, sorts it by paid time with the
 * newest first, and passes it to handleData. A null list in the result is treated as no orders.
 */
package com.talvavan.elrevan.lib.system.dataViewModel

import com.talvavan.pay.model.ResultModel
import com.talvavan.elrevan.lib.system.repository.network.NetworkRepository
import com.talvavan.elrevan.lib.system.utils.DateUtils
import com.talvavan.elrevan.lib.system.v3pay.bean.ZwPayOrderModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import re.FastRecyclerView

class ElreVanOrderListViewModel : BaseFastViewModel() {
    suspend fun requestElreVanData(currentPage: Int): ResultModel<ZwPayOrderModel> {
        return suspendCancellableCoroutine {
            val callback = OrderResponseCallback(it)
            // The coroutine stays suspended until the callback resumes it with a ResultModel; the
            // page number is passed through, with Int.MAX_VALUE as the following argument.
            NetworkRepository.requestV3Order(activity, "", currentPage, Int.MAX_VALUE, callback)
        }
    }

    override fun onLoadData(recyclerView: FastRecyclerView, currentPage: Int) {
        doUILaunch {
            //加载数据
            val result: Deferred<ResultModel<ZwPayOrderModel>> = async {
                return@async requestElreVanData(currentPage)
            }
            // Waits for the async request; a null list in the result leaves data empty.
            val resultList = result.await()
            val data = ArrayList<ZwPayOrderModel>()
            resultList.list?.let { data.addAll(it) }
            //数据排序
            data.sortWith(Comparator { o1, o2 ->
                val dateO1 = DateUtils.parseDate(o1.paidAt)
                val dateO2 = DateUtils.parseDate(o2.paidAt)
                val diff = dateO1.minus(dateO2)
                // This orders by paidAt descending: if o1 was paid later than o2, diff is
                // positive, the comparator returns -1 and o1 sorts before o2.
                if (diff > 0) -1 else if (diff < 0) 1 else 0
            })
            
            //通过handleDataCallback回调请求到的结果集
            //第一个参数为结果集，第二个参数为总数，在结果数上多加10
            handleData(data, 10 + (resultList.list?.size ?: 0))
        }
    }
}
