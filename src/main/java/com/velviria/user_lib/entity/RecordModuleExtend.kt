package com.velviria.user_lib.entity

/**
 * 记录拓展内容
 */
data class RecordModuleExtend(
    var record_id: Int? = null,    // 记录ID

    var career: Int? = null,       // 事业
    var child: String? = null,     // 子女情况
    var child_num: Int? = null,    // 子女数量
    var couple: String? = null,    // 夫妻
    var emotion: Int? = null,      // 感情
    var father: String? = null,    // 父亲
    var mother: String? = null,    // 母亲


)
