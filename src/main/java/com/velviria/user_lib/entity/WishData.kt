package com.velviria.user_lib.entity

/**
 * Pairs a Data payload with a msg string, the same data-plus-msg shape as ShangXiangData and
 * QifuBaseData.
 */
data class WishData(val data: Data,
                    val msg: String)
