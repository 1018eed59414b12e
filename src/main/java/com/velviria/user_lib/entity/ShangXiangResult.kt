package com.velviria.user_lib.entity

/**
 * Holds next_time and now_time as plain strings, with no parsing or comparison done here.
 */
data class ShangXiangResult(val next_time: String,val now_time: String)
