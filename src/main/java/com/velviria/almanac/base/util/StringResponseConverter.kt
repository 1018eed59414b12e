/*
 * Returns the response body as unparsed text, or null when the response has no body.
 */
package com.velviria.almanac.base.util

import app.net.convert.GsonResponseConverter
import java.lang.reflect.Type

class StringResponseConverter(type: Type) : GsonResponseConverter<String?>(type) {
    override fun convertResponse(response: okhttp3.Response): String? {
        return response.body()?.string()
    }

}
