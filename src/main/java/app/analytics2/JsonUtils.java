/*
 * Wraps org.json parsing and building so that callers never handle JSONException. A failure yields
 * a default value (0, null, an empty object or an empty array) instead of an exception, and every
 * catch except the one in toJson prints the stack trace.
 */
package app.analytics2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static long getLong(String source, String key){
        // A missing key or a malformed source returns 0, which callers cannot tell apart from a
        // stored 0.
        long myLong = 0;
        try {
            myLong = new JSONObject(source).getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myLong;
    }

    public static String getString(String source, String key){
        // Returns null, not empty text, when parsing or the lookup fails.
        String myString = null;
        try {
            myString = new JSONObject(source).getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myString;
    }

    /**
     * 把List 组转成Json形式的字符串
     */
    public static String listToJsonString(List<String> values) {
        // Null and empty lists both return "[]"; otherwise each string is added in order, so [a,
        // b] gives ["a","b"].
        if(null == values || values.size() == 0) {
            return "[]";
        }

        JSONArray array = new JSONArray();
        for(String string : values) {
            array.put(string);
        }
        return array.toString();
    }

    /**
     * 一，putOpt,只有当value非空时，才put
     */
    public static void optPut(JSONObject obj , String key , Object value){
        try {
            obj.putOpt(key , value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JsonStr->JsonObject
     */
    public static JSONObject toJson(String jsonStr) {
        try {
            return new JSONObject(jsonStr);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * JsonStr->JsonArray
     */
    public static JSONArray toJsonArray(String jsonStr) {
        try {
            return new JSONArray(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }
}
