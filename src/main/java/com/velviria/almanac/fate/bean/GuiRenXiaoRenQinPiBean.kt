/*
 * Immutable Serializable record for a titled benefactor/adversary reading, with a guidance part
 * and a closing summary.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * The benefactor and adversary sections share one bean type.
 */
data class GuiRenXiaoRenQinPiBean(
    /**
     * 标题 贵人小人亲疏
     */
    val title: String,

    /**
     * 贵人
     */
    val guiRen: GuiRenXiaoRenQinPiGuiRenBean,

    /**
     * 小人
     */
    val xiaoRen: GuiRenXiaoRenQinPiGuiRenBean,

    /**
     * 提点
     */
    val tiDian: GuiRenXiaoRenQinPiTiDianBean,

    /**
     * 总结
     */
    val zongJie: CommonTitleAndDecListBean,
) : Serializable
