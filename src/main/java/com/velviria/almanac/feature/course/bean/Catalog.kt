/*
 * Holds a catalog's id, name and author, each defaulting to null.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class Catalog(
    val id: String? = null,//章节目录 id
    val name: String? = null,//章节目录名字
    val author: String? = null//作者
) : Serializable
