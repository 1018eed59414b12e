/*
 * Maps each row of the Room table "dao" to a mutable object holding an id, a name, a month and a
 * day.
 */
package com.velviria.almanac.base.helper.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dao")
data class DaoEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "name")
    var name: String,
    @ColumnInfo(name = "month")
    var month: Int,
    @ColumnInfo(name = "day")
    var day: Int
)
