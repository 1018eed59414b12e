/*
 * Mutable, nullable title and content, made Serializable for Java object serialization.
 */
package com.velviria.almanac.almanac.bean

import java.io.Serializable

data class Note(
    var content: String?,
    var title: String?
) : Serializable
