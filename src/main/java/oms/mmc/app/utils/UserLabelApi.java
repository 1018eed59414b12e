/*
 * Builds and sends the user-label HTTP requests: fetching a user's labels, counting requests for a
 * named amulet, asking the server to sync data to a logged-in user, and uploading label content.
 * One instance, created with the first Context passed in, captures channel, language, package name
 * and device serial once. buildRequest stamps these onto every request as common parameters. Each
 * request method then finishes the builder, logs its URL and parameters in debug builds, and hands
 * it to the shared HttpRequestService with a tag that cleanAllRequest can later cancel.
 */
package oms.mmc.app.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.velviria.base.http.HttpRequest;

import java.util.Locale;
import java.util.Map;

import app.net.HttpRequestService;
import app.net.SimpleCallback;
import app.net.VolleyHttpService;
import oms.mmc.fu.FuPlugin;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.ChineseConverter;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;

import org.json.JSONObject;

// 与用户信息相关的网络请求
public class UserLabelApi {
    private static UserLabelApi instance;

    private String channel;
    private String language;
    private String deviceSn;
    private String packageName;
    private HttpRequestService requestManager;

    private UserLabelApi(Context context) {
    	if (context instanceof Activity) {
    		context = context.getApplicationContext();
    	}
        // Channel lookup falls back from app properties to manifest metadata, and a null or empty
        // result from both becomes the fixed default channel, so mmc_channel is never null.
        channel = AlbumUtils.getAppProperties(context, "LINGJI_CHANNEL");
        if (channel == null) {
            channel = AlbumUtils.getMetaData(context, "LINGJI_CHANNEL");
        }
        if (channel == null || channel.equals("")) {
        	channel = "samplechannel";
        }
        
        // Only the language part of the current locale is kept, so zh-CN and zh-TW both send zh.
        Locale locale = context.getResources().getConfiguration().locale;
        language = locale.getLanguage();

        packageName = context.getPackageName();
        deviceSn = DateFormatUtils.getUUID(context);

        requestManager = VolleyHttpService.getInstance(context);
    }

    /**
     * 获取UserLabel专用的请求对象
     *
     * @param operateCode 操作代码
     * @param apiVrsion   接口版本
     * @return 请求对象
     */
    private HttpRequest.Builder buildRequest(String operateCode, String apiVrsion) {
        // The URL is three Base64-decoded pieces joined in order: a base part, then apiVrsion,
        // then operateCode; Base64.decode throws IllegalArgumentException if either argument is
        // not valid Base64.
        HttpRequest.Builder request = new HttpRequest.Builder(new String(Base64.decode("", Base64.DEFAULT)) + new String(Base64.decode(apiVrsion, Base64.DEFAULT)) + new String(Base64.decode(operateCode, Base64.DEFAULT)));

        // These eight parameters go on every request this class sends, before the method-specific
        // ones are added.
        request.addParam("mmc_code_tag", "1.0.0");
        request.addParam("mmc_operate_tag", "1.0.0");
        request.addParam("mmc_package", packageName);
        request.addParam("mmc_channel", channel);
        request.addParam("mmc_appid", FuPlugin.getInstance().getAppConfig().getAppIdV3());
        request.addParam("mmc_lang", language);
        request.addParam("mmc_platform", "Android");
        request.addParam("mmc_devicesn", deviceSn);

        //设置重试时长、次数策略
        request.setRetryPolicy(10 * 1000, 2, 1);
        return request;
    }

    /**
     * Printed to standard output only while LogUtil.Debug is set; callers pass the params and URL
     * of a separately built request, which match what is sent because the builder is not changed
     * in between.
     */
    private void logRequest(Map<String, String> params, String url) {
        if (LogUtil.Debug) {
            System.out.println("------------------------------------");
            System.out.println("请求链接：" + url);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                System.out.println(entry.getKey() + "===" + entry.getValue());
            }
            System.out.println("------------------------------------");
        }
    }

    /**
     * The Context only matters on the first call; later calls return the existing instance
     * whatever Context they pass.
     */
    public static UserLabelApi getInstance(Context context) {
        if (UserLabelApi.instance == null) {
            synchronized (UserLabelApi.class) {
                if (UserLabelApi.instance == null) {
                    UserLabelApi.instance = new UserLabelApi(context);
                }
            }
        }

        return UserLabelApi.instance;
    }

    /**
     * Cancels requests that were sent with this same tag by the request methods below.
     */
    public void cleanAllRequest(Object tag) {
        if (requestManager != null) {
            requestManager.cancelRequest(tag);
        }
    }

    /**
     * 获取用户信息
     *
     * @param userId       用户Id
     * @param localVersion 本地数据版本
     * @param callback     结果回调
     * @param tag          请求标记
     */
    public void getAllFuUserLabelFromNet(String userId, String localVersion, SimpleCallback<JSONObject> callback, Object tag) {
        HttpRequest.Builder builder = buildRequest("", "");
        builder.setMethod(0);
        builder.addParam("user_id", userId);
        builder.addParam("data_version", localVersion);

        // build() runs three times here; the first two builds only feed the debug log.
        logRequest(builder.build().getParams(), builder.build().getUrl());
        requestManager.jsonObjectRequest(builder.build(), callback, tag);
    }

    /**
     * 请求灵符的请求人数
     *
     * @param fuName   灵符名称
     * @param callback 结果回调
     * @param tag      请求标记
     */
    public void getFuRequestPersonNumber(String fuName, SimpleCallback<JSONObject> callback, Object tag) {
        HttpRequest.Builder builder = buildRequest("", "");
        builder.setMethod(0);
        builder.addParam("amulet_name", ChineseConverter.complToSimple(fuName));

        logRequest(builder.build().getParams(), builder.build().getUrl());
        requestManager.jsonObjectRequest(builder.build(), callback, tag);
    }

    /**
     * 请求服务器用户数据同步
     *
     * @param loginUserId 登录后用户Id
     * @param callback    请求实体回调
     * @param tag         请求标记
     */
    public void syncUserLabelInfoService(String loginUserId, SimpleCallback<JSONObject> callback, Object tag) {
        HttpRequest.Builder builder = buildRequest("", "");
        builder.setMethod(1);
        builder.addParam("user_id", loginUserId);

        logRequest(builder.build().getParams(), builder.build().getUrl());
        requestManager.jsonObjectRequest(builder.build(), callback, tag);
    }

    /**
     * 上传灵符使用用户信息到服务端
     *
     * @param loginUserId 登录用户Id
     * @param content     上传内容，会把 UserLable 信息转换成给定的json结构
     * @param callback    请求实体回调
     * @param tag         请求标记
     */
    public void uploadUserLabelToService(String loginUserId, String content, SimpleCallback<JSONObject> callback, Object tag) {
        HttpRequest.Builder builder = buildRequest("", "");
        builder.setMethod(1);
        builder.addParam("user_id", loginUserId);
        // content is passed through unchanged; UserLabelManager sends a JSON array string of label
        // objects.
        builder.addParam("content", content);

        logRequest(builder.build().getParams(), builder.build().getUrl());
        requestManager.jsonObjectRequest(builder.build(), callback, tag);
    }


}
