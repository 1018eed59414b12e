/*
 * Holds a list of reminder entries and converts it to and from a JSON text of the form
 * {"list":[...]}, with one object per RemindBean under the keys time, id, l_time and r_type.
 * toJson and toBean are the two directions of one format, so a key added or renamed in one must
 * change in the other as well. isValid tells callers whether there is any entry to use.
 */
package com.velviria.almanac.modelnterface.module.comment.remind;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.IJsonable;
import com.velviria.almanac.modelnterface.constant.CommonData;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.util.FloatTipCallback;
import oms.mmc.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提醒
 */

public class RemindWrapper implements IJsonable<RemindWrapper>, FloatTipCallback {

    /**
     * Starts empty so toBean can append to it directly; toBean never clears it first, so parsing
     * into a wrapper that already holds entries keeps those entries and adds the new ones after
     * them.
     */
    public List<RemindBean> list = new ArrayList<>();

    public RemindWrapper(){

    }

    /**
     * 是否有可用的数据
     *
     * @return true 有，false 没有
     */
    public boolean isValid() {
        // False both for a null list and for an empty one.
        return list != null && list.size() != 0;
    }

    @Override
    public String toJson() {
        // An empty list yields the empty string rather than {"list":[]}, and toBean treats an
        // empty string as nothing to parse.
        if(list.size()!=0) {
            JSONArray array = new JSONArray();

            for (RemindBean bean : list) {
                JSONObject object = new JSONObject();

                JsonUtils.optPut(object, "time", bean.time);
                JsonUtils.optPut(object, "id", bean.id);
                JsonUtils.optPut(object, "l_time", bean.lastRemindTime);
                // The repeat type is stored as its enum ordinal, and toBean maps the int back
                // through RepeatType.valueOf, so both must use the same numbering.
                JsonUtils.optPut(object, "r_type", bean.repeatType.ordinal());

                array.put(object);
            }

            JSONObject object = new JSONObject();
            JsonUtils.optPut(object, "list", array);
            return object.toString();
        }
        return "";
    }

    @Override
    public String toString() {
        return "RemindWrapper{" +
                "list=" + list +
                '}';
    }

    @Override
    public RemindWrapper toBean(String s) {
        if(!TextUtils.isEmpty(s)) {

            JSONObject jsonObject = JsonUtils.toJson(s);

            JSONArray array = jsonObject.optJSONArray("list");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);

                RemindBean bean = new RemindBean();
                bean.time = object.optLong("time", 0L);
                bean.id = object.optString("id");
                bean.lastRemindTime = object.optLong("l_time");
                // A missing r_type falls back to 0 before the conversion.
                bean.repeatType = CommonData.YueLiEnum.RepeatType.valueOf(object.optInt("r_type", 0));

                list.add(bean);
            }
        }
        return this;
    }
}
