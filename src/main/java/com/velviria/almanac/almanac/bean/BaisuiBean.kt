/*
 * Mutable holder pairing an age and birthday integer with nullable gangzhi and animal strings.
 */
package com.velviria.almanac.almanac.bean

data class BaisuiBean(
    var age: Int,
    var birthday: Int,
    var gangzhi: String?,
    var animal: String?,
)
