/*
 * Wraps one nullable Explain value and, unlike its siblings, isn't Serializable.
 */
package com.velviria.almanac.feature.course.bean

data class BzShenShaExplain(
    val explain: Explain?
)
