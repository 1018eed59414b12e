package com.velviria.almanac.health.bean

// 节气信息
data class JieQiHealthData(
    val term : JieQiBean? = null
)
