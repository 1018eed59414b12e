package com.velviria.user_lib.entity

/** 供品信息数据
 */
data class GongPinData(val data: GpData,val msg: String)
