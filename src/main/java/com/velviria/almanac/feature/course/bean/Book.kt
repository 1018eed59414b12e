/*
 * Serializable book record that nests child books through children.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class Book(
    val id: String? = null,
    val name: String? = null,
    val parent_id: String? = null,
    val img_url: String? = null,
    val is_catalog: String? = null,
    val is_vip: String? = null,
    val is_recommend: String? = null,
    val children: List<Book>? = null
) : Serializable {

    /**
     * Only the exact string "1" is true; null, "0" or "true" give false.
     */
    val isVip: Boolean
        get() {
            return is_vip == "1"
        }
}
