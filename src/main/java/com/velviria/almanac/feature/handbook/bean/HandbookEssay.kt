/*
 * Nullable-string record for one handbook article; isVip() is true only when is_vip is exactly
 * "1".
 */
package com.velviria.almanac.feature.handbook.bean

/**
 * 手册文章
 */
data class HandbookEssay(
    val id: String?,
    val title: String?,
    val cate_id: String?,
    val image: String?,
    val is_vip: String?
) {
    fun isVip(): Boolean {
        return is_vip == "1"
    }
}
