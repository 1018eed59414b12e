package com.velviria.almanac.fate.bean

/**
 * Every property in this tree is nullable, so readers must handle null at each level, including
 * career and its nested parts.
 */
data class AnalyseCauseData(
        val baZi: BaZi?,
        /**
         * 事业
         */
        val career: Career?
) {


    data class Career(
            val baZi: BaZiXX?,
            val badCareer: BadCareer?,
            val company: Company?,
            val goodCareer: GoodCareer?,
            val title: String?,
            val zongShu: ZongShu?
    )

    data class Company(
            val dec: List<String>?,
            val title: String?
    )

    /**
     * Three relation fields are typed Any?, so this class fixes no shape for them; callers must
     * check the runtime type before reading them.
     */
    data class DaYun(
            val age: String?,
            val changSheng: String?,
            val diZhiRelation: Any?,
            val ganZhiTiShi: List<String>?,
            val kongWang: String?,
            val liuNian: Any?,
            val naYin: String?,
            val shenSha: List<ShenShaX>?,
            val shiShen: String?,
            val shiShenColor: String?,
            val subShiShen: String?,
            val tgdz: List<Tgdz>?,
            val tianGanRelation: Any?,
            val year: String?,
            val zhiShen: List<ZhiShenX>?,
            val ziZuo: String?
    )

    /**
     * Either list may be null or empty independently of title.
     */
    data class Dec(
            val dec: List<String>?,
            val guide: List<String>?,
            val title: String?
    )


}
