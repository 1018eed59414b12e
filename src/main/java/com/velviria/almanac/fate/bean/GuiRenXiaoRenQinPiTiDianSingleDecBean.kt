/*
 * Serializable guidance entry: a title with separate lists of choices and descriptive lines.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class GuiRenXiaoRenQinPiTiDianSingleDecBean(
    /**
     * 标题
     */
    val title: String,

    /**
     * 选择
     */
    val guide: List<String>,

    /**
     * 描述
     */
    val content: List<String>,

    ) : Serializable
