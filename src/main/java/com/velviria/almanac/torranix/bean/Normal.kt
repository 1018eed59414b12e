/*
 * Mutable value holder whose five nullable properties all take part in data-class equality.
 */
package com.velviria.almanac.torranix.bean

data class Normal (
    var id: Int?,
    var is_vip: Int?,
    var mission_id: Int?,
    var nums: String?,
    var type: String?)
