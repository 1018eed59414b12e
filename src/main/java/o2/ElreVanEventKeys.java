/*
 * String constants only, with no logic. The lowercase strings are event ids; the last three hold
 * Chinese display text instead.
 */
package o2;

/**
 * Event ids and values of the ziwei fortune calendar (YueLiActivity).
 */
public class ElreVanEventKeys {
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_PAGE_ID = "ziwei_yuncheng_calendar_page";
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_REFERRER_DAY = "ziwei_yuncheng_calendar_referrer_day";
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_SELECTED_DAY = "ziwei_yuncheng_calendar_selected_day";
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_DAY_FLOW = "ziwei_yuncheng_calendar_day_flow";
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_ZI_WEI_YUN_CHENG = "ziwei_yuncheng_calendar_ziwei_yuncheng";
    /**
     * This id lacks the calendar_ part, so it is a different event from
     * ZI_WEI_YUN_CHENG_CALENDAR_SELECTED_DAY.
     */
    public static final String ZI_WEI_YUN_CHENG_SELECTED_DAY = "ziwei_yuncheng_selected_day";
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_BACK = "ziwei_yuncheng_calendar_back";
    /**
     * Editing these three changes the text reported, not any event id.
     */
    public static final String ZI_WEI_YUN_CHENG_CALENDAR_BACK_1 = "运程日历-返回";
    public static final String ZI_WEI_YUN_CHENG_VAULE_7 = "运程日历-流日盘";
    public static final String ZI_WEI_YUN_CHENG_VAULE_8 = "运程日历-紫微运程";
}
