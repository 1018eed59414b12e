/*
 * Lists the almanac data categories, each keyed by the lower-case action string that
 * getAlmanacType compares against.
 */
package com.velviria.almanac.base.bean

/**
 * action值判断是什么数据
 *
 */
enum class AlmanacType(val action: String) {
    /**
     * 宜忌
     */
    YiJi("yiji"),

    /**
     * 冲煞
     */
    ChongSha("chongsha"),

    /**
     * 吉神
     */
    JiShen("jishen"),

    /**
     * 凶煞
     */
    XiongSha("xiongsha"),

    /**
     * 黄道吉日
     */
    HuangDao("huangdao"),

    /**
     * 四柱
     */
    SiZhu("sizhu"),


    /**
     * 幸运生肖
     */
    XingYunShengXiao("xingyunshengxiao"),

    /**
     * 五行
     */
    WuXing("wuxing"),

    /**
     * 胎神
     */
    TaiShen("taishen"),

    /**
     * 彭祖百忌
     */
    PengZuBaiJi("pengzubaiji"),

    /**
     * 十二值神
     */
    ShiErShen("shiershen"),

    WuHou("wuhou"),

    /**
     * 日禄
     */
    RiLu("rilu"),

    LiuYao("liuyao"),

    /**
     * A constant added here also needs a branch in getAlmanacType, or its action string resolves
     * to YiJi.
     */
    JinFuJing("jinfujing");
}
