/*
 * Holds one parsed fortune result as plain nested data classes, with no logic of their own. Six
 * top-level sections share the DayQuataTor shape: a DayQuataTor holds FenXi and Info entries, and
 * an Info holds QuataTor entries. The personality, ranking, star-sign and blood-type sections use
 * their own nested types, and those types are Serializable. In many nested classes the list and
 * detail fields have no default value, so every constructor call must pass them, even if only as
 * null.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * Every section defaults to null, so ShengXiaoQuataTor() is a valid empty result and each part needs
 * a null check before use. This outer class is not Serializable. Only the nested types marked
 * Serializable can be written out on their own.
 */
data class ShengXiaoQuataTor(
  var todayQuataTor: DayQuataTor? = null,
  var tomorrowQuataTor: DayQuataTor? = null,
  var weeklyQuataTor: DayQuataTor? = null,
  var monthlyQuataTor: DayQuataTor? = null,
  var yearlyQuataTor: DayQuataTor? = null,
  var yearlyXiangJie: DayQuataTor? = null,
  var xingGe: XingGe? = null,
  var peiDui: PeiDui? = null,
  var paiHang: PaiHang? = null,
  var animalsConstellation: XingZuo? = null,
  var animalsBlood: BloodType? = null,
) {
  /** 星座运 */
  data class XingZuo(
    var animals: String? = null,
    var animalsIndex: Int? = null,
    var constellation: Int? = null,
    var general: List<XingGeDetail>?,
    var male: List<XingGeDetail>?,
    var female: List<XingGeDetail>?,
  ) : Serializable

  /** 血型运 */
  data class BloodType(
    var animals: String? = null,
    var animalsIndex: Int? = null,
    var bloodType: Int? = null,
    var general: List<XingGeDetail>?,
    var male: List<XingGeDetail>?,
    var female: List<XingGeDetail>?,
  ) : Serializable

  /** 运势 */
  data class DayQuataTor(
    var title: String?,
    var animals: String?,
    var animalsIndex: Int?,
    var endTime: String?,
    var fenXi: List<FenXi>?,
    var info: Info?,
    var lunarText: String?,
    var solarText: String?,
    var startTime: String?,
    var yearList: List<Int>?,
  )

  /**
   * One analysis block in DayQuataTor.fenXi. The dec and score lists are separate, and nothing
   * here keeps them the same length or pairs them by index.
   */
  data class FenXi(
    var dec: List<String>?,
    var score: List<Int>?,
    var subDec: List<SubDec>?,
    var title: String?,
  )

  /**
   * Has the same shape as QuataTor and XingGeSubDec but is a distinct type, so the three are not
   * interchangeable. Unlike XingGeSubDec, it is not Serializable.
   */
  data class SubDec(
    var dec: List<String>?,
    var title: String?,
  )

  /**
   * No field has a default, so building an Info needs all sixteen arguments. The star and score
   * fields are bare Int values with no range enforced here.
   */
  data class Info(
    var caiShenPosition: String?,
    var careerStar: Int?,
    var emotionStar: Int?,
    var generalScore: Int?,
    var generalStar: Int?,
    var guiRenShenXiao: String?,
    var healthStar: Int?,
    var ji: List<String>?,
    var luckyColor: String?,
    var luckyNum: String?,
    var tag: String?,
    var taoHuaPosition: String?,
    var wealthStar: Int?,
    var xiShenPosition: String?,
    var yi: List<String>?,
    var quataTor: List<QuataTor>?,
  )

  /**
   * One titled entry in Info.quataTor, holding a list of text lines.
   */
  data class QuataTor(
    var dec: List<String>?,
    var title: String?,
  )

  /** 配对 */
  data class PeiDui(
    var animals: String? = null,
    var animalsIndex: Int? = null,
    var itsAnimals: String? = null,
    var itsAnimalsIndex: Int? = null,
    var score: Int? = null,
    var tag: String? = null,
    var dec: List<PeiDuiDec>?,
    var describe: List<String>?,
  )

  /**
   * Because guide is typed Any?, the generated equals and hashCode depend on whatever object is
   * stored there.
   */
  data class PeiDuiDec(
    var dec: List<String>?,
    var score: Int? = null,
    var guide: Any?,
    var title: String?,
  )

  /** 性格 */
  data class XingGe(
    var info: XingGeInfo?,
    var dayDec: XingGeDetail?,
    var monthDec: XingGeDetail?,
    var generalXingGe: List<XingGeDetail>?,
    var maleXingGe: List<XingGeDetail>?,
    var femaleXingGe: List<XingGeDetail>?,
  ) : Serializable

  /**
   * The index field is named animals_index here but animalsIndex in the other classes, which
   * matters for any name-based mapping. Nothing checks that yi and yiIndex, or ji and jiIndex,
   * have matching lengths.
   */
  data class XingGeInfo(
    var animals: String?,
    var animals_index: Int?,
    var describe: List<String>?,
    var luckyColor: String?,
    var luckyFlower: String?,
    var luckyNum: String?,
    var luckyPosition: String?,
    var tag: String?,
    var wuChang: String?,
    var wuXing: String?,
    var yearList: List<Int>?,
    var ji: List<String>?,
    var jiIndex: List<Int>?,
    var yiIndex: List<Int>?,
    var yi: List<String>?,
  ) : Serializable

  /**
   * Shared by XingZuo, BloodType and XingGe, so changing it alters all three sections.
   */
  data class XingGeDetail(
    var dec: List<String>?,
    var guide: Any?,
    var subDec: List<XingGeSubDec>?,
    var title: String?,
  ) : Serializable

  /**
   * It is Serializable so that a XingGeDetail holding a subDec list can be written out along with
   * it.
   */
  data class XingGeSubDec(
    var dec: List<String>?,
    var title: String?,
  ) : Serializable

  /** 排行 */
  data class PaiHang(
    var animals: String? = null,
    var animalsIndex: Int? = null,
    var itsAnimals: String? = null,
    var itsAnimalsIndex: Int? = null,
    var malePaiHang: List<PaiHangDetail>?,
    var femalePaiHang: List<PaiHangDetail>?,
  ) : Serializable

  /**
   * One row in the malePaiHang or femalePaiHang list of PaiHang. Every field except dec defaults
   * to null, so dec must always be supplied.
   */
  data class PaiHangDetail(
    var animals: String? = null,
    var animalsIndex: Int? = null,
    var itsAnimals: String? = null,
    var itsAnimalsIndex: Int? = null,
    var score: Int? = null,
    var tag: String? = null,
    var dec: List<String>?,
  ) : Serializable
}
