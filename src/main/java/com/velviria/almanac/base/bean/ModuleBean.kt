/*
 * Serializable module reference; data defaults to an empty string when omitted, but modulename
 * must be passed.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class ModuleBean(val modulename: String?, val data: String? = ""
) : Serializable {
}
