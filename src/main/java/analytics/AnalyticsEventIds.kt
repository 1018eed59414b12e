package analytics

/**
 * Event ids and values of the ziwei liuyue (流月) and liuri (流日) chart screens sent through UmengHelper.
 */
object AnalyticsEventIds {
    const val MONTH_FLOW_PAGE_ID = "month_flow_page"
    const val MONTH_FLOW_BACK = "month_flow_back"
    const val MONTH_FLOW_BACK_1 = "流月命盘-返回"
    const val MONTH_FLOW_ANALYSIS = "month_flow_analysis"
    const val MONTH_FLOW_ANALYSIS_1 = "流月命盘-流月分析"
    const val MONTH_FLOW_SELECTED_MONTH = "month_flow_selected_month"
    const val MONTH_FLOW_IF_FULLSCREEN = "month_flow_if_fullscreen"
    const val MONTH_FLOW_IF_ZOOM = "month_flow_if_zoom"
    const val MONTH_FLOW_LAST_MONTH = "month_flow_last_month"
    const val MONTH_FLOW_LAST_MONTH_1 = "流月命盘-上个月"
    const val MONTH_FLOW_NEXT_MONTH = "month_flow_next_month"
    const val MONTH_FLOW_NEXT_MONTH_1 = "流月命盘-下个月"

    const val DAY_FLOW_PAGE_ID = "day_flow_page"
    const val DAY_FLOW_REFERRER = "day_flow_referrer"
    const val DAY_FLOW_REFERRER_DAY = "day_flow_referrer_day"
    const val DAY_FLOW_ZI_WEI_YUN_CHENG = "day_flow_ziwei_yuncheng"
    const val DAY_FLOW_ZI_WEI_YUN_CHENG_1 = "流日命盘-紫微运程"
    const val DAY_FLOW_IF_ZOOM = "day_flow_if_zoom"
    const val DAY_FLOW_IF_FULLSCREEN = "day_flow_if_fullscreen"
    const val DAY_FLOW_LAST_DAY = "day_flow_last_day"
    const val DAY_FLOW_LAST_DAY_1 = "流日命盘-前一天"
    const val DAY_FLOW_NEX_DAY = "day_flow_next_day"
    const val DAY_FLOW_NEX_DAY_1 = "流日命盘-后一天"
    const val DAY_FLOW_IF_BACK = "day_flow_back"
    const val DAY_FLOW_IF_BACK_1 = "流日命盘-返回"
}
