/*
 * Returns the response body as raw text, without parsing, for requests whose type is String.
 */
package com.velviria.almanac.fate.viewModel

import java.lang.reflect.Type

import okhttp3.Response

import app.net.convert.GsonResponseConverter

class StringResponseConverter(type: Type): GsonResponseConverter<String>(type) {
    override fun convertResponse(response: Response?): String? {

        return response!!.body()?.string() as String
    }
}
