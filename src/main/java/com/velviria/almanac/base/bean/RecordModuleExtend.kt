/*
 * Every field defaults to null, so RecordModuleExtend() builds an empty instance to fill in later.
 */
package com.velviria.almanac.base.bean

data class RecordModuleExtend(
    var record_id: Int? = null,
    var career: Int? = null,
    var child: String? = null,
    var child_num: Int? = null,
    var couple: String? = null,
    var emotion: Int? = null,
    var father: String? = null,
    var mother: String? = null
)
