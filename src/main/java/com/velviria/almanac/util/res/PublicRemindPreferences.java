/*
 * Persists the public holiday reminder state in its own private "alc_public_remind" file: a
 * holiday name with its reminder time, plus a separate temporary holiday name.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 黄历的公共提醒配置信息
 * 
 */
public class PublicRemindPreferences {

	private static SharedPreferences getPublicRemindPreferences(Context context) {
		return context.getSharedPreferences("alc_public_remind", Context.MODE_PRIVATE);
	}

	public static void setHolidayName(Context context, String name) {
		getPublicRemindPreferences(context).edit().putString("alc_public_holiday_name", name).commit();
	}

	public static String getHolidayName(Context context) {
		return getPublicRemindPreferences(context).getString("alc_public_holiday_name", "");
	}

	public static long getRemindTime(Context context) {
		// 0 means no reminder time has been stored.
		return getPublicRemindPreferences(context).getLong("alc_public_remind_time", 0L);
	}

	public static void setRemindTime(Context context, long time) {
		getPublicRemindPreferences(context).edit().putLong("alc_public_remind_time", time).commit();
	}

	public static String getTempHolidayName(Context context) {
		// Defaults to null when unset, unlike the main holiday name, which defaults to an empty
		// string; its setter uses apply rather than commit.
		return getPublicRemindPreferences(context).getString("temp_holiday", null);
	}

	public static void setTempHolidayName(Context context, String name) {
		getPublicRemindPreferences(context).edit().putString("temp_holiday", name).apply();
	}
}
