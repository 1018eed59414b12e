package com.velviria.almanac.widget.monthview.cons

/**
 * description: 日历按钮样式
 */
enum class Mode {
    NORMAL, //正常西历
    SECOND, //阴历
}
