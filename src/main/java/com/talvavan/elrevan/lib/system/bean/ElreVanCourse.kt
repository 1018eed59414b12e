/*
 * Course holding a title and its list of titled content sections.
 */
package com.talvavan.elrevan.lib.system.bean

class ElreVanCourse(val title: String?, val contentArray: List<ContentArray>?)
