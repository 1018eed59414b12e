/*
 * Serializable guidance section: a title over an ordered list of single guidance entries.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class GuiRenXiaoRenQinPiTiDianBean(

    /**
     * 标题 提点
     */
    val title: String,

    val dec: List<GuiRenXiaoRenQinPiTiDianSingleDecBean>,
) : Serializable
