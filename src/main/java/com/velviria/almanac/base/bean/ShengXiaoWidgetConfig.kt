/*
 * Mutable widget settings: an animal index and two colour ints, each defaulting to zero.
 */
package com.velviria.almanac.base.bean

data class ShengXiaoWidgetConfig(var animalIndex: Int = 0, var bgColor: Int = 0, var textColor: Int = 0)
