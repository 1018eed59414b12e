package com.velviria.user_lib.entity

/**
 * Pairs a ShangXiang payload with a msg string, so the times are reached through data.result.
 */
data class ShangXiangData(val data: ShangXiang,val msg: String)
