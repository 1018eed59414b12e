/*
 * Holds one compass entry whose content field carries a JSON string. Call parse() first:
 * getColorText() and isHaveDetails() read only contentExtra, which parse() fills.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.parcel.Parcelize
import java.lang.reflect.Type

@Parcelize
data class Compass(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    val tag: String? = null,
    val img: String? = null,
    val thumbnail: String? = null,
    val sort: String? = null,
    val content: String? = null,
    var contentExtra: Content? = null,
) : Parcelable {
    @Parcelize
    data class Content(
        val colorType: String?,
        val isHaveDetail: String?
    ) : Parcelable

    fun getColorText(): String? {
        return contentExtra?.let {
            // colorType "1" and "2" each pick their own label, and any other value, null included,
            // falls to the third label. A null contentExtra returns null instead.
            when (it.colorType) {
                "1" -> "金色"
                "2" -> "白色"
                else -> "暗色"
            }
        }
    }

    fun isHaveDetails(): Boolean {
        // True only for the exact string "1", so a null contentExtra, as before parse(), gives
        // false.
        return contentExtra?.isHaveDetail == "1"
    }

    // Decodes the JSON in content into contentExtra; blank or malformed content clears it
    fun parse() {
        contentExtra = if (content.isNullOrEmpty()) {
            null
        } else {
            try {
                val type: Type = object : TypeToken<Content>() {}.type
                Gson().fromJson<Content>(content, type)
            } catch (e: Exception) {
                null
            }
        }
    }
}
