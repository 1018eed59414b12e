package k2

/**
 * Event ids and values of the ziwei home page entries (知天命, 天盘, 流月) and of its add-contact
 * screen, sent through UmengHelper.
 */
object HomeUmengEvents {
    const val HOME_PAGE_ZHI_TI_AN_MING = "home_page_zhitianming"
    const val HOME_PAGE_TIAN_PAN = "home_page_tianpan"
    const val HOME_PAGE_TIAN_PAN_1 = "首页-天盘"
    const val HOME_PAGE_MONTH_FLOW = "home_page_month_flow"
    const val HOME_REFERRER_8 = "首页-知天命"
    const val HOME_REFERRER_11 = "首页-流月运势"
    const val HOME_PAGE_ROLES_ADD_ROLE_PAGE_ID = "home_page_roles_add_role"
    const val HOME_PAGE_ROLES_ADD_ROLE_CONFIRM = "home_page_roles_add_role_confirm"
    const val HOME_PAGE_ROLES_ADD_ROLE_BACK = "home_page_roles_add_role_back"
    const val HOME_PAGE_VALUE_10 = "添加档案-返回"
    const val HOME_PAGE_VALUE_11 = "添加档案-确定"
}
