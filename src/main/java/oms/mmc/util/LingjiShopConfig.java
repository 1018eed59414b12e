/*
 * Reads the shop entry from Umeng remote config and turns it into a LingjiShop, or null when the
 * entry is empty or not switched on. update chooses between automatic config updates and a
 * listener for newly fetched values.
 */
package oms.mmc.util;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.cconfig.RemoteConfigSettings;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.listener.OnConfigStatusChangedListener;

import org.json.JSONObject;

public class LingjiShopConfig {
	
	public static String ID_LINGJI_SHOP = "mmc_lingjishop";
	
	
	/**
	 * context is not used; the value comes only from UMRemoteConfig by name.
	 */
	public static String getData(Context context, String name) {
		UMRemoteConfig remoteConfig = UMRemoteConfig.getInstance();
		return remoteConfig.getConfigValue(name);
	}
	
	/**
	 * 灵姬商城
	 * null, 不支持。
	 * @param context
	 * @return
	 */
	public static LingjiShop getLingjiShop(Context context) {
		
		String data = getData(context, ID_LINGJI_SHOP);
		if (!TextUtils.isEmpty(data)) {
			JSONObject json = JsonUtils.toJson(data);
			int openstatus = json.optInt("status");
			// optInt gives 0 for a missing status, so for example {"title":"a"} yields null, while
			// {"status":1,"title":"a"} yields a shop.
			if (1 == openstatus) {
				LingjiShop shop = new LingjiShop();
				shop.title = json.optString("title");
				shop.url = json.optString("url");
				shop.isOpen = json.optBoolean("isOpen");
				
				// For any nonzero country code the title is passed through
				// ChineseConverter.simpleToCompl.
				if (AlbumUtils.getCountryCode(context) != 0) {
					shop.title = ChineseConverter.simpleToCompl(shop.title);
				}
				
				return shop;
			}
		}
		
		return null;
		
	}
	
	public static class LingjiShop {
		public String title;
		public String url;
		public boolean isOpen;
	}
	
	public static void update(Context context) {
		update(context, null);
	}
	
	public static void update(Context context, OnConfigStatusChangedListener listener) {
		UMRemoteConfig remoteConfig = UMRemoteConfig.getInstance();
		
		// With a listener, auto update is turned off and the listener is registered; without one,
		// auto update is turned on.
		if (listener != null) {
			remoteConfig.setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(false).build());
			remoteConfig.setOnNewConfigfecthed(listener);
		} else {
			remoteConfig.setConfigSettings(new RemoteConfigSettings.Builder().setAutoUpdateModeEnabled(true).build()); //立马更新	
		} 
	}
}
