/*
 * Persists the almanac app's settings, flags and small caches through static helpers over three
 * SharedPreferences stores: the private "alc_preference" file, the app's default preferences and
 * the "app_fisrt" file. The typed getters for "alc_preference" that take no explicit default
 * consult the alc_default_preference XML resource through getDefaultValue, which parses it on
 * every call, before falling back to a hard-coded value. Most named methods just fix a key and a
 * store. A setter and its getter must use the same store, since each file keeps its own entries.
 * Writes use either commit, which writes synchronously, or apply, which queues the disk write.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.XmlResourceParser;
import android.preference.PreferenceManager;

import org.xmlpull.v1.XmlPullParser;

import com.velviria.almanac.base.R;

import app.helper.AppPackageUtils;
import app.helper.LanguageHelper;
import app.user.UserFacade;
import almanac.calendar.DateUtils;
import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.FloatTipCallback;
import util.AppContext;

/**
 * 黄历的配置文件信息，类似于{@link PreferenceManager#getDefaultSharedPreferences(Context)}
 * 
 */
public class AlmanacPreferences implements FloatTipCallback {

	/**
	 * Backing file for the generic typed getters and setters and for several named settings,
	 * opened in private mode.
	 */
	private static SharedPreferences getAlmanacPreferences(Context context) {
		return context.getSharedPreferences("alc_preference", Context.MODE_PRIVATE);
	}

	/**
	 * Separate file that holds only the first-install flag; it goes through getSharedPreferences,
	 * so a null context is tolerated here.
	 */
	public static SharedPreferences getFisrtSharedPreferences(Context context) {
		return AlmanacPreferences.getSharedPreferences(context, "app_fisrt");
	}
	
	public static SharedPreferences getSharedPreferences(Context context, String name) {
		// A null context is replaced by the application-level context from AppContext, so callers
		// without a context still reach the same named file.
		if (context == null) {
			context = AppContext.me().alc();
		}
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	
	/**
	 * 是否显示更新后的功能说明
	 * 
	 * @param isNote
	 */
	public static void setUpdateNote(Context context, boolean isNote) {
		// Stored in the default preferences, not in "alc_preference", and read back by
		// getIsUpateNote with false when never set.
		getdefaultSharePre(context).edit().putBoolean("alc_update_note", isNote).commit();
	}

	public static boolean getIsUpateNote(Context context) {
		return getdefaultSharePre(context).getBoolean("alc_update_note", false);
	}

	/**
	 * 首次运行，添加快显图标
	 * 
	 * @param isFisrt
	 */
	public static void setFisrtShortCut(Context context, boolean isFisrt) {
		getdefaultSharePre(context).edit().putBoolean("alc_install_shortcut", isFisrt).commit();
	}

	public static boolean isFisrtShortCut(Context context) {
		return getdefaultSharePre(context).getBoolean("alc_install_shortcut", false);
	}

	/**
	 * Uses apply, so the disk write is queued; a getInt right after still sees the new value
	 * because the in-memory map is updated at once.
	 */
	public static void setInt(Context context, String key, int value) {
		Editor editor = getAlmanacPreferences(context).edit();
		editor.putInt(key, value);
		editor.apply();
	}

	public static int getInt(Context context, String key) {
		return getInt(context, key, 0);
	}

	public static int getInt(Context context, String key, int def) {
		// Lookup order is stored value, then the XML default for the key, then def; e.g. with no
		// stored "week_head" and no XML item, getInt(context, "week_head", 1) returns 1. The XML
		// is parsed even when the key is stored, because the fallback argument is evaluated before
		// getInt runs.
		return getAlmanacPreferences(context).getInt(key, getDefaultInt(context, key, def));
	}

	public static void setLong(Context context, String key, long value) {
		getAlmanacPreferences(context).edit().putLong(key, value).apply();
	}

	public static long getLong(Context context, String key) {
		return getLong(context, key, 0);
	}

	public static long getLong(Context context, String key, long def) {
		// Unlike getInt, longs have no XML default; def is used directly.
		return getAlmanacPreferences(context).getLong(key, def);
	}

	public static void setString(Context context, String key, String value) {
		// Written with commit, which blocks until the file is written, whereas setInt uses apply.
		getAlmanacPreferences(context).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key) {
		// A missing key falls back to the XML "value" attribute, or to an empty string when the
		// resource has no matching item.
		return getAlmanacPreferences(context).getString(key, getDefaultString(context, key));
	}

	public static void setBoolean(Context context, String key, boolean value) {
		getAlmanacPreferences(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key) {
		// Absent keys fall back to the XML default, then false; the two-argument overload below
		// skips the XML lookup entirely.
		return getAlmanacPreferences(context).getBoolean(key, getDefaultBoolean(context, key));
	}

	public static boolean getBoolean(Context context, String key, boolean def) {
		// The explicit def bypasses the XML resource, so alc_default_preference entries have no
		// effect through this overload.
		return getAlmanacPreferences(context).getBoolean(key, def);
	}

	public static String getDefaultString(Context context, String key) {
		String s = getDefaultValue(context, key, String.class);
		// No matching item, or a parse failure, yields an empty string instead of null.
		return s != null ? s : "";
	}

	public static int getDefaultInt(Context context, String key, int def) {
		Integer integer = getDefaultValue(context, key, Integer.class);
		// Likewise for ints: no matching item or any parse error returns def.
		return integer != null ? integer : def;
	}

	public static boolean getDefaultBoolean(Context context, String key) {
		Boolean b = getDefaultValue(context, key, Boolean.class);
		return b != null ? b : false;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getDefaultValue(Context context, String key, Class<T> clazz) {
		// Opens the bundled defaults resource anew for each lookup; the finally block closes the
		// parser on every exit path, including the early returns inside the loop.
		XmlResourceParser xml = context.getResources().getXml(R.xml.alc_default_preference);
		try {
			int eventType = xml.getEventType();
			// Linear scan over all parse events until the first item element whose "key" attribute
			// equals key; later items with the same key are never reached.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG && xml.getName().equals("item")
						&& xml.getAttributeValue(null, "key").equals(key)) {
					if (clazz == Boolean.class) {
						// Booleans and ints are read from the attribute at index 1 of the item,
						// while strings are read by the attribute name "value", so these two paths
						// depend on attribute order in the XML.
						return (T) Boolean.valueOf(xml.getAttributeBooleanValue(1, false));
					} else if (clazz == Integer.class) {
						return (T) Integer.valueOf(xml.getAttributeIntValue(1, 0));
					} else if (clazz == String.class) {
						return (T) String.valueOf(xml.getAttributeValue(null, "value"));
					}
				}
				// For a requested class other than the three handled, a matching item falls
				// through to here and scanning continues, so the method ends with null.
				eventType = xml.next();
			}
		} catch (Exception e) {
			// Any exception, including one from an item that has no "key" attribute, stops the
			// scan and yields null, so callers fall back to their own defaults.
			e.printStackTrace();
		} finally {
			xml.close();
		}
		return null;
	}

	/** 获取是否高亮显示节气信息 **/
	public static boolean getJrJieqi(Context context) {
		// Uses the single-argument getBoolean, so the default comes from the XML resource; the wnl
		// variants below instead hard-code true.
		return getBoolean(context, "huangli_setting_jieqi");
	}

	/** 设置是否高亮显示节气信息 **/
	public static void setJrJieqi(Context context, boolean jrJieqi) {
		setBoolean(context, "huangli_setting_jieqi", jrJieqi);
	}

	/** 获取是否高亮显示传统节日 **/
	public static boolean getJrTraditional(Context context) {
		return getBoolean(context, "huangli_setting_traditional");
	}

	/** 设置是否高亮显示传统节日 **/
	public static void setJrTraditional(Context context, boolean jrTraditional) {
		setBoolean(context, "huangli_setting_traditional", jrTraditional);
	}

	/** 获取是否高亮显示佛教节日 **/
	public static boolean getJrFojiao(Context context) {
		return getBoolean(context, "huangli_setting_fo");
	}

	/** 设置是否高亮显示佛教节日 **/
	public static void setJrFojiao(Context context, boolean jrFojiao) {
		setBoolean(context, "huangli_setting_fo", jrFojiao);
	}

	/** 获取是否高亮显示道教节日 **/
	public static boolean getJrDaoJiao(Context context) {
		return getBoolean(context, "huangli_setting_dao");
	}

	/** 设置是否高亮显示道教节日 **/
	public static void setJrDaoJiao(Context context, boolean jrDaoJiao) {
		setBoolean(context, "huangli_setting_dao", jrDaoJiao);
	}

	/** 获取是否高亮显示国际节日 **/
	public static boolean getJrInternational(Context context) {
		return getBoolean(context, "huangli_setting_internation");
	}

	/** 设置是否高亮显示国际节日 **/
	public static void setJrInternational(Context context, boolean jrInternational) {
		setBoolean(context, "huangli_setting_internation", jrInternational);
	}

	/** 获取是否高亮显示民族节日 **/
	public static boolean getJrNative(Context context) {
		return getBoolean(context, "huangli_setting_native");
	}

	/** 设置是否高亮显示民族节日 **/
	public static void setJrNative(Context context, boolean jrNative) {
		setBoolean(context, "huangli_setting_native", jrNative);
	}

	/** 获取是否高亮显示万年历传统节日 **/
	public static boolean getWNLJrTraditional(Context context) {
		// The hard-coded default true bypasses the XML defaults resource.
		return getBoolean(context, "wnl_setting_traditional", true);
	}

	/** 设置是否高亮显示万年历传统节日 **/
	public static void setWNLJrTraditional(Context context, boolean jrTraditional) {
		setBoolean(context, "wnl_setting_traditional", jrTraditional);
	}

	/** 获取是否高亮显示万年历佛教节日 **/
	public static boolean getWNLJrFojiao(Context context) {
		return getBoolean(context, "wnl_setting_fo", true);
	}

	/** 设置是否高亮显示万年历佛教节日 **/
	public static void setWNLJrFojiao(Context context, boolean jrFojiao) {
		setBoolean(context, "wnl_setting_fo", jrFojiao);
	}

	/** 获取是否高亮显示万年历道教节日 **/
	public static boolean getWNLJrDaoJiao(Context context) {
		return getBoolean(context, "wnl_setting_dao", true);
	}

	/** 设置是否高亮显示万年历道教节日 **/
	public static void setWNLJrDaoJiao(Context context, boolean jrDaoJiao) {
		setBoolean(context, "wnl_setting_dao", jrDaoJiao);
	}

	/** 获取是否高亮显示万年历国际节日 **/
	public static boolean getWNLJrInternational(Context context) {
		return getBoolean(context, "wnl_setting_internation", true);
	}

	/** 设置是否高亮显示万年历国际节日 **/
	public static void setWNLJrInternational(Context context, boolean jrInternational) {
		setBoolean(context, "wnl_setting_internation", jrInternational);
	}

	/** 获取是否高亮显示万年历民族节日 **/
	public static boolean getWNLJrNative(Context context) {
		return getBoolean(context, "wnl_setting_native", true);
	}

	/** 设置是否高亮显示万年历民族节日 **/
	public static void setWNLJrNative(Context context, boolean jrNative) {
		setBoolean(context, "wnl_setting_native", jrNative);
	}

	/** 设置万年历详情界面是否显示节日图片 **/
	public static void setWNLFestivalImg(Context context, boolean isShow) {
		setBoolean(context, "key_wnl_festival_img", isShow);
	}

	/** 获取万年历详情界面是否显示节日图片 **/
	public static boolean getWNLFestivalImg(Context context) {
		return getBoolean(context, "key_wnl_festival_img", true);
	}

	public static void setHLFestivalImg(Context context, boolean isShow) {
		setBoolean(context, "key_hl_festival_img", isShow);
	}

	public static boolean getHLFestivalImg(Context context) {
		return getBoolean(context, "key_hl_festival_img", true);
	}

	/** 设置版本号 */
	public static void setVersion(Context context, int version) {
		// The key is the literal string "1.0"; getVersion returns whatever was last stored here,
		// or 0 if nothing was.
		getAlmanacPreferences(context).edit().putInt("1.0", version).commit();
	}

	/** 获取版本号 */
	public static int getVersion(Context context) {
		return getAlmanacPreferences(context).getInt("1.0", 0);
	}

	/** 设置生肖是否显示干支 */
	public static void setShowGanzhi(Context context, boolean isShow) {
		setBoolean(context, "show_ganzhi", isShow);
	}

	/** 获取生肖是否显示干支 */
	public static boolean isShowGanzhi(Context context) {
		// English UI reports false whatever is stored; the stored choice is still kept and applies
		// again when isEn is false.
		if (LanguageHelper.isEn(context)) {
			return false;
		}
		return getBoolean(context, "show_ganzhi", true);
	}

	public static int getZhenYanPos(Context context) {
		// Default preferences store with default 0; the XML defaults used by getInt do not apply
		// here.
		return getdefaultSharePre(context).getInt("zhenyan_pos", 0);
	}

	public static void setZhenYanPos(Context context, int pos) {
		getdefaultSharePre(context).edit().putInt("zhenyan_pos", pos).commit();
	}

	public static void setMingsuCalravioCache(Context context, String str) {
		getdefaultSharePre(context).edit().putString("mingsu_cache", str).commit();
	}

	public static String getMingsuCalravioCache(Context context) {
		// Defaults to null, whereas the today-history cache defaults to an empty string, so
		// callers must handle both forms of absence.
		return getdefaultSharePre(context).getString("mingsu_cache", null);
	}

	public static void setTodayHistoryCache(Context context, String str) {
		getdefaultSharePre(context).edit().putString("todayhistory_cache", str).commit();
	}

	public static String getTodayHistoryCache(Context context) {
		return getdefaultSharePre(context).getString("todayhistory_cache", "");
	}

	public static int getUserMessageUnreadCount(Context context) {
		SharedPreferences pre = getdefaultSharePre(context);
		// Counts are kept per user under "un_confirm_" plus the uid, e.g. uid 42 gives
		// "un_confirm_42"; a logged-out user reads 0 regardless of stored counts.
		if (!UserFacade.isLogin(context)) {
			return 0;
		}
		return pre.getInt("un_confirm_" + UserFacade.getUid(context), 0);
	}

	public static void setUserMessageUnreadCount(Context context, int count) {
		// When logged out the call does nothing and the count is discarded.
		if (!UserFacade.isLogin(context)) {
			return;
		}
		// PreferenceManager's default preferences are the same store getdefaultSharePre returns,
		// so the getter above reads this write.
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
		pre.edit().putInt("un_confirm_" + UserFacade.getUid(context), count).apply();
	}

	public static int getMessageUnreadCount(Context context) {
		SharedPreferences pre = getdefaultSharePre(context);
		return pre.getInt("Message_count", 0);
	}

	public static void setMessageUnreadCount(Context context, int count) {
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
		pre.edit().putInt("Message_count", count).commit();
	}

	public static String getMessageCache(Context context) {
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
		return pre.getString("Message_cache", "");
	}

	public static void setMessageCache(Context context, String value) {
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
		pre.edit().putString("Message_cache", value).commit();
	}

	public static void setMessageReaded(Context context, String id) {
		SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
		// Marks a message as read by storing 1 under "message_" plus the id.
		pre.edit().putInt("message_" + id, 1).commit();
	}

	public static SharedPreferences getdefaultSharePre(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean isNewDay(Context context) {
		SharedPreferences pre = getAlmanacPreferences(context);
		Editor editor = pre.edit();
		// Timestamps are in seconds; a missing value reads as 0, so the difference is huge and the
		// first call returns true.
		long lastTime = pre.getLong("alc_is_new_day", 0);
		long todayTime = System.currentTimeMillis() / 1000l;

		// True when the stored time is 86400 seconds or more away in either direction, a rolling
		// 24-hour window rather than a calendar-day change: stored 1000 with now 87400 gives true,
		// now 87399 gives false. A clock moved back by a day also counts.
		if (!(todayTime - lastTime < 86400l && lastTime - todayTime < 86400l)) {
			// 是新的一天
			editor.putLong("alc_is_new_day", System.currentTimeMillis() / 1000l).apply();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * These marriage-date helpers all write to the default preferences under a key the caller
	 * supplies, so callers must keep keys distinct across the flag, time and name values.
	 */
	public static void setZeriWithBirth(Context context, String dateKey, boolean isZeriWithBirth) {
		getdefaultSharePre(context).edit().putBoolean(dateKey, isZeriWithBirth).commit();
	}

	public static boolean isZeriWithBirth(Context context, String dateKey) {
		return getdefaultSharePre(context).getBoolean(dateKey, false);
	}

	public static void setZeriHunYinTime(Context context, String dateKey, long time) {
		getdefaultSharePre(context).edit().putLong(dateKey, time).commit();
	}

	public static long getZeriHunYintime(Context context, String dateKey) {
		// -1 marks an unset time, distinct from a stored value of 0.
		return getdefaultSharePre(context).getLong(dateKey, -1);
	}

	public static void setHunJiaShuFemaleName(Context context, String dateKey, String name) {
		getdefaultSharePre(context).edit().putString(dateKey, name).commit();
	}

	public static String getHunJiaShuFemaleName(Context context, String dateKey) {
		return getdefaultSharePre(context).getString(dateKey, "");
	}

	public static void setHunJiaShuMaleName(Context context, String dateKey, String name) {
		getdefaultSharePre(context).edit().putString(dateKey, name).commit();
	}

	public static String getHunJiaShuMaleName(Context context, String dateKey) {
		return getdefaultSharePre(context).getString(dateKey, "");
	}

	/**
	 * 是否是今天
	 * 
	 * @param context
	 * @param timeKey
	 * @return
	 */
	public static boolean isToday(Context context, String timeKey) {
		SharedPreferences pre = getAlmanacPreferences(context);
		// Compares yyyyMMdd strings, so the check follows the calendar date from DateUtils rather
		// than elapsed time.
		String oldTime = pre.getString(timeKey, null);
		String nowTime = DateUtils.todayFormatStr("yyyyMMdd");
		if (nowTime.equals(oldTime)) {
			return true;
		}
		// Side effect: when the stored date is not today, today's date is written and false
		// returned; the next call on the same day then returns true.
		pre.edit().putString(timeKey, nowTime).commit();
		return false;
	}
	
	public static void setIsFirst(Context context) {
		// Only ever stores true; no method here clears it.
		getFisrtSharedPreferences(context).edit().putBoolean("first_install", true).commit();
	}
	
	public static boolean getIsFirst(Context context) {
		return getFisrtSharedPreferences(context).getBoolean("first_install", false);
	}

	/**
	 * 记录当前版本号已更新卡片
	 * 
	 * @param context
	 */
	public static void setUpdateCardVersion(Context context) {
		// The key is the bare version code as text in the default preferences, e.g. code 120 gives
		// key "120", so each new version code starts unmarked.
		String versionKey = String.valueOf(AppVersionUtils.getVersionCode(context));
		getdefaultSharePre(context).edit().putBoolean(versionKey, true).commit();
	}

	public static boolean isUpdateCardVersion(Context context) {
		long time = System.currentTimeMillis();
		String versionKey = String.valueOf(AppVersionUtils.getVersionCode(context));
		new StringBuilder().append("耗时:").append(System.currentTimeMillis() - time);
		// Reads the marker written by setUpdateCardVersion; false until that call is made for the
		// current version code.
		boolean isLgUpdateVersion = getdefaultSharePre(context).getBoolean(versionKey, false);
		return isLgUpdateVersion;
	}

	public static void setAnimation(Context context, int animation) {
		setInt(context, "animation", animation);
	}

	public static int getAnimation(Context context) {
		// Goes through getInt, so an XML default for "animation" applies before 0.
		return getInt(context, "animation");
	}

	public static boolean getVoiceEnable(Context context) {
		return getdefaultSharePre(context).getBoolean("notify_voice_enable", true);
	}

	public static void setVoiceEnable(Context context, boolean bEnable) {
		getdefaultSharePre(context).edit().putBoolean("notify_voice_enable", bEnable).commit();
	}

	public static int getJokePage(Context context) {
		// Read directly from "alc_preference", so no XML default applies; 0 when unset.
		return getAlmanacPreferences(context).getInt("alc_joke_page", 0);
	}

	public static void setJokePage(Context context, int page) {
		getAlmanacPreferences(context).edit().putInt("alc_joke_page", page).commit();
	}

	public static long getLastReqDailyTime(Context context) {
		return getdefaultSharePre(context).getLong("tag_last_req_daily_time", 0);
	}

	public static void setReqDailyLast(Context context) {
		// Stores wall-clock milliseconds, unlike isNewDay, which stores seconds.
		getdefaultSharePre(context).edit().putLong("tag_last_req_daily_time", System.currentTimeMillis()).apply();
	}

	public static void setDiscoveryGetTime(Context context, long time) {
		getdefaultSharePre(context).edit().putLong("discovery_get_time", time).apply();
	}

	public static long getDiscoveryGetTime(Context context) {
		return getdefaultSharePre(context).getLong("discovery_get_time", 0);
	}

	public static void setAutoUpdate(Context context, boolean enable) {
		setBoolean(context, "enable_auto_update", enable);
	}

	public static boolean getAutoUpdate(Context context) {
		// Defaults come from the XML resource, then false; the notification toggles below follow
		// the same path.
		return getBoolean(context, "enable_auto_update");
	}

	/** 【设置】通知提醒设置开关接口 **/
	public static void setNotifyDaily(Context context, boolean isOpen) {
		setBoolean(context, "enable_show_local_push", isOpen);
	}

	public static boolean getNotifyDaily(Context context) {
		return getBoolean(context, "enable_show_local_push");
	}

	public static void setNotifyMonth(Context context, boolean isOpen) {
		setBoolean(context, "enable_show_local_month", isOpen);
	}

	public static boolean getNotifyMonth(Context context) {
		return getBoolean(context, "enable_show_local_month");
	}

	public static void setNotifyWeather(Context context, boolean isOpen) {
		setBoolean(context, "enable_show_local_weth", isOpen);
	}

	public static boolean getNotifyWeather(Context context) {
		return getBoolean(context, "enable_show_local_weth");
	}

	public static void setNotiftyCalendar(Context context, boolean isOpen) {
		setBoolean(context, "enable_show_local_notify", isOpen);
	}

	public static boolean getNotifyCalendar(Context context) {
		return getBoolean(context, "enable_show_local_notify");
	}

	public static boolean getEnableSplashImg(Context context) {
		// Hard-coded default true, with no XML lookup.
		return getBoolean(context, "key_enable_splash_img", true);
	}

	public static void setEnableSplashImg(Context context, boolean isOpen) {
		setBoolean(context, "key_enable_splash_img", isOpen);
	}

	public static void setWethBack(Context context, boolean isOpen) {
		setBoolean(context, "alc_key_weth_back", isOpen);
	}

	public static boolean getIsWethBack(Context context) {
		return getBoolean(context, "alc_key_weth_back");
	}

	public static int getHomeMode(Context context) {
		// No stored mode gives the XML default, then 0.
		return getInt(context, "home_mode");
	}

	public static void setHomeMode(Context context, int mode) {
		setInt(context, "home_mode", mode);
	}

	public static int getWeekHead(Context context) {
		// An XML default for "week_head" wins over the 1 passed here.
		return getInt(context, "week_head", 1);
	}

	public static void setWeekHead(Context context, int mode) {
		setInt(context, "week_head", mode);
	}

	public static void setNeedSyncSubscribeData(Context context, boolean isneed) {
		getdefaultSharePre(context).edit().putBoolean("alc_update_subscribe_state_record", isneed).commit();
	}

	public static boolean isNeedSyncSubscribeData(Context context) {
		// Defaults to true, so a fresh install reports that a sync is needed until false is
		// stored.
		return getdefaultSharePre(context).getBoolean("alc_update_subscribe_state_record", true);
	}

	public static void setLastupCommentDataTime(Context context, long time) {
		getdefaultSharePre(context).edit().putLong("alc_update_comment_state_record", time).commit();
	}

	public static long getLastupCommentDataTime(Context context) {
		try {
			// getLong throws ClassCastException when the key holds another type; any such failure
			// reads as 0.
			return getdefaultSharePre(context).getLong("alc_update_comment_state_record", 0L);
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean getTodayVoiceEnable(Context context) {
		return getdefaultSharePre(context).getBoolean("today_voice_enalbe", true);
	}

	public static void setTodayVoiceEnable(Context context, boolean isOpen) {
		getdefaultSharePre(context).edit().putBoolean("today_voice_enalbe", isOpen).commit();
	}

	public static void setOpenLiteAlamanac(Context context, boolean isOpen) {
		getdefaultSharePre(context).edit().putBoolean("key_lite_version_is_open", isOpen).apply();
	}

	public static boolean isOpenLiteAlmanac(Context context) {
		return getdefaultSharePre(context).getBoolean("key_lite_version_is_open", false);
	}

	public static void setOpenShake(Context context, boolean isOpen) {
		getdefaultSharePre(context).edit().putBoolean("key_lite_shake_is_open", isOpen).apply();
	}

	public static void setOpenShakeVoice(Context context, boolean isOpen) {
		getdefaultSharePre(context).edit().putBoolean("key_lite_shake_voice_open", isOpen).apply();
	}

	public static boolean isOpenShakeVoice(Context context) {
		return getdefaultSharePre(context).getBoolean("key_lite_shake_voice_open", true);
	}

	public static boolean isShowRepoint(Context context) {
		// Delegates to zeriIsFirst: true until setZeriIsFirst stores false.
		return zeriIsFirst(context);
	}

	public static void setZeriIsFirst(Context context) {
		// Clears the first-visit flag by writing false; the getter's default of true covers the
		// never-written case.
		getdefaultSharePre(context).edit().putBoolean("alc_zeri_first", false).commit();
	}

	public static boolean zeriIsFirst(Context context) {
		return getdefaultSharePre(context).getBoolean("alc_zeri_first", true);
	}

	public static boolean isOpenShake(Context context) {
		SharedPreferences pre = getdefaultSharePre(context);

		// When AppPackageUtils.isGM reports true, shake is off whatever key_lite_shake_is_open
		// holds; otherwise the stored value is used, default true.
		if (AppPackageUtils.isGM(context)) {
			return false;
		} else {
			return pre.getBoolean("key_lite_shake_is_open", true);
		}
	}

	public static void setShowHomeAd(Context context, boolean show) {
		getdefaultSharePre(context).edit().putBoolean("home_ad_ishow", show).commit();
	}

	public static boolean isShowHomeAd(Context context) {
		// Defaults to false when never set.
		return getdefaultSharePre(context).getBoolean("home_ad_ishow", false);
	}

	public static void setWidgetAlpha(Context context, String key, int color) {
		// The key is supplied by the caller, so each key keeps its own value.
		getdefaultSharePre(context).edit().putInt(key, color).commit();
	}

	public static int getWidgetAlpha(Context context, String key) {
		return getdefaultSharePre(context).getInt(key, 20); // 20 为默认的透明度
	}

	public static void setLanguage(Context context, int lan) {
		setInt(context, "language", lan);
	}

	public static int getLanguage(Context context) {
		return getInt(context, "language");
	}

	public static boolean isSameAppVersion(Context context) {
		// Goes through getInt, so before setAppVersion runs, the comparison uses the XML default
		// or 0, and the result is false unless that value equals the current version code.
		int lastVersion = getInt(context, "alc_version_app_version");
		int nowVersion = AppVersionUtils.getVersionCode(context);
		return lastVersion == nowVersion;
	}

	public static void setAppVersion(Context context) {
		// Records the current version code so isSameAppVersion returns true until the version code
		// changes.
		setInt(context, "alc_version_app_version", AppVersionUtils.getVersionCode(context));
	}

	public static void setRegion(Context context, int region) {
		setInt(context, "region", region);
	}

	public static int getRegion(Context context) {
		return getInt(context, "region");
	}

	public static int getRegion(Context context, int def) {
		// Stored value first, then the XML default, then def.
		return getInt(context, "region", def);
	}
	
	
}
