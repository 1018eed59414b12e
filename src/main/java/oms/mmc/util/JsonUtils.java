/*
 * Wraps org.json calls so that errors give a usable object instead of an exception.
 */
package oms.mmc.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static JSONObject optPut(JSONObject json, String key, Object obj) {
        try {
            json.putOpt(key, obj);
        } catch (JSONException e) {

        }
        return json;
    }

    public static JSONObject toJson(String jsonStr) {
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            // Text that fails to parse gives an empty object, never null.
            jsonObj = new JSONObject();
        }
        return jsonObj;
    }
}
