/*
 * Lists four direction category identifiers as plain enum constants without data.
 */
package com.velviria.almanac.calendar

// 方位分类标识
enum class DirectionOptions {
    XiShen, CaiShen, GuiShen, ShengMen;
}
