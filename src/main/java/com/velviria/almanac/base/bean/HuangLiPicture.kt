/*
 * Its read-only fields all start as null, and no constructor parameter sets them.
 */
package com.velviria.almanac.base.bean

class HuangLiPicture {

     val festival: String?=null
     val image_url: String?=null
     val file_url: String?=null
     val map_id: String?=null
     val jump_url: String?=null
     val time: String?=null

}
