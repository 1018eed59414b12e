package com.velviria.almanac.base.util

import convert.ResponseConverter
import java.lang.reflect.Type

/**
 * Hands GET callers raw body text; null when the response has no body.
 */
class GetHttpNewModelStringConverter(type: Type) : ResponseConverter<String?>(type) {
    override fun convertResponse(response: okhttp3.Response): String? {
        return response.body()?.string()
    }

}
