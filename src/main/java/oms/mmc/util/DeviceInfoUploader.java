/*
 * Gathers app and device attributes into a DeviceInfoModel, sends them as JSON to a collection
 * endpoint, and keeps an UploadRecord of the outcome as JSON in the default SharedPreferences
 * under SAVE_KEY. upDeviveInFo decides whether to upload by reading that record. It calls
 * saveDeviceInFo when no record exists, when the last success was for another app version, or when
 * failures are from an earlier day or number fewer than three today. saveDeviceInFo looks up the
 * IP off the main thread, then builds and sends the model. The network callbacks write the new
 * record through saveSp, and getSpDataFromSp reads it back.
 */
package oms.mmc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;
import com.umeng.message.PushAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sdk.AnalyticsHelper;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import app.http.ErrorInfo;
import deviceinfo.DeviceInfoModel;

/**
 * 设备信息上传类
 */
public class DeviceInfoUploader {
    /**
     * Holds one JSON object with isuccess, count, date and version; saveSp writes these names and
     * getSpDataFromSp parses them, so both must use the same field names.
     */
    private static final String SAVE_KEY = "mmc_sdk_sp_upload_device_info";

    /**
     * Endpoint that saveDeviceInFo sends the serialised model to, as the single parameter data.
     */
    private static final String URL = "https://datacenter.example/api/collect";

    /**
     * @Title getModelData
     * @Description 获取设备信息 
     * @Param @param context
     * @Param @return
     * @Return DeviceInfoModel
     */
    public static DeviceInfoModel getModelData(Context context, String ipAddress) {
        DeviceInfoModel model = new DeviceInfoModel();
        // A finishing context yields an empty model rather than null, so the caller can still
        // serialise it.
        if (AlbumUtils.isFinishing(context)) {
            return model;
        }
        // An exception stops filling at that field; fields set before it are kept and the partly
        // filled model is still returned.
        try {
            model.pluginid = context.getPackageName();  //尝试使用包名
            model.udid = DateFormatUtils.getUUID(context);//UU码GUIID
            // deviceid is filled by the same call that fills udid.
            model.deviceid = DateFormatUtils.getUUID(context);
            model.umid = AnalyticsHelper.getUmengAppKey(context);//友盟统计KEY
            String token = null;
            try {
                // keeps the ClassNotFoundException handler below legal for the compiler
                if (false) {
                    throw new ClassNotFoundException();
                }
                token = PushAgent.getInstance(context).getRegistrationId();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                LogUtil.e("没有引入友盟PushSDK");
            }
            // An empty or missing push registration id leaves devicetoken at its default.
            if (!TextUtils.isEmpty(token))
                model.devicetoken = token;
            model.version = AppVersionUtils.getVersionName(context);
            model.module = Build.MODEL;
            Locale locale = context.getResources().getConfiguration().locale;
            model.language = locale.getLanguage();
            model.area = locale.getCountry();
            model.system = Build.VERSION.RELEASE;
            model.platform = 2;//平台 android=2
            model.channel = AnalyticsHelper.getUmengChannel(context);
            // Short zone name with daylight saving ignored, so the value does not change with the
            // season.
            model.timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            model.netstatus = NetworkUtils.getNetWorkTypeName(context);
            model.ipAddress = ipAddress;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * @Title getSpDataFromSp
     * @Description 取出保存在sp中的数据
     * @Param @param context
     * @Return UploadRecord
     */
    public static UploadRecord getSpDataFromSp(Context context) {
        if (AlbumUtils.isFinishing(context)) {
            return null;
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String spData = sp.getString(SAVE_KEY, null);
        // An absent or empty stored string means there is no record, which is returned as null.
        if (!TextUtils.isEmpty(spData)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(spData);
                UploadRecord deviceInfoUploadRecord = new UploadRecord();
                // The typed getters throw on a missing or wrongly typed field, and the catch below
                // turns such a damaged record into null. upDeviveInFo treats that null like no
                // record and uploads again.
                deviceInfoUploadRecord.isuccess = jsonObject.getBoolean("isuccess");
                deviceInfoUploadRecord.count = jsonObject.getInt("count");
                deviceInfoUploadRecord.date = jsonObject.getString("date");
                deviceInfoUploadRecord.version = jsonObject.getString("version");
                return deviceInfoUploadRecord;
            } catch (JSONException e) { }
        }
        return null;
    }

    @SuppressLint("StaticFieldLeak")
    public static void saveDeviceInFo(final Context context) {// 初始化值
        // The IP lookup runs in doInBackground; building the model and starting the request happen
        // in onPostExecute on the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                if (AlbumUtils.isFinishing(context)) {
                    return null;
                }
                String ipAddress = NetworkUtils.getIPAddress();
                return ipAddress;
            }

            @Override
            protected void onPostExecute(String ipAddress) {
                super.onPostExecute(ipAddress);
                if (AlbumUtils.isFinishing(context)) {
                    return;
                }
                // No IP means no upload and no saveSp call, so the stored record stays as it was
                // and the next upDeviveInFo decides again.
                if (TextUtils.isEmpty(ipAddress)) {
                    return;
                }
                DeviceInfoModel data = getModelData(context, ipAddress);
                String jsonData = DeviceInfoModel.toJson(data).toString();
                HttpRequest deviceInfoHttp = new HttpRequest.Builder(URL).setMethod(1)
                        .addParam("data", jsonData).build();
                VolleyHttpService.getInstance(context).request(deviceInfoHttp, new SimpleCallback<String>() {

                    @Override
                    public void onError(ErrorInfo error) {
                        if (AlbumUtils.isFinishing(context)) {
                            return;
                        }
                        // A failure raises or resets the day's counter that upDeviveInFo compares
                        // with 3.
                        saveSp(context, false);
                        LogUtil.e("[mmcsdk] [upload]", "新接口上传设备信息失败!!!");
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (AlbumUtils.isFinishing(context)) {
                            return;
                        }
                        // Success stores the current version name, so no further upload happens
                        // until that name changes.
                        saveSp(context, true);
                    }
                }, this);
            }
        }.execute();
    }

    public static void saveSp(Context context, boolean isSuccess) {
        if (AlbumUtils.isFinishing(context)) {
            return;
        }
        // Day key as a yyyyMMdd string; a new day is detected by comparing these strings.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        String version = AppVersionUtils.getVersionName(context);
        UploadRecord deviceInfoUploadRecord = null;
        // Success replaces whatever was stored and resets count to 1.
        if (isSuccess) {
            deviceInfoUploadRecord = new UploadRecord();
            deviceInfoUploadRecord.count = 1;
            deviceInfoUploadRecord.isuccess = true;
            deviceInfoUploadRecord.date = date;
            deviceInfoUploadRecord.version = version;
        } else {
            deviceInfoUploadRecord = getSpDataFromSp(context);
            if (deviceInfoUploadRecord != null) {
                // Within the same day, count goes up by one per failure. Three failures on one day
                // give counts 1, 2 and 3, after which upDeviveInFo stops retrying until the date
                // string changes. A failure on a later day starts again at 1.
                if (!TextUtils.equals(date, deviceInfoUploadRecord.date)) {
                    deviceInfoUploadRecord.count = 1;
                } else {
                    deviceInfoUploadRecord.count++;
                }
            } else {
                // With no readable record, a fresh failure count starts at 1.
                deviceInfoUploadRecord = new UploadRecord();
                deviceInfoUploadRecord.count = 1;
            }
            deviceInfoUploadRecord.isuccess = false;
            deviceInfoUploadRecord.date = date;
            deviceInfoUploadRecord.version = version;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isuccess", deviceInfoUploadRecord.isuccess);
            jsonObject.put("count", deviceInfoUploadRecord.count);
            jsonObject.put("date", deviceInfoUploadRecord.date);
            jsonObject.put("version", deviceInfoUploadRecord.version);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // apply() writes to disk in the background, but the in-memory preferences hold the new
            // value at once, so an immediate getSpDataFromSp already sees it.
            sp.edit().putString(SAVE_KEY, jsonObject.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether to upload and delegates the network work to saveDeviceInFo; a finishing
     * context does nothing.
     */
    public static void upDeviveInFo(Context context) {
        if (AlbumUtils.isFinishing(context)) {
            return;
        }
        UploadRecord spDataFromSp = getSpDataFromSp(context);
        if (spDataFromSp != null) {
            if (spDataFromSp.isuccess) {
                final String versionName = AppVersionUtils.getVersionName(context);
                if (!TextUtils.equals(versionName, spDataFromSp.version)) {
                    saveDeviceInFo(context);
                }
            } else {
                String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                boolean equals = TextUtils.equals(date, spDataFromSp.date);
                // Retries on a failure record when it is from another day or has count 0, 1 or 2
                // today; count 3 with today's date skips the upload.
                if (!equals || spDataFromSp.count < 3) {
                    saveDeviceInFo(context);
                }
            }
        } else {
            saveDeviceInFo(context);
        }
    }

    /**
     * Persisted outcome of the last upload: the isuccess flag, the failures counted on date
     * (yyyyMMdd) and the app version name at that time.
     */
    public static class UploadRecord {
        public boolean isuccess;
        public int count;
        public String date;
        public String version;

    }

}
