/*
 * Holds a read-only tree of values: DaYunData holds a DaYunPan and a DaYunShiniandayun, which
 * leads to DaYunPaiPan and DaYunLiuNianQuataTor, and these hold DaYunQiDaYun, DaYunMingCiShiYi and
 * a list of DaYunYearDec. Every property is nullable and immutable, so a reader must null-check
 * each level on the way down.
 */
package com.velviria.almanac.fate.bean

data class DaYunData(
    val dayunpan: DaYunPan?,
    val shiniandayun: DaYunShiniandayun?
) {
    /**
     * Fields typed List<List<String>> hold an inner list of strings for each outer entry.
     */
    data class DaYunPan(
        val age: List<String>?,
        val changSheng: List<String>?,
        val dz: List<String>?,
        val dzColor: List<String>?,
        val naYin: List<String>?,
        val qiDaYun: String?,
        val shenSha: List<List<String>>?,
        val shiShen: List<String>?,
        val tg: List<String>?,
        val tgColor: List<String>?,
        val year: List<String>?,
        val zangGan: List<List<String>>?,
        val zangGanShiShen: List<List<String>>?
    )

    data class DaYunShiniandayun(
        val daYunPaiPan: DaYunPaiPan?,
        val liuNianQuataTor: DaYunLiuNianQuataTor?
    )

    data class DaYunPaiPan(
        val colorBaZiPan: ColorBaZiPan?,
        val daYunZouShi: List<String>?,
        val daYunZouShiLevel: List<Int>?,
        val qiDaYun: DaYunQiDaYun?,
        val title: String?
    )

    data class DaYunQiDaYun(
        val baZiDaYun: String?,
        val mingCiShiYi: DaYunMingCiShiYi?,
        val title: String?
    )

    data class DaYunMingCiShiYi(
        val dec: List<String>?,
        val title: String?
    )

    data class DaYunLiuNianQuataTor(
        val dec: List<DaYunYearDec>?,
        val title: String?
    )

    /**
     * The tag and zongHeContent fields are typed Any?, so their shape is not fixed here and a
     * reader must type-check them before use.
     */
    data class DaYunYearDec(
        val analysis: List<String>?,
        val beiZhu: String?,
        val jiXiang: String?,
        val nianFen: String?,
        val pingJia: String?,
        val poem: String?,
        val shiShen: String?,
        val tag: Any?,
        val title: String?,
        val xiongXiang: String?,
        val zongHeContent: Any?
    )
}
