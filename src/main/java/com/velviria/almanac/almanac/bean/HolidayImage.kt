package com.velviria.almanac.almanac.bean

import java.io.Serializable

/**
 * **************************************************
 * Description: 节日的背景类
 * **************************************************
 */
data class HolidayImage(var url: String?, var year: String?, var year_alisa: String?) : Serializable
