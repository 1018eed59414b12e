/*
 * Pairs an optional name with its content text; unlike the LiuYear beans, not Serializable.
 */
package com.velviria.almanac.fate.bean

data class LiuYueQuataTor(val content: String?, val name: String?)
