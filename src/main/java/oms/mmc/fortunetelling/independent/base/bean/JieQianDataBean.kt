/*
 * Serializable data holder that Gson fills from JSON, mapping snake_case keys to camelCase
 * properties through @SerializedName; title and audio use their own names as keys, and the key
 * "background" maps to backgroundStory.
 */
package oms.mmc.fortunetelling.independent.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is declared non-null, but Gson sets fields reflectively, so a key missing from
 * the JSON leaves its property null despite the type.
 */
data class JieQianDataBean(
        val title: String,
        @SerializedName("ji_xiong")
        val jiXiong: String,
        @SerializedName("sub_title")
        val subTitle: String,
        @SerializedName("qian_ci")
        val qianCi: List<String>,
        @SerializedName("background")
        val backgroundStory: String,
        @SerializedName("liu_nian")
        val liuNian: String,
        @SerializedName("shi_ye")
        val shiYe: String,
        @SerializedName("cai_fu")
        val caiFu: String,
        @SerializedName("zi_shen")
        val ziShen: String,
        @SerializedName("yin_yuan")
        val yinYuan: String,
        @SerializedName("yi_ju")
        val yiJu: String,
        @SerializedName("ming_yu")
        val mingYu: String,
        @SerializedName("jian_kang")
        val jianKang: String,
        @SerializedName("you_yi")
        val youYi: String,
        val audio: String,
        val teacher: JieQianTeacherBean
) : Serializable
