/*
 * Holds five nullable sections together, so callers must null-check each one before reading it.
 */
package com.velviria.almanac.fate.bean

data class HunLianJianYi(
    val gan_qing_hun_yin: GanQingHunYin?,
    val hun_lian_jian_yi: HunLianJianYiX?,
    val jie_hun_shi_ji: JieHunShiJi?,
    val lian_ai_shi_ji: LianAiShiJi?,
    val lian_ai_tao_hua: LianAiTaoHua?
)
