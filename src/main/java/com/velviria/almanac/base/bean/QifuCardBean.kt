/*
 * Groups one banner with three image entries, all required and non-null.
 */
package com.velviria.almanac.base.bean

data class QifuCardBean(
    val banner: Banner,
    val imageView1: ImageView1,
    val imageView2: ImageView2,
    val imageView3: ImageView3
)
