/*
 * Holds one sign's yearly reading as text only, with no star ratings. Each of emotion, career,
 * wealth and health has a main text and a matching Month text.
 */
package com.velviria.almanac.bean.constellation

import java.io.Serializable

/**
 * Every property is a nullable val defaulting to null, so any subset may be passed.
 */
data class ConstellationYearQuataTor (

        // 星座
        val xingzuo: String? = null,
        // 时间
        val xingzuoTime: String? = null,

        val emotion: String? = null,
        val career: String? = null,
        val wealth: String? = null,
        val health: String? = null,
        val emotionMonth: String? = null,
        val careerMonth: String? = null,
        val wealthMonth: String? = null,
        val healthMonth: String? = null
) : Serializable{

}
