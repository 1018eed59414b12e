package k2

/**
 * Event ids and values of the ziwei home page entries (知天命, 天盘, 流月) sent through UmengHelper.
 */
object HomeUmengEvents {
    const val HOME_PAGE_ZHI_TI_AN_MING = "home_page_zhitianming"
    const val HOME_PAGE_TIAN_PAN = "home_page_tianpan"
    const val HOME_PAGE_TIAN_PAN_1 = "首页-天盘"
    const val HOME_PAGE_MONTH_FLOW = "home_page_month_flow"
    const val HOME_REFERRER_8 = "首页-知天命"
    const val HOME_REFERRER_11 = "首页-流月运势"
}
