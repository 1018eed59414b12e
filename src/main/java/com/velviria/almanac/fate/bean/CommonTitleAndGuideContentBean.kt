/*
 * Serializable record of three required strings: a title, a guide text and the content.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonTitleAndGuideContentBean(
        val title: String,
        val guide: String,
        val content: String
) : Serializable
