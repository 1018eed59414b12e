/*
 * Base for the JSON-mapped beans. Subclasses parse text with str2Json and write fields with
 * optPut, and both helpers absorb JSON errors instead of throwing them.
 */
package com.velviria.almanac.modelnterface.comment;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsJsonable<T> implements IJsonable<T> {

    protected JSONObject str2Json(String str) {
        JSONObject jo = new JSONObject();

        try {
            // Any parse failure is caught and logged, and the empty object built above is
            // returned, so the result is never null.
            jo = new JSONObject(str);
        } catch (Exception e) {
            LogUtil.w("[json] String to JsonObject err =>>" + e.getMessage());
        }
        return jo;

    }

    protected JSONObject optPut(final JSONObject jsonObject, String name, Object value) {
        try {
            // putOpt skips the entry when the name or the value is null. A value org.json rejects,
            // such as a non-finite number, throws; the exception is dropped and the object is
            // returned unchanged.
            jsonObject.putOpt(name, value);
        } catch (JSONException e) {
            // the value is simply not put
        }
        return jsonObject;
    }
}
