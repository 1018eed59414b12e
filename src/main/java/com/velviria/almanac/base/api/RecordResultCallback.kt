/*
 * Handles HTTP results typed as ResultModel<RecordModel> with an empty onSuccess, so success
 * starts no further work; only this module can construct it.
 */
package com.velviria.almanac.base.api

import com.talvavan.pay.http.HttpCallback
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import net.elrarix.HttpResult

class RecordResultCallback internal constructor() : HttpCallback<ResultModel<RecordModel>>() {

    override fun onSuccess(result: HttpResult<ResultModel<RecordModel>>) {
        // The result is intentionally ignored.
    }

}
