/*
 * Maps rows of the Room table xjbfs with nullable text columns, and an id left at 0 is generated
 * on insert.
 */
package com.velviria.almanac.base.helper.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "xjbfs")
data class XieJiEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String?,
    val type: String?,
    val yi: String?,
    val ji: String?
)
