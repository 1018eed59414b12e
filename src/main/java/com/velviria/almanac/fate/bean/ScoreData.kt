package com.velviria.almanac.fate.bean

/*
    评分
 */
data class ScoreData(
    var desc: List<String?>?,
    var score: Int?,
    var title: String?
)
