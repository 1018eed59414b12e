/*
 * Pairs a FeiXingMode with one integer image value and a text color that can be changed later.
 */
package com.velviria.almanac.base.bean.setting

class FeiXingModeData(
    val mode: FeiXingMode,
    val img: Int,
    var textColor: Int
)
