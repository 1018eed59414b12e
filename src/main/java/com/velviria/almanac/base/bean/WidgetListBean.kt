/*
 * Groups WidgetItemBean entries as a list of lists under one title and sign.
 */
package com.velviria.almanac.base.bean

data class WidgetListBean(
    var id:Int?,
    var list:List<List<WidgetItemBean>>?,
    var title: String?,
    var sign: String?,
    var status: Int?,
)
