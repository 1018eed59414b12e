package com.velviria.almanac.fate.bean

/**月度运势*/
data class MonthDec(val dec: List<String>,
                    val title: String?)
