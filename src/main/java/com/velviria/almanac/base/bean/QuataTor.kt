/*
 * Plain holder pairing a nullable title with nullable content text.
 */
package com.velviria.almanac.base.bean

data class QuataTor(
    var content: String?, var title: String?
)
