package com.velviria.almanac.fate.bean

/**
 * 四柱
 */
data class SiZhu(

    /**
     * 星运
     */
    val changSheng: XingYun?,

    /**
     * 四柱地支
     */
    val diZhi: PanDiZhi?,

    /**
     * 索引
     */
    val index: Int?,

    /***
     * 空亡
     */
    val kongWang: KongWang?,

    /**
     * 纳音
     */
    val naYin: NaYin?,

    /**
     * 神煞
     */
    val shenSha: List<ShenSha>?,

    /**
     * 十神
     */
    val shiShen: ShiShen?,

    /**
     * 四柱天干
     */
    val tianGan: PanTianGan?,

    /**
     * 支神
     */
    val zhiShen: List<ZhiShen>?,

    /**
     * 自坐
     */
    val ziZuo: XingYun?
)
