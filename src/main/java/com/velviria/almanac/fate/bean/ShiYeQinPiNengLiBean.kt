package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * 事业勤拚能力
 */
data class ShiYeQinPiNengLiBean(
        /**
         * 能力描述
         */
        val title: String,

        /**
         * 干支
         */
        val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,

        /**
         * 十神
         */
        val shiShen: List<String>,

        /**
         * 能力断语
         */
        val content: List<String>
) : Serializable
