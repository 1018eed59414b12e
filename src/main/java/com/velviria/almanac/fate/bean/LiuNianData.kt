package com.velviria.almanac.fate.bean

/**
 *    desc   : 流年命理详解
 */
data class LiuNianData(
    val baZiFenXi: LiuNianBaZiFenXi?,
    val caiYun: LiuNianCaiYun?,
    val ganQingBoth: GangQingBoth?,
    val ganQingSingle: LiuNianGanQingSingle?,
    val liuNianJiaJuBuJu: LiuNianJiaJuBuJu?,
    val mingCiJieShi: LiuNianMingCiJieShi?,
    val order: LiuNianOrder?,
    val remark: Any?,
    val shenSha: LiuNianShenSha?,
    val shiYe: LiuNianShiYe?,
    val userInfo: LiuNianUserInfo?,
    val zongShu: LiuNianZongShu?,
    val zongYun: LiuNianZongYun
)
