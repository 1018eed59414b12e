/*
 * Carries a nullable list of Dec entries together with a nullable image URL and value string.
 */
package com.velviria.almanac.fate.bean

data class RiZhuShuXing(val dec: List<Dec>?, val imgUrl: String?, val value: String?)
