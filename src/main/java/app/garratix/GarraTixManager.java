/*
 * Picks one fortune slip per day from one of two sets, reads that slip's row from a bundled CSV
 * asset on a background thread, and caches it in a private SharedPreferences file. Each set keeps
 * its chosen index, the yyyy-MM-dd date of its last load, and its fields stored twice, simplified
 * and traditional, each copy as one '#'-joined string. The pickers reuse the stored index while
 * the stored date is today and otherwise draw and commit a new one. The date itself is written
 * only after the background load has saved the content. The getters split the cached string back
 * into fields by position.
 */
package app.garratix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.io.IOException;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import app.helper.CsvReader;

import oms.mmc.util.ChineseConverter;
import almanac.calendar.AlmanacTextUtils;

/**
 * 处理签与神佛的数据
 */
public class GarraTixManager {

    /**
     * Shared by every method and created lazily by ensurePrefs from the first Context it is given,
     * so every method that touches it calls ensurePrefs first.
     */
    private static SharedPreferences prefs;
    /**
     * A zero-length array used only as the monitor for the double-checked creation in ensurePrefs.
     */
    private static final byte[] prefsLock = new byte[0];

    /**
     * Name of the private preferences file that holds every index, date and cached slip text.
     */
    public static final String PREFS_APP_DATA = "shunli_garratix_data";

    /**
     * Dates are stored as yyyy-MM-dd strings and compared with today's string for equality.
     */
    public static final String KEY_HDX_GARRATIX_TIME = "hdx_garratix_time";
    public static final String KEY_MZ_GARRATIX_TIME = "mz_garratix_time";
    public static final String KEY_HDX_GARRATIX_INDEX = "hdx_garratix_index";
    public static final String KEY_MZ_GARRATIX_INDEX = "mz_garratix_index";

    /**
     * The shared random source for every draw; it is public, so other code can replace or reseed
     * it.
     */
    public static Random mRandom = new Random();
    /**
     * Number of CSV columns read for each HDX slip: columns 1 to 15 fill content[0..14]; the MZ
     * count works the same way for columns 1 to 35.
     */
    public static final int HDXRESULTCOUNT = 15;
    public static final int MZRESULTCOUNT = 35;

    /**
     * Positions 0, 1 and 2 in the cached field array, chosen by the tag argument of the title
     * getters; position 3 holds the poem and is read by the poem getters.
     */
    public static final int LINGQIANTITLE = 0, LINGQIANJIXIONG = 1, LINGQIANPOEMTITLE = 2;


    /**
     * Double-checked, so only the first caller builds the SharedPreferences, and later calls skip
     * the lock once prefs is set.
     */
    private static void ensurePrefs(Context context) {
        if (prefs == null) {
            synchronized (prefsLock) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences(PREFS_APP_DATA, Context.MODE_PRIVATE);
                }
            }
        }
    }

    /**
     * 获取当前黄大仙签的所有数组
     *
     * @param type 简体和繁体
     */
    public static String[] getHdxGarraTixContent(Context context, int type) {

        if (context == null) return null;
        java.lang.String[] cotent = null;
        // Type 0 reads the simplified copy; any other value reads the _fanti copy, which is
        // written after conversion.
        if (type == 0) {
            cotent = getSharedPreference(context, "hdx_garratix_content");
        } else {
            cotent = getSharedPreference(context, "hdx_garratix_content_fanti");
        }
        return cotent;
    }

    /**
     * 获取黄大仙签的诗句内容
     *
     * @param type 简体还是繁体
     */
    public static String[] getHdxGarraTixPoemContent(Context context, int type) {
        if (context == null) return null;
        java.lang.String[] cotent = getHdxGarraTixContent(context, type);
        // A key that was never filled reads as "", which splits into a one-element array, so this
        // check returns null instead of indexing past the end.
        if (cotent != null && cotent.length > 3) {
            String poem = cotent[3];
            // Example: "甲、乙。" becomes "甲、乙" and then {"甲", "乙"}.
            poem = poem.replace("。", "");
            return poem.split("、");
        }
        return null;

    }


    /**
     * 获取该黄大仙数据
     *
     * @param tag   选择前面的题还是解析
     * @param index 简体还是繁体
     */
    public static String getHdxGarraTixTitle(Context context, int tag, int index) {
        // The index argument is passed through as the type, so 0 selects the simplified copy and
        // any other value the traditional one.
        if (context == null) return "";
        java.lang.String[] cotent = getHdxGarraTixContent(context, index);
        // Positions 0 to 2 need three fields; an unmatched tag, a null field or a short array all
        // fall through to "".
        if (cotent != null && cotent.length >= 3) {
            if (tag == LINGQIANTITLE && cotent[0] != null) {
                //返回第几签的文案
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The HDX title is the hdxlq_di resource string followed by field 0, while
                // getMzGarraTixTitle returns field 0 as stored.
                builder.append(context.getString(R.string.hdxlq_di));
                builder.append(cotent[0]);
                return builder.toString();
            }
            if (tag == LINGQIANJIXIONG && cotent[1] != null) {
                return cotent[1];
            }
            if (tag == LINGQIANPOEMTITLE && cotent[2] != null) {
                return cotent[2];
            }
        }
        return "";
    }


    /**
     * 获取各个神佛的签文
     *
     * @param type 简体还是繁体
     */

    public static String[] getMzGarraTixContent(Context context, int type) {
        if (context == null) return null;
        String[] content = null;
        if (type == 0) {
            content = getSharedPreference(context, "mz_garratix_content");
        } else {
            content = getSharedPreference(context, "mz_garratix_content_fanti");
        }
        return content;
    }

    /**
     * 获取信众各个神佛的签文所有的诗句
     *
     * @param type 确定简体繁体
     */
    public static String[] getMzGarraTixPoemContent(Context context, int type) {
        if (context == null) return null;
        String[] content = getMzGarraTixContent(context, type);
        // Needs a fourth field; a missing key or a short array returns null.
        if (content != null && content.length > 3) {
            String poem = content[3];
            // Unlike the HDX poem, full stops are kept here and the text is split only on the
            // full-width comma.
            return poem.split("，");
        }
        return null;
    }

    /**
     * 获取对应的签文
     *
     * @param tag   确定是标题还是解析还是诗句标识
     * @param index 简体还是繁体
     */

    public static String getMzGarraTixTitle(Context context, int tag, int index) {

        if (context == null) return "";
        String[] cotent = getMzGarraTixContent(context, index);
        // Same selection rules as getHdxGarraTixTitle, but the title is field 0 with no prefix.
        if (cotent != null && cotent.length >= 3) {
            if (tag == LINGQIANTITLE && cotent[0] != null) {
                return cotent[0];
            }
            if (tag == LINGQIANJIXIONG && cotent[1] != null) {
                return cotent[1];
            }
            if (tag == LINGQIANPOEMTITLE && cotent[2] != null) {
                return cotent[2];
            }
        }
        return "";
    }


    /**
     * 获取存在sp的
     */
    public static String[] getSharedPreference(Context context, String key) {
        if (context == null) return null;
        ensurePrefs(context);
        // A missing key reads as "", which splits into a single empty string rather than null.
        String content = prefs.getString(key, "");
        if (content == null) return null;
        // String.split drops trailing empty strings, so the trailing "#" written by
        // setSharedPreference adds no element: "a#b#c#d#" gives four fields.
        return content.split("#");
    }


    /**
     * 拿到黄大仙签文
     */
    public static int getRandomHdxGarraTix(Context context) {
        // Without a Context it returns slip 1 without drawing or storing anything.
        if (context == null) return 1;
        ensurePrefs(context);
        String get = getLastHdxGarraTixTime(context);
        String now = AlmanacTextUtils.getFormatString("yyyy-MM-dd", new Date());
        // Compares against the date stamped in onPostExecute, so a new index is drawn on each call
        // until that day's content has been saved.
        if (get.equals(now)) {
            return prefs.getInt(KEY_HDX_GARRATIX_INDEX, 1);
        } else {
            // nextInt(100) gives 0 to 99, and mapping 0 to 1 makes the range 1 to 99, with 1 twice
            // as likely as any other value.
            int index = mRandom.nextInt(100);
            if (index == 0) index = 1;
            // commit writes synchronously, so the index is stored before any load starts; the date
            // is not written here.
            prefs.edit().putInt(KEY_HDX_GARRATIX_INDEX, index).commit();
            return index;
        }
    }


    /**
     * 拿到上次签文的信息
     */
    public static String getLastHdxGarraTixTime(Context context) {
        if (context == null) return "";
        ensurePrefs(context);
        String time = prefs.getString(KEY_HDX_GARRATIX_TIME, "");
        return time;
    }

    /**
     * 拿到妈祖签的结果
     */
    public static int getRandomMzGarraTix(Context context) {
        // Works the same way as getRandomHdxGarraTix, with its own index and date keys.
        if (context == null) return 1;
        ensurePrefs(context);
        String now = AlmanacTextUtils.getFormatString("yyyy-MM-dd", new Date());
        String get = getLastMzGarraTixTime(context);
        if (get.equals(now)) {
            return prefs.getInt(KEY_MZ_GARRATIX_INDEX, 1);
        } else {
            // nextInt(60), with 0 mapped to 1, gives slips 1 to 59.
            int index = mRandom.nextInt(60);
            if (index == 0) index = 1;
            prefs.edit().putInt(KEY_MZ_GARRATIX_INDEX, index).commit();
            return index;
        }
    }

    /**
     * 获取上次更换妈祖签文的时间
     */
    public static String getLastMzGarraTixTime(Context context) {
        if (context == null) return "";
        ensurePrefs(context);
        String time = prefs.getString(KEY_MZ_GARRATIX_TIME, "");
        return time;
    }

    /**
     * 储存sp的接口，传递一个key跟String[] 数值
     */
    public static void setSharedPreference(Context context, String key, String[] value) {
        // A null Context is ignored.
        if (context == null) return;
        ensurePrefs(context);
        // A null or empty array stores nothing, so the previous value stays in place.
        if (value != null && value.length > 0) {
            String content = "";
            int length = value.length;
            // Each element is followed by "#", so {"a", "b"} is stored as "a#b#"; an element that
            // contains "#" comes back as extra fields on read.
            for (int i = 0; i < length; i++) {
                content += value[i];
                content += "#";
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, content);
            editor.commit();
        }

    }


    /**
     * 初始化签文
     */
    public static void initGarraTix(Context context) {
        //判定是哪个地区的，拿到对应的
        int region = AlmanacPreferences.getRegion(context);
        // Region 1 uses the HDX set; every other region value uses the MZ set.
        if (region == 1) {
            setHdxGarraTixContent(context);
        } else {
            setMZGarraTixContent(context);
        }
    }


    /**
     * "hdxlq" selects the HDX set, and any other value, null included, selects MZ; unlike the
     * set...Content methods, this starts a load even when today's content is already cached.
     */
    public static void loadQianData(Context context, String qianType) {
        ensurePrefs(context);
        int index = 1;
        if ("hdxlq".equals(qianType)) {//黄大仙签文

            index = getRandomHdxGarraTix(context);
            initHdxGarraTixContent(context, index);
        } else {
            index = getRandomMzGarraTix(context);
            initMzGarraTixContent(context, index);
        }
    }


    /**
     * Draws a fresh index for the region's set and reloads that slip without storing the index or
     * checking the date; the raw nextInt value is used, so it ranges 0 to 99 for HDX and 0 to 59
     * for MZ.
     */
    public static void loadMoreData(Context context) {
        ensurePrefs(context);
        //判定是哪个地区的，拿到对应的
        int index = 1;
        int region = AlmanacPreferences.getRegion(context);
        if (region == 1) {
            index = mRandom.nextInt(100);
            initHdxGarraTixContent(context, index);
        } else {
            index = mRandom.nextInt(60);
            initMzGarraTixContent(context, index);
        }
    }

    /**
     * The region-1 entry point called from initGarraTix.
     */
    public static void setHdxGarraTixContent(Context context) {
        if (context == null) return;
        ensurePrefs(context);
        // The index is drawn before the date check; on a day already loaded, this returns the
        // stored index and nothing is rewritten.
        int index = getRandomHdxGarraTix(context);
        String lastTime = getLastHdxGarraTixTime(context);
        String now = AlmanacTextUtils.getFormatString("yyyy-MM-dd", new Date());
        // Skips the CSV read when today's content is already cached.
        if (lastTime.equals(now)) {
            return;
        }
        //初始化从csv中随机一个签文,小于100
        initHdxGarraTixContent(context, index);

    }

    /**
     * Must be called on a thread with a Looper, because onPreExecute runs on the calling thread
     * and builds a Handler there.
     */
    public static void initHdxGarraTixContent(Context context, final int index) {
        AsyncTask task = new AsyncTask<String, String, String[]>() {
            private Handler handler;
            private final CountDownLatch posted = new CountDownLatch(1);

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Created here and not in doInBackground, so the delayed runnable runs on the
                // caller's looper rather than on the worker thread, which has none.
                handler = new Handler();
            }

            @Override
            protected java.lang.String[] doInBackground(java.lang.String... params) {
                // doInBackground returns no sooner than 2000 ms after it starts, because it waits
                // until this runnable runs on that looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        posted.countDown();
                    }
                }, 2000);
                // Entries stay null for any column not read when the CSV fails to open or read.
                String[] content = new String[HDXRESULTCOUNT];
                CsvReader reader = null;
                try {
                    reader = new CsvReader(context, "csv/huangdaxianqian.csv");
                    // The row is chosen from index; column 0 is not copied into content.
                    reader.skipRecord(index + 1);
                    for (int i = 0; i < HDXRESULTCOUNT; i++) {
                        content[i] = reader.getColumnValue(i + 1);
                    }
                } catch (IOException e) {
                    // IO failures are only logged; the partly filled array still reaches
                    // onPostExecute and is cached.
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        reader.close();
                    }
                }
                try {
                    // Blocks the worker until the runnable posted above has run.
                    posted.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns the content without waiting further.
                    Thread.currentThread().interrupt();
                }

                return content;
            }

            @Override
            protected void onPostExecute(String[] content) {
                super.onPostExecute(content);
                //存进sp中
                setSharedPreference(context, "hdx_garratix_content", content);
                // The simplified text is saved before this loop because the conversion overwrites
                // content in place.
                int length = content.length;
                for (int i = 0; i < length; i++) {
                    String con = content[i];
                    content[i] = ChineseConverter.simpleToCompl(con);
                }
                setSharedPreference(context, "hdx_garratix_content_fanti", content);
                // The date is stamped last, so the daily check only passes once both copies are
                // saved.
                setLastHdxGarraTixTime(context, AlmanacTextUtils.getFormatString("yyyy-MM-dd", new Date()));
            }
        };
        // The empty String array fills the params, which doInBackground does not read.
        task.execute(new String[0]);
    }

    public static void setLastHdxGarraTixTime(Context context, String time) {
        if (context == null) return;
        ensurePrefs(context);
        // commit rather than apply, so the date is stored before this method returns.
        prefs.edit().putString(KEY_HDX_GARRATIX_TIME, time).commit();
    }

    public static void setMZGarraTixContent(Context context) {
        if (context == null) return;
        ensurePrefs(context);
        String lastTime = getLastMzGarraTixTime(context);
        String now = AlmanacTextUtils.getFormatString("yyyy-MM-dd", new Date());
        // Unlike setHdxGarraTixContent, the date is checked before drawing, so a day already
        // cached draws nothing.
        if (lastTime.equals(now)) {
            return;
        }
        //时间不一致
        int index = getRandomMzGarraTix(context);
        initMzGarraTixContent(context, index);
    }

    public static void initMzGarraTixContent(Context context, final int index) {

        // Same flow as initHdxGarraTixContent, using the MZ CSV and MZRESULTCOUNT columns.
        AsyncTask task = new AsyncTask<String, String, String[]>() {
            private Handler handler;
            private final CountDownLatch posted = new CountDownLatch(1);

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                handler = new Handler();
            }

            @Override
            protected java.lang.String[] doInBackground(java.lang.String... params) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        posted.countDown();
                    }
                }, 2000);
                String[] content = new String[MZRESULTCOUNT];
                CsvReader reader = null;
                try {
                    reader = new CsvReader(context, "csv/mazuqian.csv");
                    // The row is chosen from index, and columns 1 to 35 are copied.
                    reader.skipRecord(index + 1);
                    for (int i = 0; i < MZRESULTCOUNT; i++) {
                        content[i] = reader.getColumnValue(i + 1);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        reader.close();
                    }
                }
                try {
                    posted.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return content;
            }

            @Override
            protected void onPostExecute(String[] content) {
                super.onPostExecute(content);
                //存进sp中
                setSharedPreference(context, "mz_garratix_content", content);
                // The simplified copy is stored first because this loop converts in place.
                int length = content.length;
                for (int i = 0; i < length; i++) {
                    String con = content[i];
                    content[i] = ChineseConverter.simpleToCompl(con);
                }
                setSharedPreference(context, "mz_garratix_content_fanti", content);
                // Stamped last, so setMZGarraTixContent skips a day only after both copies exist.
                setLastMzGarraTixTime(context, AlmanacTextUtils.getFormatString("yyyy-MM-dd", new Date()));
            }
        };
        task.execute(new String[0]);
    }

    public static void setLastMzGarraTixTime(Context context, String now) {
        if (context == null) return;
        ensurePrefs(context);
        // Synchronous commit of the given MZ date string.
        prefs.edit().putString(KEY_MZ_GARRATIX_TIME, now).commit();

    }


}
