package almanac.shengxiao

/**
 * The two date lines shown over a zodiac fortune tab, e.g. the solar range and the lunar month.
 */
data class ShengXiaoDate(val firstString: String, val secondString: String)
