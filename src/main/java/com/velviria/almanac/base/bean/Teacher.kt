/*
 * Holds one teacher's profile as an immutable value that Android can write to and rebuild from a
 * Parcel.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so every property added
 * here is carried along; since each has a default, Teacher() yields all nulls and false flags.
 */
@Parcelize
data class Teacher(
    val uid: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val online: String? = null,
    val is_follow: Boolean = false,
    val is_free_chat: Boolean = false,
    val answers: String? = null,
    val background_avatar: String? = null,
    val introduce: String? = null,
    val job_title: String? = null,
    val level: String? = null,
    val level_image: String? = null,
    val monthly: Boolean = false,
    val score: String? = null,
    val sex: String? = null,
    val user_type: String? = null,
    val year: String? = null
) : Parcelable
