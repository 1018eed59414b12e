/*
 * Pairs a nullable photo URL with a nullable sheng_xiao string, keeping the underscored property
 * names as written.
 */
package com.velviria.almanac.fate.bean

data class SanCaiGuiRen(val photo_url: String?, val sheng_xiao: String?)
