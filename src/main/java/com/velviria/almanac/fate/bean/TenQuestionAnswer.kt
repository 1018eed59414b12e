/*
 * Bundles nullable colorBaZiPan, content, guaXiang, score and dec fields, while qiGuaSiZhuDesc is
 * the only field that must be non-null.
 */
package com.velviria.almanac.fate.bean

data class TenQuestionAnswer(
    val colorBaZiPan: ColorBaZiPan?,
    val content: TenQuestionContent?,
    val guaXiang: TenQuestionGuaXiang?,
    val qiGuaSiZhuDesc: String,
    val score: AnswerScore?,
    val dec:List<AnswerDec>?
)
