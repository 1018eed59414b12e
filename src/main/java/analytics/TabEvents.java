/*
 * Analytics constants for the home screen's bottom tabs, in pairs: each event id is followed by
 * the readable label used as its value.
 */
package analytics;

/**
 * Event ids and values of the ziwei home screen's bottom tabs.
 */
public class TabEvents {
    public static final String MAIN_MD_TAB_CLICK = "main_md_tab_click";
    public static final String MAIN_MD_TAB_VALUE = "首页-运势tab";
    public static final String MAIN_DADE_TAB_CLICK = "main_dade_tab_click";
    public static final String MAIN_DADE_TAB_VALUE = "首页-档案tab";
    public static final String MAIN_CBG_TAB_CLICK = "main_cbg_tab_click";
    public static final String MAIN_CBG_TAB_VALUE = "首页-测算tab";
    public static final String HOME_PAGE_ONLINE = "home_page_online";
    public static final String HOME_PAGE_ONLINE_1 = "首页-我的tab";
}
