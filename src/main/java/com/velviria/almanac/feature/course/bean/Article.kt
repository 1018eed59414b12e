/*
 * Serializable article record whose nullable fields all default to null, with a helper that joins
 * its content lines.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class Article(
    val id: String? = null,
    val title: String? = null,
    val content: List<String>? = null,
    val category_id: String? = null,
    val category: ArticleCategory? = null,
) : Serializable {

    /**
     * Appends a newline after every entry, so ["a","b"] gives "a\nb\n"; null or empty content
     * gives "".
     */
    fun getContextText(): String {
        val sb = StringBuilder()
        content?.let {
            for (item in it) {
                sb.append("$item\n")
            }
        }
        return sb.toString()
    }

}
