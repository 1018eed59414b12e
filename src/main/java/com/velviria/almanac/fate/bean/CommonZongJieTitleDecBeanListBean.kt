/*
 * Same shape as CommonTitleAndDecBeanListBean, except that the title here is required rather than
 * nullable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class CommonZongJieTitleDecBeanListBean(
        val title: String,
        val dec: List<CommonTitleAndDecListBean>
) : Serializable
