/*
 * Builds OkGo HTTP requests for the lamp service and runs them asynchronously, handing each
 * response to the caller's callback. Most endpoints hang off ApiConfig.HOST; the VIP and coupon
 * calls go to fixed URLs and carry an access token header instead. Identity comes from
 * LoginManager: many methods send the logged-in user's id or an empty string, and some add the
 * device UUID, app id, app version or channel code from GalmeRioManager. The class keeps no
 * fields, so its methods can be called in any order.
 */
package galmerio.util;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.talvavan.pay.http.GsonCallback;
import com.lzy.okgo.callback.StringCallback;

import com.talvavan.pay.http.HttpParamsEncryptor;

import app.config.ApiConfig;

import com.lzy.okgo.OkGo;

import java.util.List;
import java.util.Map;

import login.config.LoginManager;

import galmerio.GalmeRioManager;
import galmerio.model.GroupLampModel;

import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.DateFormatUtils;

/**
 * 关于灯配置的网络请求
 */
public class LampApi {
    /**
     * 为用户创建或更新灯配置
     */
    public static void createLamp(String orderId, String lampId, String listId, String buy_time, boolean isCreate, StringCallback stringCallback) {
        // The type is "create" when isCreate is true and "update" otherwise; user_id falls back to
        // an empty string for guests, so the request is still sent when nobody is logged in.
        PostRequest request = OkGo.post(ApiConfig.HOST + "/api/v2/user/lamp")
                .params("order_id", orderId)
                .params("lamp_id", lampId)
                .params("list_id", listId)
                .params("type", isCreate ? "create" : "update")
                .params("user_id", LoginManager.getMsgHandler().isLogin() ? LoginManager.getMsgHandler().getUserInFo().getUserId() : "")
                .params("buy_time", buy_time);
        request.execute(stringCallback);
    }


    /**
     * 购买成功后创建或续费灯
     */
    public static void createOrenewLamp(String orderId, String lampId, StringCallback stringCallback) {
        // lamp_info carries the lampId argument as given, and user_id follows the same
        // empty-string fallback as createLamp.
        PostRequest request = OkGo.post(ApiConfig.HOST + "/api/v2/user/lamps")
                .params("order_id", orderId)
                .params("user_id", LoginManager.getMsgHandler().isLogin() ? LoginManager.getMsgHandler().getUserInFo().getUserId() : "")
                .params("lamp_info", lampId);
        request.execute(stringCallback);
    }


    /**
     * 获取我的灯列表
     *
     * @param stringCallback
     */
    public static void getMyLampList(Context context, StringCallback stringCallback) {
        // device_id is sent next to user_id, so the request still carries an identifier when
        // user_id is empty for a guest.
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/list/user")
                .params("app_version", AppVersionUtils.getVersionName(context))
                .params("app_id", GalmeRioManager.getInstance().getAppid())
                .params("user_id", LoginManager.getMsgHandler().isLogin() ? LoginManager.getMsgHandler().getUserInFo().getUserId() : "")
                .params("device_id", DateFormatUtils.getUUID(context));
        request.execute(stringCallback);
    }

    /**
     * 供奉的数据
     *
     * @param context
     * @param stringCallback
     */
    public static void getGongyiData(Context context, StringCallback stringCallback) {
        // No parameters or user identity are attached to this request.
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/activity/public");
        request.execute(stringCallback);
    }


    /**
     * 更新灯的许愿信息
     *
     * @param listId
     * @param params
     * @param stringCallback
     */
    public static void updateLampWishInfo(Context context, String listId, Map<String, String> params, StringCallback stringCallback) {
        PostRequest request = OkGo.post(ApiConfig.HOST + "/api/update");
        // The caller's map goes into its own HttpParams so that only those values are encrypted;
        // the fields below are added to the request in plain form.
        HttpParams httpParams = new HttpParams();
        httpParams.put(params);
        //普通参数
        request.params("app_version", AppVersionUtils.getVersionName(context));
        request.params("app_id", GalmeRioManager.getInstance().getAppid());
        request.params("user_id", LoginManager.getMsgHandler().isLogin() ? LoginManager.getMsgHandler().getUserInFo().getUserId() : "");
        request.params("device_id", DateFormatUtils.getUUID(context));
        // is_public is always sent as "0" by this method.
        request.params("is_public", "0");
        request.params("list_id", listId);
        //加密参数
        request.params(HttpParamsEncryptor.encryptionForHttpParams(httpParams, true));
        request.execute(stringCallback);
    }

    /**
     * 获取灯列表
     *
     * @param stringCallback
     */
    public static void getLampList(StringCallback stringCallback) {
        // The cache time set at execution is 7200000 ms, which is 2 hours, the same value
        // getGroupLampList writes as 2 * 60 * 60 * 1000; the mode is NO_CACHE.
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/lamp/list");
        // nofilter and user_id are only sent when logged in; a guest request goes out with no
        // parameters. Here the id comes from getUserId() on the handler rather than from
        // getUserInFo().
        if (LoginManager.getMsgHandler().isLogin()) {
            request.params("nofilter", GalmeRioManager.getInstance().getNofilter());
            request.params("user_id", LoginManager.getMsgHandler().getUserId());
        }
        ((GetRequest) ((GetRequest) request.cacheMode(CacheMode.NO_CACHE)).cacheTime(7200000L)).execute(stringCallback);
    }


    /**
     * 获取捆绑灯列表
     * @param stringGsonCallback
     */
    public static void getGroupLampList(GsonCallback<List<GroupLampModel>> stringGsonCallback) {
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/packs");
        HttpParams params = new HttpParams();
        String channelCode = GalmeRioManager.getInstance().getChannelCode();
        // channel_code is added only when GalmeRioManager returns a non-empty code; with null or
        // "" the request has no parameters.
        if (!TextUtils.isEmpty(channelCode)) {
            params.put("channel_code", channelCode);
        }
        request.params(params);
        // The GsonCallback receives the response typed as a List of GroupLampModel.
        request.cacheMode(CacheMode.NO_CACHE)
                .cacheTime(2 * 60 * 60 * 1000)
                .execute(stringGsonCallback);
    }

    /**
     * 灯详情
     * @param lampId
     * @param listId
     * @param gsonCallback
     */
    public static <T> void requestLampDetail(String lampId, String listId, GsonCallback<T> gsonCallback) {
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/lamp/detail");
        request.params("lamp_id", lampId);
        // channel_code is sent even when it is empty, unlike getGroupLampList; list_id is sent
        // only when non-empty and user_id only when logged in.
        request.params("channel_code", GalmeRioManager.getInstance().getChannelCode());
        if (!TextUtils.isEmpty(listId)) {
            request.params("list_id", listId);
        }
        if (LoginManager.getMsgHandler().isLogin()) {
            request.params("user_id", LoginManager.getMsgHandler().getUserInFo().getUserId());
        }
        request.execute(gsonCallback);
    }


    /**
     * Variant where the caller supplies userId directly instead of reading the login state; lampId
     * must be an integer string.
     */
    public static <T> void requestLampDetail(String lampId, String listId, String userId, GsonCallback<T> gsonCallback) {
        try {
            GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/lamp/detail");
            // Integer.parseInt throws for a null or non-numeric lampId such as "12a"; the catch
            // below absorbs it, so no request is sent and the callback is never invoked.
            request.params("lamp_id", Integer.parseInt(lampId));
            request.params("channel_code", GalmeRioManager.getInstance().getChannelCode());
            if (!TextUtils.isEmpty(listId)) {
                request.params("list_id", listId);
            }
            if (!TextUtils.isEmpty(userId)) {
                request.params("user_id", userId);
            }
            request.execute(gsonCallback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * 捆绑灯详情
     * @param packId
     * @param gsonCallback
     */
    public static <T> void requestGroupLampDetail(String packId, GsonCallback<T> gsonCallback) {
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/pack/detail");
        // pack_id and channel_code are sent as given, with no empty checks.
        request.params("pack_id", packId);
        request.params("channel_code", GalmeRioManager.getInstance().getChannelCode());
        request.execute(gsonCallback);
    }

    /**
     * 我的灯配置列表
     */
    public static void requestMyLampList(String userId, StringCallback stringCallback) {
        GetRequest request = OkGo.get(ApiConfig.HOST + "/api/v2/list/user");
        if (LoginManager.getMsgHandler().isLogin()) {
        }
        // user_id is added only when non-empty.
        if (!TextUtils.isEmpty(userId)) {
            request.params("user_id", userId);
        }
        // channel_code is the fixed value "gm_laohuangli" here, not GalmeRioManager's channel
        // code.
        request.params("channel_code", "gm_laohuangli");
        request.execute(stringCallback);
    }

    /**
     * 请求vip首免
     */
    public static void requestVipFirstOrder(StringCallback callback) {
        // Sends no parameters; the user is identified only by the X-ACCESS-TOKEN header taken from
        // LoginManager.
        OkGo.<String>post("https://api.example/v3/vip/order/first")
                .headers("X-ACCESS-TOKEN",LoginManager.getMsgHandler().getToken())
                .execute(callback);
    }


    /**
     * 请求优惠券
     */
    public static void requestCoupons(String couponCode, StringCallback callback) {
        // task_id carries couponCode and mmc_appid the app id; the casts keep the chained builder
        // typed as PostRequest so execute can be called on it.
        PostRequest post = (PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://api.example/v3/activity/coupon")
                .params("task_id", couponCode))
                .headers("X-ACCESS-TOKEN",LoginManager.getMsgHandler().getToken()))
                .params("mmc_appid",GalmeRioManager.getInstance().getAppid());
        post.execute(callback);
    }

    /**
     * 同步订单的用户ID
     *
     * @param context
     * @param stringCallback
     */
    public static void syncOrder(Context context, StringCallback stringCallback) {
        // Pairs the current user_id, or "" for a guest, with the device_id in a single request.
        PostRequest request = OkGo.post(ApiConfig.HOST + "/lamp/house/syncuserid")
                .params("user_id", LoginManager.getMsgHandler().isLogin() ? LoginManager.getMsgHandler().getUserInFo().getUserId() : "")
                .params("device_id", DateFormatUtils.getUUID(context));
        request.execute(stringCallback);
    }


    /**
     * 请求大仙列表
     *
     */
    public static void getDaxianList(StringCallback stringCallback) {
        // Reads getUserInFo() without checking isLogin(), so user info must be available when this
        // is called.
        GetRequest request =OkGo.get(ApiConfig.DA_XIAN_LIST)
                .params("type", "lamp")
                .params("user_id", LoginManager.getMsgHandler().getUserInFo().getUserId());
        request.execute(stringCallback);
    }
}
