/*
 * Defines what the almanac module offers to other code for navigation: route path strings for its
 * activities and its main service, two page-selector constants, and methods that open screens from
 * a Context, return activity classes, or classify fragments. Callers either use a route string or
 * call the matching open method, which takes a Context plus any time, id or tab arguments that
 * screen needs. Because it extends FragmentProvider, the same object also creates the almanac
 * fragment through newInstance.
 */
package app.almanac;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.alrilin.FragmentProvider;

import java.io.Serializable;
import java.util.Calendar;

public interface AlmanacNavigator extends FragmentProvider {
	/** 日历启动 MAIN ACT, SERVICE路由 */
	String ALMANAC_SERVICE_MAIN = "/almanac/service/main";

	/** 日历Fragment, 通过key */
	String KEY_ALMANAC_FRAGMENT = "key_ALMANAC_FRAGMENT";//日历fragment
	/**
	 * Page selectors: 0 opens the almanac page and 1 opens the calravio page. Keep them distinct.
	 */
	int ALMANAC_OPEN_ALMANAC = 0;//打开日历页
	int ALMANAC_OPEN_CALRAVIO = 1;//打开测算页

	/**
	 * Activity route paths, each under the /almanac/activity/ prefix; code that uses the literal
	 * path string stops reaching the screen if a value here changes.
	 */
	String HUANGLI_ACT_HUANGLI = "/almanac/activity/huangli";
	String HUANGLI_ACT_FEST = "/almanac/activity/fest";
	String HUANGLI_ACT_LUOFEI = "/almanac/activity/luofei";
	String HUANGLI_ACT_LUOPAN = "/almanac/activity/luopan";
	String HUANGLI_ACT_FEIXING = "/almanac/activity/feixindetail";
	String HUANGLI_ACT_QUATATOR = "/almanac/activity/quatator";
	String HUANGLI_ACT_ZERIMAIN = "/almanac/activity/zerimain";
	String HUANGLI_ACT_ZERIDATE = "/almanac/activity/zeridate";
	String HUANGLI_ACT_ZERISHARE = "/almanac/activity/zerishare";
	String HUANGLI_ACT_ZERIRESULT = "/almanac/activity/zeriresult";
	String HUANGLI_ACT_ZERIDETAIL = "/almanac/activity/zeridetail";
	String ALMANAC_ACT_ZERI_COLLECT = "/almanac/activity/zericollect";
	String HUANGLI_ACT_TAB_CARD = "/almanac/activity/tabcarddetail";

	String HUANGLI_ACT_COMPASS_SKIN = "/almanac/activity/buyCompassSkin";//罗盘换肤页
	String HUANGLI_ACT_XINGYAO= "/almanac/activity/xingyao";//星耀特殊日子
	String HUANGLI_ACT_ZESHISPECIAL= "/almanac/activity/zeshispecial";//择时页特殊日期
	String HUANGLI_ACT_HUANJIA_BOOK= "/almanac/activity/hunjiashu";//黄历页 结婚日历
	String HUANGLI_ACT_HUANJIA_ADDITION = "/almanac/activity/huangjiaaddition";//黄历页 结婚日历的附加页

	/**
	 * These three methods return lookup data instead of opening a screen; getZeRiLabel's
	 * Serializable result can be placed directly into an Intent or Bundle extra.
	 */
	int[] getZeRiGroup(int type);//获取择日分类
	String[] getYiJiArray();//获取宜忌的字符串数组
	Serializable getZeRiLabel(int group, int position);//获取择日标签

	/**
	 * The arguments are untyped varargs, so the number, order and types accepted are set by the
	 * implementation, and a mismatch only shows up at run time.
	 */
	@Override
	Fragment newInstance(Object... args);

	//打开罗盘
	void openCompassUI(Context context, long solarTime, int compass, @Nullable String shichenId);

	void openWuXingDress(Context context);

	void openTongSheng(Context context);

	//打开特殊日子的详情页
	void openSpecialDay(Context context, int type);

	/**
	 * These return Activity classes instead of starting them, so a caller can build its own Intent
	 * and add flags or extras before launching.
	 */
	Class<? extends Activity> getZeRiClass();//获取择日的class
	Class<? extends Activity>  getHuangLiDetailClass();//获取黄历详情的class
	Class<? extends Activity> getSpecialDayClass();//获取特殊日子的class
	Class<? extends Activity> getQuatatorClass();//获取运势的class

	void openHolidayUI(Context context);//打开假日页

	void openShiChenDetailsUI(Context context, long solarTime);

	void openSolarTermsDetailUI(Context context, String termId, long solarTime, @Nullable String tips);

	void openFeiXingUI(Context context, long solarTime);

	void openBaiSuiUI(Context context);

	void openHuangLiDetailsMain(Context context, String key, long solarTime);

	void openHuangLiPreview(Context context, int type);

	void onHuangliClickShare(Fragment fragment);

	void showDate(Fragment fragment, Calendar calendar);

	/**
	 * 打开节日日历
	 */
	void openFoDaoFestival(Context context, int tabIndex);

	/**
	 * Lets callers test a fragment's kind without referring to the concrete fragment class.
	 */
	boolean isAlmanacMainFragment(Fragment fragment);

	/**
	 * 打开节气和日程中，特殊日
	 */
	void  openFestivalUtils(Context context, Integer tabIndex);

	/**
	 * 是否是日历颜色 主界面的fragment
	 */
	boolean isBaseHuangLiFragment(Fragment fragment);

	void openMZDecode(Context context, int num_option_num);
}
