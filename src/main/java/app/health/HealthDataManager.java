/*
 * Loads health-test questions, solar-term advice and body-constitution profiles from zip-packed
 * data files, and keeps the user's test records in shared preferences. One instance, built by
 * getInstance with the first context passed, holds three in-memory caches. Each cache is reused
 * only while its lookup key and the resource config code from LanguageHelper stay the same;
 * otherwise the old objects are recycled and the file is parsed again. Stored lists are a JSON
 * object with a "list" array, written by the *2Json and cache methods and read by the json2* and
 * get methods, so each pair must keep the same field names. Solar-term and constitution loading
 * both depend on getSolarTermIndex to map a date to a term index from 0 to 23.
 */
package app.health;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.TextView;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.Corporeity;
import com.velviria.almanac.health.bean.HealthBaseItem;
import com.velviria.almanac.health.bean.HealthBean;
import com.velviria.almanac.health.bean.HealthTestBean;
import com.velviria.almanac.health.bean.JieQiHealth;
import com.velviria.almanac.health.bean.JieQiHealthList;
import com.velviria.almanac.health.bean.TestResultBean;
import com.velviria.almanac.health.bean.TestingContact;
import com.velviria.almanac.util.res.StreamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.helper.LanguageHelper;

import dataio.DataStreamProvider;

import oms.mmc.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthDataManager {

    /**
     * Set once under LOCK; later calls ignore their context argument and return this same object.
     */
    private static HealthDataManager instance;

    /**
     * Empty array used only as the monitor object for getInstance.
     */
    private volatile static int[] LOCK = new int[0];

    /**
     * Context from the first getInstance call, used for resources, preferences and opening the
     * data streams.
     */
    private Context context;

    private HealthDataManager(Context context) {
        this.context = context;
    }

    /**
     * The null check and the creation share the lock, so concurrent first calls build only one
     * instance.
     */
    public static HealthDataManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new HealthDataManager(context);
            }
        }
        return instance;
    }

    private static final String PREF_KEY = "alc_health_file";
    /**
     * Adding the two flags works as combining them because MODE_PRIVATE is zero; every key this
     * class stores lives in this one file.
     */
    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE + Context.MODE_MULTI_PROCESS);
    }

    /**
     * 健康管理测试的数据结构
     * HealthBean.Item 为问题条目
     */
    private List<HealthBean> healthBeans = null;
    /**
     * Config code the question list was parsed for; -1 means nothing was loaded yet, so the first
     * call always loads.
     */
    private int cachedResCode = -1;

    /**
     * 上次解析的节气的数据
     */
    private JieQiHealth solarTermData = null;
    /**
     * Term index (0-23) that solarTermData was built for, part of its cache key.
     */
    private int solarTermIndex = -1;

    private Corporeity corporeity = null;
    /**
     * Together with corporeity.localCode this forms the cache key checked by initCorporeity.
     */
    private int corporeityIndex = -1;

    /**
     * 获取缓存再次测试的数据，返回HealthTestBean的List对象
     */
    public List<HealthTestBean> getTestingSelector() {
        SharedPreferences prefs = getPrefs();
        // Reads what cacheTestingSelector wrote; a missing value or the empty string left by
        // clearTestingSelector gives an empty list. Only six fields round-trip, so title stays at
        // its default, and absent keys read as 0 or false.
        String cache = prefs.getString("alc_health_testing_datas", null);
        List<HealthTestBean> datas = new ArrayList<HealthTestBean>();
        if (!TextUtils.isEmpty(cache)) {
            JSONObject jsonObject = JsonUtils.toJson(cache);
            JSONArray array = jsonObject.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                HealthTestBean healthTestBean = new HealthTestBean();
                JSONObject object = array.optJSONObject(i);
                healthTestBean.id = object.optInt("id");
                healthTestBean.rid = object.optInt("rid");
                healthTestBean.type = object.optInt("type");
                healthTestBean.checkedId = object.optInt("checkedId");
                healthTestBean.scoreType = object.optInt("scoreType");
                healthTestBean.showRadio = object.optBoolean("showRadio");
                datas.add(healthTestBean);
            }
        }
        return datas;
    }

    /**
     * 缓存再次测试的数据
     */
    public void cacheTestingSelector(List<HealthTestBean> datas) {
        // Replaces the whole stored list instead of merging; title is not written, so
        // getTestingSelector cannot restore it.
        SharedPreferences prefs = getPrefs();
        JSONArray array = new JSONArray();
        for (HealthTestBean healthTestBean : datas) {
            JSONObject object = new JSONObject();
            JsonUtils.optPut(object, "showRadio", healthTestBean.showRadio);
            JsonUtils.optPut(object, "id", healthTestBean.id);
            JsonUtils.optPut(object, "rid", healthTestBean.rid);
            JsonUtils.optPut(object, "type", healthTestBean.type);
            JsonUtils.optPut(object, "checkedId", healthTestBean.checkedId);
            JsonUtils.optPut(object, "scoreType", healthTestBean.scoreType);
            array.put(object);
        }
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "list", array);
        log("cacheTestingSelector cache = " + json.toString());
        // commit writes synchronously, so a read right after this call sees the new list.
        prefs.edit().putString("alc_health_testing_datas", json.toString()).commit();
    }

    /**
     * 缓存列表回答状况的数据
     */
    public void updateTestedCache(List<TestingContact> datas) {
        // A null or empty list leaves the stored records untouched, so clearTestedCache is the way
        // to empty them; otherwise this list overwrites everything cacheTested appended.
        if (datas != null && datas.size() > 0) {
            SharedPreferences prefs = getPrefs();
            String array = testing2Json(datas);
            prefs.edit().putString("alc_health_file_datas", array).commit();
        }
    }

    /**
     * json转TestResultBean对象
     */
    public Map<Integer, TestResultBean> json2TestResultMap(String cache) {
        // Entries are keyed by type, so when two array items share a type the later one replaces
        // the earlier; testResultMapBean2Json writes this same format.
        Map<Integer, TestResultBean> datas = new HashMap<Integer, TestResultBean>();
        if (!TextUtils.isEmpty(cache)) {
            JSONObject jsonObject = JsonUtils.toJson(cache);
            JSONArray array = jsonObject.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                TestResultBean testingResultBean = new TestResultBean();
                JSONObject object = array.optJSONObject(i);
                testingResultBean.type = object.optInt("type");
                testingResultBean.number = object.optInt("number");
                testingResultBean.converScore = object.optInt("converScore");
                testingResultBean.originalScore = object.optInt("originalScore");
                datas.put(testingResultBean.type, testingResultBean);
            }
        }
        return datas;
    }

    /**
     * 缓存测试结果数据
     */
    public void cacheTested(TestingContact testingContact) {
        if (testingContact == null) {
            return;
        }
        SharedPreferences prefs = getPrefs();
        String cache = prefs.getString("alc_health_file_datas", null);
        List<TestingContact> datas = new ArrayList<TestingContact>();
        // Appends to the stored list without checking for duplicates.
        if (!TextUtils.isEmpty(cache)) {
            datas.addAll(json2Testing(cache));
        }
        // Only the first record ever stored has isSelect forced to true; e.g. with nothing stored
        // the new contact is saved as selected, and a second call keeps whatever isSelect the
        // caller set.
        if (datas.size() == 0) {
            testingContact.isSelect = true;
        }
        datas.add(testingContact);

        String array = testing2Json(datas);
        log("cacheTested cache = " + array);
        prefs.edit().putString("alc_health_file_datas", array).commit();
    }

    /**
     * 清除缓存的测试结果数据
     */
    public void clearTestedCache() {
        SharedPreferences prefs = getPrefs();
        // Writes an empty string rather than removing the key; the readers treat it as absent
        // through TextUtils.isEmpty.
        prefs.edit().putString("alc_health_file_datas", "").commit();
    }

    /**
     * 清除缓存的再次测试的数据
     */
    public void clearTestingSelector() {
        SharedPreferences prefs = getPrefs();
        // Same empty-string convention; getTestingSelector then returns an empty list.
        prefs.edit().putString("alc_health_testing_datas", "").commit();
    }

    /**
     * Returns an empty list when nothing or an empty string is stored.
     */
    public List<TestingContact> getCacheTested() {
        SharedPreferences prefs = getPrefs();
        String cache = prefs.getString("alc_health_file_datas", null);
        return json2Testing(cache);
    }

    /**
     * Reverse of testing2Json; array order is kept, and absent keys read as an empty string, 0 or
     * false.
     */
    public List<TestingContact> json2Testing(String json) {
        List<TestingContact> datas = new ArrayList<TestingContact>();
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = JsonUtils.toJson(json);
            JSONArray array = jsonObject.optJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                TestingContact testingContact = new TestingContact();
                testingContact.nickname = object.optString("nickname");
                testingContact.birth = object.optLong("birth");
                testingContact.sex = object.optInt("sex");
                testingContact.type = object.optInt("type");
                testingContact.createTime = object.optLong("createTime");
                testingContact.isSelect = object.optBoolean("isSelect");
                datas.add(testingContact);
            }
        }
        return datas;
    }

    /**
     * Writes the six TestingContact fields under the same keys json2Testing reads.
     */
    public String testing2Json(List<TestingContact> datas) {
        JSONArray array = new JSONArray();
        for (TestingContact testingContact : datas) {
            JSONObject object = new JSONObject();
            JsonUtils.optPut(object, "nickname", testingContact.nickname);
            JsonUtils.optPut(object, "birth", testingContact.birth);
            JsonUtils.optPut(object, "sex", testingContact.sex);
            JsonUtils.optPut(object, "type", testingContact.type);
            JsonUtils.optPut(object, "createTime", testingContact.createTime);
            JsonUtils.optPut(object, "isSelect", testingContact.isSelect);
            array.put(object);
        }
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "list", array);
        return json.toString();
    }

    /**
     * Array order follows HashMap iteration and carries no meaning; json2TestResultMap rebuilds
     * the map by type.
     */
    public String testResultMapBean2Json(Map<Integer, TestResultBean> datas) {
        JSONArray array = new JSONArray();
        for (Map.Entry<Integer, TestResultBean> entry : datas.entrySet()) {
            TestResultBean testingResultBean = entry.getValue();
            JSONObject object = new JSONObject();
            JsonUtils.optPut(object, "type", testingResultBean.type);
            JsonUtils.optPut(object, "number", testingResultBean.number);
            JsonUtils.optPut(object, "converScore", testingResultBean.converScore);
            JsonUtils.optPut(object, "originalScore", testingResultBean.originalScore);
            array.put(object);
        }
        JSONObject json = new JSONObject();
        JsonUtils.optPut(json, "list", array);
        return json.toString();
    }


    /**
     * 体质集合
     */
    public List<TestingContact> getCorporeity() {
        // One placeholder contact per display name, type set to the array index 0..n-1 and all
        // other fields default; that index is what getCorporeityName and setCorporeityTextView
        // take.
        List<TestingContact> datas = new ArrayList<TestingContact>();
        Resources resources = context.getResources();
        String[] corporeitys = resources.getStringArray(R.array.alc_zhongyi_corporeity_values);
        for (int i = 0; i < corporeitys.length; i++) {
            TestingContact c = new TestingContact();
            c.type = i;
            datas.add(c);
        }
        return datas;
    }

    /**
     * 体质名称
     */
    public String getCorporeityName(int index) {
        Resources resources = context.getResources();
        String[] corporeitys = resources.getStringArray(R.array.alc_zhongyi_corporeity_values);
        // index must be below the array length, or an ArrayIndexOutOfBoundsException is thrown.
        return corporeitys[index];
    }

    /**
     * 体质对应背景和文字颜色
     */
    public void setCorporeityTextView(TextView textView, int index) {
        Resources resources = context.getResources();
        // The names array gives resource-name keys and the values array the display text; both use
        // the same index, so they must stay in the same order.
        String[] corporeitys_names = resources.getStringArray(R.array.alc_zhongyi_corporeity_names);
        // Ids are looked up by built name, e.g. key k gives drawable alc_shape_corporeity_k_bg and
        // color alc_health_corporeity_k_color; getIdentifier returns 0 when no such resource
        // exists.
        int drawable_id = resources.getIdentifier(context.getPackageName()+":drawable/alc_shape_corporeity_"+corporeitys_names[index]+"_bg",null, null);
        textView.setBackgroundResource(drawable_id);
        int color_id = resources.getIdentifier(context.getPackageName()+":color/alc_health_corporeity_"+corporeitys_names[index]+"_color",null, null);
        textView.setTextColor(resources.getColor(color_id));
        textView.setText(getCorporeityName(index));
    }

    /**
     * 初始化问题
     */
    public List<HealthBean> getHealthDatas() {
        int resCode = LanguageHelper.getResConfigCode(context);
        // Reloads when nothing is cached or the config code changed, so a language switch takes
        // effect on the next call. If the stream fails to open, healthBeans stays null, this
        // returns null, and the next call tries again.
        if (healthBeans == null || cachedResCode != resCode) {
            loadHealthDatas();
        }
        return healthBeans;
    }

    /**
     * 初始化再次测试用到的数据
     */
    public List<HealthTestBean> getRepeatHealthDatas() {
        // Not cached: each call reopens and parses the file for the current code, with no English
        // override unlike loadHealthDatas.
        int resCode = LanguageHelper.getResConfigCode(context);
        String fileName = "health_test_repeat_data_" + resCode + ".dat";
        List<HealthTestBean> testBeans = new ArrayList<HealthTestBean>();
        InputStream is = null;
        try {
            is = DataStreamProvider.getInputStream(context, "zhongyi/encrypt_health.zip", fileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            // 测试数据
            String line;
            // Each line is id;idtype;title, where the first digit of idtype is the score type and
            // the next two digits the health item type; e.g. 7;203;text gives id 7, scoreType 2,
            // type 3.
            while ((line = br.readLine()) != null) {
                String[] vars = line.split(";");
                String id = vars[0];
                String idtype = vars[1];
                HealthTestBean healthTestBean = new HealthTestBean();
                healthTestBean.id = Integer.valueOf(vars[0]);
                healthTestBean.scoreType = Integer.valueOf(idtype.substring(0, 1));  //第1位类型
                healthTestBean.type = Integer.valueOf(idtype.substring(1, 3)); //健康项id
                healthTestBean.title = vars[2];
                testBeans.add(healthTestBean);
            }
        }catch (IOException e) {
            // Beans parsed before a read error are still returned; a NumberFormatException from a
            // malformed line is outside this catch and reaches the caller.
            e.printStackTrace();
        } finally {
            StreamUtils.close(is);
        }

        return testBeans;
    }

    /**
     * 初始化问题数据，英文环境使用 3 号数据
     */
    private void loadHealthDatas() {
        int resCode = LanguageHelper.getResConfigCode(context);
        // The code is recorded before parsing, so getHealthDatas will not reload for this code
        // even if parsing stopped early, unless the list is still null.
        cachedResCode = resCode;
        // The old beans are recycled and the old list cleared, so a caller still holding it sees
        // it emptied.
        if (healthBeans != null) {
            for (HealthBean b : healthBeans) {
                b.recycle();
            }
            healthBeans.clear();
            healthBeans = null;
        }


        // In English, file 3 is loaded whatever the code is, while cachedResCode still holds the
        // real code.
        int RES_CODE = LanguageHelper.isEn(context) ? 3 : resCode;

        String fileName = "health_test_data_"+RES_CODE+".dat";

        InputStream is = null;
        try {
            is = DataStreamProvider.getInputStream(context, "zhongyi/encrypt_health.zip", fileName);
            // Created only after the stream opens, so an open failure leaves healthBeans null.
            healthBeans = new ArrayList<HealthBean>();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            // 测试数据
            String line;
            // Line format is type;typeName;items, with items separated by # and each item written
            // as idtype:name.
            while ((line = br.readLine()) != null) {
                String[] vars = line.split(";");
                int type = Integer.valueOf(vars[0]);
                String name = vars[1];  //类型名称
                String items = vars[2];

                HealthBean healthBean = new HealthBean();
                // type stores the ordinal of the TestingResult constant that valueOf returns for
                // the first field, not that number itself.
                healthBean.type = TestingContact.TestingResult.valueOf(type).ordinal();
                healthBean.typeName = name;
                String[] itemId = items.split("#");
                for (String id : itemId) {
                    String[] itemIds = id.split(":");
                    String idtype = itemIds[0];
                    String idname = itemIds[1];

                    // The first digit of idtype is the score type, digits two and three the health
                    // item id, and the whole number the item id; e.g. 101 gives scoreType 1,
                    // typeId 1, id 101. idtype needs at least three characters or substring
                    // throws.
                    String idscoreType = idtype.substring(0, 1);  //第1位类型
                    int scoreType = Integer.valueOf(idscoreType); //类型
                    String idtypeid = idtype.substring(1, 3);
                    int typeid = Integer.valueOf(idtypeid); //健康项id
                    int itemid = Integer.valueOf(idtype);

                    HealthBean.Item healthItem = new HealthBean.Item();
                    healthItem.scoreType = scoreType;
                    healthItem.typeId = typeid;
                    healthItem.id = itemid;
                    healthItem.name = idname;

                    healthBean.ques.add(healthItem);
                }
                healthBeans.add(healthBean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.close(is);
        }
        log("ceshi datas = " + healthBeans);
    }

    /**
     * 初始化节气数据
     */
    public JieQiHealth getSolarTermData(Calendar calendar) {
        // getSolarTermIndex moves the passed calendar to 23:59:59 of its own day, so the caller's
        // calendar is changed by this call.
        int solarIndex = getSolarTermIndex(calendar);

        int resCode = LanguageHelper.getResConfigCode(context);
        // Cache hit only when the term index and the stored code both match.
        if (solarTermData != null && solarIndex == solarTermIndex && solarTermData.localCode == resCode) {
            return solarTermData;
        }

        if (solarTermData != null) {
            for (JieQiHealthList h : solarTermData.datas) {
                h.recycle();
            }
            solarTermData.recycle();
            solarTermData = null;
        }

        // A config code above 1 becomes 1, and this value is both the file suffix and the stored
        // localCode.
        resCode = resCode > 1 ? 1 : resCode;
        solarTermData = new JieQiHealth();
        solarTermData.localCode = resCode;
        // The index is recorded before the file is read, so a failed read can leave a partly
        // filled JieQiHealth in the cache.
        solarTermIndex = solarIndex;

        Resources resources = context.getResources();
        String[] solarNames = resources.getStringArray(R.array.alc_zhongyi_jieqi_names);
        // File name joins the term's name key at solarTermIndex with the clamped code.
        String ksid = "solar_term_" + solarNames[solarTermIndex] + "_" + resCode + ".dat";

        InputStream is = null;
        try {
            is = DataStreamProvider.getInputStream(context, "zhongyi/encrypt_solar_term.zip", ksid);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            String line;
            // Each line is id=termName=listName&entries, with entries separated by @ and each
            // entry written as title#content.
            while ((line = br.readLine()) != null) {
                JieQiHealthList jieQiHealthList = new JieQiHealthList();

                String[] ksVars = line.split("=");
                String id = ksVars[0];
                // The id must be all digits: its first two give the term id, everything from the
                // fourth character on gives the list id, and the whole id becomes each entry's id;
                // e.g. 05012 gives term 5, list 12, entry id 5012.
                String idTwoStr = id.substring(0, 2);//1节气id的前2位
                int idTwo = Integer.valueOf(idTwoStr);
                String messages = ksVars[2];  //所有内容信息
                String[] messages2 = messages.split("&");
                String messages0 = ksVars[0];
                String messages00 = messages0.substring(3, messages0.length());
                Integer jieQiHealthListId = Integer.valueOf(messages00);//建议类型id

                // Term id and name are overwritten on every line, so the values from the last line
                // remain.
                solarTermData.id = idTwo;
                solarTermData.name = ksVars[1];


                jieQiHealthList.id =jieQiHealthListId;
                jieQiHealthList.name = messages2[0];
                String[] healthItem0 = messages2[1].split("@");
                for (String hs : healthItem0) {
                    String[] hsVars = hs.split("#");

                    HealthBaseItem healthBaseItem = new HealthBaseItem();
                    healthBaseItem.id = Integer.valueOf(ksVars[0]);
                    healthBaseItem.title = hsVars[0];
                    healthBaseItem.content = hsVars[1];
                    jieQiHealthList.items.add(healthBaseItem);
                }
                solarTermData.datas.add(jieQiHealthList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.close(is);
        }
        log("jieqi datas = " + solarTermData.toString());
        return solarTermData;
    }

    /**
     * 初始化体质数据
     */
    public Corporeity initCorporeity(int index) {
        int resCode = LanguageHelper.getResConfigCode(context);
        // Cache hit needs the same constitution index and config code; otherwise the old profile
        // and its fruit and diet parts are recycled first.
        if (corporeity != null && index == corporeityIndex && resCode == corporeity.localCode) {
            return corporeity;
        }
        if (corporeity != null) {
            corporeity.recycle();
            corporeity.fruit.recycle();
            corporeity.diet.recycle();
            corporeity = null;
        }
        corporeity = new Corporeity();
        // Index and code are recorded before the file is read, so a failed read leaves a partly
        // filled profile cached.
        corporeity.localCode = resCode;
        corporeityIndex = index;

        Resources resources = context.getResources();
        String[] corporeitys_names = resources.getStringArray(R.array.alc_zhongyi_corporeity_names);
        // Name uses the key at the index and the config code; e.g. key k with code 2 gives
        // health_c_k_2.json inside the health zip.
        String fileName = "health_c_" + corporeitys_names[corporeityIndex] + "_" + resCode + ".json";

        InputStream is = null;
        try {
            is = DataStreamProvider.getInputStream(context, "zhongyi/encrypt_health.zip", fileName);
            // The file is read whole and parsed; all fields sit under the top-level data object.
            JSONObject object = JsonUtils.toJson(StreamUtils.toString(is)).optJSONObject("data");
            corporeity.id = object.optInt("id");
            corporeity.title = object.optString("title");

            JSONArray analysisArray = object.optJSONArray("analysis");
            parseItemList(analysisArray, corporeity.analysis);

            JSONObject jsonObject = object.optJSONObject("health");
            fillBaseItem(jsonObject, corporeity.health);

            // fruit and diet each carry their own title, content and image plus a list of items
            // appended to their list field.
            jsonObject = object.optJSONObject("fruit");
            fillBaseItem(jsonObject, corporeity.fruit);
            JSONArray fruitArray = jsonObject.optJSONArray("list");
            parseItemList(fruitArray, corporeity.fruit.list);


            jsonObject = object.optJSONObject("diet");
            fillBaseItem(jsonObject, corporeity.diet);
            JSONArray dietArray = jsonObject.optJSONArray("list");
            int solarIndex = getSolarTermIndex(Calendar.getInstance());
            // Season comes from today's term, not from the requested index: terms 0 and 1 give 3,
            // 2-7 give 0, 8-13 give 1, 14-19 give 2, and 20-23 give (20-2)/6 = 3, so the last and
            // first terms of the year share season 3.
            int diet = solarIndex < 2 ? 3 : (solarIndex - 2) / 6; //按当前节气所在季节（0-3）选取饮食建议
            for (int i = 0; i < dietArray.length(); i++) {
                JSONObject object1 = dietArray.optJSONObject(i);
                // Every diet entry whose id equals the season is appended, so repeated ids add up
                // in one list.
                if (diet == object1.optInt("id")) {
                    JSONArray dArray = object1.optJSONArray("list");
                    parseItemList(dArray, corporeity.diet.list);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            StreamUtils.close(is);
        }
        log("tizhi datas = " + corporeity.toString());
        return corporeity;
    }

    /**
     * Appends without clearing items, so calling it twice on one list doubles the entries.
     */
    private void parseItemList(JSONArray array, List<HealthBaseItem> items) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            HealthBaseItem baseItem = new HealthBaseItem();
            fillBaseItem(object, baseItem);
            items.add(baseItem);
        }
    }

    /**
     * A missing title or content becomes an empty string; imageId changes only for a non-empty
     * image, so any earlier value is kept otherwise.
     */
    private void fillBaseItem(JSONObject object, HealthBaseItem healthBaseItem) {
        healthBaseItem.title = object.optString("title");
        healthBaseItem.content = object.optString("content");
        String image = object.optString("image");
        if (!TextUtils.isEmpty(image)) {
            healthBaseItem.imageId = image;
        }
    }

    private int getSolarTermIndex(Calendar calendar) {
        // The date is set to the end of its day and each term day to its start, so a date on a
        // term's own day already counts as inside that term.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
        // Twice the zero-based month gives the first of the two terms tried: January tries 0 and
        // 1, December 22 and 23.
        int index = calendar.get(Calendar.MONTH) * 2;
        Calendar calendar0 = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), index);
        calendar0.set(calendar0.get(Calendar.YEAR), calendar0.get(Calendar.MONTH), calendar0.get(Calendar.DATE), 00, 00, 00);
        int index1 = index + 1;
        Calendar calendar1 = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), index1);
        calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DATE), 00, 00, 00);

        int solarIndex = 0;
        // Strictly between the two term starts keeps index; before the first one steps back one,
        // with 0 wrapping to 23 (e.g. a January day before term 0 gives 23); otherwise, on or
        // after the second term's day, the result is index+1.
        if (calendar.before(calendar1) && calendar0.before(calendar)) {
            solarIndex = index;
        } else if (calendar.before(calendar0)) {
            // 属于上一个节气
            solarIndex = index > 0 ? index - 1 : 23;
        } else {
            solarIndex = index1;
        }
        return solarIndex;
    }

    private void log(Object msg) {
        StringBuilder builder = new StringBuilder();
        builder.append("[health] ").append(msg);
    }
}
