/*
 * An image and title pair held in BzPayPointData.extend; both may be null.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class BzPayPointExtend(
    val img: String? = null,
    val title: String? = null
) : Serializable
