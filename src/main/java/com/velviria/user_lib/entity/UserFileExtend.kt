package com.velviria.user_lib.entity

/**
 * 档案扩展信息
 *
 */
data class UserFileExtend(
    var file_user_id: String = "",
    var career: Int? = 0,
    var child: String? = null,
    var child_num: Int? = 0,
    var couple: String? = null,
    var emotion: Int? = 0,
    var father: String? = null,
    var mother: String? = null,
)
