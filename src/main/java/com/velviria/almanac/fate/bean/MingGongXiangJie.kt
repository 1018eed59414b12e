package com.velviria.almanac.fate.bean

/**
 * @desc 命宫详解
 */

data class MingGongXiangJie(
        val gong_heng_xing_yao: String?,
        val gong_wei_mi_mi: String?,
        val ming_gong_jie_xi: String?)
