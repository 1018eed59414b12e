/*
 * A non-null title and three parts, where fuMu and ziNv share one type; Java serialization also
 * needs the nested types to be Serializable.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class JiaTingQinPiBean(
    val title: String,
    val fuMu: JiaTingQinPiFuMuBean,
    val ziNv: JiaTingQinPiFuMuBean,
    val zongJie: CommonTitleAndDecListBean
) : Serializable
