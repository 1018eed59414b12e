package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 *
 *描述:家庭亲批->父母类
 *
 */
data class JiaTingQinPiFuMuBean(
    val title: String,
    val ganZhi: List<List<CommonTgdzSingleItemBean>>,
    val changSheng: MutableList<String>?,
    val content: MutableList<CommonTitleAndDecListBean>
) : Serializable
