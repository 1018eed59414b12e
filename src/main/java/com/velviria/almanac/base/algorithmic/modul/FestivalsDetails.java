/*
 * Response model that turns the lists array of a JSON reply into FestivalsBody objects.
 */
package com.velviria.almanac.base.algorithmic.modul;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.http.BaseRestData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.analytics2.JsonUtils;

public class FestivalsDetails extends BaseRestData<FestivalsDetails> {
    public List<FestivalsBody> lists;

    public FestivalsDetails() {
        lists = new ArrayList<>();
    }

    @Override public String toString() {
        return "FestivalsDetails{" +
                "lists=" + lists +
                '}';
    }

    /**
     * Clears the list first so each parse replaces the earlier entries; empty input or a missing
     * lists key leaves it empty, and each element is turned back into text and handed to
     * FestivalsBody.toBean.
     */
    @Override protected FestivalsDetails parseJson(String json) {
        lists.clear();
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = JsonUtils.toJson(json);
            JSONArray jsonArray = jsonObject.optJSONArray("lists");
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.optJSONObject(i);
                FestivalsBody body = new FestivalsBody();
                body = body.toBean(j.toString());
                lists.add(body);
            }
        }
        return this;
    }
}
