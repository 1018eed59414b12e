package com.talvavan.elrevan.lib.system.bean

import java.io.Serializable

/**
 * Serializable so it can be passed as an Intent extra to ElreVanCourseDetailActivity.
 */
data class ContentArray(val title: String?, val content: String?) : Serializable
