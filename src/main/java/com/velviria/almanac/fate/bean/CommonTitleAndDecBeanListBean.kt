/*
 * Groups CommonTitleAndDecListBean entries under an optional title, while the entry list itself is
 * required.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonTitleAndDecBeanListBean(
        val title: String?,
        val dec: List<CommonTitleAndDecListBean>
) : Serializable
