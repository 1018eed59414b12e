/*
 * Holds five QuatatorBaseItem sections, analysis text, a number array and a long date, and
 * converts them to and from JSON. toJson writes each non-null section as that item's JSON string.
 * toBean reads each section back with optString and parses it into a new QuatatorBaseItem, so a
 * round trip restores the sections. toBean fills and returns this same instance.
 */
package com.velviria.almanac.modelnterface.module.calendar;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import java.util.Arrays;

import oms.mmc.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuatatorBean extends AbsJsonable<QuatatorBean> {
    public QuatatorBaseItem love;
    public QuatatorBaseItem work;
    public QuatatorBaseItem money;
    public QuatatorBaseItem body;
    public QuatatorBaseItem complex;
    public String analysis;
    public String[] number;
    public long date;


    @Override
    public QuatatorBean toBean(String str) {
        JSONObject jsonObject = str2Json(str);
        String loveStr = jsonObject.optString("love");
        // A section is rebuilt only when its key yields a non-empty string. An absent key leaves
        // the existing field as it was rather than clearing it, so a reused instance keeps
        // sections the new JSON lacks.
        if (!TextUtils.isEmpty(loveStr)) {
            love = new QuatatorBaseItem();
            love.toBean(loveStr);
        }
        String workStr = jsonObject.optString("work");
        if (!TextUtils.isEmpty(workStr)) {
            work = new QuatatorBaseItem();
            work.toBean(workStr);
        }
        String moneyStr = jsonObject.optString("money");
        if (!TextUtils.isEmpty(moneyStr)) {
            money = new QuatatorBaseItem();
            money.toBean(moneyStr);
        }
        String bodyStr = jsonObject.optString("body");
        if (!TextUtils.isEmpty(bodyStr)) {
            body = new QuatatorBaseItem();
            body.toBean(bodyStr);
        }
        String complexStr = jsonObject.optString("complex");
        if (!TextUtils.isEmpty(complexStr)) {
            complex = new QuatatorBaseItem();
            complex.toBean(complexStr);
        }

        analysis = jsonObject.optString("analysis");
        // optLong returns 0 when date is absent or not numeric.
        date = jsonObject.optLong("date");

        JSONArray jsonArray = jsonObject.optJSONArray("number");
        // If number is absent, the field keeps its previous value. An element that getString
        // rejects is logged and stays null in the new array.
        if (jsonArray != null) {
            number = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    number[i] = jsonArray.getString(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return this;
    }

    @Override
    public String toJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            if (null != love)
                JsonUtils.optPut(jsonObject, "love", love.toJson());
            if (null != work)
                JsonUtils.optPut(jsonObject, "work", work.toJson());
            if (null != money)
                JsonUtils.optPut(jsonObject, "money", money.toJson());
            if (null != body)
                JsonUtils.optPut(jsonObject, "body", body.toJson());
            if (null != complex)
                JsonUtils.optPut(jsonObject, "complex", complex.toJson());

            JsonUtils.optPut(jsonObject, "analysis", analysis);
            JsonUtils.optPut(jsonObject, "date", date);

            // The number key is always written, so a null array becomes [] and toBean then
            // restores a zero-length array, not null.
            JSONArray jsonArray = new JSONArray();
            if (number != null) {
                for (int i = 0; i < number.length; i++) {
                    jsonArray.put(number[i]);
                }
            }
            // putOpt declares JSONException. The catch logs it, and the object built up to that
            // point is still serialized and returned.
            jsonObject.putOpt("number", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "QuatatorBean{" +
                "love=" + love +
                ", work=" + work +
                ", money=" + money +
                ", body=" + body +
                ", complex=" + complex +
                ", analysis='" + analysis + '\'' +
                ", number=" + Arrays.toString(number) +
                ", date=" + date +
                '}';
    }
}
