package com.velviria.user_lib.entity

/**
 * The user's current wish: the same data-plus-msg shape as ShangXiangData, with a XuYuan payload.
 */
data class XuYuanData(val data: XuYuan, val msg: String)
