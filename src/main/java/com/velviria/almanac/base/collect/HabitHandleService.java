/*
 * Runs as a background IntentService that fetches tag rules from the server at most once per
 * calendar day. It checks each rule against local usage records through HabitCollectManager and
 * pushes the matching target tags to the push service. The raw response is cached and checked
 * first, so a later start on the same day stops before any network call.
 */
package com.velviria.almanac.base.collect;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.sdk.AnalyticsHelper;
import app.helper.AppUtils;
import app.model.SyncRecord;
import app.net.VolleyHttpService;
import app.cache.CacheHelper;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.base.http.HttpRequest;

import push.PushTokenUtils;

import java.util.ArrayList;
import java.util.List;

import almanac.calendar.DateUtils;

public class HabitHandleService extends IntentService {
	private static final String TAG = HabitHandleService.class.getSimpleName();
	private boolean running = false;

	public HabitHandleService() {
		super(TAG);
	}

	private static String getTagsUrl() {
		return "https://almanac-api.example/api/v3/app/tags";
	}

	public static void start(Context context) {
		try {
			Intent intent = new Intent();
			intent.setClass(context, HabitHandleService.class);
			AppUtils.compatStartService(context, intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			// Once set, later intents handled by the same service instance return here.
			if (running) {
				return;
			}
			running = true;

			SyncRecord record = CacheHelper.getCacheBean(this, "alc_base_habit_tag_data_cache");
			if (record != null) {
				// A cached non-empty response saved on the current day means the rules were
				// already processed today.
				if (!TextUtils.isEmpty(record.getData()) && DateUtils.isSameDay(System.currentTimeMillis(), record.getUp_time())) {
					return;
				}
			}

			HttpRequest request = new HttpRequest.Builder(getTagsUrl())
					.setMethod(0)
					.setRetryPolicy(6000, 0, 1.0F)
					.addParam("user_type", "old")
					.build();
			String response = VolleyHttpService.getInstance(getApplication()).syncRequest(request, TAG);
			if (TextUtils.isEmpty(response)) {
				return;
			}
			DynamicTagList dynamicTagList = JsonUtils.getGson().fromJson(response, DynamicTagList.class);
			if (dynamicTagList == null || dynamicTagList.getList() == null || dynamicTagList.getList().size() <= 0) {
				return;
			}
			// The response is cached only after it parses into a non-empty rule list, so an empty
			// reply is fetched again next time.
			CacheHelper.saveCache(this, "alc_base_habit_tag_data_cache", response);

			HabitCollectManager manager = HabitCollectManager.get();
			List<String> newTagList = new ArrayList<>();
			for (DynamicTagList.DynamicTag tag : dynamicTagList.getList()) {
				tag.toString();
				// query compares the counts in the rule's window with its conditions and operator;
				// only a rule that matches contributes its target tag.
				String newTag = manager.query(this, tag);
				if (!TextUtils.isEmpty(newTag)) {
					newTagList.add(newTag);
				}
			}
			if (newTagList.size() > 0) {
				String[] tagArr = newTagList.toArray(new String[newTagList.size()]);
				// The result of this update is ignored.
				PushTokenUtils.updateTags(this, new PushTokenUtils.UpdateTagsCallback() {
					@Override
					public void onResult(boolean b) {

					}
				}, tagArr);

				// The channel is added only after the first update, so only the second call
				// receives it.
				newTagList.add(AnalyticsHelper.getUmengChannel(this));

				PushTokenUtils.setgGetuiTag(this,"tag", newTagList.toArray(new String[newTagList.size()]));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
