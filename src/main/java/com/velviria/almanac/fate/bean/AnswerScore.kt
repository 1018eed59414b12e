/*
 * Pairs a title with ScoreDec and DecScore values; every field is nullable.
 */
package com.velviria.almanac.fate.bean

data class AnswerScore(var dec: ScoreDec?, var score: DecScore?, var title: String?)
