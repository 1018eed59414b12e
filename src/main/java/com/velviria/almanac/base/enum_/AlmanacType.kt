package com.velviria.almanac.base.enum_

/**
 * A null receiver or any unmatched string falls back to YiJi, so callers always get a type.
 * Branches are checked top to bottom, so if two actions were equal, the earlier branch would win.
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
