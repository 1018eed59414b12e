package com.velviria.almanac.feature.course.bean

import java.io.Serializable

/**
 * Every field defaults to null, so a no-argument instance is possible. Flags such as is_vip are
 * strings, not booleans. Serializing fails at runtime if a Book in children is not Serializable.
 */
data class BookCategory(
    var id: String? = null,//分类 id
    var name: String? = null,//分类名
    var parent_id: String? = null,//父分类 id
    var img_url: String? = null,//分类图标
    var is_catalog: String? = null, //是否目录
    var is_vip: String? = null,//是否 vip
    var is_recommend: String? = null,//是否热门
    var children: MutableList<Book>? = null//子项
) : Serializable
