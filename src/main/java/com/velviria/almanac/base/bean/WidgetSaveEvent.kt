package com.velviria.almanac.base.bean

/**
 * @Description 小组件保存事件
 **/
data class WidgetSaveEvent(var type: Int)
