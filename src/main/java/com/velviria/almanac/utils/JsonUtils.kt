/*
 * Thin wrappers over Gson that parse JSON into objects, maps and lists, and turn objects back into
 * JSON text. Each call creates a fresh Gson instance. Most parsers catch exceptions, log them and
 * return null, so null means either bad input or a JSON null.
 */
package com.velviria.almanac.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import oms.mmc.util.LogUtil

object JsonUtils {

    /**
     * 获取空参 Json对象 Map
     *
     * @param json json字符串
     * @param t    类类型
     * @return Map<String, T>
     */
    fun <T> getGoodsMap(json: String, t: Class<T>): Map<String, T>? {
        // Builds Map<String, T> at runtime from the class passed in, since generics are erased.
        // Unlike the other parsers, parse errors are not caught here and reach the caller.
        return Gson().fromJson(json, TypeToken.getParameterized(Map::class.java, String::class.java, t).type)
    }

    /**
     * 解析一个类
     *
     * @param json
     * @param t
     * @return
     */
    fun <T> getBean(json: String?, t: Class<T>): T? {
        // A null or empty json string makes Gson return null without throwing; malformed JSON is
        // logged and also returns null.
        var result: T? = null
        try {
            result = Gson().fromJson(json, t)
        } catch (e: Exception) {
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return result
    }

    /**
     * 解析一个类
     *
     * @param json
     * @param t
     * @return
     */
    fun <T> getBeanTry(json: String?, t: Class<T>): T? {
        var result: T? = null
        try {
            result = Gson().fromJson(json, t)
        } catch (e: Exception) {
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return result
    }

    /**
     * 解析一个集合
     *
     * @param jsonArray
     * @param typeToken
     * @return
     */
    fun <T> getList(jsonArray: String, typeToken: TypeToken<MutableList<T>>): MutableList<T>? {
        var result: MutableList<T>? = null
        try {
            // The TypeToken carries the full generic type, usually made as an anonymous subclass
            // such as object : TypeToken<MutableList<Foo>>() {}; a plain class token would lose
            // the element type.
            result = Gson().fromJson(jsonArray, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return result
    }

    /**
     * 解析传入的json类型
     *
     * @param json
     * @param typeToken
     * @return
     */
    fun <T> getTypeBean(json: String, typeToken: TypeToken<T>): T? {
        var result: T? = null
        try {
            result = Gson().fromJson(json, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return result
    }

    /**
     * Serializes with default Gson settings, which leave out null fields.
     */
    fun toJson(obj: Any): String {
        return Gson().toJson(obj)
    }
}
