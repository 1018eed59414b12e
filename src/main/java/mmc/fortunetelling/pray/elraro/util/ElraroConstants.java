/*
 * Collects the shared values of the prayer-platform feature in one class: string constants used as
 * identifiers, int request codes and ids, Integer arrays of Android resource ids, and three lookup
 * methods. Nothing here holds state beyond the static fields themselves; callers read the fields
 * directly and call the methods with a Context and an id. Most string fields are final
 * compile-time constants, but several fields and every array are plain public static, so any code
 * can reassign them at runtime. The three lookup methods ignore their arguments and each return
 * one fixed drawable id.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;

import com.velviria.almanac.qifu.R;

/**
 * 祈福台相关常量
 */
public class ElraroConstants {

	/**
	 * Only the string value matters to anything that looks this name up; renaming the field is
	 * harmless, but changing the literal makes it a different name.
	 */
	public static final String DB_NAME = "ELRARO_DB";
	
	/**
	 * The values here are case-sensitive and distinct from similar ones below, e.g. GOD_ID is
	 * "godId" while RANK_GOD_ID is "god_id", so the two cannot stand in for each other.
	 */
	public static final String GOD_ID = "godId";
	public static final String USER_ID = "userId";
	public static final String WISH_ID = "wishId";
	public static final String WISHTYPE = "wishType";
	public static final String WISH_CONTENT = "wishContent";
	public static final String USER_LAMP = "userLamp";
	public static final String USERGOD_ID = "usergodId";
	/**
	 * Its value "extra_user_godid" differs from USERGOD_ID's "usergodId", so a value stored under
	 * one name is not found under the other.
	 */
	public static final String EXTRA_FRESH_XIAN_USERGODID = "extra_user_godid";
	/**
	 * The action strings in this class use underscore-separated values; those beginning "lingji_"
	 * share that prefix only by their literal text.
	 */
	public static final String ACTION_FRESH_XIAN = "lingji_fresh_god_broadcast";
	
	public static final String IS_GUIDE = "isGuide"; 

	/**
	 * RANK_TYPE's value "type" is a short generic word, so it can collide with any other "type"
	 * entry placed in the same container.
	 */
	public static final String RANK_GOD_ID = "god_id";
	public static final String RANK_TYPE = "type";
	
	/**
	 * Two separate action strings, so a receiver registered for one does not receive the other.
	 */
	public static final String ACTION_GONGDE_XIAN_XUWISH = "lingji_gongdexian_broadcast";
	public static final String ACTION_MARQUEE_XUWISH = "lingji_xuwish_broadcast";
	
	public static final String ACTION_USER_AVATAR_CHANGE = "lingji_user_avatar_change";
	public static final String ACTION_USERDATA_CHANGE = "lingji_userdata_change";
	public static final String ACTION_PLUGIN_INIT_FINISHED = "lingji_plugin_init_finished";
	
	public static final String ACTION_QIFUWISH_CHANGE = "qifu_wish_change";
	
	/** 宝藏点id，3. 祈福台_点击香炉 */ 
	public static String QIFU_CLICK = "QIFU_CLICK";
	/** 宝藏点id，3. 祈福台_点击福德榜 */ 
	public static String FUDEBANG_CLICK = "FUDEBANG_CLICK";
	/**
	 * Not final, unlike the neighbouring constants, so its value can be changed at runtime and it
	 * is not a compile-time constant usable in a switch case label.
	 */
	public static String NEWYEAR_PAY_TYPE = "newyear_pay_type";
	/** 宝藏点id，3. 祈福台_点击每日修行 */ 
	public static String MEIRIXIUXING_CLICK = "MEIRIXIUXING_CLICK";
	
	/**
	 * These three action values are prefixed "action_elraro_" and differ from the
	 * "lingji_"-prefixed actions above.
	 */
	public static final String ACTION_ELRARO_GO="action_elraro_go";
	public static final String ACTION_ELRARO_BIGGIFT_SUCCESS="action_elraro_biggift_success";

	public static final String ACTION_ELRARO_GALMERIO_WISH_CHANGE="action_elraro_galmerio_wish_change";
	
	//以下为每日任务
	public static final String SP_LINGJI_ZUOCHAN_TODAY="sp_lingji_zuochan_today";
	
	public static final String GONGDEZHI_NUMBER = "gongdezhi_number";
	
	/**
	 * Keys in this group start with "kv_lj_", keeping them apart from the "sp_" and unprefixed
	 * keys elsewhere in the class.
	 */
	public static final String KV_LJ_WISH_RESULT_NUM = "kv_lj_wish_result_num";
	public static final String KV_LJ_PLUG_MINE_TODAY_IS_GET_OLD_GIFT = "kv_lj_plug_mine_today_is_get_old_gift";
	/**
	 * 新用户去福德榜(1)、新用户去每日修行(1)：把第一步弹出对话框准备写的发的福德币放在这个里面
	 */
	public static final String KV_LJ_WISH_FUDE_NUM = "kv_lj_wish_fude_num";
	public static final String KV_LJ_WISH_IS_GO_FUDEBANG = "kv_lj_wish_is_go_fudebang";
	public static final String KV_LJ_WISH_IS_GO_MEIRIXIUXING = "kv_lj_wish_is_go_meirixiuxing";
	public static final String KV_LJ_WISH_IS_GO_WISH_SHOP = "kv_lj_wish_is_go_wish_shop";
	public static final String KV_LJ_WISH_IS_GO_WODEQIFU = "kv_lj_wish_is_go_wodeqifu";
	public static final String KV_LJ_PLUG_MINE_TODAY_OLD_GIFT_CHECK_COUNT = "kv_lj_plug_mine_today_old_gift_check_count";
	/**
	 * A final int compile-time constant, so it is inlined into callers when they compile.
	 */
	public static final int ELRARO_OFFERID_NEWYEAR_GIFT = 155;
	/**（新年）祈福台在外部浏览器打开方式,0:在内部打开，1：跳转到活动页*/
	public static final String QIFU_NEWYEAR_JUMP = "elraro_newyear_jump";
	/**（新年）祈福台在外部浏览器打开类型,跳转到活动页的具体活动类型*/
	public static final String QIFU_NEWYEAR_TYPE = "qifu_newyear_type";
	/** （新年）祈福台在外部浏览器打开活动id,跳转到活动页具体活动id */
	public static final String QIFU_NEWYEAR_ID = "qifu_newyear_id";
	
	public static final String DAYTASK_OBTAIN_NUMBER = "daytask_obtain_number";

	/** 首页-祈福-求财领取福运是否已停止
	 */
	public static final String ELRARO_GONGFENG_IS_STOP = "ELRARO_GONGFENG_IS_STOP";
	/** 首页-祈福-求财领取的福运 */
	public static final String LINGJI_ELRARO_GONGFENG_DAY = "lingji_elraro_gongfeng_day";
	/**
	 * 首页-祈福-签福的引导
	 */
	public static final String LINGJI_ELRARO_GUIDE = "lingji_elraro_guide_v2";
	/** 祈福台旧数据(求财&大仙) */
	public static final String LINGJI_ELRARO_OLD_DATA = "lingji_elraro_old_data";
	/** 祈福台旧数据(大仙) */
	public static final String LINGJI_ELRARO_OLD_XIANDATA = "lingji_elraro_old_xiandata";
    /** 祈福台旧数据(神台) */
	public static final String LINGJI_ELRARO_OLD_SHENTAIDATA = "lingji_elraro_old_shentaidata";
	/**蜡烛的点位置：X*/
	public static final String ELRARO_LAZHUPOINT_WIDTH = "elraro_laZhuPoint_width_v7";
	/**蜡烛的点位置：Y*/
	public static final String ELRARO_LAZHUPOINT_HEIGHT = "elraro_laZhuPoint_height_v7";

    /**香炉的点位置：X*/
    public static final String ELRARO_XIANGLUPOINT_WIDTH = "elraro_xiangLuPoint_width_v7";
    /**香炉的点位置：Y*/
    public static final String ELRARO_XIANGLUPOINT_HEIGHT = "elraro_xiangLuPoint_height_v7";
	/**灯的点位置：X*/
	public static final String ELRARO_DENGPOINT_WIDTH = "elraro_dengPoint_width_v7";
	/**灯的点位置：Y*/
	public static final String ELRARO_DENGPOINT_HEIGHT = "elraro_dengPoint_height_v7";
	
	/** 记录首页-祈福 大仙数据 */
	public static final String LINGJI_KEY_ELRARO_BASE_DAXIAN_DATA = "main_elraro_base_daxian_data";
	/** 记录首页-祈福 供品 */
	public static final String LINGJI_KEY_ELRARO_BASE_GONGPING_DATA = "main_elraro_base_gongping_data_924";
	
	/** 是否繁体字的标记 */
	public static final String ELRARO_IS_FANTI = "ELRARO_IS_FANTI";
	/** 首页-推送通知msgID + content */
	public static final String ELRARO_LOCALPUSH = "elraro_localpush";
	/**
	 * Keys from here to the end of this group mix upper-case and lower-case literals; the exact
	 * case must be kept when reading a stored value back.
	 */
	public static final String ELRARO_LAST_DAXIAN_TIME = "elraro_last_daxian_time";
	
	public static final String ELRARO_PEACE_TIME = "ELRARO_PEACE_TIME";
	
	/**
	 * Three separate version keys, so god, offering and lamp data can each be tracked
	 * independently.
	 */
	public static final String ELRARO_GOD_DATA_VERSION = "ELRARO_GOD_DATA_VERSION";
	public static final String ELRARO_GONGPING_DATA_VERSION = "ELRARO_GONGPING_DATA_VERSION";
	public static final String ELRARO_LAMP_DATA_VERSION = "ELRARO_LAMP_DATA_VERSION";
	/**
	 * The "_1" suffix makes this literal differ from "ELRARO_LAST_CHECK_BASE_DATA", so the two
	 * would be separate keys.
	 */
	public static final String ELRARO_LAST_CHECK_BASE_DATA = "ELRARO_LAST_CHECK_BASE_DATA_1";
	public static final String ELRARO_LAST_CHECK_BASE_LAMP_DATA = "elraro_last_check_base_lamp_data";
	public static final String ELRARO_PRIZE_RECORD = "ELRARO_PRIZE_RECORD";
	
	public static final String ELRARO_LAST_DAXIAN_CONTINUE_DAY = "elraro_last_daxian_continue_day";
	public static final String ELRARO_LAST_DAXIAN_TOTAL_DAY = "elraro_last_daxian_total_day";
	public static final String ELRARO_LAST_DAXIAN_INDEX = "elraro_last_daxian_index";
	/**
	 * The literal ends in "name2", unlike the field name, so the stored name is
	 * "elraro_last_daxian_name2".
	 */
	public static final String ELRARO_LAST_DAXIAN_NAME = "elraro_last_daxian_name2";
	public static final String ELRARO_ADD_GOD_TIME = "ELRARO_ADD_GOD_TIME";
	
	public static final String ELRARO_LAST_USERID = "elraro_last_user_id";
	public static final String ELRARO_LAST_DAXIAN_URL = "elraro_last_daxian_url";
	public static final String ELRARO_LAST_DAXIAN_TYPE = "elraro_last_daxian_type";
	public static final String QIFUTA_LAST_MENGDENGNAME = "qifuta_last_mengdengname";
	/**
	 * Thirteen resource ids; for index i from 0 to 11 the entry is the day-(7*i) string, e.g.
	 * index 3 gives qifu_xuyuan_day21, and index 12 gives qifu_xuyuan_day81. The array is not
	 * final and its elements can be overwritten.
	 */
	public static Integer[] XuYuanDayStr = { 
		R.string.qifu_xuyuan_day0,
		R.string.qifu_xuyuan_day7,
		R.string.qifu_xuyuan_day14, 
		R.string.qifu_xuyuan_day21,
		R.string.qifu_xuyuan_day28,
		R.string.qifu_xuyuan_day35,
		R.string.qifu_xuyuan_day42,
		R.string.qifu_xuyuan_day49,
		R.string.qifu_xuyuan_day56,
		R.string.qifu_xuyuan_day63,
		R.string.qifu_xuyuan_day70, 
		R.string.qifu_xuyuan_day77,
		R.string.qifu_xuyuan_day81 };

	/**
	 * Four entries where indexes 0, 2 and 3 all hold light_content_01 and only index 1 holds
	 * light_content_02, so e.g. index 2 yields the same text as index 0.
	 */
	public static Integer[] LightContents = {
		R.string.light_content_01, 
		R.string.light_content_02,
		R.string.light_content_01, 
		R.string.light_content_01};
	
	/**
	 * guideImages and guideTexts both have three entries and pair by index: 0 is guide1/text1, 1
	 * is guide2/text2, 2 is guide4/text4; adding to one without the other makes their lengths
	 * differ.
	 */
	public static Integer[] guideImages = { 
		R.drawable.lingji_elraro_first_guide1,
		R.drawable.lingji_elraro_first_guide2,
		R.drawable.lingji_elraro_first_guide4 };
	public static Integer[] guideTexts = { 
		R.string.qifu_guide_text1, 
		R.string.qifu_guide_text2,
		R.string.qifu_guide_text4 };
	
	/**
	 * Index 0 is the checked drawable and index 1 the unchecked one.
	 */
	public static Integer[] guidepoints = { 
		R.drawable.lingji_elraro_guide_check_true,
		R.drawable.lingji_elraro_guide_check_false };
	
	
	/**
	 * The value is 14, while each of the four daXian arrays below holds 18 entries, indexes 0 to
	 * 17. Those arrays are parallel: index n maps to the name, work, effect and introduce strings
	 * whose suffix is n written with two digits, e.g. index 7 gives qifu_daxian_name_07 and
	 * qifu_daxian_work_07.
	 */
	public static final int oldDaXianCount = 14;
	/**旧的十八个大仙的名字信息*/
	public static Integer[] daXianNames = {
		R.string.qifu_daxian_name_00,
		R.string.qifu_daxian_name_01, 
		R.string.qifu_daxian_name_02,
		R.string.qifu_daxian_name_03,
		R.string.qifu_daxian_name_04, 
		R.string.qifu_daxian_name_05,
		R.string.qifu_daxian_name_06, 
		R.string.qifu_daxian_name_07,
		R.string.qifu_daxian_name_08, 
		R.string.qifu_daxian_name_09,
		R.string.qifu_daxian_name_10, 
		R.string.qifu_daxian_name_11,
		R.string.qifu_daxian_name_12, 
		R.string.qifu_daxian_name_13,
		R.string.qifu_daxian_name_14,
		R.string.qifu_daxian_name_15, 
		R.string.qifu_daxian_name_16,
		R.string.qifu_daxian_name_17 };
	/**旧的十八个大仙的工作信息*/
	public static Integer[] daXianWorks = {
		R.string.qifu_daxian_work_00,
		R.string.qifu_daxian_work_01,
		R.string.qifu_daxian_work_02,
		R.string.qifu_daxian_work_03,
		R.string.qifu_daxian_work_04,
		R.string.qifu_daxian_work_05,
		R.string.qifu_daxian_work_06,
		R.string.qifu_daxian_work_07,
		R.string.qifu_daxian_work_08,
		R.string.qifu_daxian_work_09,
		R.string.qifu_daxian_work_10,
		R.string.qifu_daxian_work_11,
		R.string.qifu_daxian_work_12,
		R.string.qifu_daxian_work_13,
		R.string.qifu_daxian_work_14,
		R.string.qifu_daxian_work_15,
		R.string.qifu_daxian_work_16,
		R.string.qifu_daxian_work_17 };
	/**旧的十八个大仙的功效信息*/
	public static Integer[] daXianEffect = { 
		R.string.qifu_daxian_effect_00,
		R.string.qifu_daxian_effect_01,
		R.string.qifu_daxian_effect_02,
		R.string.qifu_daxian_effect_03,
		R.string.qifu_daxian_effect_04,
		R.string.qifu_daxian_effect_05,
		R.string.qifu_daxian_effect_06,
		R.string.qifu_daxian_effect_07,
		R.string.qifu_daxian_effect_08,
		R.string.qifu_daxian_effect_09,
		R.string.qifu_daxian_effect_10,
		R.string.qifu_daxian_effect_11,
		R.string.qifu_daxian_effect_12,
		R.string.qifu_daxian_effect_13,
		R.string.qifu_daxian_effect_14,
		R.string.qifu_daxian_effect_15,
		R.string.qifu_daxian_effect_16,
		R.string.qifu_daxian_effect_17 };
	/**旧的十八个大仙的描述信息*/
	public static Integer[] daXianIntroduces = { 
		R.string.qifu_daxian_introduce_00,
		R.string.qifu_daxian_introduce_01,
		R.string.qifu_daxian_introduce_02,
		R.string.qifu_daxian_introduce_03,
		R.string.qifu_daxian_introduce_04,
		R.string.qifu_daxian_introduce_05,
		R.string.qifu_daxian_introduce_06,
		R.string.qifu_daxian_introduce_07,
		R.string.qifu_daxian_introduce_08,
		R.string.qifu_daxian_introduce_09,
		R.string.qifu_daxian_introduce_10,
		R.string.qifu_daxian_introduce_11,
		R.string.qifu_daxian_introduce_12,
		R.string.qifu_daxian_introduce_13,
		R.string.qifu_daxian_introduce_14,
		R.string.qifu_daxian_introduce_15,
		R.string.qifu_daxian_introduce_16,
		R.string.qifu_daxian_introduce_17 };
	
	/**
	 * Five final ints with distinct values 99, 100, 101, 150 and 200; being compile-time constants
	 * they can serve as switch case labels, and any two made equal could no longer be told apart
	 * by comparison.
	 */
	public static final int REQUEST_WRITE_WISH = 99;
	public static final int REQUEST_GOD_AND_WISH = 100;
	public static final int REQUEST_HUANYUAN = 101;
	public static final int REQUEST_RE_WISH = 150;
	public static final int REQUEST_CLICK_A_GOD = 200;
	
	public static final String ELRARO_FIRST_BELT_LIGHT = "ELRARO_FIRST_BELT_LIGHT";
	
	/**
	 * Neither the Context nor godid is read: every call, e.g. with godid 5 or 71, returns
	 * R.drawable.qifu_qingxian.
	 */
	public static int getGodRid(Context context, int godid){
		return R.drawable.qifu_qingxian;
	}

	/** “供品”的资源id：低 */
	public static int getGongPingId(Context context, int gongpingid){
		// Both arguments are ignored; every gongpingid gives R.drawable.gp_0.
		return R.drawable.gp_0;
	}

	/** “供品”的资源id：高 */
	public static int getGongPingIdGao(Context context, int gongpingid){
		// Returns the same R.drawable.gp_0 as getGongPingId for any input, so the low and high
		// variants currently yield identical ids.
		return R.drawable.gp_0;
	}

	/**武财caiGodID  */
	public static final int ID_WU_CAIGOD = 5;
	/**文财\大财caiGodID */
	public static final int ID_WEN_CAIGOD = 71;
	/**福财Id */
	public static final int ID_FU_CAIGOD = 73;
	/**偏财Id */
	public static final int ID_PIAN_CAIGOD = 75;

	/**祈福台中的香炉的点ID*/
	public static final int ID_HEAD_XIANG = 179;

	/**
	 * Both literals start with "kv_", the same prefix style as the other kv keys in this class.
	 */
	public static final String KV_HOME_DADE_MING_GUIDE_POP_SHOW = "kv_home_dade_ming_guide_pop_show";
	public static final String KV_ELRARO_FIRST_GUIDE = "kv_elraro_first_guide";

	public static final String KV_MENGDENG_DATA_IS_REFRESH = "kv_mengdeng_data_is_refresh";//梦灯是否已经刷过数据

	/**
	 * Both keys are final compile-time constants of the "kv_lj_" family, each naming one flag by
	 * its literal value.
	 */
	public static final String KV_LJ_MAIN_IS_NEW_INSTALL_SHOW_BZ_DIALOG="kv_lj_main_is_new_install_show_bz_dialog";//是否已经展示过流程
	public static final String KV_LJ_WISH_MAIN_IS_SHOW_GUIDE="kv_lj_wish_main_is_show_guide";//许愿三步是否展示过
}
