/*
 * Turns a stored string back into a FeiXingMode by matching it against each mode's cacheValue.
 */
@file:JvmName("FeiXingModeKt")

package com.velviria.almanac.base.bean.setting

import com.velviria.almanac.base.bean.setting.FeiXingMode.IndependentMode
import com.velviria.almanac.base.bean.setting.FeiXingMode.TraditionalMode

/**
 * 获取飞星模式
 */
fun getFeiXingMode(cacheValue: String?): FeiXingMode {
    // A null or unknown string falls back to TraditionalMode, so this never returns null.
    return getFeiXingModeOfNull(cacheValue) ?: TraditionalMode
}

/**
 * Returns null for anything else, so callers can tell an unknown value from a known one.
 */
fun getFeiXingModeOfNull(cacheValue: String?): FeiXingMode? {
    return when (cacheValue) {
        TraditionalMode.cacheValue -> TraditionalMode
        IndependentMode.cacheValue -> IndependentMode
        else -> null
    }
}
