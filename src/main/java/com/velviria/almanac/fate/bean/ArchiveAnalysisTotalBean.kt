/*
 * Gathers fifteen section beans into one Serializable result that Gson parses in a single pass, so
 * the whole analysis is passed around as one unit.
 */
package com.velviria.almanac.fate.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArchiveAnalysisTotalBean(
    val mingPanZhenDuanZongJie: MingPanZhenDuanBean,
    val mingShuMingPan: MingShuMingPanBean,
    val mingZhuXingGeTeDian: MingZhuXingGeTeDianBean,
    val baZiMingGeQinPi: MingGeQinPiBean,
    val shiYeQinPi: ShiYeQinPiBean,
    val yinYuanQinPi: YinYuanQinPiBean,
    val caiYunQinPi: CaiYunQinPiBean,
    val guiRenXiaoRenQinPi: GuiRenXiaoRenQinPiBean,
    val jiaTingQinPi: JiaTingQinPiBean,
    val jianKangWeiJiQinPi: JianKangWeiJiQinPiBean,
    val daYunZongLun: DaYunZongLunBean,
    val shiNianQuataTorYuCe: ShiNianQuataTorYuCeBean,
    @SerializedName("ming_gong_xiang_jie")
    val mingGongJieXi: ArchiveAnalysisMingGongXiangJieBean,
    @SerializedName("shi_shen_xiang_jie")
    val shiShenJieXi: ArchiveAnalysisShiShenXiangJieBean,
    @SerializedName("di_shi_mi_mi")
    val diShiMiMi: ArchiveAnalysisDiShiMiMiBean

): Serializable
