/*
 * Serializable titled list of strings, where both dec and title may be null.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class HuangLiBookDec(val dec: MutableList<String>?,
                          val title: String?): Serializable
