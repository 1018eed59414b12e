/*
 * Pairs a nullable title with a nullable, mutable list of description lines.
 */
package com.velviria.almanac.base.bean

data class LiuYueYunCheng(
        // 描述
        var dec: MutableList<String>?,
        // 标题
        var title: String?
)
