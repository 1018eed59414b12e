/*
 * Captures ResultModel<RecordModel> as a generic supertype, so it can be looked up at runtime.
 */
package com.velviria.almanac.base.api

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel

class RecordResultType : TypeToken<ResultModel<RecordModel>>()
