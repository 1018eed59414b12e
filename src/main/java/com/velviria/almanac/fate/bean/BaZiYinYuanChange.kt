/*
 * Immutable value with a required year list, an optional baZi and a title that may hold any type
 * or null.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanChange(
        val baZi: BaZiYinYuanBaZiX?,
        val title: Any?,
        val year: List<BaZiYinYuanYear>
)
