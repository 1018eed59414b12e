/*
 * Turns an OkHttp response body into a T with Gson, picking the target type in a fixed order: an
 * explicit Type, then a Class, else the first type argument that a subclass supplies. The response
 * is closed after parsing, whether or not parsing succeeds.
 */
package com.velviria.almanac.base.ext

import app.net.convert.ResponseConverter
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

/**
 * 支持 java.lang.Object，List，String直接转化。支持对象引用，T为普通jsonObject
 */
open class JsonResponseConverter<T>() : ResponseConverter<T> {

    private var responseType: Type? = null

    private var responseClass: Class<T>? = null

    constructor(type: Type?) : this() {
        responseType = type
    }

    constructor(clazz: Class<T>?) : this() {
        responseClass = clazz
    }

    @SuppressWarnings("unchecked")
    override fun convertResponse(response: Response): T? {
        // With no body, null is returned before any parsing.
        val body = response.body() ?: return null
        val gson = Gson()
        val jsonReader = JsonReader(body.charStream())
        val t: T = try { when {
            responseType != null -> gson.fromJson(jsonReader, responseType)
            responseClass != null -> gson.fromJson(jsonReader, responseClass)
            else -> { // 没有指定类型，直接取 T 的 Type 执行转化
                // This fallback needs a subclass that fixes T directly, such as an anonymous
                // object : JsonResponseConverter<List<Item>>() {}, so that the superclass is a
                // ParameterizedType.
                val genericSuperclass = javaClass.genericSuperclass as ParameterizedType?
                gson.fromJson(jsonReader, genericSuperclass!!.actualTypeArguments[0])
            }
        } } finally {
            response.close()
        }
        return t
    }

}
