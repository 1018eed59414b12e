package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 大运总论：标题及各个大运的条目
 */
data class DaYunZongLunBean(
        val title: String,
        val daYunItemList: List<DaYunZongLunSingleDaYunItemBean>
) : Serializable
