package com.velviria.almanac.fate.viewModel

import com.google.gson.Gson
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean
import okhttp3.Response
import app.net.convert.GsonResponseConverter
import java.lang.reflect.Type

/**
 * Parses the body text into the bean; used when the requested type is String.
 */
class MonthDescResponseConverter constructor(type: Type) :
    GsonResponseConverter<ZalroMexMonthDescBean>(type) {
    override fun convertResponse(response: Response?): ZalroMexMonthDescBean? {
        // The response must not be null. Reading the body consumes its stream, so it can be read
        // only once.
        return Gson().fromJson(response!!.body()?.string(), ZalroMexMonthDescBean::class.java)
    }
}
