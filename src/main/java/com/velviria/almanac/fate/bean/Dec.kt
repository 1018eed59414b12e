package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 标题及描述列表
 */
data class Dec(
        val dec: ArrayList<String>?,
        val title: String?
) : Serializable
