/*
 * On each call, parses the daily response body text into a ZalroMexDayBean with a new Gson
 * instance.
 */
package com.velviria.almanac.fate.viewModel

import com.google.gson.Gson
import com.velviria.almanac.fate.bean.ZalroMexDayBean

import java.lang.reflect.Type

import okhttp3.Response

import app.net.convert.GsonResponseConverter

class ZalroMexDayResponseConverter(type: Type) : GsonResponseConverter<ZalroMexDayBean>(type) {
    override fun convertResponse(response: Response?): ZalroMexDayBean? {
        return Gson().fromJson(response!!.body()?.string(), ZalroMexDayBean::class.java)
    }
}
