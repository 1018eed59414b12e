/*
 * Names four date-selection books, each with a type number from 0 to 3.
 */
package com.velviria.almanac.base.enum_

enum class ZeRiBook(val type: Int,val bookName: String) {
    XIEJIBIANFANG(0, "协纪辨方书"),
    DONGGONG(1, "董公择日"),
    FASHI(2, "法师选择记"),
    YUXIAJI(3, "玉匣记")
}
