/*
 * Handles the server reply to the add-god request sent by AddGodClickListener, reading and
 * changing GodListActivity state through its static accessors. On success it parses the wish id
 * and user-god id from the response content, stores the user-god id on the activity, updates and
 * writes local records, marks the add as successful, then leaves the screen and broadcasts a
 * refresh. Status 21009, and 21012 or 21013, each show their own tip, and any other failure shows
 * the network-error toast.
 */
package mmc.fortunetelling.pray.elraro.activity;

import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import treasure.BaseData;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ResponseConverter;
import app.http.ErrorInfo;

import mmc.fortunetelling.pray.elraro.util.AnalyticsEventNames;
import mmc.fortunetelling.pray.elraro.util.BroadcastController;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class AddGodCallback extends BaseWishCallback {
	final AddGodClickListener clickListener;
	final int godId;

	AddGodCallback(AddGodClickListener clickListener, int godId) {
		this.clickListener = clickListener;
		this.godId = godId;
	}

	@Override
	public void onError(ErrorInfo ex) {
		// Both dialogs are closed on every outcome, here and in onSuccess before the status check.
		GodListActivity.getDialog(clickListener.activity).dismiss();
		GodListActivity.getWaitDialog(clickListener.activity).dismiss();
		clickListener.activity.toast(R.string.lingji_netword_unusual);
	}

	@Override
	public void onSuccess(String result) {
		if (LogUtil.Debug) {
			StringBuilder builder = new StringBuilder();
			builder.append(" wish type= ");

			builder.append(",").append("result").append(result);
		}
		MobclickAgent.onEvent(clickListener.activity.getActivity(), AnalyticsEventNames.GROUP_ELRARO_ADDWISH, AnalyticsEventNames.GROUP_ELRARO_ADDWISH_ADDSUCCESS);
		BaseData base = ResponseConverter.convert(result);
		GodListActivity.getDialog(clickListener.activity).dismiss();
		GodListActivity.getWaitDialog(clickListener.activity).dismiss();
		if (base.isSuccess()) {
			try {
				JSONObject jsonObj = new JSONObject(base.getContent());
				// optInt yields 0 when the key is missing; the value is widened to long here and
				// narrowed back to int where it is stored.
				long wishId = jsonObj.optInt("wishid", 0);
				// Must run before the lines below, which read the id back through getUsergodid; a
				// missing key leaves it 0.
				GodListActivity.setUsergodid(clickListener.activity, jsonObj.optInt("usergodid", 0));
				UserGod godInDB = QiFuDataManager
						.queryUserGodById(GodListActivity.getUsergodid(clickListener.activity));
				// An existing local row only gets its wish id updated; saveUserGodHearts below
				// then builds and saves a fresh record for the same ids.
				if (godInDB != null) {
					godInDB.setWishid((int) wishId);
					QiFuDataManager.saveUserGod(godInDB);
				}
				GodListActivity.saveUserGodHearts(clickListener.activity,
						GodListActivity.getUsergodid(clickListener.activity), godId, (int) wishId);
				// If parsing threw before this point the flag stays false, so onBackPressed does a
				// plain back instead of returning result 900.
				GodListActivity.setIsAddSuccess(clickListener.activity, true);
				BroadcastController.sendGongDeXianBroadCast(clickListener.activity.getBaseContext());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (clickListener.god != null) {
				MobclickAgent.onEvent(clickListener.activity.getBaseContext(),
						"V213_qifu_gongqingshenming_click", clickListener.god.getName());
			}
			clickListener.activity.toast(R.string.qifu_addgod_success);
			clickListener.activity.onBackPressed();
			BroadcastController.sendFreshXianBroadCast(clickListener.activity.getApplicationContext(),
					GodListActivity.getUsergodid(clickListener.activity));
		} else if (base.getStatus() == 21009) {
			clickListener.activity.toast(R.string.qifu_xuyuan_tip3);
		} else if (base.getStatus() == 21012 || base.getStatus() == 21013) {
			clickListener.activity.toast(R.string.qifu_xuyuan_tip4);
		} else {
			clickListener.activity.toast(R.string.lingji_netword_unusual);
		}
	}
}
