/*
 * Holds one chart's result as immutable, nested data classes with no logic of their own, so every
 * field is read-only and every property is nullable. The outer class groups lists of small cell
 * records, and most of those records share one shape: color, mark, subValue, tag, value, wuxing
 * and zangGan. Data-class equality, hashing and copy compare all fields, including the untyped
 * Any? ones.
 */
package com.velviria.almanac.fate.bean

/**
 * Several fields are lists of lists, one inner list per entry, and Any? fields accept any value
 * with no checking.
 */
data class ColorBaZiPan(
  val daYun: List<DaYun>?,
  val diShi: List<String>?,
  val diZhi: List<DiZhi>?,
  val diZhiRelation: Any?,
  val ganZhiTiShi: List<List<String>>?,
  val gender: String?,
  val jiaoYun: Any?,
  val kongWang: List<String>?,
  val liuNian: Any?,
  val lunarText: String?,
  val mingGong: String?,
  val naYin: List<NaYin>?,
  val qiDaYun: String?,
  val riKong: String?,
  val riZhuWangRuo: String?,
  val shenSha: List<List<ShenSha>>?,
  val shengGong: String?,
  val shengXiao: String?,
  val shiShen: List<ShiShen>?,
  val solarText: String?,
  val taiYuan: String?,
  val tianGan: List<TianGan>?,
  val tianGanRelation: Any?,
  val wangXiangXiuQiuSi: String?,
  val wuShen: WuShen?,
  val wuXingCount: List<WuXingCount>?,
  val xiYongShen: String?,
  val xiaoYun: Any?,
  val zangGan: List<List<ZangGan>>?,
  val zhiShen: List<List<ZhiShen>>?,
  val ziZuo: List<String>?
) {
  /**
   * Unlike the outer class, most per-period fields here are single strings rather than lists, and
   * tgdz reuses the Tgdz type from AnalyseCaiYunData.
   */
  data class DaYun(
    val age: String?,
    val changSheng: String?,
    val diZhiRelation: Any?,
    val ganZhiTiShi: List<String>?,
    val kongWang: String?,
    val liuNian: Any?,
    val naYin: String?,
    val shenSha: List<ShenSha>?,
    val shiShen: String?,
    val shiShenColor: String?,
    val subShiShen: String?,
    val tgdz: List<AnalyseCaiYunData.Tgdz>?,
    val tianGanRelation: Any?,
    val year: String?,
    val zhiShen: List<ZhiShen>?,
    val ziZuo: String?
  )

  /**
   * DiZhi and TianGan share one field layout, but nothing keeps them in step when either is
   * changed.
   */
  data class DiZhi(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: String?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
  )

  data class NaYin(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
  )

  data class ShenSha(
    val color: Any?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: Any?,
    val zangGan: Any?
  )

  /**
   * Here mark is an Int? and subValue is a String?, so code written against the other cell
   * classes' types will not fit.
   */
  data class ShiShen(
    val color: String?,
    val mark: Int?,
    val subValue: String?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
  )

  data class TianGan(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: String?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
  )

  /**
   * Each index and text pair is kept as separate strings, with no check that they match, and
   * geJuIndex alone is untyped.
   */
  data class WuShen(
    val chouShenIndex: String?,
    val chouShenText: String?,
    val geJuIndex: Any?,
    val geJuText: String?,
    val jiShenIndex: String?,
    val jiShenText: String?,
    val shengWangRuo: String?,
    val xiShenIndex: String?,
    val xiShenText: String?,
    val xianShenIndex: String?,
    val xianShenText: String?,
    val yongShenIndex: String?,
    val yongShenText: String?
  )

  /**
   * count is a Double? while percent is a String?, and neither value is derived from the other.
   */
  data class WuXingCount(
    val color: String?,
    val count: Double?,
    val img: String?,
    val percent: String?,
    val value: String?,
    val wuXingShiShen: String?
  )

  data class ZangGan(
    val color: String?,
    val mark: String?,
    val subValue: Any?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: Any?
  )

  /**
   * Unlike the other cells, subValue and zangGan are typed String? here.
   */
  data class ZhiShen(
    val color: String?,
    val mark: String?,
    val subValue: String?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: String?
  )
}
