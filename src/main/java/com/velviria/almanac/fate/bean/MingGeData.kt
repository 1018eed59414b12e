/*
 * Groups up to seven optional result sections, each defaulting to null, so any subset can be
 * constructed or parsed.
 */
package com.velviria.almanac.fate.bean

data class MingGeData(
    val baZiMingGeShiShen: MingGeBaZiMingGeShiShen?=null,
    val colorBaZiPan: ColorBaZiPan?=null,
    val mingPanJieDu: MingGeMingPanJieDu?=null,
    val order: MingGeOrder?=null,
    val userInfo: MingGeUserInfo?=null,
    val xianTianGeJu: MingGeXianTianGeJu?=null,
    val xianTianMingPan: MingGeXianTianMingPan?=null
)
