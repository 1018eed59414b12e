/*
 * Serializable book with a nullable identifier and name, whose HuangLiBookItem list defaults to
 * null.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class HuangLiBook(val identifier: String?,
                       val name: String?,
                       val items: MutableList<HuangLiBookItem>? = null) : Serializable
