/*
 * Holds the sections of one result as nullable, mutable properties, and ElreVanDataBean carries it
 * as its data field next to ret and msg; both implement Serializable.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean

import java.io.Serializable

/**
 * Every property defaults to null, so DataBean() builds an empty instance and any absent section
 * simply stays null; liuNianXiangPi nests lists two deep.
 */
data class DataBean(
    var mingPanDetail: List<ElreVanMingPanDetailBean>? = null,//命盘排布详析
    var daShiZengYan: ElreVanDaShiZengYanBean? = null,
    var todayDressUp: ElreVanTodayDressUpBean? = null,//今日运势穿搭
    var liuRiMingPan: ElreVanLiuRiMingPanBean? = null,//流日命盘今日详解
    var dailyYunCheng: ElreVanDailyYunChengBean? = null,//每日运程
    var liuYueYunCheng: List<ElreVanLiuYueYunChengBean>? = null,//流月运程
    var mingPanKan: ElreVanMingPanKanBean? = null,
    var liuNianYunCheng: ElreVanLiuNianYunChengBean? = null,//流年运程
    var caiFuShiYe: ElreVanCaiFuShiYeBean? = null,
    var zhuXingLable: ElreVanZhuXingLableBean? = null,
    var liuNianXiangPi: List<List<ElreVanLiuNianXiangPiBean>>? = null,
    var liuYueMingPan: ElreVanLiuYueMingPanBean? = null//流月命盘
) : Serializable
