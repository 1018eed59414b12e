/*
 * Holds a title and dec text, serializable through standard Java object serialization.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class TitleAndDecBean(val title: String, val dec: String) : Serializable
