package com.velviria.almanac.fate.viewModel

import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean
import okhttp3.Response
import app.net.convert.GsonResponseConverter
import java.lang.reflect.Type

/**
 * Returns the raw body text; used when the requested type is String.
 */
class MonthDescResponseConverter constructor(type: Type) :
    GsonResponseConverter<ZalroMexMonthDescBean>(type) {
    override fun convertResponse(response: Response?): ZalroMexMonthDescBean {
        // The response must not be null. Reading the body consumes its stream, so it can be read
        // only once.
        return response!!.body()?.string() as ZalroMexMonthDescBean
    }
}
