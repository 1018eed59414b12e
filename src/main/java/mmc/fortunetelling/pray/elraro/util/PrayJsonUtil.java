/*
 * Turns JSON text into model objects and back with Gson and org.json through a lazily created
 * shared instance. Two generic helpers turn a JSON array into a list, one per element, and return
 * null if any step fails. jsonGongPingToList reads offering records field by field and, for each
 * record with a package list, appends one extra entry per package right after it, using the
 * class-based list helper to read the packages.
 */
package mmc.fortunetelling.pray.elraro.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.elraro.dao.GongPing;
import mmc.fortunetelling.pray.elraro.dao.TaoCanGongPing;
import mmc.gongdebang.util.MmcStringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 祈福台相关的Json Parse工具类
 */

public class PrayJsonUtil {

    private static PrayJsonUtil instance;

    /**
     * Creates the shared instance on first call and returns that same object afterwards.
     */
    public static PrayJsonUtil getInstance() {
        if (instance == null) {
            instance = new PrayJsonUtil();
        }
        return instance;
    }

    /**
     * Each element is read as a JSON object, printed back to text and given to Gson, so an array
     * holding a number or string fails. A parse error returns null, not the items read so far.
     */
    public <T> List<T> jsonToList(Class<T> clazz, String jsonStr) {
        Gson g = new GsonBuilder().create();
        List<T> list = new ArrayList<T>();
        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jObj = array.getJSONObject(i);
                String itemJson = jObj.toString();
                T t = g.fromJson(itemJson, clazz);
                list.add(t);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public <T> T jsonToBean(Class<T> clazz, String jsonStr) {
        Gson g = new GsonBuilder().create();
        // Unlike the list helpers, Gson parse errors are not caught here and reach the caller.
        return g.fromJson(jsonStr, clazz);
    }

    /**
     * 解析Json数组
     */
    public <T> List<T> jsonToList(String jsonString) {
        try {
            // The array is parsed twice: org.json gives the element count and Gson gives the
            // elements that are converted with listType.
            JSONArray jsonArr = new JSONArray(jsonString);
            Type listType = new TypeToken<T>() {
            }.getType();
            Gson gson = new Gson();
            JsonArray gsonArr = gson.fromJson(jsonString, JsonArray.class);
            List<T> list = new ArrayList<T>();
            for (int i = 0; i < jsonArr.length(); i++) {
                JsonElement element = gsonArr.get(i);
                T t = gson.fromJson(element, listType);
                list.add(t);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String beanToJson(Object beanObj) {
        Gson g = new GsonBuilder().create();
        return g.toJson(beanObj);
    }

    /**
     * 拆分工坪
     */
    public List<GongPing> jsonGongPingToList(String pingJson) {
        // Fields missing from an object take org.json's opt defaults: 0 for numbers and an empty
        // string for text.
        List<GongPing> gongPingsList = new ArrayList<GongPing>();
        try {
            JSONArray jsonArr = new JSONArray(pingJson);
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject jsonObj = jsonArr.getJSONObject(i);

                GongPing gp = new GongPing();
                gp.setId(jsonObj.optInt("id"));
                gp.setOfferid(jsonObj.optInt("offerid"));
                gp.setType(jsonObj.optInt("type"));
                gp.setSubclassification(jsonObj.optInt("subclassification"));
                gp.setName(jsonObj.optString("name"));
                gp.setDescription(jsonObj.optString("description"));
                gp.setUrl(jsonObj.optString("url"));
                gp.setExtend_url(jsonObj.optString("extend_url"));
                gp.setNums(jsonObj.optInt("nums"));
                gp.setScore(jsonObj.optInt("score"));
                gp.setCreate_time(jsonObj.optLong("create_time"));
                gp.setRemain(jsonObj.optInt("remain"));
                gp.setUserid(jsonObj.optString("userid"));
                gp.setBackground_url(jsonObj.optString("background_url"));
                gp.setBackground_color(jsonObj.optString("background_color"));
                gp.setStatus(jsonObj.optInt("status"));
                gp.setIs_show(jsonObj.optInt("is_show"));
                gp.setGrant_fude_num(jsonObj.optInt("grant_fude_num"));

                // The package arrays are kept as raw JSON text on the record. They are left unset
                // when the key is absent or not an array.
                JSONArray pList = jsonObj.optJSONArray("packages_list");
                if (pList != null) {
                    gp.setPackages_list(pList.toString());
                }
                JSONArray pNums = jsonObj.optJSONArray("packages_nums");
                if (pNums != null) {
                    gp.setPackages_nums(pNums.toString());
                }

                // The parent is added before its packages, so the list reads parent, package,
                // package, then the next parent.
                gongPingsList.add(gp);

                String packagesList = gp.getPackages_list();
                if (!MmcStringUtils.isEmpty(packagesList)) {
                    // Example: a record with id 3 and packages_list [{offerid:8},{offerid:9}]
                    // yields entries 3, then 8 and 9, each with type -1. If this helper returns
                    // null, the loop throws into the catch below, which ends parsing there.
                    List<TaoCanGongPing> taocanList = PrayJsonUtil.getInstance().jsonToList(TaoCanGongPing.class, packagesList);
                    for (TaoCanGongPing tp : taocanList) {
                        GongPing gongping = new GongPing();
                        gongping.setId(tp.getOfferid());
                        gongping.setName(tp.getName());
                        // Type -1 marks entries built from a package rather than read from the
                        // server list; their counts and creation time are zeroed.
                        gongping.setType(-1);
                        gongping.setUrl(tp.getUrl());
                        gongping.setDescription(tp.getDescritption());
                        gongping.setNums(0);
                        gongping.setScore(0);
                        gongping.setCreate_time(0L);
                        gongPingsList.add(gongping);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is returned even after an exception, holding every entry added before the
        // failure.
        return gongPingsList;
    }

}
