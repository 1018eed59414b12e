/*
 * Room type converters that store UserMan values and lists as JSON strings through Gson, creating
 * a new Gson for each call.
 */
package com.velviria.almanac.base.bean.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.UserMan

class UserConverters {

    @TypeConverter
    fun stringToUser(value: String?): UserMan? {
        val type = object : TypeToken<UserMan>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun stringToUserList(value: String?): List<UserMan>? {
        // The anonymous TypeToken subclass keeps the List element type, which erasure would
        // otherwise lose.
        val type = object : TypeToken<List<UserMan>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun userListToString(user: List<UserMan>?): String? {
        return Gson().toJson(user)
    }

    @TypeConverter
    fun userToString(user: UserMan?): String? {
        return Gson().toJson(user)
    }
}
