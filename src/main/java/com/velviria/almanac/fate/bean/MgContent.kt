/*
 * Holds an optional title and three optional string lists, with nothing tying the lengths of url
 * and urlDesc together.
 */
package com.velviria.almanac.fate.bean

data class MgContent(val content: List<String>?, val title: String?, val url: List<String>?, val urlDesc: List<String>?)
