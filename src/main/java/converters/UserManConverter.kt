package converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.velviria.user_lib.entity.UserMan

/**
 * Stores a UserMan (user_lib's person record) as JSON text in one column.
 */
class UserManConverter {

    @TypeConverter
    fun stringToUser(value: String?): UserMan? {
        return Gson().fromJson(value, UserMan::class.java)
    }

    @TypeConverter
    fun userToString(user: UserMan?): String? {
        return Gson().toJson(user)
    }
}
