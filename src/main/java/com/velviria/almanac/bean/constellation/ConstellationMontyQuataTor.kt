/*
 * Holds one sign's reading for the month as immutable values. It pairs an integer star rating with
 * a text for each of general, emotion, career, wealth and health, and adds lucky items and a
 * stress-relief tip.
 */
package com.velviria.almanac.bean.constellation

import java.io.Serializable

/**
 * Every property has a default of null or 0, so an instance can be built with no arguments or with
 * only some named ones.
 */
data class ConstellationMontyQuataTor(
        // 星座
        val xingzuo: String? = null,
        // 时间
        val xingzuoTime: String? = null,

        val quataTorTime: String? = null,

        val generalStar: Int = 0,
        val emotionStar: Int = 0,
        val careerStar: Int = 0,
        val wealthStar: Int = 0,
        val healthStar: Int = 0,
        val general: String? = null,
        val emotion: String? = null,
        val career: String? = null,
        val wealth: String? = null,
        val health: String? = null,
        val mascots: String? = null,     // 本月幸运物品
        val decompression: String? = null// 本月幸运减压方式
) : Serializable {
}
