/*
 * Gathers several chart sections into one Serializable value; every section is nullable, so
 * readers must handle any missing part.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class PaiPanTotalDataBean(
    val xiPan: PaiPanDataXiPanBean?,
    val daYunPan: PaiPanDaYunPanData?,
    val liuNianPan: List<PaiPanLiuNianPanSingleYearBean>?,
    val liuYue: List<PaiPanDataLiuYueOrDayItemBean>?,
    val liuRi: List<PaiPanDataLiuYueOrDayItemBean>?,
    val liuShi: List<PaiPanDataLiuYueOrDayItemBean>?,
) : Serializable
