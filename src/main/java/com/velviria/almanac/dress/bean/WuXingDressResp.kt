/*
 * Wraps the WuXingClothing object carried in WuXingResp's data field.
 */
package com.velviria.almanac.dress.bean

data class WuXingDressResp(
    val wuXingClothing: WuXingClothing?
)
