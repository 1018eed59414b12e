/*
 * Describes one stored user profile (档案) as a Room table row, holding the person's birth data,
 * personal details, payment state and nested family members, with unset fields defaulting to null,
 * zero or false.
 */
package com.velviria.almanac.base.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.velviria.almanac.base.bean.converter.UserConverters

/**
 * Each row is keyed by file_user_id. The nested UserMan fields and the child list are not plain
 * column types, so the class-level UserConverters must map them to stored columns and back. Only
 * the first four constructor parameters are required.
 */
@Entity(tableName = "user_file")
@TypeConverters(UserConverters::class)
data class UserFile(
    @PrimaryKey
    val file_user_id: String,//档案id
    val username: String?,//用户名
    val birthday: String?,//出生日期
    val gender: Int?,//性别
    val address: String? = null,//排盘地点
    val birth_city: String? = null,//城市
    val birth_province: String? = null,
    val blood: String? = null,//血型
    val career: String? = null,//职业
    /**
     * 职业状态
     */
    val career_state: Int? = 0,
    /**
     * 子女
     */
    var child: MutableList<UserMan>? = ArrayList(),
    var child_num: Int? = 0,//子女数量
    var clear_hour: Int? = 0,
    /**
     * 配偶
     */
    var couple: UserMan? = null,
    val device: String? = null,//手机型号
    val edu: String? = null,
    val emotion_state: String? = null,
    /**
     * 父亲
     */
    var father: UserMan? = null,
    val income: String? = null,
    /**
     * 历法类型
     */
    var is_solar: Int? = 0,
    /**
     * 母亲
     */
    var mother: UserMan? = null,
    val nickname: String? = null,
    /**
     * 是否付费
     */
    var paid_status: Int? = 0,
    val product_id: String? = null,
    val region: String? = null,
    val status: Int? = 0,
    val user_id: String? = null,//用户id
    val wed_day: String? = null,
    val is_example: Boolean? = false,
)
