/*
 * Groups AnswerSubDec entries under a title; titleSuffix accepts any type.
 */
package com.velviria.almanac.fate.bean

data class AnswerDec(var bottomDesc: String?, var dec: List<AnswerSubDec>?, var title: String?, var titleSuffix: Any?)
