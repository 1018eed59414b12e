/*
 * Groups a non-null title and four nested beans into one Serializable data class.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class ShiYeQinPiBean(
    val title: String,
    val zhiYeNengLi: ShiYeQinPiNengLiBean,
    val shiYeGeJu: ShiYeQinPiGeJuBean,
    val shenShaYingXiang: ShiYeQinPiGeJuBean,
    val shiYeZongJie: CommonZongJieTitleDecBeanListBean
) : Serializable
