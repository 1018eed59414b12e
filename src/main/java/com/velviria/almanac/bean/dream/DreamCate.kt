package com.velviria.almanac.bean.dream

import java.io.Serializable

/**
 * 解梦分类
 */
data class DreamCate(val key: String? = null, val value: String? = null) : Serializable
