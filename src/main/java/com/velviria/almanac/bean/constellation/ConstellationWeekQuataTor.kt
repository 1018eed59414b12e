package com.velviria.almanac.bean.constellation

import java.io.Serializable

/**
 * 星座周运实体
 */
data class ConstellationWeekQuataTor(

    val xingzuo: String? = null,

    val xingzuoTime: String? = null,

    val quataTorTime: String? = null,
    val generalStar: Int = 0,
    val emotionStar: Int = 0,
    val careerStar: Int = 0,
    val wealthStar: Int = 0,
    val healthStar: Int = 0,
    val summary: String? = null,
    val bestTheme: String? = null,
    val worstTheme: String? = null,

    val general: String? = null,
    val singleEmotion: String? = null,
    val marriedEmotion: String? = null,
    val emotion: String? = null,
    val career: String? = null,
    val wealth: String? = null,
    val health: String? = null,

    val generalSummary: String? = null,
    val comment: String? = null,

    val generalBestDay: String? = null,
    val generalWorstDay: String? = null,
    val emotionBestDay: String? = null,
    val emotionWorstDay: String? = null,
    val careerBestDay: String? = null,
    val careerWorstDay: String? = null,
    val wealthBestDay: String? = null,
    val wealthWorstDay: String? = null,

    val generalStars: List<Int>? = null,
    val emotionStars: List<Int>? = null,
    val careerStars: List<Int>? = null,
    val wealthStars: List<Int>? = null,
    val healthStars: List<Int>? = null
) : Serializable
