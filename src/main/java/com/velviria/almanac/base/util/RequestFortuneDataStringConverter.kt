/*
 * Returns the response body as raw text; if there is no body, the String cast throws.
 */
package com.velviria.almanac.base.util

import app.net.convert.GsonResponseConverter
import java.lang.reflect.Type

class RequestFortuneDataStringConverter(type: Type) : GsonResponseConverter<String>(type) {
    override fun convertResponse(response: okhttp3.Response): String {
        return response.body()?.string() as String
    }

}
