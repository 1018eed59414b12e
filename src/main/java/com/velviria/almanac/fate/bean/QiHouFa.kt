/*
 * Immutable value pairing a nullable list of description strings with a nullable title.
 */
package com.velviria.almanac.fate.bean

data class QiHouFa(val dec: List<String>?, val title: String?)
