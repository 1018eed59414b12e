package com.velviria.almanac.base.bean

/**
 * Count and code fields default to 0, relation fields to null.
 */
data class UserFileExtend(
        var file_user_id: String = "", //用户档案关联id
        var career: Int? = 0, //职业
        var child: String? = null, //孩子
        var child_num: Int? = 0, //子女数
        var couple: String? = null, //配偶
        var emotion: Int? = 0, //情感
        var father: String? = null, //父亲
        var mother: String? = null  //母亲
)
