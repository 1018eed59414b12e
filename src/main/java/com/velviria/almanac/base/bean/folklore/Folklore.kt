/*
 * Serializable, mutable record of module, module_desc, shi_chen and content, all nullable and
 * defaulting to null.
 */
package com.velviria.almanac.base.bean.folklore

import java.io.Serializable

data class Folklore(
    var module: String? = null,
    var module_desc: String? = null,
    var shi_chen: String? = null,
    var content: String? = null
) : Serializable
