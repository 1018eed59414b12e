/*
 * Maps action strings to almanac detail entries and gives each entry the label shown on its tab.
 * The string extension compares its receiver with each entry's action and falls back to YiJi when
 * nothing matches. tabText is a separate lookup from entry to Chinese label and does not depend on
 * action.
 */
package com.velviria.almanac.base.enum_

/**
 * The match is exact and case-sensitive, so null, an empty string, "WuXing" or any unknown text
 * returns YiJi. Yi, Ji and Intro are never returned, because "yi", "ji" and "intro" also fall to
 * YiJi.
 */
fun String?.getAlmanacType(): AlmanacType {
    return when (this) {
        AlmanacType.ChongSha.action -> AlmanacType.ChongSha
        AlmanacType.JiShen.action -> AlmanacType.JiShen
        AlmanacType.XiongSha.action -> AlmanacType.XiongSha
        AlmanacType.HuangDao.action -> AlmanacType.HuangDao
        AlmanacType.SiZhu.action -> AlmanacType.SiZhu
        AlmanacType.XingYunShengXiao.action -> AlmanacType.XingYunShengXiao
        AlmanacType.WuXing.action -> AlmanacType.WuXing
        AlmanacType.ErShiBaXiu.action -> AlmanacType.ErShiBaXiu
        AlmanacType.TaiShen.action -> AlmanacType.TaiShen
        AlmanacType.PengZuBaiJi.action -> AlmanacType.PengZuBaiJi
        AlmanacType.ShiErShen.action -> AlmanacType.ShiErShen
        AlmanacType.WuHou.action -> AlmanacType.WuHou
        AlmanacType.RiLu.action -> AlmanacType.RiLu
        AlmanacType.LiuYao.action -> AlmanacType.LiuYao
        AlmanacType.JinFuJing.action -> AlmanacType.JinFuJing
        else -> AlmanacType.YiJi
    }
}

/**
 * 黄历详情的各个条目，action 为条目的标识
 */
enum class AlmanacType(val action: String) {
    /** 宜忌 */
    YiJi("yiji"),

    /** 宜 */
    Yi("yi"),

    /** 忌 */
    Ji("ji"),

    /** 冲煞 */
    ChongSha("chongsha"),

    /** 吉神 */
    JiShen("jishen"),

    /** 凶煞 */
    XiongSha("xiongsha"),

    /** 黄道吉日 */
    HuangDao("huangdao"),

    /** 四柱 */
    SiZhu("sizhu"),

    /** 幸运生肖 */
    XingYunShengXiao("xingyunshengxiao"),

    /** 五行 */
    WuXing("wuxing"),

    /** 二十八宿 */
    ErShiBaXiu("ershibaxiu"),

    /** 胎神 */
    TaiShen("taishen"),

    /** 彭祖百忌 */
    PengZuBaiJi("pengzubaiji"),

    /** 十二值神 */
    ShiErShen("shiershen"),

    /** 物候 */
    WuHou("wuhou"),

    /** 日禄 */
    RiLu("rilu"),

    /** 六曜 */
    LiuYao("liuyao"),

    /** 金符经 */
    JinFuJing("jinfujing"),

    /** 简介 */
    Intro("intro");

    /**
     * 黄历详情页签上的名称
     */
    val tabText: String
        get() = when (this) {
            // The when has no else branch, so a new entry fails to compile until it gets a label
            // here. Labels can differ from the KDoc names, for example JiShen shows 吉神宜趋 and
            // HuangDao shows 黄黑道.
            YiJi -> "宜忌"
            Yi -> "宜"
            Ji -> "忌"
            ChongSha -> "冲煞"
            JiShen -> "吉神宜趋"
            XiongSha -> "凶煞宜忌"
            HuangDao -> "黄黑道"
            SiZhu -> "四柱"
            XingYunShengXiao -> "吉祥生肖"
            WuXing -> "五行"
            ErShiBaXiu -> "二十八宿"
            TaiShen -> "胎神"
            PengZuBaiJi -> "彭祖百忌"
            ShiErShen -> "十二神"
            WuHou -> "物候"
            RiLu -> "日禄"
            LiuYao -> "六曜"
            JinFuJing -> "金符经"
            Intro -> "简介"
        }
}
