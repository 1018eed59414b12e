package com.velviria.almanac.util.res

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson 的 JSON 与对象互转，解析不了时为 null
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJson(json, clazz as Type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
