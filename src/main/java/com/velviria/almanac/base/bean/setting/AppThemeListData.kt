/*
 * Serializable wrapper for a theme list, null when built without arguments.
 */
package com.velviria.almanac.base.bean.setting

import java.io.Serializable

data class AppThemeListData @JvmOverloads constructor(
    /**
     * 主题包列表
     */
    var list: List<AppThemeData>? = null
): Serializable
