package com.velviria.almanac.base.bean

/**
 * Named style with a url and a flag marking the default entry.
 */
data class WidgetStyle(var name: String?, var url: String?, var isDefault: Boolean) {
}
