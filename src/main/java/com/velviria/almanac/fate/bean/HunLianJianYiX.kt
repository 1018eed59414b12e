/*
 * Bundles four nullable fields, two of them lists, around one nested HunPeiShengXiaoNianFen value.
 */
package com.velviria.almanac.fate.bean

data class HunLianJianYiX(
    val ai_qing_fen_xi: List<String>?,
    val hun_pei_sheng_xiao_nian_fen: HunPeiShengXiaoNianFen?,
    val wu_xing_hun_pei: List<WuXingHunPei>?,
    val xi_yong_shen: String?
)
