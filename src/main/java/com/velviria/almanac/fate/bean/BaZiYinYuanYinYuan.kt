/*
 * Bundles a required BaZiYinYuanYinYuanX with optional ganQing, jieDu and title values.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanYinYuan(
    val ganQing: BaZiYinYuanGanQingX?,
    val jieDu: BaZiYinYuanJieDu?,
    val title: String?,
    val yinYuan: BaZiYinYuanYinYuanX
)
