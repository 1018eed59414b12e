/*
 * One titled section inside AnswerDec, holding nullable lines of text.
 */
package com.velviria.almanac.fate.bean

data class AnswerSubDec(var dec: List<String>?, var title: String?, var titleSuffix: String?)
