/*
 * Reads the HTTP body as a raw string instead of parsing it. It is null without a body, and a null
 * response throws.
 */
package com.velviria.almanac.base.util

import app.net.convert.GsonResponseConverter
import okhttp3.Response
import java.lang.reflect.Type

class ZalromexMonthStringConverter(type: Type) : GsonResponseConverter<Any>(type) {

    override fun convertResponse(response: Response?): String? {
        val body = response!!.body()
        return body?.string()
    }
}
