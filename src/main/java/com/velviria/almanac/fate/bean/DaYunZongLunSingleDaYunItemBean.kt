package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 大运总论中的单个item的bean
 */

data class DaYunZongLunSingleDaYunItemBean(
        val title: String,
        val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
        val typeValue: List<String>,
        val score: Int,
        val daYunGuanXi: List<String>,
        val daYunJiYu: List<String>,
        val daYunWeiJi: List<String>
) : Serializable
