/*
 * Pairs a category list with a hot Dream list; either may be null.
 */
package com.velviria.almanac.bean.dream

import java.io.Serializable

data class DreamMainData(val cate: List<DreamCate>? = null,
                         val hot: List<Dream>? = null
) : Serializable
