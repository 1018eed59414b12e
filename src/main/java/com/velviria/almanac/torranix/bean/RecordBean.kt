/*
 * Mutable value holder where only buy_num is non-null, defaulting to zero when omitted.
 */
package com.velviria.almanac.torranix.bean

data class RecordBean (
    var animal_id: Int?,
    var buy_num: Int = 0,
    var name: String?,
    var animal_img: String?,
    var created_at: String?)
