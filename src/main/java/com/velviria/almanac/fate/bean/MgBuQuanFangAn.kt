/*
 * Groups an optional list of MgContent entries with optional remark and title strings.
 */
package com.velviria.almanac.fate.bean

data class MgBuQuanFangAn(val content: List<MgContent>?, val remark: String?, val title: String?)
