/*
 * Resolves an action string to its AlmanacType by exact, case-sensitive comparison with each
 * constant's action. Null, "yiji" and any unmatched string, such as "WuHou" written with capitals,
 * all fall through to YiJi. A constant without a branch here can therefore never be returned.
 */
@file:JvmName("AlmanacTypeKt")

package com.velviria.almanac.base.bean

/**
 * 根据action获取
 */
fun String?.getAlmanacType(): AlmanacType = when (this) {
    AlmanacType.ChongSha.action -> AlmanacType.ChongSha
    AlmanacType.JiShen.action -> AlmanacType.JiShen
    AlmanacType.XiongSha.action -> AlmanacType.XiongSha
    AlmanacType.HuangDao.action -> AlmanacType.HuangDao
    AlmanacType.SiZhu.action -> AlmanacType.SiZhu
    AlmanacType.XingYunShengXiao.action -> AlmanacType.XingYunShengXiao
    AlmanacType.WuXing.action -> AlmanacType.WuXing
    AlmanacType.TaiShen.action -> AlmanacType.TaiShen
    AlmanacType.PengZuBaiJi.action -> AlmanacType.PengZuBaiJi
    AlmanacType.ShiErShen.action -> AlmanacType.ShiErShen
    AlmanacType.WuHou.action -> AlmanacType.WuHou
    AlmanacType.RiLu.action -> AlmanacType.RiLu
    AlmanacType.LiuYao.action -> AlmanacType.LiuYao
    AlmanacType.JinFuJing.action -> AlmanacType.JinFuJing
    else -> AlmanacType.YiJi //默认
}
