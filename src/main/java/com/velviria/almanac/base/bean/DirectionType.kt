/*
 * Declares five direction kinds that carry no extra data.
 */
package com.velviria.almanac.base.bean

enum class DirectionType {
    Cai, Yin, Yang, Xi, Sheng
}
