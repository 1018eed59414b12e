/*
 * Keeps the user's city list and a separate located city in the alc_weather_city_manager
 * SharedPreferences file. The list is stored as one JSON array string and the located city as one
 * JSON object. Names are stored in simplified form. When LanguageHelper reports code 1, reads
 * convert names with simpleToCompl and writes convert them back with complToSimple. getAllCity
 * falls back to a built-in one-city list when nothing is stored. addCity appends unless the cityId
 * already exists, and removeCity drops entries by name but leaves a lone stored city in place.
 */
package app.weather.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo;
import com.velviria.almanac.weather.util.WeatherCache;

import java.util.ArrayList;
import java.util.List;

import app.helper.LanguageHelper;
import oms.mmc.util.ChineseConverter;
import org.json.JSONArray;
import org.json.JSONException;

public class WeatherCityCache extends WeatherCache {

    private static final String KEY_CITYS = "city_cache_key";
    private static final String KEY_LOCATION_CITY = "city_cache_location";
    //======================================================
    // 获取缓存城市
    //======================================================
    public static List<CityInfo> getAllCity(Context context) {
        List<CityInfo> list = new ArrayList<>();

        SharedPreferences sp = getWeatherSp(context);
        String citys = sp.getString(KEY_CITYS, null);
        int code = LanguageHelper.getResConfigCode(context);
        try {
            // When nothing is saved, a built-in one-entry list is parsed instead. It is not
            // written back, so the first addCity starts a fresh array holding only the added city,
            // and the built-in entry stops appearing.
            if (citys == null) {
                citys = "[{\"city_id\":\"WX4FBXXFKE4F\",\"city\":\"北京\"}]";
            }
            JSONArray array = new JSONArray(citys);
            for (int i = 0; i < array.length(); i++) {
                String json = array.getString(i);
                // Entries that toBean turns into null are skipped. A JSONException ends the loop
                // and the cities read so far are returned, so a bad entry gives a shorter list
                // rather than an error.
                CityInfo info = new CityInfo().toBean(json);
                if (info != null) {
                    if (code == 1) {//如果是繁体，需要转繁体
                        info.city = ChineseConverter.simpleToCompl(info.city);
                    }
                    new StringBuilder().append("[city name]:").append(info.city).append(" 语言代号:").append(code);
                    list.add(info);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Nullable
    public static CityInfo getLocationCity(Context context) {
        SharedPreferences sp = getWeatherSp(context);
        // This is stored apart from the city list by addLocationCity; null means no located city
        // has been saved.
        String json = sp.getString(KEY_LOCATION_CITY, null);
        if (json == null) {
            return null;
        }
        return new CityInfo().toBean(json);
    }

    //======================================================
    // 保存缓存城市
    //======================================================

    public static void saveAllCitys(Context context, final @NonNull List<CityInfo> list) {
        SharedPreferences sp = getWeatherSp(context);
        JSONArray array = new JSONArray();
        try {
            int code = LanguageHelper.getResConfigCode(context);
            for (int i = 0; i < list.size(); i++) {
                CityInfo info = list.get(i);
                if (info != null) {
                    // The shown name is kept and restored after toJson, so the caller's objects
                    // keep the converted name while the JSON holds the simplified one.
                    String shownCity = info.city;
                    if (code == 1) {
                        //缓存的永远是简体
                        info.city = ChineseConverter.complToSimple(info.city);
                    }
                    array.put(info.toJson());
                    info.city = shownCity;
                }
            }
            sp.edit().putString(KEY_CITYS, "").apply();
            new StringBuilder().append("[saveAllCitys]:").append(array.toString());
            // The whole list replaces what was stored. Saving an empty list stores "[]", and
            // getAllCity then returns an empty list, not the built-in default.
            sp.edit().putString(KEY_CITYS, array.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //======================================================
    // 更新城市列表
    //======================================================

    /**
     * 增加定位城市信息
     *
     * @param context  Context
     * @param cityInfo 城市信息
     */
    public static void addLocationCity(Context context, CityInfo cityInfo) {
        // Null or invalid input is ignored, and the previous located city stays.
        if (cityInfo != null && cityInfo.isValid()) {
            SharedPreferences sp = getWeatherSp(context);
            sp.edit().putString(KEY_LOCATION_CITY, cityInfo.toJson()).apply();
        }
    }

    public static void addCity(@NonNull Context context, CityInfo info) {
        SharedPreferences sp = getWeatherSp(context);
        String cityJson = sp.getString(KEY_CITYS, null);
        try {
            JSONArray baseArray;
            //如果城市重复 不再添加
            boolean repeat = false;
            if (cityJson == null) {
                //如果原来为空，只增加当前城市
                baseArray = new JSONArray();
            } else {
                baseArray = new JSONArray(cityJson);

            }
            int code = LanguageHelper.getResConfigCode(context);
            // The conversion is done on the passed info itself, so after the call its city holds
            // the simplified name.
            if (code == 1) {//如果是繁体，缓存前转简体
                info.city = ChineseConverter.complToSimple(info.city);
            }
            for (int i = 0; i < baseArray.length(); i++) {
                String json = baseArray.getString(i);
                CityInfo cityInfo = new CityInfo().toBean(json);
                // Duplicates are found by cityId, not by name. On a match the method returns
                // before writing, leaving the stored array unchanged.
                if (cityInfo.cityId.equals(info.cityId)) {
                    repeat = true;
                }
            }
            if (repeat) {
                return;
            }
            baseArray.put(info.toJson());
            sp.edit().putString(KEY_CITYS, baseArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void removeCity(@NonNull Context context, CityInfo info) {
        SharedPreferences sp = getWeatherSp(context);
        String citys = sp.getString(KEY_CITYS, null);
        if (citys == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(citys);
            JSONArray newArray = new JSONArray();
            //只剩一个城市时不删除
            if (array.length() == 1) {
                return;
            }
            int code = LanguageHelper.getResConfigCode(context);
            // Matching is by name, compared in simplified form, and every entry with that name is
            // dropped. For example, stored [A, B] minus B leaves [A].
            String removeName = code == 1 ? ChineseConverter.complToSimple(info.city) : info.city;
            for (int i = 0; i < array.length(); i++) {
                String json = array.getString(i);
                CityInfo cityInfo = new CityInfo().toBean(json);
                if (!cityInfo.city.equals(removeName)) {
                    newArray.put(json);
                }
            }
            sp.edit().putString(KEY_CITYS, newArray.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //======================================================
    // 城市列表配置
    //======================================================

    @NonNull
    public static SharedPreferences getWeatherSp(Context context) {
        String sp_name = "alc_weather_city_manager";
        // MODE_PRIVATE limits the file to this app, and every method here reads and writes through
        // this one file.
        return context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
    }
}
