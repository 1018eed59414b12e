package com.velviria.almanac.fate.bean

import java.io.Serializable

// 排盘大运盘数据
data class PaiPanDaYunPanData(val daYun: List<PaiPanDaYunPanSingleDaYunBean>,
        val xiaoYun: List<PaiPanDaYunPanSingleXiaoYunBean>, val qiDaYun: String?,//起大运
        val jiaoYun: String?//交运
) : Serializable
