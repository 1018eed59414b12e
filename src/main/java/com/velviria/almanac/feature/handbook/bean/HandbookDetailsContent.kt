/*
 * Body of an essay's details: its text pieces and its images, and either list may be null.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookDetailsContent(
    val list: MutableList<HandbookText>?,
    val imageList: MutableList<HandbookImage>?
)
