/*
 * Holds a chapter's id, name and is_article flag kept as a string.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class Chapter(
    val id: String? = null,//章节 id
    val name: String? = null,//章节名字
    val is_article: String? = null//是否是文档
) : Serializable
