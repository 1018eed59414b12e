/*
 * Groups an AlmanacMode with two integer image values and a text color that can be changed later.
 */
package com.velviria.almanac.base.bean.setting

import com.velviria.almanac.almanac.AlmanacMode

class AlmanacModeData(
    val mode: AlmanacMode,
    val img: Int,
    val bgImg: Int,
    var textColor: Int
)
