/*
 * Adapts a decrypted JSON HTTP callback into a plain function. On a network or cached success, it
 * passes the body's daily entry to the given lambda.
 */
package com.talvavan.elrevan.lib.system.work

import app.network.DecryptedJsonCallback
import net.elrarix.HttpResult

import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean

class DailyYunChengCallback(private val callback: (ElreVanDailyYunChengBean) -> Unit) : DecryptedJsonCallback<ElreVanDataBean>() {
    override fun onCacheSuccess(response: HttpResult<ElreVanDataBean>) {
        super.onCacheSuccess(response)
        // Cached responses go through onSuccess, so cached data reaches the lambda the same way as
        // network data.
        onSuccess(response)
    }

    override fun onError(response: HttpResult<ElreVanDataBean>) {
        super.onError(response)
    }

    override fun onSuccess(response: HttpResult<ElreVanDataBean>) {
        response.body()?.data?.let {
            // If the body, data or dailyYunCheng is null, the lambda is never called.
            it.dailyYunCheng?.let { d -> callback(d) }
        }
    }
}
