/*
 * Serializable holder read by Gson, whose JSON keys differ from property names through
 * @SerializedName.
 */
package com.velviria.almanac.fate.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * xingYao and mingGongJieXi may be null, while gongWeiMiMi is declared non-null.
 */
data class ArchiveAnalysisMingGongXiangJieBean (
        @SerializedName("gong_heng_xing_yao")
        val xingYao: String?,

        @SerializedName("gong_wei_mi_mi")
        val gongWeiMiMi: String,

        /**
         * 命宫解析
         */
        @SerializedName("ming_gong_jie_xi")
        val mingGongJieXi: String?

) : Serializable
