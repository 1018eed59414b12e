/*
 * Holds one profile record as immutable values, nesting UserFileMan for father, mother, couple and
 * each child entry.
 */
package com.velviria.almanac.fate.bean

/**
 * Every property is nullable except wed_day, which is a non-null String; data-class equality and
 * copy() cover every field.
 */
data class UserFileBeanItem(
    val address: String?,
    val birth_city: String?,
    val birth_province: String?,
    val birthday: String?,
    val blood: String?,
    val career: String?,
    val career_state: Int?,
    val child: List<UserFileMan>?,
    val child_num: Int?,
    val clear_hour: Int?,
    val couple: UserFileMan?,
    val device: String?,
    val edu: String?,
    val emotion_state: String?,
    val father: UserFileMan?,
    val file_user_id: String?,
    val gender: Int?,
    val income: String?,
    val is_solar: Int?,
    val mother: UserFileMan?,
    val nickname: String?,
    val product_id: String?,
    val region: String?,
    val status: Int?,
    val user_id: String?,
    val username: String?,
    val wed_day: String
)
