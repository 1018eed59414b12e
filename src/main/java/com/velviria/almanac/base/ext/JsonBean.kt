package com.velviria.almanac.base.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

/**
 * 对象转Json String
 */
fun Any.beanToJson():String {
    // A new Gson is built on every call, with default settings.
    return Gson().toJson(this)
}

/**
 * InputStream 转 inline reified要注意
 */
inline fun <reified T> InputStream.inputStreamToBean(): T {
    val gson = Gson()
    val reader = InputStreamReader(this)
    // The full type of T reaches Gson, so type arguments of T, such as a List element type,
    // are used when parsing.
    return gson.fromJson<T>(reader, object : TypeToken<T>() {}.type)
}

/**
 * Reader 转 inline reified要注意
 */
inline fun <reified T> Reader.readerToBean(): T {
    val gson = Gson()
    return gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
}

/**
 * String 转 inline reified要注意
 */
inline fun <reified T> String.stringToBean(): T {
    return Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)
}
