package com.talvavan.elrevan.lib.system.viewmodel

import android.content.Context
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.util.res.StreamUtils
import java.io.IOException

internal class CourseTypeLoader(private val context: Context) {

    // Reads the bundled course data from assets; null when the asset cannot be read.
    fun load(): String? {
        return try {
            // This is the same asset the content loader reads; both lists come from one file.
            val inputStream = context.resources.assets.open("elrevan/data.db")
            val rawJson = StreamUtils.toString(inputStream)
            rawJson.translate()
        } catch (e: IOException) {
            null
        }
    }
}
