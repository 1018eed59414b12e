/*
 * Holds one day's reading as plain immutable values: integer ratings that default to 0 and
 * optional strings that default to null, so an instance can be built from a source that fills only
 * some fields. Being a data class, it compares by content and can be copied with single fields
 * changed.
 */
package com.velviria.almanac.bean.constellation

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument JVM constructor.
 * Serializable works here because every field is a String or Int, both of which are serializable.
 */
data class ConstellationDayQuataTor(
    val xingzuo: String? = null,
    val xingzuoTime: String? = null,
    val generalStar : Int = 0,
    val generalScore : Int = 0,
    val generalComment: String? = null,
    val emotionStar: Int = 0,
    val careerStar: Int = 0,
    val wealthStar: Int = 0,
    val healthStar: Int = 0,
    val bargainingStar: Int = 0,
    val xiaoRenXingZuo: String? = null,             //小人
    val guiRenXingZuo: String? = null,              //贵人
    val taoHuaXingZuo: String? = null,              //桃花
    val luckyColor: String? = null,                 //今日幸运颜色
    val luckyPosition: String? = null,              //今日幸运方位
    val luckyNum: String? = null,                   //今日幸运数字
    val luckyFood: String? = null,                  //今日幸运食物
    val luckyDrink: String? = null,                 //今日幸运饮品
    val luckyDress: String? = null,                 //今日穿搭
    val luckyTime: String? = null,                  //大吉时辰
    val healthAdvice: String? = null,               //健康建议
    val dailyAdvice: String? = null,                //每日建议
    val general: String? = null,                    //综合运势
    val emotion: String? = null,
    val career: String? = null,
    val wealth: String? = null,
    val yi: String? = null,                         //适合
    val ji: String? = null,                         //不适合
) : Serializable
