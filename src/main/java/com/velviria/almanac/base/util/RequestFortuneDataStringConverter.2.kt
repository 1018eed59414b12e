package com.velviria.almanac.base.util

import converter.ResponseConverter
import okhttp3.Response
import java.lang.reflect.Type

class RequestFortuneDataStringConverter(type: Type) : ResponseConverter<String>(type) {

    /**
     * A null response throws; a response without a body yields null.
     */
    override fun convertResponse(response: Response?): String? {
        val body = response!!.body()
        return body?.string()
    }
}
