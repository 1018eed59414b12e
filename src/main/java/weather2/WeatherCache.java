/*
 * Stores weather state in the private SharedPreferences file "alc_weth": the city list as one JSON
 * document, each city's weather JSON under a key built from its id, and the update settings and
 * timestamps. analysisResq takes a server response, patches bad air-quality numbers, stores each
 * city's data and refreshes the list; reqAllWethDatas turns the stored list back into the id
 * string that WethRequestService needs. Setters that change update settings start
 * WethUpdateService afterwards so it picks up the new values. Every write uses commit, which
 * blocks until the data is on disk. The rest are formatting helpers for display strings and icon
 * lookup.
 */
package weather2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.weather.bean.AirQuality;
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.modelnterface.module.weather.bean.WethAll;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.bean.CityManagerItem;
import com.velviria.almanac.weather.service.WethRequestService;
import com.velviria.almanac.weather.service.WethUpdateService;

import app.analytics2.JsonUtils;
import app.ui.model.SelectionItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherCache {

    /**
     * Every accessor goes through this single file name; renaming it would leave all earlier
     * stored data unreachable.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("alc_weth", Context.MODE_PRIVATE);
    }

    /**
     * 解析天气请求的返回结果，缓存每个城市的天气数据并更新城市列表
     *
     * @param json api请求到的的json
     * @return 解析结果
     */
    public static boolean analysisResq(Context context, String json) {
        // A null or empty response returns false before anything in the cache is touched.
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        try {
            JSONObject object = JsonUtils.toJson(json);
            if (object == null) {
                return false;
            }

            // The status must be exactly 200; a missing status reads as 0 and is treated as an
            // error.
            if (200 != object.optInt("status")) {
                // 有错误，没有数据
                return false;
            }

            object = object.optJSONObject("body");
            if (TextUtils.isEmpty(object.toString())) {
                return false;
            }

            // 遍历加入一个城市
            JSONArray lists = object.getJSONArray("lists");
            // The cached list decides how results are merged. When it is empty, every city in the
            // response is appended. Otherwise only cities already listed get new temperatures, and
            // cities not in the list still have their data stored but are not added. A missing
            // "lists" array throws JSONException, which leads to false below.
            List<CityManagerItem> citys = getCacheCities(context);
            boolean newCity = citys.size() == 0;
            for (int i = 0; i < lists.length(); i++) {
                object = lists.getJSONObject(i);

                // Each entry is kept both as a bean and as its raw string; the raw string is what
                // gets stored unless the air-quality patch below fully succeeds.
                WethAll weth = new WethAll().toBean(object.toString());
                String result2Json = object.toString();
                try {
                    // Non-positive readings are replaced by pm25.min, or by pm10.min for PM10. For
                    // example, aqi "0" with pm25.min "35" becomes "35". A non-numeric or missing
                    // value throws NumberFormatException or NullPointerException, which the catch
                    // absorbs. Any edits already made to weth are then lost, because result2Json
                    // still holds the raw JSON.
                    AirQuality aqirAll = weth.airQuality;
                    if (null != aqirAll) {
                        String aqiVal = aqirAll.mass.aqi;
                        int aqi = Integer.valueOf(aqiVal);
                        if (aqi <= 0) {
                            aqi = Integer.valueOf(aqirAll.pm25.min);
                            aqirAll.mass.aqi = String.valueOf(aqi);
                        }

                        String pm25 = aqirAll.pm25.current;
                        int pm25Num = Integer.valueOf(pm25);
                        if (pm25Num <= 0) {
                            pm25Num = Integer.valueOf(aqirAll.pm25.min);
                            aqirAll.pm25.current = String.valueOf(pm25Num);
                        }

                        String pm10 = aqirAll.pm10.current;
                        int pm10Num = Integer.valueOf(pm10);
                        if (pm10Num <= 0) {
                            pm10Num = Integer.valueOf(aqirAll.pm10.min);
                            aqirAll.pm10.current = String.valueOf(pm10Num);
                        }

                        weth.airQuality = aqirAll;
                        // The JSON is serialized again only when all three checks pass, so the
                        // stored string includes the patched values.
                        result2Json = JsonUtils.toJson(weth.toJson()).toString();
                    }
                } catch (Exception e) {
                    // 空气质量数据不合法时保留原始数据
                }

                // Weather data is stored for every city in the response, whether or not that city
                // is in the list.
                cacheWethDataById(context, result2Json, weth.getCityId());
                CityManagerItem cityManagerItem;
                // newCity is fixed before the loop, so on a first response every entry is
                // appended, including repeated ids.
                if (newCity) {
                    cityManagerItem = new CityManagerItem();
                    fillCityItem(cityManagerItem, weth);
                    citys.add(cityManagerItem);
                } else {
                    // There is no break, so every list item with a matching id is refreshed.
                    for (CityManagerItem item : citys) {
                        if (item.id == weth.getCityId()) {
                            // 填充低温高温和
                            fillCityItem(item, weth);
                        }
                    }
                }
            }
            // 缓存城市列表
            cacheCities(context, citys);
            return true;
        } catch (JSONException e) {
            // Only JSONException is caught here. Other runtime exceptions outside the inner try
            // reach the caller.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies the id, the name and the current min and max temperatures. isLocation is not touched,
     * so an existing item keeps its location flag.
     */
    private static CityManagerItem fillCityItem(CityManagerItem cityManagerItem, WethAll weth) {
        cityManagerItem.id = weth.getCityId();
        cityManagerItem.city = weth.getCity();
        cityManagerItem.temMin = weth.current.getTempMin();
        cityManagerItem.temMax = weth.current.getTempMax();
        return cityManagerItem;
    }

    /**
     * 1. 缓存城市
     *
     * @param city 缓存的城市
     */
    public static void cacheCities(Context context, CityManagerItem city) {
        // Reads the list, appends the city and writes it back. There is no duplicate check, so
        // adding the same id twice lists it twice.
        List<CityManagerItem> list = getCacheCities(context);
        list.add(city);
        cacheCities(context, list);
    }

    /**
     * The new item carries only the id, the name and the location flag, with no temperatures. It
     * is appended to the stored list and also returned to the caller.
     */
    public static CityManagerItem cacheCityInfo(Context context, CityInfo city, boolean isLocation) {
        CityManagerItem item = new CityManagerItem();
        item.id = city.id;
        item.city = city.city;
        item.isLocation = isLocation;

        cacheCities(context, item);
        return item;
    }

    /**
     * 2.缓存城市
     *
     * @param cityManagerItems 城市列表
     */
    public static void cacheCities(Context context, List<CityManagerItem> cityManagerItems) {
        // An item whose toJson cannot be parsed is skipped, so the stored list can be shorter than
        // the input.
        JSONArray jsonArray = new JSONArray();
        for (CityManagerItem tmp : cityManagerItems) {
            try {
                jsonArray.put(new JSONObject(tmp.toJson()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject jsonObject = new JSONObject();
        JsonUtils.optPut(jsonObject, "list", jsonArray);
        // Replaces the whole list with the shape {"list":[...]}, which is the format
        // getCacheCities reads.
        getPrefs(context).edit().putString("alc_weth_city_list", jsonObject.toString()).commit();
    }

    /**
     * 缓存更新频率
     *
     * @param updateFrequency 频率
     */
    public static void cacheFrequency(Context context, int updateFrequency) {
        // After the commit, the update service is started so the new interval takes effect.
        getPrefs(context).edit().putInt("alc_weth_update_frequency", updateFrequency).commit();
        updateWethService(context);
    }

    /**
     * 缓存更新时间
     *
     * @param key  缓存的key
     * @param time 时间
     */
    public static void cacheTimestamp(Context context, String key, long time) {
        getPrefs(context).edit().putLong(key, time).commit();
    }


    /**
     * 缓存天气信息通过城市ID
     *
     * @param detail 天气信息内容
     * @param cityId 城市ID
     */
    public static void cacheWethDataById(Context context, String detail, int cityId) {
        // The key is the prefix plus the id, for example city 101 is stored under
        // "alc_weth_datas_101".
        getPrefs(context).edit().putString("alc_weth_datas_" + cityId, detail).commit();
    }

    @Deprecated
    public static void cacheWethDetail(Context context, String detail) {
        getPrefs(context).edit().putString("alc_weth_last_detail", detail).commit();
    }

    public static void cacheWethNotiUpdateTime(Context context, long time) {
        cacheTimestamp(context, "alc_weth_noti_update_time", time);
    }

    /**
     * 根据AQI计算空气质量等级（从0开始）
     *
     * @param aqi aqi
     * @return 空气质量等级
     */
    public static int getAirLevel(int aqi) {
        // Values up to 200 are rounded up to 50-wide bands and then lowered by one. For example,
        // 1–50 gives 0, 51 gives 1, 200 gives 3, 250 gives 4 and 400 gives 5. Both 0 and values
        // above 500 give 0.
        int res;
        if (aqi != 0) {
            if (aqi <= 200) {
                res = aqi / 50;
                // 向上取整
                if (aqi % 50 != 0) {
                    res += 1;
                }
            } else if (aqi > 200 && aqi <= 300) {
                res = 5; // 重度污染
            } else if (aqi > 300 && aqi <= 500) {
                res = 6; // 严重污染
            } else {
                res = 1;
            }
        } else {
            res = 1;
        }
        return --res;
    }

    // 获取自动定位城市信息
    public static CityInfo getAutoCity(Context context) {
        // An empty string means the value was never set or was cleared by setAutoCity(null).
        String s = getPrefs(context).getString("alc_weth_last_req_c_auto", "");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return new CityInfo().toBean(s);
    }

    /**
     * 1.获取城市列表，可以设置对应的天气信息
     */
    public static List<CityManagerItem> getCacheCities(Context context) {
        // Always returns a new mutable list, which is empty when nothing is stored. Changes to it
        // persist only through cacheCities.
        List<CityManagerItem> list = new ArrayList<CityManagerItem>();
        String string = getPrefs(context).getString("alc_weth_city_list", null);
        if (!TextUtils.isEmpty(string)) {
            JSONObject jsonObject = JsonUtils.toJson(string);
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each array element is read back as a string and parsed by
                // CityManagerItem.toBean.
                list.add(new CityManagerItem().toBean(jsonArray.optString(i)));
            }
        }
        return list;
    }

    /**
     * 2.获取城市信息
     *
     * @param cityId 城市id
     */
    public static String getCachedWethDataById(Context context, int cityId) {
        // Returns null if nothing was ever stored, and "" after rmCachedWethDataById.
        String curString = getPrefs(context).getString("alc_weth_datas_" + cityId, null);
        return curString;
    }

    @Deprecated
    public static String getCachedWethDetail(Context context) {
        // First moves any legacy single-detail entry into the per-city storage, then returns the
        // data of the first listed city.
        updateOldCache2New(context);
        List<CityManagerItem> caches = getCacheCities(context);
        if (caches.size() == 0) {
            return null;
        }
        return getCachedWethDataById(context, caches.get(0).id);
    }

    /**
     * 获取默认城市，可用于主界面显示
     */
    public static CityManagerItem getDefutCity(Context context) {
        // The first entry counts as the default. The order is the insertion order kept by
        // cacheCities and analysisResq.
        List<CityManagerItem> cacheCities = getCacheCities(context);
        if (cacheCities.size() == 0) {
            return null;
        } else {
            return cacheCities.get(0);
        }
    }

    /**
     * 获取更新频率
     *
     * @return 0，1小时，1，3小时，2，6小时，3，12小时，4，24小时
     */
    public static int getFrequency(Context context) {
        // Returns -1 when unset, which getIntervalTime turns into 3 hours.
        return getPrefs(context).getInt("alc_weth_update_frequency", -1);
    }

    /**
     * @param index 更新频率
     * @return 0，1小时，1，3小时，2，6小时，3，12小时，4，24小时，其他，3小时
     */
    public static int getIntervalTime(int index) {
        // For example, index 2 gives 6 hours, while -1 or any index outside 0–4 gives the default
        // of 3.
        int interval = 3;
        if (0 == index) {
            interval = 1;
        } else if (1 == index) {
            interval = 3;
        } else if (2 == index) {
            interval = 6;
        } else if (3 == index) {
            interval = 12;
        } else if (4 == index) {
            interval = 24;
        }
        return interval;
    }

    /**
     * 获取上次请求的时间
     *
     * @return 获取上次请求的时间
     */
    public static long getLastReqTime(Context context) {
        // Returns 0 when never set, so isTimeOut reports true on its first check.
        return getPrefs(context).getLong("alc_weth_last_req_t", 0);
    }

    public static String getPercent(String humidity) {
        return humidity + "%";
    }

    /**
     * 气压加上单位
     */
    public static String getQiya(String qiya) {
        return qiya + "mb";
    }

    @Deprecated
    public static CityInfo getSelectedCity(Context context) {
        String s = getPrefs(context).getString("alc_weth_last_req_c", "");
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return new CityInfo().toBean(s);
    }

    /**
     * 温度加上度符号
     */
    public static String getTemp(int temp) {
        return temp + "°";
    }

    public static String getTemp(String temp) {
        return temp + "°";
    }

    public static long getTime4EndUpdate(Context context) {
        // The default is a fixed epoch-millisecond value that applies only until setTime4EndUpdate
        // stores one.
        return getPrefs(context).getLong("alc_weth_update_e_time", 1429797600L * 1000);
    }

    public static long getTime4StartUpdate(Context context) {
        return getPrefs(context).getLong("alc_weth_update_s_time", 1429747200L * 1000);

    }

    public static long getTimestamp(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static boolean getUpdateStatus(Context context) {
        // Automatic updating is on unless it has been turned off explicitly.
        return getPrefs(context).getBoolean("alc_weth_update_status", true);
    }

    /**
     * 根据气象类型获取对应的图标资源ID
     *
     * @param code 气象类型
     * @return 对应的图标资源 ID
     */
    public static int getWeatherIconResId(Context context, String code) {
        // The icon name is built from the code, for example code "3" looks for mipmap wel_code_3.
        // An unknown code falls back to wel_code_99, and a null context or code returns 0, which
        // is not a valid resource id.
        if (context != null && code != null) {
            String resName = "wel_code_" + code;
            int res = context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
            if (res == 0) {
                res = R.mipmap.wel_code_99;
            }
            return res;
        } else {
            return 0;
        }
    }

    public static boolean getWidgetStatus(Context context) {
        return getPrefs(context).getBoolean("alc_weth_widget_status", false);
    }

    public static String getkm(String distance) {
        return distance + "km";
    }

    /**
     * The int version puts the two temperatures on separate lines, while the String version below
     * joins them with "~".
     */
    public static String getTemp(int temp1, int temp2) {
        return getTemp(temp1) + "\n" + getTemp(temp2);
    }

    public static String getTemp(String temp1, String temp2) {
        return getTemp(temp1) + "~" + getTemp(temp2);
    }

    public static List<SelectionItem> initFrequency(Context context) {
        List<SelectionItem> frequencys = new ArrayList<SelectionItem>();
        // Each item's pos is its array index, which is the frequency index passed to
        // cacheFrequency.
        String[] strings = context.getResources().getStringArray(R.array.alc_weth_frequency);
        SelectionItem item;
        for (int i = 0; i < strings.length; i++) {
            item = new SelectionItem();
            item.title = strings[i];
            item.pos = i;
            frequencys.add(item);
        }
        return frequencys;
    }

    /**
     * 判断相差的时间是否可以进行更新(s为单位)
     */
    public static boolean isNeedUpdate(Context context, String key, int time) {
        // This check works in seconds, unlike alc_weth_last_req_t, which holds milliseconds; keys
        // used here must hold second timestamps.
        long lastTime = getTimestamp(context, key);
        long curTime = System.currentTimeMillis() / 1000;

        // Math.abs also triggers an update when the clock has moved backwards. For example, last
        // 1000, now 4700 and time 3600 gives 3700 > 3600, so the result is true and 4700 is
        // stored. Because a true result records the current time, later calls within the window
        // return false.
        boolean needUpdate = Math.abs(lastTime - curTime) > time;

        if (needUpdate) {
            cacheTimestamp(context, key, curTime);
        }

        return needUpdate;
    }

    /**
     * 是否更新
     *
     * @return true，需要更新
     */
    public static boolean isTimeOut(Context context) {
        boolean timeOut = true;

        // This check works in milliseconds. For example, index 0 gives 1 hour, or 3,600,000 ms;
        // even 24 hours stays well within int range.
        long lastTime = getLastReqTime(context);//ms
        int interval = 1;
        int index = getFrequency(context);
        interval = getIntervalTime(index);

        long curTime = System.currentTimeMillis();

        timeOut = Math.abs(curTime - lastTime) >= (interval * 3600 * 1000);

        return timeOut;
    }

    public static boolean isUpdaeWethNoti(Context context) {
        // Returns true at most once per hour, because a true result resets the stored time.
        return isNeedUpdate(context, "alc_weth_noti_update_time", 60 * 60);
    }

    /**
     * 一次更新城市列表中所有的城市列表
     */
    public static void reqAllWethDatas(Context context, String loc, Bundle after) {
        // The ids are joined with commas, so cities [101, 205] become "101,205". An empty list
        // passes "" to the request service.
        List<CityManagerItem> citys = getCacheCities(context);
        StringBuffer stringBuffer = new StringBuffer();
        for (CityManagerItem city : citys) {
            stringBuffer.append(city.id).append(",");
        }

        String ids = stringBuffer.toString();
        if (!TextUtils.isEmpty(ids)) {
            // Removes the trailing comma left by the loop.
            ids = ids.substring(0, ids.length() - 1);
        }
        WethRequestService.req(context, ids, after, loc);
    }

    public static void rmCachedWethDataById(Context context, int cityId) {
        // Writes an empty string rather than removing the key, so later reads return "" and not
        // null.
        cacheWethDataById(context, "", cityId);
    }

    /**
     * 1.设置自动定位城市信息
     */
    public static void setAutoCity(Context context, CityInfo cityInfo) {
        // A null city is stored as "", which getAutoCity reads as no auto city.
        String autoCity = cityInfo != null ? cityInfo.toJson() : "";
        getPrefs(context).edit().putString("alc_weth_last_req_c_auto", autoCity).commit();
    }

    /**
     * 设置上次请求的时间
     *
     * @param t ms
     */
    public static void setLastReqTime(Context context, long t) {
        // The time is in milliseconds, matching what isTimeOut compares against.
        getPrefs(context).edit().putLong("alc_weth_last_req_t", t).commit();
    }

    /**
     * 2.设置当前手动选择的城市
     */
    @Deprecated
    public static void setSelectedCity(Context context, CityInfo cityInfo) {
        String selectedCity = cityInfo != null ? cityInfo.toJson() : "";
        getPrefs(context).edit().putString("alc_weth_last_req_c", selectedCity).commit();
    }

    public static void setTime4EndUpdate(Context context, long timeStr) {
        getPrefs(context).edit().putLong("alc_weth_update_e_time", timeStr).commit();
        updateWethService(context);
    }

    public static void setTime4StartUpdate(Context context, long timeStr) {
        getPrefs(context).edit().putLong("alc_weth_update_s_time", timeStr).commit();
        updateWethService(context);
    }

    public static void setUpdateStatus(Context context, boolean updateStatus) {
        getPrefs(context).edit().putBoolean("alc_weth_update_status", updateStatus).commit();
        updateWethService(context);
    }

    public static void setWidgetStatus(Context context, boolean widgetStatus) {
        // 更新widget 状态
        getPrefs(context).edit().putBoolean("alc_weth_widget_status", widgetStatus).commit();
        updateWethService(context);
    }

    /**
     * 更新老的天气cache到新的缓存
     *
     * 统一从  alc_weth_datas_ 获取数据
     */
    public static void updateOldCache2New(Context context) {
        // Converts the legacy single-detail JSON to the current key names: twentyFour becomes
        // twenty_four, fiveDay becomes five_day, and current.wind_direc becomes wind_direct. It
        // runs only while the old key holds data, and clearing that key at the end makes the
        // conversion happen once.
        String oldDetail = getPrefs(context).getString("alc_weth_last_detail", null);
        if (!TextUtils.isEmpty(oldDetail)) {
            // 进行数据的转换
            JSONObject newJsonObject = JsonUtils.toJson(oldDetail);
            JSONArray twentyFour = newJsonObject.optJSONArray("twentyFour");
            newJsonObject.remove("twentyFour");
            JsonUtils.optPut(newJsonObject, "twenty_four", twentyFour);

            JSONArray fiveDay = newJsonObject.optJSONArray("fiveDay");
            newJsonObject.remove("fiveDay");
            JsonUtils.optPut(newJsonObject, "five_day", fiveDay);

            JSONObject current = newJsonObject.optJSONObject("current");
            String windDirec = current.optString("wind_direc");
            current.remove("wind_direc");
            JsonUtils.optPut(current, "wind_direct", windDirec);
            newJsonObject.remove("current");
            JsonUtils.optPut(newJsonObject, "current", current);

            String s = newJsonObject.toString();
            WethAll weth = new WethAll().toBean(s);
            cacheWethDataById(context, s, weth.getCityId());
            CityManagerItem cityManagerItem = new CityManagerItem();
            cityManagerItem.id = weth.getCityId();
            cityManagerItem.temMin = weth.current.getTempMin();
            cityManagerItem.temMax = weth.current.getTempMax();
            cityManagerItem.city = weth.getCity();
            // The migrated city is marked as located whenever an auto city is stored.
            cityManagerItem.isLocation = null != getAutoCity(context);

            // The city is appended without a duplicate check against the existing list.
            cacheCities(context, cityManagerItem);
            cacheWethDataById(context, s, cityManagerItem.id);
            // Clearing the legacy detail and the selected city stops the next call from migrating
            // again.
            cacheWethDetail(context, "");// 清空
            setSelectedCity(context, null);
        }
    }

    public static void updateWethService(Context context) {
        // Every settings setter calls this; the service tells requests apart by this action
        // string.
        Intent service = new Intent(context, WethUpdateService.class);
        service.setAction("oms.mmc.almanac.ACTION_WETH_AUTO_UPDATE");
        context.startService(service);
    }

    /**
     * 默认天气参数设置更新
     */
    public static void wethDefaultUpdateSetting(Context context) {
        // 默认天气参数设置
        WeatherCache.cacheFrequency(context, 1);
        // Frequency index 1 means 3 hours, and the window runs from 08:00 to 22:00 today. Each
        // setter starts the update service, so this default setup starts it three times.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        WeatherCache.setTime4StartUpdate(context, calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        WeatherCache.setTime4EndUpdate(context, calendar.getTimeInMillis());
    }
}
