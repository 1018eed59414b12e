package com.velviria.almanac.base.util

import convert.ResponseConverter
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Returns the raw body text, or null when the response has no body.
 */
class UnlockUserFileStringConverter(type: Type?) : ResponseConverter<Any?>(type) {

    override fun convertResponse(response: Response): Any? {
        return response.body?.string()
    }
}
