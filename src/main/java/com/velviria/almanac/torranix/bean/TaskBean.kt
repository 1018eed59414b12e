/*
 * Mutable value holder for one task entry; every property is nullable, including the nested
 * Wealfare value, so callers must handle any absent field.
 */
package com.velviria.almanac.torranix.bean

data class TaskBean (
    var app_id: Int?,
    var content: String?,
    var content_type: String?,
    var description: String?,
    var end_time: String?,
    var id: Int?,
    var img: String?,
    var is_has_vip: Int?,
    var is_only: Int?,
    var mission_type: String?,
    var sign: String?,
    var sort: Int?,
    var start_time: String?,
    var title: String?,
    var version: String?,
    var version_tag: Int?,
    var wealfare: Wealfare?)
