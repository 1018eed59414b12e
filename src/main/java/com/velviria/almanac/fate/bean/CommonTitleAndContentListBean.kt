/*
 * Serializable holder of a required title and its required list of content strings.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonTitleAndContentListBean(
        val title: String,
        val content: List<String>
) : Serializable
