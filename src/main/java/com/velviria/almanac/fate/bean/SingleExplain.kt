package com.velviria.almanac.fate.bean

import java.io.Serializable

//单日取象取数 单日解释
data class SingleExplain(
    val dec: ArrayList<Dec>?,
    val title: String?
) : Serializable
