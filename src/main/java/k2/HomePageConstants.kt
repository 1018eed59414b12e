package k2

/**
 * Event ids of the ziwei home pages (the add-contact screen).
 */
object HomePageConstants {
    const val HOME_PAGE_ROLES_ADD_ROLE_PAGE_ID = "home_page_roles_add_role"
    const val HOME_PAGE_ROLES_ADD_ROLE_CONFIRM = "home_page_roles_add_role_confirm"
    const val HOME_PAGE_ROLES_ADD_ROLE_BACK = "home_page_roles_add_role_back"
    const val HOME_PAGE_VALUE_10 = "返回"
    const val HOME_PAGE_VALUE_11 = "确定"
}
