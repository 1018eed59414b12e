package app.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;
import com.velviria.almanac.settings.bean.MessageItem;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppPackageUtils;

import app.http.ErrorInfo;

import oms.mmc.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the server message list and keeps the stored unread count in step with it.
 */
public class MessageLoader {
	/**
	 * 获取Message列表
	 */
	public static List<MessageItem> getMessageList(Context context, String json) {
		List<MessageItem> list = new ArrayList<MessageItem>();
		JSONObject jsonobj;
		JSONArray jsonlist;
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		try {
			jsonobj = new JSONObject(json);

			// A missing "list" gives "", which fails to parse as an array and leaves the list
			// empty.
			String jsonstring = jsonobj.optString("list");
			jsonlist = new JSONArray(jsonstring);

			for (int i = 0; i < jsonlist.length(); i++) {
				JSONObject jsonitem = jsonlist.getJSONObject(i);

				MessageItem message = new MessageItem();
				int id = jsonitem.optInt("id");
				message.setId(id);
				message.setUrl(jsonitem.optString("url"));
				message.setTitle(jsonitem.optString("title"));
				message.setContent(jsonitem.optString("content"));
				message.setCreate_at(jsonitem.optLong("create_at"));
				message.setType(jsonitem.optInt("type"));

				JSONObject extraobj = jsonitem.optJSONObject("extra");
				MessageItem.Extra extra = new MessageItem.Extra();
				extra.setAction(extraobj.optInt("action"));
				extra.setActionContent(extraobj.optString("actioncontent"));

				message.setExtra(extra);

				// Read state is kept on the device per id, for example "message_42"; 0 means
				// unread.
				message.setIs_read(preferences.getInt("message_"+String.valueOf(id), 0));
				list.add(message);

			}
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtil.e(" 获取消息模块 jason格式有误！");
		}
		return list;
	}

	public static void loadMessageData(final Context context) {
		// GM builds never fetch messages.
		if (AppPackageUtils.isGM(context)) {
			return;
		}
		ApiClient.getMessgeList(context, new BaseHttpCallback(context) {
			@Override
			public void onSuccess(String content) {
				// The raw response is cached before parsing, so it is stored even if parsing later
				// fails.
				AlmanacPreferences.setMessageCache(context, content);
				List<MessageItem> messageList = getMessageList(context, content);
				resetMessageCount(context, messageList);
			}
			@Override
			public void onError(ErrorInfo errorInfo) {
				super.onError(errorInfo);
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}

	/**
	 * Stores the number of items whose read flag is 0. An empty list stores 0.
	 */
	public static void resetMessageCount(Context context, List<MessageItem> messageList) {
		int unreadCount = 0;
		for (int i = 0; i < messageList.size(); i++) {
			if (messageList.get(i).getIs_read() == 0) {
				unreadCount++;
			}
		}
		new StringBuilder().append("[message] unreadCount:").append(unreadCount);
		AlmanacPreferences.setMessageUnreadCount(context, unreadCount);
	}

}
