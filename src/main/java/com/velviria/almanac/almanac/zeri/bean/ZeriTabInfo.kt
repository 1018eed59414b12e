package com.velviria.almanac.almanac.zeri.bean

import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import java.io.Serializable

/**
 * 择日的一组事项：tag 标识分组，name 是分组名，zeriTypeList 是组内的宜忌事项
 */
data class ZeriTabInfo(
    val tag: String?,
    val name: String?,
    val zeriTypeList: List<ZeriType>
) : Serializable
