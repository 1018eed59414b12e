/*
 * Holds name, gender and birthday as nullable strings, defaulting to null.
 */
package com.velviria.almanac.base.bean

data class BaZiWidgetConfig(
    //姓名
    var name: String? = null,
    //性别
    var gender: String? = null,
    //生日
    var birthday: String? = null,
)
