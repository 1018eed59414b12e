package com.velviria.almanac.base.util

import convert.ResponseConverter
import java.lang.reflect.Type

/**
 * Hands POST callers raw body text; null when the response has no body.
 */
class PostHttpNewModelStringConverter(type: Type) : ResponseConverter<String?>(type) {
    override fun convertResponse(response: okhttp3.Response): String? {
        return response.body()?.string()
    }

}
