/*
 * Maps each row of the Room table "fo" to an immutable record whose id is supplied by the caller.
 */
package com.velviria.almanac.base.helper.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fo")
data class FoEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "month")
    val month: Int,
    @ColumnInfo(name = "day")
    val day: Int,
    @ColumnInfo(name = "cal_type")
    val calType: Int
)
