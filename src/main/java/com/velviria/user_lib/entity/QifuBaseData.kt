package com.velviria.user_lib.entity

/**
 * Pairs a Boolean data result with a msg string; generated equality compares both fields.
 */
data class QifuBaseData(
    val data: Boolean,
    val msg: String)
