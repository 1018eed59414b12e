package com.talvavan.elrevan.lib.system.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact

/**
 * Texts of the home user card, built from the contact's daily yuncheng. The last self-info row is
 * the overall (综合) one.
 */
object ElreVanQuataTorTextUtils {

    /** "name，今日综合运势：luckyText", the lucky text highlighted. */
    @JvmStatic
    fun getMingGongMsg(context: Context?, bean: ElreVanDailyYunChengBean?, contact: ElrevanContact): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        context ?: return ssb
        val lucky = bean?.seft_info?.lastOrNull()?.luckyText.orEmpty()
        ssb.append(context.getString(R.string.elrevan_home_ming_gong_msg, contact.name))
        appendHighlighted(ssb, lucky)
        return ssb
    }

    /** "今日运势指数：value%", the value highlighted; value is the overall row's lucky value. */
    @JvmStatic
    fun getLiuRiYunChengSsb(context: Context?, bean: ElreVanDailyYunChengBean?, contact: ElrevanContact): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        context ?: return ssb
        val value = bean?.seft_info?.lastOrNull()?.luckyValue ?: 0
        ssb.append(context.getString(R.string.elrevan_home_liuri_percentage))
        appendHighlighted(ssb, "$value%")
        return ssb
    }

    private fun appendHighlighted(ssb: SpannableStringBuilder, text: String) {
        val start = ssb.length
        ssb.append(text)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#7E58C5")), start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
