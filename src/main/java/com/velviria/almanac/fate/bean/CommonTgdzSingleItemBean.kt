/*
 * Serializable item pairing a ganZhi string with a list of valued marks, a color and an integer
 * mark, all nullable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonTgdzSingleItemBean(
    val ganZhi: String?,
    val value: List<CommonValueAndMarkBean>?,
    val color: String?,
    val mark: Int?
) : Serializable
