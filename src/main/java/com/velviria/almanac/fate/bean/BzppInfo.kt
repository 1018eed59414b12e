/*
 * Groups eight Bzpp records; none has a default, so each must be passed, even if null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class BzppInfo(
    val diShi: Bzpp?,
    val kongWang: Bzpp?,
    val naYin: Bzpp?,
    val qianZao: Bzpp?,
    val shiShen: Bzpp?,
    val wuXing: Bzpp?,
    val zangGan: Bzpp?,
    val zhiShen: Bzpp?
) : Serializable
