/*
 * Stores and converts prayer data held in preferences: deity records as a JSON array string,
 * offering tallies as a JSON object string, and an integer data version. initGongPingData parses
 * the tallies string into the static ElraRoGongPingData. QiFuGongPingData reads the stored string,
 * parses it that way, then rebuilds a compact string that leaves out zero counts.
 * oldXianDataUpdate builds a deity array from UserManager's per-index values and maps each index
 * to a god id through exchangeDaXian.
 */
package mmc.fortunetelling.pray.elraro.data;

import android.content.Context;

import java.util.ArrayList;

import mmc.fortunetelling.pray.elraro.modul.UserManager;
import mmc.fortunetelling.pray.elraro.util.DaXianConfig;
import mmc.fortunetelling.pray.elraro.util.PrefsHelper;

import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton that keeps prayer data as strings in preferences. The offering tallies
 * live in one static ElraRoGongPingData shared by all callers.
 */
public class QiFuDataManager
{
    private static final String LINGJI_QIFU_DATA = "lingji_qifu_data";
    /**
     * Preference keys: the deity array string, the tallies object string and the version integer.
     */
    private static final String LINGJI_QIFU_XIAN_DATA = "lingji_qifu_xian_data";
    private static final String LINGJI_QIFU_GONGPING_DATA = "lingji_qifu_gongping_data";
    private static final String LINGJI_QIFU_DATA_VERSION = "lingji_qifu_data_version";
    private static ArrayList<ElraRoXianData> mElraRoXianDatas = new ArrayList<ElraRoXianData>();
    /**
     * Each initGongPingData call replaces all five lists of this shared object, so a later parse
     * overwrites what an earlier one loaded.
     */
    private static ElraRoGongPingData mElraRoGongPingData = new ElraRoGongPingData();
    /**
     * Reassigned with a new UserManager on every oldXianDataUpdate call.
     */
    private UserManager userManager;

    /**
     * Holder idiom: the JVM initialises this nested class on the first getInstance call, so the
     * instance is created lazily and only once.
     */
    private static class QiFuDataManagerHolder
    {
        private final static QiFuDataManager qiFuDataManager = new QiFuDataManager();

        static QiFuDataManager getQiFuDataManager()
        {
            return qiFuDataManager;
        }
    }

    private QiFuDataManager()
    {

    }

    public static QiFuDataManager getInstance()
    {
        return QiFuDataManagerHolder.getQiFuDataManager();
    }

    /**
     * 客户端祈福数据的存储
     */

    public void setQiFuXianData(Context context,String xianData)
    {
        // Empty input returns without writing, so a stored array is never replaced by an empty
        // string. setQiFuGongPingData below has no such check.
        if (DateFormatUtils.isEmpty(xianData) || "".equals(xianData))
        {
            return;
        }
        PrefsHelper.put(context,LINGJI_QIFU_XIAN_DATA, xianData);
    }

    public String getQiFuXianData(Context context)
    {
        // Returns "" when nothing has been stored.
        return (String)PrefsHelper.get(context,LINGJI_QIFU_XIAN_DATA,
                "");
    }

    public void setQiFuGongPingData(Context context, String gongPingData)
    {
        PrefsHelper.put(context,LINGJI_QIFU_GONGPING_DATA, gongPingData);
    }

    public String getQiFuGongPingData(Context context)
    {
        return (String)PrefsHelper.get(context,LINGJI_QIFU_GONGPING_DATA,
                "");
    }

    public void setQiFuDataVersion(Context context, int version)
    {
        PrefsHelper.put(context,LINGJI_QIFU_DATA_VERSION,
                version);
    }

    public int getQiFuDataVersion(Context context)
    {
        // Returns 0 until a version has been saved.
        return (int)PrefsHelper.get(context,LINGJI_QIFU_DATA_VERSION,
                0);
    }

    /**
     * Maps a sort index from 0 to 13 to a god id; for example, 6 gives 1, 10 gives 2 and 13 gives
     * 17. Index 12 gives 0, and so does any index outside 0 to 13, so a result of 0 does not
     * identify which case applied.
     */
    public int exchangeDaXian(int qifuSortId)
    {
        switch (qifuSortId) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 5;
            case 3:
                return 6;
            case 4:
                return 7;
            case 5:
                return 8;
            case 6:
                return 1;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 2;
            case 11:
                return 12;
            case 12:
                return 0;
            case 13:
                return 17;
            default:
                break;
        }
        return 0;
    }


    /**
     * Normalises the stored tallies. For example, {"Flower":{"1":2,"3":0}} parses to flower counts
     * [2,0,0,0,0,0,0,0] and comes back as {"Flower":{"1":2}}. If all counts are zero, the result
     * is "".
     */
    public String QiFuGongPingData(Context context)
    {
        try {
            JSONObject rootObject = new JSONObject();
            JSONObject jsonFlower = new JSONObject();
            JSONObject jsonFruit = new JSONObject();
            JSONObject jsonLight = new JSONObject();
            JSONObject jsonXiang = new JSONObject();
            JSONObject jsonCup = new JSONObject();
            String qifuGongPingData = getQiFuGongPingData(context);
            initGongPingData(qifuGongPingData);
            // get(i) relies on each list holding eight entries, as initGongPingData builds them.
            // If that parse failed, the lists are shorter, get throws, and the catch below returns
            // "".
            for (int i = 0; i < 8; i++) {
                int flowerCount = mElraRoGongPingData.getmFlowers().get(i);
                int fruitCount = mElraRoGongPingData.getmFruits().get(i);
                int lightCount = mElraRoGongPingData.getmLigntOils().get(i);
                int xiangCount = mElraRoGongPingData.getmXiangs().get(i);
                int cupCount = mElraRoGongPingData.getmCups().get(i);
                // Keys are one-based strings: index i is written as i+1, mirroring
                // initGongPingData, which reads keys "1" to "8". Counts of zero or less are
                // dropped.
                if (flowerCount > 0) jsonFlower.put((i + 1) + "", flowerCount);
                if (fruitCount > 0) jsonFruit.put((i + 1) + "", fruitCount);
                if (lightCount > 0) jsonLight.put((i + 1) + "", lightCount);
                if (xiangCount > 0) jsonXiang.put((i + 1) + "", xiangCount);
                if (cupCount > 0) jsonCup.put((i + 1) + "", cupCount);
            }
            String json_FLOWER = jsonFlower.toString();
            String json_FRUIT = jsonFruit.toString();
            String json_LIGHT = jsonLight.toString();
            String json_XIANG = jsonXiang.toString();
            String json_CUP = jsonCup.toString();
            // A kind whose object is still empty is left out of the root.
            if (!"{}".equals(json_FLOWER)) rootObject.put("Flower", jsonFlower);
            if (!"{}".equals(json_FRUIT)) rootObject.put("Fruit", jsonFruit);
            if (!"{}".equals(json_LIGHT)) rootObject.put("LightOil", jsonLight);
            if (!"{}".equals(json_XIANG)) rootObject.put("Xiang", jsonXiang);
            if (!"{}".equals(json_CUP)) rootObject.put("Cup", jsonCup);
            // Returns "" rather than "{}" when nothing is positive, matching the default that
            // getQiFuGongPingData returns.
            if ("{}".equals(rootObject.toString())) {
                return "";
            }
            return rootObject.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void initGongPingData(String jsonString)
    {
        try
        {
            // The lists are reset first so that repeated calls never add on top of old counts.
            mElraRoGongPingData.mFlowers = new ArrayList<Integer>();
            mElraRoGongPingData.mFruits = new ArrayList<Integer>();
            mElraRoGongPingData.mLigntOils = new ArrayList<Integer>();
            mElraRoGongPingData.mXiangs = new ArrayList<Integer>();
            mElraRoGongPingData.mCups = new ArrayList<Integer>();
            if(LogUtil.Debug)
            {
                StringBuilder sb = new StringBuilder();
                sb.append("jsonString:").append(jsonString);
            }
            // An empty string gives eight zeros in each list.
            if (DateFormatUtils.isEmpty(jsonString)) {
                for (int i = 1; i < 9; i++) {
                    mElraRoGongPingData.mFlowers.add(0);
                    mElraRoGongPingData.mFruits.add(0);
                    mElraRoGongPingData.mLigntOils.add(0);
                    mElraRoGongPingData.mXiangs.add(0);
                    mElraRoGongPingData.mCups.add(0);
                }
                return;
            }
            JSONObject rootObject = new JSONObject(jsonString);
            // A missing kind falls back to {"0":0}. That object has no key from 1 to 8, so every
            // count for that kind reads 0.
            JSONObject objectFlower = new JSONObject(rootObject.optString("Flower", "{\"0\":0}"));
            JSONObject objectFruit = new JSONObject(rootObject.optString("Fruit", "{\"0\":0}"));
            JSONObject objectLight = new JSONObject(rootObject.optString("LightOil", "{\"0\":0}"));
            JSONObject objectXiang = new JSONObject(rootObject.optString("Xiang", "{\"0\":0}"));
            JSONObject objectCup = new JSONObject(rootObject.optString("Cup", "{\"0\":0}"));

            for (int i = 1; i < 9; i++) {

                // optInt returns 0 for a missing or non-numeric key. Keys above 8 are never read.
                mElraRoGongPingData.mFlowers.add(objectFlower.optInt("" + i, 0));
                mElraRoGongPingData.mFruits.add(objectFruit.optInt("" + i, 0));
                mElraRoGongPingData.mLigntOils.add(objectLight.optInt("" + i, 0));
                mElraRoGongPingData.mXiangs.add(objectXiang.optInt("" + i, 0));
                mElraRoGongPingData.mCups.add(objectCup.optInt("" + i, 0));
            }
        } catch (Exception e)
        {
            // If the root string is not valid JSON, this is reached before anything is added, so
            // all five lists stay empty.
            e.printStackTrace();
        }
    }


    /**
     * Builds a JSON array with one object for each index from 0 to 13 whose getQingXianTime is
     * above -1. It returns "" if no index qualifies or if building any object throws.
     */
    public String oldXianDataUpdate(Context mContext)
    {
        String qiFuData = "";
        userManager = new UserManager(mContext);
        JSONArray mJsonArrayXianData = new JSONArray();
        // Fourteen indices, matching the cases 0 to 13 in exchangeDaXian.
        for (int i = 0; i < 14; i++) {
            try {
                if (userManager.getQingXianTime(i) > -1) {
                    JSONObject mXianData = new JSONObject();
                    mXianData.put("godId", exchangeDaXian(i));
                    mXianData.put("godName", mContext.getString(DaXianConfig.daXianNames[i]));
                    mXianData.put("sortid", i);
                    mXianData.put("prayDayTotal", userManager.getDaXianPrayProgress(i, 0));
                    mXianData.put("prayDayContinue", userManager.getDaXianPrayProgress(i, 0));
                    mXianData.put("stopDayContinue", 0);
                    mXianData.put("dateFirstPray", userManager.getQingXianTime(i) / 1000);
                    mXianData.put("dateUpdateFlower", 0);
                    mXianData.put("dateUpdateFruit", 0);
                    mXianData.put("dateUpdateXiang", userManager.getLastPrayTime(0L));
                    mXianData.put("hasFuzhouCup", false);
                    mXianData.put("prayDayContinueFuzhouCup", 0);
                    mXianData.put("typeFlower", 5);
                    mXianData.put("typeFruit", 4);
                    mXianData.put("typeCup", -1);
                    mXianData.put("typeLight", 0);
                    mXianData.put("typeXiang", 0);
                    mJsonArrayXianData.put(mXianData);
                }
            } catch (Exception e) {
                // A single failure throws away the whole array and returns "" rather than a
                // partial result.
                e.printStackTrace();
                return "";
            }
        }
        // No qualifying index gives "" instead of "[]".
        if (mJsonArrayXianData.length() == 0) {
            return qiFuData;
        }
        qiFuData = mJsonArrayXianData.toString();

        return qiFuData;

    }

}
