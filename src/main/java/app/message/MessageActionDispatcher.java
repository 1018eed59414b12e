/*
 * Turns a message's action code and content into an app action. dealWithAction(int, ...) wraps its
 * values into a MessageItem and forwards it, while dealWithAction(MessageItem, ...) checks the
 * content and code range and then switches to a handler method or to restartApp. The handler is a
 * static DefaultActionHandler created lazily and shared by later calls. Codes 106, 108 and 109
 * pass the checks but do nothing.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.settings.bean.MessageItem;
import com.nostra13.universalimageloader.utils.L;

import action.DefaultMessageHandler;
import almanac.router.ModuleEventDispatcher;
import app.analytics2.UrlConfig;
import app.cache2.AlmanacCacheManager;
import app.helper.AppPackageUtils;
import app.helper.AppUtils;
import app.route.WebLauncher;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;

public class MessageActionDispatcher {

	private static DefaultMessageHandler actionHandler;

	/**
	 * Broadcasts a locale-change action, clears the almanac cache and releases the data provider,
	 * all before the launch activity is started again.
	 */
	private static void restartApp(Context context) {
		Intent intent = new Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED");
		context.sendBroadcast(intent);
		AlmanacCacheManager.getInstance().clearAll();
		AlmanacDataProvider.release(context);
		
		// 获取到启动的Activity
		Intent launchIntentForPackage = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());

		if (!(context instanceof Activity)) {
			launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// When hasHoneycomb() is true, CLEAR_TASK plus NEW_TASK replaces the existing task.
		// Otherwise a restart broadcast is sent before the launch activity starts.
		if (DateFormatUtils.hasHoneycomb()) {
			launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(launchIntentForPackage);
		} else {
			// 1.发广播
			Intent broadcaseIntent = new Intent("oms.mmc.action_restart_application");
			context.sendBroadcast(broadcaseIntent);
			// 2.直接重启
			context.startActivity(launchIntentForPackage);
		}
	}
	
	public static void dealWithAction(int action, String actionContent, String title, Context context) {
		MessageItem item = new MessageItem();
		item.setExtra(new MessageItem.Extra(action, actionContent));
		item.setTitle(title);
		dealWithAction(item, context);
	}


	public static void dealWithAction(MessageItem item, Context context) {
		L.i("MessageItem", item.toString());

		int action = item.getExtra().getAction();
		String actionContent = item.getExtra().getActionContent();

		// Null or empty content returns before the range check, so even code 101 needs non-empty
		// content.
		if (TextUtils.isEmpty(actionContent)) {
			return;
		}

		// Only codes 101 to 110 inclusive pass. For example, 100 or 111 returns here without
		// creating the handler.
		if (action > 110 || action < 101) {
			return;
		}

		if (actionHandler == null) {
			actionHandler = new DefaultActionHandler();
		}

		switch (action) {
			case 101:
				// openRestart
				restartApp(context);
				break;
			case 102:
				// openInnerUrl
				actionContent += "#" + item.getTitle();
				actionHandler.openInnerUrl(context, actionContent);
				break;
			case 103:
				// openUrl
				actionHandler.openUrl(context, actionContent);
				break;
			case 104:
				// openBaoKu
				actionHandler.openBaoku(context, actionContent);
				break;
			case 105:
				// openMarket
				actionHandler.openMarket(context, actionContent);
				break;
			case 106:
				break;
			case 107:
				// openTipDialog
				actionHandler.openTipDialog(context, actionContent);
				break;
			case 108:
				break;
			case 109:
				break;
			case 110:
				// openInnerModule
				actionHandler.openInnerMoudle(context, actionContent);
				break;
			default:
				break;
		}
	}

	private static class DefaultActionHandler extends DefaultMessageHandler {

		@Override
		public void openBaoku(Context context, String actionContent) {
			try {
				Class cls = null;
				// The activity class is loaded by name from one of two packages, chosen by isGM.
				// Any failure is caught and only printed.
				if(AppPackageUtils.isGM(context)){
					cls = Class.forName("oms.mmc.fortunetelling.gm.treasury.BaoKuBarActivity");
				}else{
					cls = Class.forName("oms.mmc.fortunetelling.cn.treasury.BaoKuBarActivity");
				}
				Intent intent = new Intent(context, cls);
				if (!(context instanceof Activity)) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				context.startActivity(intent);
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void openInnerMoudle(Context context, String actionContent) {
			ModuleEventDispatcher.dealWithEvent(context, actionContent);
		}

		@Override
		public void openInnerUrl(Context context, String actionContent) {
			// actionContent 格式为 url#title
			String url;
			// The url is everything before the last '#', so a '#' inside the url itself stays part
			// of it.
			url = actionContent.substring(0, actionContent.lastIndexOf("#"));
			if (UrlConfig.isDuiBaUrl(url)) {
				url = UrlConfig.getDuiBaUrl(context, url);
			}
			// The length check uses url, which getDuiBaUrl may have rewritten. With an unchanged
			// url, "page#" (5 = 4 + 1) gives a null title and "page#News" gives "News".
			WebLauncher.launchWeb(url, actionContent.length() == url.length() + 1 ? null : actionContent.substring(actionContent.lastIndexOf("#") + 1));
		}

		@Override
		public void openMarket(Context context, String actionContent) {
			if (AppPackageUtils.isGM(context)) {
				AppUtils.openGooglePlayUrl(context, actionContent);
			} else {
				AppUtils.goMark(context, actionContent);
			}
		}

		@Override
		public void openUrl(Context context, String actionContent) {
			AlbumUtils.goSystemBrowser(context, actionContent);
		}
	}
}
