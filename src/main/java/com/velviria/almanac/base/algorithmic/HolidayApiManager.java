/*
 * Fetches the holiday list for the current region at most about once a day and stores it as lines
 * of text in a region-named cache file. Two preference timestamps drive this: the last request
 * time throttles calls, and the server's last_time lets an unchanged list skip the rewrite. On a
 * non-empty response the request time is saved first, then the timestamps are compared, and only
 * newer data or a missing file causes a write on the AsyncTask thread pool. A failed or empty
 * response changes no preference, so the next call tries again.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.StreamUtils;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.base.http.HttpRequest;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.List;

import app.helper.LanguageHelper;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;

public class HolidayApiManager {
    public static void requestHolidayData(final Context context, Object tag) {

        final long lastRequestTime = AlmanacPreferences.getLong(context, "last_holiday_request_key");

        // The preference keys are shared by all regions, so after a region change the missing
        // per-region file is what lets the throttle and the timestamp checks pass.
        String holidayFileName = "holiday_" + LanguageHelper.REGION + ".txt";
        final File cacheFile = new File(context.getCacheDir(), holidayFileName);

        // 距离上次请求未满24小时则不进行请求
        long currentTimestamp = System.currentTimeMillis();
        // Math.abs also covers a clock set backwards. With the file present, a last request 23
        // hours ago returns here and one 25 hours ago goes on; a missing file always forces the
        // request.
        if (Math.abs(currentTimestamp - lastRequestTime) <= DateUtils.DAY_IN_MILLIS && cacheFile.exists()) {
            return;
        }

        String content = null;
        String lang = getLanguageCode(LanguageHelper.REGION);
        content = "https://api.example/api/v3/festivals/holiday.json?lang=" + lang;

        HttpRequest.Builder builder = new HttpRequest.Builder(content);

        builder.setRetryPolicy(6000, 0, 1);
        VolleyHttpService.getInstance(context).gsonRequest(JsonUtils.getGson(), HolidayReqBean.class,
                builder.build(), new SimpleCallback<HolidayReqBean>() {
                    @Override
                    public void onSuccess(HolidayReqBean holidayReqBean) {
                        // Only a non-null, non-empty list counts as success, and anything else
                        // leaves both timestamps untouched.
                        if (holidayReqBean != null &&
                                holidayReqBean.getHolidays() != null &&
                                holidayReqBean.getHolidays().size() > 0) {
                            long tempLastUpdateTime = AlmanacPreferences.getLong(context, "last_holiday_update_key");

                            // 保存请求时间 无论是否需要更新
                            AlmanacPreferences.setLong(context, "last_holiday_request_key", System.currentTimeMillis());

                            // 更新前后返回的时间戳一致，则表示无需更新
                            if (holidayReqBean.getLastTime() <= tempLastUpdateTime && cacheFile.exists()) {
                                // The check uses <=, so an older server timestamp is skipped too;
                                // a stored value of 1000 and a server value of 1000 mean no write
                                // while the file exists.
                                return;
                            }

                            // 保存更新时间
                            AlmanacPreferences.setLong(context, "last_holiday_update_key", holidayReqBean.getLastTime());
                            // The update time is saved before the write runs, so after an
                            // IOException only the deleted file makes the next call refetch and
                            // rewrite.
                            try {
                                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileOutputStream fileOutputStream = null;
                                        BufferedWriter bufferedWriter = null;
                                        try {
                                            // FileOutputStream truncates any old content, and
                                            // OutputStreamWriter uses the platform default
                                            // charset.
                                            fileOutputStream = new FileOutputStream(cacheFile);
                                            bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
                                            // Blank entries are skipped, and non-blank ones are
                                            // written untrimmed. A newline follows every index
                                            // except the last, so ["a","b",""] gives "a\nb\n".
                                            for (int i = 0; i < holidayReqBean.getHolidays().size(); i++) {
                                                String line = holidayReqBean.getHolidays().get(i);
                                                if (TextUtils.isEmpty(line.trim())) {
                                                    continue;
                                                }
                                                //写
                                                bufferedWriter.write(line);
                                                //换行
                                                if (i != holidayReqBean.getHolidays().size() - 1) {
                                                    bufferedWriter.newLine();
                                                }
                                                //刷新
                                                bufferedWriter.flush();

                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            // Removing the partial file makes cacheFile.exists()
                                            // false, which bypasses both the 24-hour throttle and
                                            // the equal-timestamp skip.
                                            cacheFile.delete();
                                        } finally {
                                            StreamUtils.close(bufferedWriter);
                                            StreamUtils.close(fileOutputStream);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                            }

                        }

                    }
                },
                null
        );
    }

    /**
     * Gson maps the JSON keys "list" and "last_time" into these fields.
     */
    private static class HolidayReqBean implements Serializable {
        private static final long serialVersionUID = -4568864021287647272L;
        @SerializedName("list")
        @Expose
        private List<String> holidays;

        @SerializedName("last_time")
        @Expose
        private long lastTime;

        public HolidayReqBean(long lastTime, List<String> holidays) {
            this.lastTime = lastTime;
            this.holidays = holidays;
        }


        public List<String> getHolidays() {
            return holidays;
        }


        public long getLastTime() {
            return lastTime;
        }


        public void setHolidays(List<String> holidays) {
            this.holidays = holidays;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }


    /**
     * Maps region indexes 0 to 6 to a language code for the query; any other value keeps zh_cn,
     * and for example 2 gives zh_tw.
     */
    private static String getLanguageCode(int regionCode) {
        String code = "zh_cn";
        switch (regionCode) {
            case 0:
                code = "zh_cn";
                break;
            case 1:
                code = "zh_hk";
                break;
            case 2:
                code = "zh_tw";
                break;
            case 3:
                code = "ms_my";
                break;
            case 4:
                code = "zh_sg";
                break;
            case 5:
                code = "in_id";
                break;
            case 6:
                code = "other";
                break;
        }
        return code;
    }
}
