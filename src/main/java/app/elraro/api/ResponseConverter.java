package app.elraro.api;

import org.json.JSONObject;

import treasure.BaseData;

/**
 * Reads the pray server's envelope {"status": 1, "msg": "...", "content": {"data": ...}} into
 * BaseData. A response that is not such JSON gives {@link BaseData#STATUS_ERROR}.
 */
public class ResponseConverter {

    /** Status, msg, and the content as it is. */
    public static BaseData convert(String response) {
        return parse(response, "status", false);
    }

    /** Same as {@link #convert}. */
    public static BaseData convert2(String response) {
        return parse(response, "status", false);
    }

    /** Status, msg, and the "data" field of the content. */
    public static BaseData convertData(String response) {
        return parse(response, "status", true);
    }

    /** Status and msg; callers look at the status only. */
    public static BaseData convertDataStatus(String response) {
        return parse(response, "status", false);
    }

    /** Like {@link #convertData}, with the status read from "code". */
    public static BaseData convertCodeData(String response) {
        return parse(response, "code", true);
    }

    private static BaseData parse(String response, String statusKey, boolean unwrapData) {
        BaseData data = new BaseData();
        try {
            JSONObject json = new JSONObject(response);
            data.setStatus(json.optInt(statusKey));
            data.setMsg(json.optString("msg"));
            String content = json.optString("content");
            data.setContent(unwrapData ? new JSONObject(content).optString("data") : content);
        } catch (Exception e) {
            data.setStatus(BaseData.STATUS_ERROR);
        }
        return data;
    }
}
