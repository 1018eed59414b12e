/*
 * Carries optional strings and lists, and three fields typed Any? whose values are unchecked.
 */
package com.velviria.almanac.fate.bean

/**
 * Callers must cast diZhiRelation, liuNian and tianGanRelation, and the lists may contain null
 * elements.
 */
data class MgDaYun(val age: String?, val changSheng: String?, val diZhiRelation: Any?, val ganZhiTiShi: List<String>?, val kongWang: String?, val liuNian: Any?, val naYin: String?, val shenSha: List<MgShenSha?>?, val shiShen: String?, val shiShenColor: String?, val subShiShen: String?, val tgdz: List<MgTgdz?>?, val tianGanRelation: Any?, val year: String?, val zhiShen: List<MgZhiShen?>?, val ziZuo: String?)
