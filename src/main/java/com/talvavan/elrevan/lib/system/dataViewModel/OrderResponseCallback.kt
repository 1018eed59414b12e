/*
 * Connects the HTTP callback to the coroutine: a success hands back the parsed body, and an error
 * hands back the error body or, if there is none, a new ResultModel. On the error path, the
 * suspended request is resumed on every branch.
 */
package com.talvavan.elrevan.lib.system.dataViewModel

import app.http.json.JsonCallback
import com.talvavan.pay.model.ResultModel
import com.talvavan.elrevan.lib.system.v3pay.bean.ZwPayOrderModel
import net.elrarix.HttpResult as CallResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Turns the JsonCallback result into the value of the suspended requestElreVanData call.
 */
class OrderResponseCallback(private val continuation: CancellableContinuation<ResultModel<ZwPayOrderModel>>) :
        JsonCallback<ResultModel<ZwPayOrderModel>>() {
    
    override fun onSuccess(result: CallResult<ResultModel<ZwPayOrderModel>>?) {
        result?.let {
            val body = it.body()
            if (body != null) {
                // The parsed body becomes the return value of requestElreVanData.
                continuation.resume(body)
            }
        }
    }
    
    override fun onError(result: CallResult<ResultModel<ZwPayOrderModel>>?) {
        super.onError(result)
        val body = result?.body()
        if (body != null) {
            continuation.resume(body)
        } else {
            // Without this fallback, an error with no body would leave the awaiting request
            // suspended.
            continuation.resume(ResultModel())
        }
    }
}
