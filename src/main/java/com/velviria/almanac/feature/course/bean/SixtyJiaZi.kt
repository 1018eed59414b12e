/*
 * Serializable pair of non-null gan and zhi strings; a plain class, so it compares by identity.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

class SixtyJiaZi(val gan: String, val zhi: String) : Serializable
