package com.velviria.almanac.fate.bean

//天干对应的图示关系
data class TianGanTuShi(
    val ganZhi: List<String>?,
    val relation: String?,
    //组成干支关系的main index
    val zhuIndexMutableList: List<Int>?
)
