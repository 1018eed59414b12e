/*
 * A bottom strip that shows either a daily saying or a randomly chosen ad title, and handles
 * clicks according to which one is shown. setAlmanacData picks the mode. If the displayed date
 * equals today's device date, the strip shows the saying, which advances by one each new day and
 * is stored in its own preferences. Any other date shows an ad. Ads live in a static list shared
 * by all instances, parsed in the constructor from JSON cached in default preferences or from a
 * built-in JSON. A network request refreshes the list; across all instances, only one runs at a
 * time, three are started at most, and requests stop once one succeeds with ads.
 */
package com.velviria.almanac.base.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;

import app.analytics2.EventTracker;
import ui.HuangliListener;
import app.route.WebLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BottomAdLayout extends BaseBottomAdLayout {

    private TextView adTextView;

    /**
     * Text of the last daily saying; updateText does not change it.
     */
    String currentText = "";
    /**
     * Null for the saying, the ad's link for an ad; when it is empty or null, a click shares
     * instead of opening a link.
     */
    String linkUrl = "";
    private Resources resources;

    /**
     * code 0 picks the green layout, any other value the red one. Each construction reloads the
     * shared list from the stored JSON and shows a random title.
     */
    public BottomAdLayout(Context context, int code) {
        super(context, code);
        resources = context.getResources();
        if (code == 0) {
            inflate(context, R.layout.alc_ad_bottom_green_layout, this);
        } else {
            inflate(context, R.layout.alc_ad_bottom_red_layout, this);
        }
        adTextView = (TextView) findViewById(R.id.almanac_daily_ad_text);
        cachedAds = parseAds(getCacheAds());
        updateText();
    }

    private void saveCacheAds(String json) {
        // Empty responses are not stored, so the last stored JSON stays.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        // apply writes to disk in the background.
        pref.edit().putString("btm_ads", json).apply();
    }

    private String getCacheAds() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String json = pref.getString("btm_ads", "");
        // Nothing stored yet: fall back to a built-in single-ad JSON so a title can show before
        // the first request.
        if (TextUtils.isEmpty(json)) {
            json = "{\"status\":1,\"content\":[{\"adid\":\"60\",\"title\":\"佛光庇佑 护身保平安 旺运本命佛吊坠\",\"linkurl\":\"http://shop.example/Shop/goods_info/id/176?channel=laohuangli\",\"picpath\":\"\",\"adtype\":\"0\",\"apptype\":\"0\",\"isshow\":\"1\",\"sort\":\"1\"}]}";
        }
        return json;
    }


    /**
     * 展示每日箴言
     */

    private void showDailyWord() {
        // A separate preferences file holds the time the saying last changed and its index.
        SharedPreferences pref = getContext().getSharedPreferences("zhengyan", Context.MODE_PRIVATE);

        long currentTime = System.currentTimeMillis();
        long lastShowDate = pref.getLong("last_show_zhengyan_date_key", -1);
        int lastShowPostion = pref.getInt("last_show_zhengyan_position_key", 0);

        String[] dailyWords = getContext().getResources().getStringArray(R.array.almanac_daily_words);
        // First run: start at a random index and record it with the current time. rand.nextInt
        // throws on an empty array, so the array must not be empty.
        if (lastShowDate == -1) {
            Random rand = new Random();
            lastShowPostion = rand.nextInt(dailyWords.length);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong("last_show_zhengyan_date_key", currentTime);
            editor.putInt("last_show_zhengyan_position_key", lastShowPostion);
            editor.commit();
            lastShowDate = currentTime;
        }

        Calendar lastShowCalendar = Calendar.getInstance();
        lastShowCalendar.setTimeInMillis(lastShowDate);
        // New calendar day: advance by one and wrap. Example: with 5 sayings and stored index 4
        // from a past day, the index becomes 0. Only one step is taken however many days have
        // passed.
        if (!isSameDay(lastShowCalendar)) {
            lastShowPostion += 1;
            if (lastShowPostion >= dailyWords.length) {
                lastShowPostion = 0;
            }
            lastShowCalendar.setTimeInMillis(currentTime);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong("last_show_zhengyan_date_key", currentTime);
            editor.putInt("last_show_zhengyan_position_key", lastShowPostion);
            editor.commit();
        }
        String text = dailyWords[lastShowPostion];
        currentText = text;
        // A null link makes clicks share the saying.
        linkUrl = null;
        adTextView.setText(text);
    }

    //判断传入日期与系统时间是否属于同一天
    private boolean isSameDay(Calendar cal) {
        // Compares year, month and day against now in the default time zone.
        Calendar sameDay = Calendar.getInstance();
        int targetYear = cal.get(Calendar.YEAR);
        int targetMonth = cal.get(Calendar.MONTH);
        int targetDay = cal.get(Calendar.DATE);
        int sameYear = sameDay.get(Calendar.YEAR);
        int sameMonth = sameDay.get(Calendar.MONTH);
        int sameDate = sameDay.get(Calendar.DATE);
        return (targetYear == sameYear) && (targetMonth == sameMonth) && targetDay == sameDate;
    }

    private static List<AdsBean> cachedAds = new ArrayList<>();

    /**
     * Returns null only when the text is not valid JSON; a status other than 1 or a missing
     * content array gives an empty list. An entry that is not an object still adds a bean with
     * null fields.
     */
    private List<AdsBean> parseAds(String json) {
        List<AdsBean> ads = null;
        try {
            JSONObject root = new JSONObject(json);
            ads = new ArrayList<>();
            if (root.optInt("status") == 1) {
                JSONArray array = root.optJSONArray("content");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject joAd = array.optJSONObject(i);
                        AdsBean bean = new AdsBean();
                        bean.toJson(joAd);
                        ads.add(bean);
                    }
                }
            }
        } catch (JSONException ex) {
            // ignore
        }
        return ads;
    }

    protected void showForDate(boolean isToday) {
        if (isToday) {
            showDailyWord();
            return;
        }
        loadAds();
    }

    /**
     * Static request state shared by every instance, so one request serves all strips.
     */
    private static Object lock = new Object();
    private static boolean loaded = false;
    private static boolean loading = false;
    private static int requestCount = 0;

    /**
     * If ads are already loaded or three requests have been made, this only shows another random
     * title. If a request is in flight, it leaves the text as is. requestCount counts failed
     * requests too, so three failures end the retries.
     */
    protected void loadAds() {
        synchronized (lock) {
            if (loaded || requestCount >= 3) {
                updateText();
                return;
            }
            if (loading) {
                return;
            }
            // Both are set under the lock, so two callers cannot both start a request.
            requestCount++;
            loading = true;
        }
        Context context = getContext();
        ApiClient.adsBottom(context, getResources().getString(R.string.alc_btm_ads_type), new BaseHttpCallback(context) {
            @Override
            public void onFinish() {
                // Clears loading whatever the outcome, then shows a title if any are cached.
                super.onFinish();
                setLoading(false);
                if (cachedAds == null || cachedAds.size() == 0) {
                    return;
                }
                updateText();
            }

            @Override
            public void onSuccess(String s) {
                List ads = parseAdsJson(BottomAdLayout.this, s);
                // The loaded flag flips only after both the stored JSON and the shared list are replaced.
                if (ads != null && !ads.isEmpty()) {
                    cacheAdsJson(BottomAdLayout.this, s);
                    cachedAds = ads;
                    setLoaded(true);
                }
                setLoading(false);
            }
        });
    }

    /**
     * Without a link, this logs with a fixed label and hands the listener a share text built from
     * currentText. With a link, it logs currentText as the label and opens the link. A null
     * listener only skips the share.
     */
    @Override
    public void onBottomClick(HuangliListener listener) {
        if (TextUtils.isEmpty(linkUrl)) {
            EventTracker.onEvent(getContext(), "ad_click", "每日箴言");
            if (listener != null) {
                String defaultShare = resources.getString(R.string.almanac_share_content2, currentText) + " " +
                        resources.getString(R.string.almanac_share_url);
                listener.onHuangliClickShare(defaultShare);
            }
        } else {
            EventTracker.onEvent(getContext(), "ad_click", currentText);
            WebLauncher.launchWeb(linkUrl);
        }
    }

    /**
     * Does nothing for the saying; only a shown ad with a link is opened.
     */
    @Override
    public void onClickEvent() {
        if (!TextUtils.isEmpty(linkUrl)) {
            EventTracker.onEvent(getContext(), "ad_click", currentText);
            WebLauncher.launchWeb(linkUrl);
        }
    }

    @Override
    public void setAlmanacData(AlmanacData data) {
        // Subtracting 1 treats solarMonth as 1-based, so 3 becomes Calendar.MONTH 2, March;
        // clear() zeroes the time fields first.
        int year = data.solarYear;
        int month = data.solarMonth;
        int day = data.solarDay;
        Calendar displayDate = Calendar.getInstance();
        displayDate.clear();
        displayDate.set(Calendar.YEAR, year);
        displayDate.set(Calendar.MONTH, month - 1);
        displayDate.set(Calendar.DAY_OF_MONTH, day);
        showForDate(isSameDay(displayDate));
    }


    /**
     * The callback reaches this layout's parsing and saving through these static wrappers, which
     * take the layout as a parameter.
     */
    private static List parseAdsJson(BottomAdLayout layout, String json) {
        return layout.parseAds(json);
    }

    private static void cacheAdsJson(BottomAdLayout layout, String json) {
        layout.saveCacheAds(json);
    }

    private static void setLoading(boolean loadings) {
        loading = loadings;
    }

    private static void setLoaded(boolean loaded) {
        BottomAdLayout.loaded = loaded;
    }

    /**
     * Picks uniformly at random on each call, so repeated calls can show the same ad or a
     * different one; currentText is left unchanged.
     */
    public void updateText() {
        if (cachedAds == null || cachedAds.size() == 0) {
            return;
        }

        Random rand = new Random();
        int position = rand.nextInt(cachedAds.size());
        AdsBean bean = cachedAds.get(position);
        adTextView.setText(bean.title);
        linkUrl = bean.linkurl;
    }

    /**
     * One ad entry. picpath is never read from JSON, and a missing key gives an empty string
     * through optString.
     */
    private class AdsBean implements Serializable {
        String adid;
        String title;
        String linkurl;
        String picpath;
        String adtype;
        String apptype;
        String isshow;
        String sort;

        /**
         * Fills this bean from the JSON object and returns it; a null object leaves every field
         * null.
         */
        public AdsBean toJson(JSONObject json) {
            if (json != null) {
                adid = json.optString("adid");
                title = json.optString("title");
                linkurl = json.optString("linkurl");
                adtype = json.optString("adtype");
                apptype = json.optString("apptype");
                isshow = json.optString("isshow");
                sort = json.optString("sort");
            }
            return this;
        }

        /**
         * Lists every field with its value.
         */
        @Override
        public String toString() {
            return "AdsBean{" +
                    "adid=" + adid +
                    ", title='" + title + '\'' +
                    ", linkurl='" + linkurl + '\'' +
                    ", picpath='" + picpath + '\'' +
                    ", adtype=" + adtype +
                    ", apptype=" + apptype +
                    ", isshow=" + isshow +
                    ", sort=" + sort +
                    '}';
        }


    }
}
