/*
 * Pairs a nullable title with its nullable description text, not Serializable.
 */
package com.velviria.almanac.fate.bean

data class MgBaZiAnalysis(val dec: String?, val title: String?)
