package com.velviria.almanac.fate.bean

/**
 * 大运数据
 */
data class JinSuanDaYunData(
    val daYunPaiPan: DaYunPaiPan?,
    val liuNianQuataTor: DaYunLiuNianQuataTor?,
    val order: DaYunOrder?,
    val userInfo: DaYunUserInfo
)
