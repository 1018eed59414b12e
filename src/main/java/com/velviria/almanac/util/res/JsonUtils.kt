/*
 * Converts between JSON text and objects with one shared Gson instance; the Class overload
 * forwards to the Type overload.
 */
package com.velviria.almanac.util.res

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson 的 JSON 与对象互转，空串或解析不了时为 null。
 * 返回类型同 Gson 一样不标可空，由调用处按需要判空
 */
object JsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = fromJson(json, clazz as Type)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T {
        // Null or empty text returns null without calling Gson.
        if (json.isNullOrEmpty()) return null as T
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            null as T
        }
    }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)
}
