/*
 * Immutable holder for one top card: a picture resource id, pay and example flags, and two styled
 * text blocks.
 */
package com.talvavan.elrevan.lib.system.bean

import android.text.SpannableStringBuilder

import java.io.Serializable

data class ElreVanTopQuataTorBean(
    val picId: Int,
    val isPay: Boolean,
    val isExample: Boolean,
    val mingGongMsg: SpannableStringBuilder,
    val quataTorPercentage: SpannableStringBuilder
) : Serializable {
}
