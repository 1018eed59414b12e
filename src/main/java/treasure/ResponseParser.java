/*
 * Turns a JSON response string into a BaseData. A body with a code field is read as a status reply
 * carrying code and msg. A body without one counts as success and keeps the whole string as
 * content. The Context overload does the same and also asks CalleRelManager to refresh the access
 * token for two codes.
 */
package treasure;

import android.content.Context;

import org.json.JSONObject;

import callerel.CalleRelManager;

public class ResponseParser {

	public final static String DATA_MSG = "msg";

	public final static String DATA_STATUS = "code";

	public static BaseData convert(String strData) {
		BaseData mData = new BaseData();
		try {
			JSONObject jObject = new JSONObject(strData);
			// With a code present, content stays null; a non-numeric code becomes 0 through
			// optInt, which isSuccess treats as failure.
			if (jObject.has(DATA_STATUS)) {// 判断是否有code字段
				int status = jObject.optInt(DATA_STATUS);
				mData.setStatus(status);
				mData.setMsg(jObject.optString(DATA_MSG));
			} else {

				mData.setStatus(BaseData.STATUS_SUCCESS);
				mData.setContent(strData);
			}
		} catch (Exception e) {
			mData.setStatus(BaseData.STATUS_ERROR);
			mData.setMsg("解析异常");
			e.printStackTrace();
		}
		return mData;
	}


	public static BaseData convert(Context context, String strData) {
		BaseData mData = new BaseData();
		try {
			JSONObject jObject = new JSONObject(strData);
			if (jObject.has(DATA_STATUS)) {// 判断是否有code字段
				int status = jObject.optInt(DATA_STATUS);
				mData.setStatus(status);
				mData.setMsg(jObject.optString(DATA_MSG));
				// The refresh is only a side effect; the status is kept as received, so the caller
				// still sees a failure.
				if (mData.getStatus() == 3041110 || mData.getStatus() == 3041111) {
					//藏宝阁 token错误 token过期
					CalleRelManager.getInstance(context).getCalleRelClick().updateAccessToken(context);
				}
			} else {
				mData.setStatus(BaseData.STATUS_SUCCESS);
				mData.setContent(strData);
			}
		} catch (Exception e) {
			mData.setStatus(BaseData.STATUS_ERROR);
			mData.setMsg("解析异常");
			e.printStackTrace();
		}
		return mData;
	}

}
