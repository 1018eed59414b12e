package elrevan

/**
 * 紫微会员运程可查看的年份范围：2024 年起至 MAX_YEAR 年。
 */
object ElrevanVipConfig {
    const val MAX_YEAR = 2030
}
