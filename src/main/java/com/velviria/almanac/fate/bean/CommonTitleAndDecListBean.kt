/*
 * Serializable title with a required list of description strings, where only the title may be
 * null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonTitleAndDecListBean(
        val title: String?,
        val dec: List<String>
) : Serializable
