/*
 * Groups four mutable lists of distinct element types, none of which may be null.
 */
package com.velviria.almanac.base.bean

data class QifuFateBean(
        val caiyun: MutableList<Caiyun>,
        val jiankang: MutableList<Jiankang>,
        val shiye: MutableList<Shiye>,
        val zonghe: MutableList<Zonghe>
)
