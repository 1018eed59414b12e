package com.velviria.almanac.fate.bean

import java.io.Serializable

// 排盘每一个小运信息
data class PaiPanDaYunPanSingleXiaoYunBean(
        val year: Int,
        val tgdz: String) : Serializable
