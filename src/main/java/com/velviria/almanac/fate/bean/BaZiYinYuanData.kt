package com.velviria.almanac.fate.bean

/**
 * 说明：姻缘
 */
data class BaZiYinYuanData(
        val ganQing: BaZiYinYuanGanQing?,
        val hunYinQuataTor: BaZiYinYuanHunYinQuataTor?,
        val order: BaZiYinYuanOrder?,
        val userInfo: BaZiYinYuanUserInfo?,
        val yinYuan: BaZiYinYuanYinYuan?,
        val zhengYuan: BaZiYinYuanZhengYuan
)
