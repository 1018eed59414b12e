/*
 * Returns the unparsed response body text, or null when none exists; used for String PUTs.
 */
package com.velviria.almanac.base.util

import app.net.convert.GsonResponseConverter
import java.lang.reflect.Type

class PutHttpNewModelStringConverter(type: Type) : GsonResponseConverter<String?>(type) {
    override fun convertResponse(response: okhttp3.Response): String? {
        return response.body()?.string()
    }

}
