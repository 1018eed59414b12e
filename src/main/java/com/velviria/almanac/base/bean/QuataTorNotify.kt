/*
 * Plain, non-data class holding a score with its tag and description, so equality is by reference.
 */
package com.velviria.almanac.base.bean

class QuataTorNotify(val score: Int, val tag: String, val desc: String)
