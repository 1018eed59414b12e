/*
 * Serializable pairing of two integer indexes with the relation strings found between them.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

data class MingZhuXingGeGanZhiRelationBean(
    val index1: Int,
    val index2: Int,
    val relation: List<String>
): Serializable
