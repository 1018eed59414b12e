/*
 * Serializable pair of an optional subtitle and content text.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class NewsPageContentExtra(
        val subTitle: String? = null,
        val content: String? = null
) : Serializable
