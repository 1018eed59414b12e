/*
 * Serializable course record whose nine fields are all nullable strings defaulting to null.
 */
package com.velviria.almanac.feature.course.bean

import java.io.Serializable

data class MainCourse(val id:String? = null,
					  val name:String? = null,
					  val img:String? = null,
					  val content:String? = null,
					  val content_type:String? = null,
					  val type:String? = null,
					  val is_vip:String? = null,
					  val flag:String? = null,
					  val sort:String? = null,) :
		Serializable {

	/**
	 * True only when is_vip is exactly "1"; null, "0" or any other text gives false.
	 */
	fun isVip(): Boolean {
		return is_vip == "1"
	}
}
