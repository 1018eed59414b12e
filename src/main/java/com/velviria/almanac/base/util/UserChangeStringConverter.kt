/*
 * Gives the raw response body as a string, or null without a body, instead of Gson output.
 */
package com.velviria.almanac.base.util

import app.net.convert.GsonResponseConverter
import okhttp3.Response
import java.lang.reflect.Type

class UserChangeStringConverter(type: Type?) : GsonResponseConverter<Any?>(type) {

    override fun convertResponse(response: Response): Any? {
        return response.body()?.string()
    }
}
