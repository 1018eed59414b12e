package com.velviria.almanac.base.bean

import java.io.Serializable

/*
 *  标签
 */
data class Label(val active: Boolean, val date: String?, val value: String?) :
    Serializable
