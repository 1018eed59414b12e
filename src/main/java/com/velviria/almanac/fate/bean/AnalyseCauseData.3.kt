package com.velviria.almanac.fate.bean

/**
 * Every property at every level is nullable, so callers must null-check each step down the tree.
 */
data class AnalyseCauseData(
    val baZi: BaZi?,
    val career: Career?
) {

    /**
     * 八字
     */

    data class BaZi(
        val dec: List<String>?,
        val geJu: GeJu?,
        val pan: Pan?,
        val title: String?
    )

    data class Career(
        val goodCareer: GoodCareer?,
        val holdBack: HoldBack?,
        val title: String?,
        val zhuanRu: ZhuanRu?
    )

    /**
     * levelNum has no range enforced here and may be null.
     */
    data class CaiFuLevel(
        val desc: String?,
        val levelNum: Int?,
        val title: String?
    )

    data class ChongHe(
        val chong: List<String>?,
        val he: List<String>?
    )

    /**
     * isBuLink and isNow are Strings, not Booleans, so test them by text. Entries in liuDiZhi,
     * liuTianZhi and nianZhu may be null, unlike those in diZhi and tianGan.
     */
    data class DaYun(
        val cardTitle: String?,
        val diZhi: List<String>?,
        val isBuLink: String?,
        val isNow: String?,
        val liuDiTitle: String?,
        val liuDiZhi: List<String?>?,
        val liuTianTitle: String?,
        val liuTianZhi: List<String?>?,
        val nianZhu: List<NianZhu?>?,
        val tianGan: List<String>?,
        val xingYun: List<String>?
    )

    data class DiLiTopic(
        val mark: String?,
        val title: String?,
        val value: String?
    )

    data class DiWeiLevel(
        val desc: String?,
        val levelNum: Int?,
        val title: String?
    )

    /**
     * subValue and zangGan are typed Any?, so their shape is not fixed here and callers must check
     * the type before use.
     */
    data class DiZhi(
        val color: String?,
        val mark: String?,
        val subValue: Any?,
        val tag: String?,
        val value: String?,
        val wuxing: String?,
        val zangGan: Any?
    )

    data class GeJu(
        val caiFuLevel: CaiFuLevel?,
        val dec: List<String>?,
        val diWeiLevel: DiWeiLevel?,
        val title: String?,
        val zongShu: ZongShu?
    )

    data class GoodCareer(
        val dec: List<String>?,
        val title: String?
    )

    data class GuiRen(
        val dec: List<String>?,
        val img: List<Img>?,
        val title: String?
    )

    data class HoldBack(
        val dec: List<String>?,
        val title: String?
    )

    data class HouTian(
        val baZi: BaZiX?,
        val title: String?,
        val zhiYe: ZhiYe?
    )

    data class Img(
        val dec: String?,
        val title: String?
    )

    data class JieDu(
        val dec: List<String>?,
        val title: String?
    )
}
