package com.velviria.almanac.base.bean.setting

import java.io.Serializable

/**
 * 飞星模式
 */
sealed class FeiXingMode(
    val cacheValue: String,
    val isVip: Boolean = false,
) : Serializable {
    /**
     * 传统飞星模式
     */
    object TraditionalMode : FeiXingMode("TraditionalMode")

    /**
     * 独立飞星模式
     */
    object IndependentMode : FeiXingMode("IndependentMode", true)
}
