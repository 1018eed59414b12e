package analytics;

/**
 * Event ids and values of the ziwei settings screens (the classroom: its page, its six groups and
 * the back button) that are sent through UmengHelper.
 */
public class UmengEventIds {
    public static final String SETTING_CLASS_ROOM_PAGE_ID = "setting_classroom_page";
    public static final String SETTING_CLASSROOM_BASIC_TERMINOLOGY = "setting_classroom_basic_terminology";
    public static final String SETTING_CLASSROOM_FOURTEEN_SHINE = "setting_classroom_fourteen_shine";
    public static final String SETTING_CLASSROOM_MAIN_SHINE = "setting_classroom_main_shine";
    public static final String SETTING_CLASSROOM_OTHER_SHINE = "setting_classroom_other_shine";
    public static final String SETTING_CLASSROOM_RICH_PATTERN = "setting_classroom_rich_pattern";
    public static final String SETTING_CLASSROOM_POOR_PATTERN = "setting_classroom_poor_pattern";
    public static final String SETTING_CLASSROOM_BACK = "setting_classroom_back";
    /** The online order screen (OnlineOrderActivity): its page, back button, an order row and the empty list's button. */
    public static final String SETTING_H5_ORDER_PAGE_ID = "setting_h5_order_page";
    public static final String SETTING_H5_ORDER_BACK = "setting_h5_order_back";
    public static final String SETTING_H5_ORDER_ORDER = "setting_h5_order_order";
    public static final String SETTING_H5_ORDER_MEASURE = "setting_h5_order_measure";
    public static final String SETTING_MEASURE_ORDER_VALUE_9 = "在线订单-返回";
    public static final String SETTING_MEASURE_ORDER_VALUE_10 = "在线订单-测运势";
    public static final String SETTING_MEASURE_ORDER_VALUE_11 = "在线订单-订单";
    public static final String SETTING_MEASURE_ORDER_VALUE_12 = "学堂-基础术语";
    public static final String SETTING_MEASURE_ORDER_VALUE_13 = "学堂-十四主星";
    public static final String SETTING_MEASURE_ORDER_VALUE_14 = "学堂-辅星";
    public static final String SETTING_MEASURE_ORDER_VALUE_15 = "学堂-杂曜";
    public static final String SETTING_MEASURE_ORDER_VALUE_16 = "学堂-富贵格局";
    public static final String SETTING_MEASURE_ORDER_VALUE_17 = "学堂-贫贱格局";
    public static final String SETTING_MEASURE_ORDER_VALUE_18 = "学堂-返回";
    public static final String SETTING_PAGE_ID = "setting_page";
    public static final String SETTING_MEASURE_ORDER_VALUE_19 = "设置-我的";
    public static final String SETTING_DATA = "setting_data";
    public static final String SETTING_DATA_1 = "设置-个人资料";
    public static final String SETTING_IF_LOGIN = "setting_if_login";
    public static final String SETTING_BACK = "setting_back";
    public static final String SETTING_BACK_1 = "设置-返回";
    /** The liuyue fortune (流月运程) button of the liuyue chart. */
    public static final String ID_25 = "elrevan_liuyue_yuncheng";
    public static final String NAME_25 = "流月运程";
}
