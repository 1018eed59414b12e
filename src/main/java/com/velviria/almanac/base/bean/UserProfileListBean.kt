/*
 * Models a profile list whose display fields arrive as key-value attributes. The outer parse()
 * calls parse() on every profile, which copies attribute values into the named fields, so those
 * fields and the derived labels only hold attribute data after parse() has run. @Parcelize covers
 * only constructor properties, so attributes and services are not written to the parcel.
 */
package com.velviria.almanac.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.velviria.almanac.expansion.getGender
import kotlinx.android.parcel.Parcelize

class UserProfileListBean {
    var list: List<UserProfile>? = null
        private set

    /**
     * Returns the same list after filling each profile; a null list is returned untouched.
     */
    fun parse(): List<UserProfile>? {
        list?.let {
            for (profile in it) {
                profile.parse()
            }
        }
        return list
    }

    @Parcelize
    class UserProfile(
            var id: String? = null,
            val created_at: String? = null,
            val updated_at: String? = null,
            val app_id: String? = null,
            val device_sn: String? = null,
            val user_id: String? = null,
            val entity_name: String? = null,
            var name: String? = null,
            var gender: String? = null,
            var birthday: String? = null,
            var calendar_type: String? = null,
            var default_hour: String? = null,
            var timezone: String? = null
    ) : Parcelable {
        var attributes: ListBean<Attr>? = null
            private set
        var services: Any? = null
            private set

        /**
         * Each field is overwritten, so a key with no matching attribute leaves that field null
         * even if the constructor set it.
         */
        fun parse() {
            name = getValue("name")
            gender = getValue("gender")
            birthday = getValue("birthday")
            calendar_type = getValue("calendar_type")
            default_hour = getValue("default_hour")
            timezone = getValue("timezone")
        }

        /**
         * Returns the value of the first attribute whose key matches, or null when there is no
         * attribute list or no match.
         */
        private fun getValue(key: String): String? {
            if (attributes != null && attributes!!.list != null) {
                for (attr in attributes!!.list!!) {
                    if (attr.key == key) {
                        return attr.value
                    }
                }
            }
            return null
        }

        val genderStr: String
            get() = gender.getGender()

        /**
         * Any value other than exactly "solar", including null, yields the lunar label.
         */
        val calendarTypeStr: String
            get() = if (calendar_type == "solar") "公历" else "农历"
    }

    class ListBean<T> {
        var list: List<T>? = null
            private set

    }

    class Attr {
        var key: String? = null
            private set
        var record_id: String? = null
            private set
        var value: String? = null
            private set

    }
}
