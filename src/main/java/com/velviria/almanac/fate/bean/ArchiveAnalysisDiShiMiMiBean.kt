/*
 * Gson maps snake_case JSON keys onto camelCase properties via @SerializedName, and Serializable
 * permits Java object serialization.
 */
package com.velviria.almanac.fate.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All eight properties are non-null Strings, yet Gson sets fields reflectively, so a missing JSON
 * key can still leave one null.
 */
data class ArchiveAnalysisDiShiMiMiBean(
    @SerializedName("kai_yun_ji_se")
    val kaiYunColor: String,
    @SerializedName("mei_yun_xiong_se")
    val meiYunColor: String,
    @SerializedName("you_nian_shi_qi")
    val youNianTime: String,
    @SerializedName("qing_nian_shi_qi")
    val qingNianTime: String,
    @SerializedName("zhong_nian_shi_qi")
    val zhongNianTime: String,
    @SerializedName("wan_nian_shi_qi")
    val wanNianTime: String,
    @SerializedName("yin_dao_yu")
    val yinDaoYu: String,
    @SerializedName("jie_shu_yu")
    val jieShuYu: String

): Serializable
