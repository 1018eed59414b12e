/*
 * Room entity for table user_family, holding one UserMan in column manager_user, which
 * UserManConverter turns into a storable value.
 */
package com.velviria.user_lib.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import converters.UserManConverter

@Entity(tableName = "user_family")
@TypeConverters(UserManConverter::class)
data class UserFamilyManager(
    @PrimaryKey var id: Long = 0L,

    @ColumnInfo(name = "manager_user") var user: UserMan? = null
)
