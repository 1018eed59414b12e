/*
 * Builds signed OkGo HTTP requests for an order, record, coupon and in-app payment backend, and
 * wraps most of them in helpers that turn responses into simple callback values. Each get*Req
 * builder makes the URL with genUrl, signs it with genDefaultHeads and adds client headers from
 * genOtherHeaders. Most builders also pass their parameters through HttpParamsEncryptor. The req*,
 * add*, update* and del* helpers run a builder, drop the result when BuddhaOfferStore.isFinishing
 * reports the context as finishing, and reduce the body to an id, count, flag or model. Several
 * error paths also log through countError. All methods share static state: the test-host switch,
 * host names, the HMAC credentials, which must be set before any request is built, and a lazily
 * cached market id. An installation id is cached in MmkvStore together with the app version name;
 * reqAddOrder, reqBindAccount and reqNotSyncCount reuse it or obtain one from reqInstallApp first.
 */
package com.talvavan.pay.http;

import com.velviria.almanac.util.res.JsonUtils;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.ToastHelper;
import com.talvavan.pay.BuddhaOfferStore;
import com.talvavan.pay.PayOrderCallBack;
import com.talvavan.pay.bean.CallbackDataWithErrorMsg;
import com.talvavan.pay.bean.GooglePayUploadBean;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponDataModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.InstallationDataInfoModel;
import com.talvavan.pay.model.InstallationModel;
import com.talvavan.pay.model.MultiPoints;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayModuleModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.RecordAuthorizeCodeModel;
import com.talvavan.pay.model.RecordGroupModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.RecordResultModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.UpLoadRecordModel;
import com.talvavan.pay.model.UploadOrderModel;
import com.talvavan.pay.model.VersionListDataBean;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;

import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AesCryptoUtils;
import oms.mmc.util.AppVersionUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.LtvVisitorClient;
import oms.mmc.util.MmkvStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.sdk.AnalyticsHelper;
import app.crypto.Base64Util;
import com.lzy.okgo.OkGo;
import okgo.cache.Call2;
import app.http.json.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import net.elrarix.HttpResult;
import app.http.ErrorInfoParser;
import networkutil.HostChecker;
import app.callback2.StatusCallback;
import app.callback2.ValueCallback;

/**
 * 支付接口
 */
public class PayHttpApi {
    /**
     * Global environment switch. When true, genUrl uses plain http and getAppHost and
     * getOnlineHost return the sandbox hosts. It is changed only by setTestUrl, and isTestUrl and
     * isCurrentTest both just report it.
     */
    private static boolean useTestUrl = false;
    /**
     * Sandbox API host, returned by getAppHost while useTestUrl is true. setAppHostUrl can replace
     * it, but an empty argument leaves the current value in place.
     */
    private static String sandboxAppHost = "sandbox-api.payservice.example";
    /**
     * Production API host. Almost every builder signs against it and sends to it through
     * getAppHost. It can be replaced through setAppHostUrl with a non-empty value.
     */
    private static String appHost = "api.payservice.example";
    //请求头是否加密
    private static boolean encryptTalvavanHeader = false;
    /**
     * Sandbox online host. In this class it is read only through getOnlineHost, and only while
     * useTestUrl is true. setOnlineHostUrl replaces it when given a non-empty value.
     */
    private static String sandboxOnlineHost = "sandbox-online.payvendor.example";
    /**
     * Production online host, returned by getOnlineHost while useTestUrl is false. Like the
     * sandbox value, it is only replaced by setOnlineHostUrl with a non-empty argument.
     */
    private static String onlineHost = "online.payvendor.example";
    //安装ID
    public static final String TALVAVAN_PAY_INSTALLED_ID = "talvavan_pay_installed_id";
    //版本ID
    public static final String TALVAVAN_PAY_VERSION_ID = "talvavan_pay_version_id";
    //应用APPID
    public static final String TALVAVAN_PAY_WX_ID = "talvavan_pay_wx_app_id";
    //用户IP地区
    public static final String USER_IP_AREA = "user_ip_area";
    //用户IP地区code
    public static final String USER_IP_AREA_CODE = "user_ip_area_code";
    /**
     * Market id cache for the X-Talvavan-App-Store header. genOtherHeaders fills it on its first
     * call and it is never reset afterwards, so later changes to the source properties are not
     * seen until the process restarts.
     */
    private static String marketId;

    /**
     * HMAC user name written into the Authorization header. genDefaultHeads throws
     * IllegalArgumentException while this or hmacSecret is empty. setHmacName must therefore run
     * before any request builder in this class.
     */
    private static String hmacName;

    /**
     * HMAC key used by hmacSHA1Encrypt through getAuthHeaderStr. An empty or null value makes
     * every request builder throw in genDefaultHeads, so it must be set through setHmacSecret
     * first.
     */
    private static String hmacSecret;

    /**
     * 下单
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param payParam 下单参数
     * @param callBack 回调订单
     */
    static void postOrder(Context context, String netTag, PayParams payParam, PayOrderCallBack<PayOrderModel> callBack) {
        // Sends the order without any installation-id handling. reqAddOrder calls it only after it
        // has put an installation id into payParam.
        executeOrder(context, netTag, payParam, callBack);
    }

    /**
     * 创建一条档期
     *
     * @param context    context
     * @param netTag     网络标签
     * @param deviceId   当前产品设备唯一标识
     * @param userId     用户id
     * @param entityName 档期类型唯一标识
     * @param model      档期数据
     * @param callBack   回调（记录id）
     */
    public static void addRecord(Context context, String netTag, String deviceId, String userId, String entityName, RecordModel model, PayOrderCallBack<String> callBack) {
        // The builder only prepares the signed POST; execute sends it asynchronously, and the
        // StringCallback receives the raw body as a string.
        final PostRequest request = getAddRecordReq(context, netTag, deviceId, userId, entityName, model);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                // A finishing context drops the result and callBack is never called. Every handler
                // below repeats this guard before doing any work.
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    try {
                        // The body must be a JSON object with a string-valued "id". A missing key,
                        // a null body or malformed JSON throws, and the catch turns that into a
                        // null id, the same value the error path delivers.
                        JSONObject obj = new JSONObject(response.body());
                        String id = obj.getString("id");
                        callBack.onCallBack(id);
                    } catch (Exception e) {
                        callBack.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                // Only this add path shows the server's error message to the user as a toast. The
                // callback then receives null, and countError logs the URL and message to
                // analytics.
                ErrorInfoParser.ErrorInfo errorInfo = ErrorInfoParser.getErrorInfo(response);
                ToastHelper.show(context, errorInfo.getMsg());
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }
    /**
     * 创建一条档期，回调完整数据
     *
     * @param context    context
     * @param netTag     网络标签
     * @param deviceId   当前产品设备唯一标识
     * @param userId     用户id
     * @param entityName 档期类型唯一标识
     * @param model      档期数据
     * @param callBack   回调（档期数据）
     */
    public static void addRecordWithFullDataResponse(Context context, String netTag, String deviceId, String userId, String entityName, RecordModel model, PayOrderCallBack<RecordModel> callBack) {
        // Same signed POST as addRecord, but RecordCallback converts the body into a RecordModel.
        // The caller therefore gets the stored record instead of only its id.
        final PostRequest request = getAddRecordReq(context, netTag, deviceId, userId, entityName, model);
        request.execute(new RecordCallback() {
            @Override
            public void onSuccess(HttpResult<RecordModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    try {
                        // The converted model may be null if conversion yielded nothing. That null
                        // is passed through unchanged, exactly like the catch branch.
                        RecordModel historyModel = response.body();
                        callBack.onCallBack(historyModel);
                    } catch (Exception e) {
                        callBack.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<RecordModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                ErrorInfoParser.ErrorInfo errorInfo = ErrorInfoParser.getErrorInfo(response);
                ToastHelper.show(context, errorInfo.getMsg());
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 上传本地未同步的档期
     *
     * @param context    context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordList 档期数据
     * @param callBack   回调，job id
     */
    public static void addRecords(Context context, String netTag, String deviceId, String userId, List<UpLoadRecordModel> recordList, PayOrderCallBack<String> callBack) {
        // Bulk upload of unsynced records. On success the server is expected to answer with a
        // "jobs" value, which is handed back as a string.
        final PostRequest request = getAddRecordsReq(context, netTag, deviceId, userId, recordList);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        // getString also converts a non-string "jobs" value, such as a number or
                        // array, to its string form. A missing key throws and becomes a null
                        // result.
                        String jobs = obj.getString("jobs");
                        callBack.onCallBack(jobs);
                    } catch (Exception e) {
                        callBack.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                // Unlike addRecord, failures here show no toast. The caller only sees a null job
                // id, and the failure is logged to analytics.
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }


    /**
     * 执行下单
     *
     * @param context  context
     * @param netTag   网络标签
     * @param payParam 下单参数
     * @param callBack 回调指定数据
     */
    private static void executeOrder(Context context, String netTag, PayParams payParam, PayOrderCallBack<PayOrderModel> callBack) {

        // GsonCallback converts the order response into a PayOrderModel. The request itself comes
        // from getAddOrderReq, so payParam must already carry everything that builder needs.
        final PostRequest request = getAddOrderReq(context, netTag, payParam);
        request.execute(new GsonCallback<PayOrderModel>() {
            @Override
            public void onSuccess(HttpResult<PayOrderModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    // The converted body may be null. Callers must therefore treat null as failure
                    // on both the success and the error path.
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<PayOrderModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 批量删除档期数据
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param ids        记录id
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param callBack   回调指定数据
     */
    public static void batchDelRecord(Context context, String netTag, List<String> ids, String deviceId, String userId, PayOrderCallBack<Boolean> callBack) {
        // Builds one POST that deletes several records at once. The result is reduced to true only
        // when the server reports at least one deletion.
        final PostRequest request = getBatchDelRecordReq(context, netTag, ids, deviceId, userId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        // The count lives under a nested "data" object. For example,
                        // {"data":{"deleted":3}} yields true, while {"data":{}} or a missing
                        // "data" both give 0 and therefore false.
                        JSONObject dataObj = obj.optJSONObject("data");
                        int deleted = 0;
                        if (dataObj != null) {
                            deleted = dataObj.optInt("deleted", 0);
                        }
                        callBack.onCallBack(deleted > 0);
                    } catch (Exception e) {
                        callBack.onCallBack(false);
                    }
                }

            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(false);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * Logs an analytics event only when the response body is null, tagging it with the URL and
     * whether it came from the success or error path. Responses that have a body produce no event.
     */
    public static void countEmpty(Context context, boolean isSuccess, Request request, HttpResult result) {
        if (result.body() == null) {
            AnalyticsHelper.onEvent(context, "V3_pay_empty_msg", "接口：" + request.getUrl() + "，isSuccess：" + isSuccess + "，返回空内容，无效数据");
        }
    }

    /**
     * Logs the failing URL and the parsed error message. If ErrorInfoParser itself throws, the
     * exception message is logged instead, so a logging failure never reaches the caller's
     * handler.
     */
    public static void countError(Context context, Request request, HttpResult result) {
        try {
            AnalyticsHelper.onEvent(context, "V3_pay_error_msg", "接口：" + request.getUrl() + "，错误信息：" + ErrorInfoParser.getErrorInfo(result).getMsg());
        } catch (Exception e) {
            AnalyticsHelper.onEvent(context, "V3_pay_error_msg", "接口：" + request.getUrl() + "，错误信息：" + e.getMessage());
        }
    }

    /**
     * 删除档期数据
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param id       记录id
     * @param deviceId 设备唯一标识
     * @param userId   用户id
     * @param callBack 回调指定数据
     */
    public static void delRecord(Context context, String netTag, String id, String deviceId, String userId, PayOrderCallBack<Integer> callBack) {
        // Single-record delete. The record id is part of the signed path, and the callback
        // receives the server's deletion count or -1.
        final DeleteRequest request = getDelReordReq(context, netTag, id, deviceId, userId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        // This endpoint reports "deleted" at the top level, not under "data" as
                        // the batch endpoint does. A missing key or a bad body maps to -1, the
                        // same as a network error.
                        int deleted = obj.getInt("deleted");
                        callBack.onCallBack(deleted);
                    } catch (Exception e) {
                        callBack.onCallBack(-1);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(-1);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * Produces the three signed headers every request needs. The uri argument must be exactly the
     * path that genUrl appended, without query parameters, because that path is part of the signed
     * string.
     */
    public static HttpHeaders genDefaultHeads(String host, String method, String uri) {
        HttpHeaders headers = new HttpHeaders();
        if (TextUtils.isEmpty(hmacName) || TextUtils.isEmpty(hmacSecret)) {
            throw new IllegalArgumentException("请设置hmac的相关信息");
        }
        // The Host header carries whatever HostChecker returns for the given host, and that value
        // is set as the request's Host header.
        String hostStr = HostChecker.getInstance().checkMMCHost(host);
        headers.put("Host", hostStr);
        // The date is read only once and used both for the Date header and inside the signature.
        // The two must be identical for the signed text to match the header sent.
        String dateStr = getDateGMTString();
        headers.put("Date", dateStr);
        String authStr = getAuthHeaderStr(method, dateStr, uri);
        headers.put("Authorization", authStr);
        new StringBuilder().append("Header Host===>").append(hostStr);
        new StringBuilder().append("Header Date===>").append(dateStr);
        new StringBuilder().append("Header Authorization===>").append(authStr);
        return headers;
    }

    /**
     * Adds the app version, market id and device id headers, either as three plain headers or as
     * one encrypted header, depending on encryptTalvavanHeader.
     */
    public static HttpHeaders genOtherHeaders(Context context) {
        if (TextUtils.isEmpty(marketId)) {
            // The market id is looked up in order. First comes AlbumUtils.getAppProperties, then
            // the manifest meta-data integer MARKET_ID, which defaults to 2 when the key is
            // absent, and finally the literal "2".
            marketId = AlbumUtils.getAppProperties(context, "MARKET_ID");
            if (TextUtils.isEmpty(marketId)) {
                try {
                    // Any failure here is swallowed, including a missing package entry or an
                    // application without a meta-data bundle, and the fallback below then supplies
                    // the value.
                    marketId = String.valueOf(context.getPackageManager().getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("MARKET_ID", 2));
                } catch (Exception e) {
                }
                // Guarantees marketId is never empty after the first call, so the static cache is
                // only ever filled once.
                if (TextUtils.isEmpty(marketId)) {
                    marketId = "2";
                }
            }
        }
        HttpHeaders headers = new HttpHeaders();
        //对请求头参数进行加密
        if (!encryptTalvavanHeader) {
            headers.put("X-Talvavan-App-Version", AppVersionUtils.getVersionName(context));
            headers.put("X-Talvavan-App-Store", marketId);
            headers.put("X-Talvavan-App-DeviceId", DateFormatUtils.getUUID(context));
        } else {
            // Encrypted mode puts the same three key/value pairs into a map, serialises it with
            // Gson, encrypts the JSON with AesCryptoUtils and sends it as a single
            // talvavanCiphertext header.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("X-Talvavan-App-Version", AppVersionUtils.getVersionName(context));
            hashMap.put("X-Talvavan-App-Store", marketId);
            hashMap.put("X-Talvavan-App-DeviceId", DateFormatUtils.getUUID(context));
            headers.put("talvavanCiphertext", AesCryptoUtils.encrypt(new Gson().toJson(hashMap)));
        }
        return headers;
    }


    public static String genUrl(String uri, String host) {
        String protocol = "https";
        if (useTestUrl) {
            protocol = "http";
        }
        return protocol + "://" + host + uri;
    }

    /**
     * Uses the host chosen by getAppHost, which is the same host genDefaultHeads signs for in
     * every builder that calls this overload.
     */
    public static String genUrl(String uri) {
        return genUrl(uri, getAppHost());
    }

    /**
     * 创建订单的url请求参数
     */
    public static <T> PostRequest<T> getAddOrderReq(Context context, String netTag, PayParams payParams) {
        // Creates an order. The body carries the installation id, the product list, either a
        // record id or entity data, and optional user, attribution, amount, coupon and price
        // fields.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/orders"));

        request.tag(netTag);
        // The HTTP verb is read back from the request, so the signed request line always matches
        // the method OkGo will actually send.
        String method = request.getMethod().toString();
        // Must stay identical to the path given to genUrl above; otherwise the signature covers a
        // different path than the one requested.
        String uri = "/order_app/orders";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("installation_id", payParams.getInstallationId());
        // A TypeToken keeps the generic element type, so Gson builds PayParams.Products objects
        // rather than plain maps.
        Type type = new TypeToken<List<PayParams.Products>>() {
        }.getType();
        List<PayParams.Products> products = (List<PayParams.Products>) JsonUtils.fromJson(payParams.getProductString(), type);
        JsonArray array = new JsonArray();
        // payParams.getProductString must hold a JSON array of products; the loop needs a non-null
        // list. Each product becomes {"id":...}, plus a "parameters" string when parameters are
        // present, and the array is then sent as one JSON string.
        for (PayParams.Products product : products) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", product.getId());
            if (product.getParameters() != null) {
                // The parameters object is sent as its toString form, not as nested JSON.
                jsonObject.addProperty("parameters", product.getParameters().toString());
            }
            array.add(jsonObject);
        }
        params.put("products", array.toString());
        // An existing record id takes priority. Only when it is empty are entity_name and the
        // entity attributes, serialised to JSON, sent instead, so the two options never appear
        // together.
        if (!TextUtils.isEmpty(payParams.getRecordId())) {
            params.put("record_id", payParams.getRecordId());
        } else {
            params.put("entity_name", payParams.getEntityName());
            params.put("entity_attributes", JsonUtils.toJson(payParams.getEntityAttributes()));
        }
        params.put("module", payParams.getModule());
        if (!TextUtils.isEmpty(payParams.getUserId())) {
            params.put("user_id", payParams.getUserId());
        }
        //未传用户ID时设置visitorId
        if (TextUtils.isEmpty(payParams.getUserId()) && !TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
            params.put("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
            params.put("product_id", LtvVisitorClient.getInstance().getLtvId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getAttributeId(context))) {
            params.put("attribution_id", LtvVisitorClient.getInstance().getAttributeId(context));
        }

        if (!TextUtils.isEmpty(payParams.getSubject())) {
            params.put("subject", payParams.getSubject());
        }
        if (!TextUtils.isEmpty(payParams.getDescription())) {
            params.put("description", payParams.getDescription());
        }
        if (payParams.getCustomAmount() != null) {
            //0.01的金额只在调试时传
            if (payParams.getCustomAmount().floatValue() == 0.01f && LogUtil.Debug) {
                params.put("custom_amount", payParams.getCustomAmount().floatValue());
            } else if (payParams.getCustomAmount().floatValue() != 0.01f) {
                params.put("custom_amount", payParams.getCustomAmount().floatValue());
            }
        }
        if (!TextUtils.isEmpty(payParams.getCouponId())) {
            params.put("coupon_id", payParams.getCouponId());
        }
        if (!TextUtils.isEmpty(payParams.getExtendInfo())) {
            params.put("extend_info", payParams.getExtendInfo());
        }
        params.put("channel", payParams.getChannel());
        if (!TextUtils.isEmpty(payParams.getLocation())) {
            params.put("location", payParams.getLocation());
        }
        //价格产品信息
        if (!TextUtils.isEmpty(payParams.getPriceProductId()) && !TextUtils.isEmpty(payParams.getPriceType())) {
            params.put("price_product_id", payParams.getPriceProductId());
            params.put("price_type", payParams.getPriceType());
        }

        // The finished parameter set goes through HttpParamsEncryptor.encryptionForHttpParams with
        // true, as in almost every builder here, before it is attached to the request.
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }


    /**
     * 创建档期的url请求参数
     */
    public static <T> PostRequest<T> getAddRecordReq(Context context, String netTag, String deviceId, String userId, String entityName, RecordModel recordModel) {
        // Creates one record. The whole RecordModel is serialised as "attributes", and some
        // extension and group fields are also copied out as top-level parameters.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/records"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/records";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        params.put("entity_name", entityName);
        // The complete model, including its extension and group info, is serialised here. The
        // separate remarks, app_region_id, products and group_id parameters below repeat selected
        // values at the top level.
        params.put("attributes", JsonUtils.toJson(recordModel));
        // Each extension value is sent only when it is non-empty, so a record without extension
        // data sends only device, user, entity name and attributes.
        if (recordModel.getExtension() != null) {
            String remarks = recordModel.getExtension().getRemarks();
            if (!TextUtils.isEmpty(remarks)) {
                params.put("remarks", remarks);
            }
            String appRegionId = recordModel.getExtension().getAppRegionId();
            if (!TextUtils.isEmpty(appRegionId)) {
                params.put("app_region_id", appRegionId);
            }
            String produces = recordModel.getExtension().getProducesJsonStr();
            if (!TextUtils.isEmpty(produces)) {
                params.put("products", produces);
            }
        }
        // group_id is added only when the group info exists and has a non-empty id.
        if (recordModel.getGroupInfo() != null) {
            String groupId = recordModel.getGroupInfo().getGroupId();
            if (!TextUtils.isEmpty(groupId)) {
                params.put("group_id", groupId);
            }
        }
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 上传未同步的档期
     */
    public static <T> PostRequest<T> getAddRecordsReq(Context context, String netTag, String deviceId, String userId, List<UpLoadRecordModel> recordModel) {
        // Uploads a list of locally stored records in one POST. The list is serialised as JSON
        // into "records", and device and user ids are sent only when present.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/records/upload"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/records/upload";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        // An empty list is still sent as its JSON form; a null list is passed to JsonUtils as is.
        params.put("records", JsonUtils.toJson(recordModel));
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    public static boolean isTestUrl() {
        return useTestUrl;
    }

    /**
     * Switches between the two API hosts on every call, so a setTestUrl change affects requests
     * built afterwards but not ones already built.
     */
    public static String getAppHost() {
        if (useTestUrl) {
            return sandboxAppHost;
        }
        return appHost;
    }


    /**
     * appId is concatenated into the path, and the same path string is signed. The request carries
     * no parameters.
     */
    public static <T> GetRequest<T> getAppModulesReq(Context context, String netTag, String appId) {
        String uri = "/order_app/apps/" + appId + "/modules";
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));

        return request;
    }

    /**
     * Fills in the stored HMAC credentials and HTTP/1.1 for the full getAuthHeaderStr overload.
     */
    public static String getAuthHeaderStr(String method, String dateStr, String uri) {
        return getAuthHeaderStr(hmacName, method, uri, "HTTP/1.1", hmacSecret, dateStr);
    }

    /**
     * 批量删除档期
     */
    public static <T> PostRequest<T> getBatchDelRecordReq(Context context, String netTag, List<String> ids, String deviceId, String userId) {
        // Batch delete sends the ids as one comma-joined string in the "ids" parameter.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/records/batch/delete"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/records/batch/delete";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }

        // A comma goes after every id except the last. For example, ["a","b","c"] becomes "a,b,c",
        // a one-element list has no comma, and an empty list gives "". The list itself must not be
        // null.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            if (i < ids.size() - 1) {
                sb.append(",");
            }
        }
        params.put("ids", sb.toString());
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 绑定用户关系请求参数
     */
    public static <T> PostRequest<T> getBindAccountReq(Context context, String netTag, String installationId, String userId) {
        // Links an installation id to a user id. Both values are always put into the request, even
        // when empty.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/bind/account"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/bind/account";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("installation_id", installationId);
        params.put("user_id", userId);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 修改价格请求参数
     */
    public static <T> PostRequest<T> getChangePriceReq(Context context, String netTag, String orderId, String couponId) {
        // Applies a coupon to an existing order. module is fixed to "coupon", so this builder
        // serves only the coupon price change.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/change/cs/price", getAppHost()));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/change/cs/price";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        //订单ID
        params.put("order_id", orderId);
        //优惠券ID
        params.put("coupon_id", couponId);
        //模块：coupon
        params.put("module", "coupon");

        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取charge信息
     */
    public static <T> GetRequest<T> getChargeInfoReq(Context context, String netTag, String orderId, String channelId, String module) {
        // Fetches the payment charge data for an order and channel. app_id is hard-coded to "30"
        // whatever the caller's app.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/pay/charge", getAppHost()));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/pay/charge";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        //订单ID
        params.put("order_id", orderId);
        //支付渠道ID
        params.put("channel_id", channelId);
        //应用id（默认30）
        params.put("app_id", "30");
        //模块
        params.put("module", module);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 查询订单状态的请求
     */
    public static <T> GetRequest<T> getCheckOrderReq(Context context, String netTag, String orderId) {
        // Queries whether an order has been paid.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/pay/charge/result", getAppHost()));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/pay/charge/result";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        //订单ID
        params.put("order_id", orderId);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        // retryCount(2) asks OkGo to retry the request up to twice after a failed attempt, which
        // suits a status check made right after a payment.
        request.retryCount(2);
        return request;
    }

    /**
     * 获取优惠券
     *
     * @param extend1    附加参数1
     * @param extend2    附加参数2
     */
    public static <T> GetRequest<T> getCouponReq(Context context, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2) {
        // Shortcut for the coupon list endpoint with newCoupon false. The distribution id,
        // distribution name, status and paging values are all empty, so none of them are sent.
        return getCouponReq(context, false, netTag, userId, appId, prizeRuleCode, extend1, extend2, "", "", "", "", "");
    }

    /**
     * Formats the current time as an HTTP date in GMT. Locale.US keeps day and month names in
     * English whatever the device language, which the signature and the server's parsing depend
     * on.
     */
    public static String getDateGMTString() {
        Date date = new Date();
        DateFormat df = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df.format(date);
    }

    /**
     * The record id becomes part of both the URL and the signed path, and the device and user ids
     * go as parameters of the DELETE.
     */
    public static <T> DeleteRequest<T> getDelReordReq(Context context, String netTag, String id, String deviceId, String userId) {
        String uri = "/order_app/records/" + id;
        DeleteRequest<T> request = OkGo.delete(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取当前设备ID的首次安装信息
     *
     * @param context Context
     * @param netTag  网络标签
     */
    public static <T> GetRequest<T> getDeviceFirstInstallationInfoReq(Context context, String netTag) {
        // Asks for the first installation recorded for this device. The only parameter is the
        // device id.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/installation/first"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/installation/first";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        // Uses the same DateFormatUtils.getUUID value that genOtherHeaders sends as the
        // X-Talvavan-App-DeviceId header.
        params.put("device_sn", DateFormatUtils.getUUID(context));
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取反馈url
     */
    public static <T> GetRequest<T> getFeedUrlReq(Context context, String netTag) {
        // Fetches app pages of type "service_link". reqFeedUrl takes its result from the first
        // entry's "image" field.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/apppages"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/apppages";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("type", "service_link");
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        //缓存
        request.cacheKey("talvavan_pay_introducer_img");
        // IF_NONE_CACHE_REQUEST serves the cached response when one exists under this key, and
        // only goes to the network otherwise. Expiry is handled by the 1000 ms cacheTime and by
        // DailyCacheStrategy.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        request.cacheTime(1000);
        request.cachePolicy(new DailyCacheStrategy<T>(request));
        return request;
    }


    /**
     * 获取charge信息
     */
    public static <T> GetRequest<T> getGmChargeInfoReq(Context context, String netTag, String orderId, String channelId, String module) {
        // Identical to getChargeInfoReq apart from the /order_oversea path, including the
        // hard-coded app_id of "30".
        GetRequest<T> request = OkGo.get(genUrl("/order_oversea/pay/charge", getAppHost()));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_oversea/pay/charge";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        //订单ID
        params.put("order_id", orderId);
        //支付渠道ID
        params.put("channel_id", channelId);
        //应用id（默认30）
        params.put("app_id", "30");
        //模块
        params.put("module", module);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }


    /**
     * 安装app
     */
    public static <T> PostRequest<T> getInstallAppReq(Context context, String netTag) {
        // Registers this installation with device, OS, locale and time-zone details. The id in the
        // response is what reqInstallApp and reqInstallAppSync cache.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/installations"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/installations";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("system", "Android");
        params.put("system_version", Build.VERSION.RELEASE);
        params.put("device_brand", Build.BRAND);
        params.put("device_model", Build.MODEL);
        params.put("device_sn", DateFormatUtils.getUUID(context));
        params.put("device_name", Build.MANUFACTURER);
        // Region and language come from the current resource configuration's primary locale, for
        // example "US" and "en" for an en_US configuration.
        Locale locale = context.getResources().getConfiguration().locale;
        params.put("region", locale.getCountry());
        params.put("language", locale.getLanguage());
        //额外增加时区的选项
        params.put("timezone", TimeZone.getDefault().getID());
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取开通的点信息
     */
    public static <T> GetRequest<T> getModulesPointsReq(Context context, String netTag, String moudleId) {
        // Lists the products of a module. The module id is embedded in the signed path, and the
        // request has no parameters.
        String uri = "/order_app/modules/" + moudleId + "/products";
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        return request;
    }

    /**
     * 获取未同步档期数量的请求参数
     */
    public static <T> GetRequest<T> getNotSyncCountReq(Context context, String netTag, String installationId) {
        // Counts records that are not yet bound to an account for the given installation id.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/unbind/records/count"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/unbind/records/count";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("installation_id", installationId);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }


    /**
     * Same test/production switch as getAppHost, but for the online host pair.
     */
    public static String getOnlineHost() {
        if (useTestUrl) {
            return sandboxOnlineHost;
        }

        return onlineHost;
    }

    /**
     * 获取订单的url请求参数
     */
    public static <T> GetRequest<T> getOrderInfoReq(Context context, String netTag, String orderId, String userId) {
        // Fetches one order by id. user_id is always put into the request, and the visitor and
        // attribution ids are added the same way as in getAddOrderReq.
        String uri = "/order_app/orders/" + orderId;
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        //未传用户ID时设置visitorId
        if (TextUtils.isEmpty(userId) && !TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
            params.put("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
            params.put("product_id", LtvVisitorClient.getInstance().getLtvId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getAttributeId(context))) {
            params.put("attribution_id", LtvVisitorClient.getInstance().getAttributeId(context));
        }
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取订单列表
     *
     * @param context   Context
     * @param netTag    网络标签
     * @param deviceId  设备Id
     * @param userId    用户Id
     * @param module    为空则不传
     * @param status    状态
     * @param productId 订单产品id
     * @param page      当前页
     * @param perPage   每页记录数
     * @param <T>       范型
     * @return 请求
     */
    public static <T> GetRequest<T> getOrdersReq(Context context, String netTag, String deviceId, String userId, String module, final String[] status, final String[] productId, int page, int perPage) {
        // Filters by a single module. The modules and module_ids filters are passed as null, so
        // neither is sent.
        return getOrdersReq(context, netTag, deviceId, userId, module, null, null, status, productId, page, perPage);
    }


    /**
     * 获取订单列表,按照moduleIds搜索
     *
     * @param context   Context
     * @param netTag    网络标签
     * @param deviceId  设备Id
     * @param userId    用户Id
     * @param modules   搜索的模块ID
     * @param status    状态
     * @param productId 订单产品id
     * @param page      当前页
     * @param perPage   每页记录数
     * @param <T>       范型
     * @return 请求
     */
    public static <T> GetRequest<T> getOrdersReqByModuleIds(Context context, String netTag, String deviceId, String userId, String modules, final String[] status, final String[] productId, int page, int perPage) {
        // Filters by module ids, which are sent as module_ids. The single module and the modules
        // filters stay unset.
        return getOrdersReq(context, netTag, deviceId, userId, null, null, modules, status, productId, page, perPage);
    }

    /**
     * 获取订单列表,按照modules搜索
     *
     * @param context   Context
     * @param netTag    网络标签
     * @param deviceId  设备Id
     * @param userId    用户Id
     * @param modules   搜索的覆盖产品类型
     * @param status    状态
     * @param productId 订单产品id
     * @param page      当前页
     * @param perPage   每页记录数
     * @param <T>       范型
     * @return 请求
     */
    public static <T> GetRequest<T> getOrdersReqByModules(Context context, String netTag, String deviceId, String userId, String modules, final String[] status, final String[] productId, int page, int perPage) {
        // Filters by the modules parameter. The single module and the module_ids filters stay
        // unset.
        return getOrdersReq(context, netTag, deviceId, userId, null, modules, null, status, productId, page, perPage);
    }

    /**
     * Shared order-list builder. Each filter is added only when present, status and product ids
     * are comma-joined, and page and per_page are always sent.
     */
    public static <T> GetRequest<T> getOrdersReq(Context context, String netTag, String deviceId, String userId, String module, String modules, String moduleIds,
                                                 final String[] status, final String[] productId, int page, int perPage) {
        String uri = "/order_app/orders";
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(module)) {
            params.put("module", module);
        }

        if (!TextUtils.isEmpty(modules)) {
            params.put("modules", modules);
        }

        if (!TextUtils.isEmpty(moduleIds)) {
            params.put("module_ids", moduleIds);
        }
        // A comma is appended after every entry and the last one is then removed. For example,
        // {"a","b"} becomes "a,b". An empty array still sends "status" as an empty string, while a
        // null array omits it.
        if (status != null) {
            StringBuilder sb = new StringBuilder();
            int length = status.length;
            for (int i = 0; i < length; i++) {
                sb.append(status[i]);
                sb.append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            params.put("status", sb.toString());
        }
        // Product ids use the same join as status. {"p1","p2"} becomes "p1,p2", and this one value
        // is sent as product_id.
        if (productId != null) {
            StringBuilder sb = new StringBuilder();
            int length = productId.length;
            for (int i = 0; i < length; i++) {
                sb.append(productId[i]);
                sb.append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            params.put("product_id", sb.toString());
        }
        // Paging values are passed through unchecked; any range check happens on the server, if at
        // all.
        params.put("page", page);
        params.put("per_page", perPage);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取支付渠道列表
     *
     * @param context Context
     * @param netTag  网络标签
     * @param appId   应用id
     * @return 请求
     */
    public static <T> GetRequest<T> getPayListReq(Context context, String netTag, String appId) {
        // Lists the payment channels of an app. appId is part of the signed path, and no
        // parameters are sent.
        String uri = "/order_app/apps/" + appId + "/channels";
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        return request;
    }

    /**
     * paypal订单检查
     */
    public static <T> GetRequest<T> getPayPalCheckOrderReq(Context context, String netTag, String channelId, String orderId, String paypalOrderId) {
        // Checks a third-party order against the backend using the channel id, the local order id
        // and the external order id, with the same two retries as getCheckOrderReq.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/pay/paypal/charge/result", getAppHost()));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/pay/paypal/charge/result";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        //支付渠道ID
        params.put("channel_id", channelId);
        //订单ID
        params.put("order_id", orderId);
        //支付pay_pal订单
        params.put("paypal_order", paypalOrderId);

        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.retryCount(2);
        return request;
    }

    /**
     * 获取点的url请求参数
     */
    public static <T> GetRequest<T> getPointReq(Context context, String netTag, String productIds, String priceProductIdNew, String priceTypeNew) {
        // productIds is used directly as a path segment; reqPoint passes ids joined with "-".
        String uri = "/order_app/products/" + productIds;
        GetRequest<T> request = OkGo.get(genUrl(uri));

        HttpParams params = new HttpParams();

        //价格产品参数
        if (!TextUtils.isEmpty(priceProductIdNew) && !TextUtils.isEmpty(priceTypeNew)) {
            params.put("price_product_id", priceProductIdNew);
            params.put("price_type", priceTypeNew);
        }

        // Parameters are attached before the tag and headers here. Order does not matter, because
        // the signature covers only the date, method and path, not the query.
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        return request;
    }

    /**
     * 获取点的url请求参数
     */
    public static <T> GetRequest<T> getPointsReq(Context context, String netTag, MultiPoints pointsBean) {
        // Asks for several products at once, sending the ids as a JSON array string.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/products"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/products";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        // With a null bean or an empty point list, no parameters are attached at all, and the
        // request asks for /order_app/products unfiltered.
        if (pointsBean != null && pointsBean.getPoints() != null && !pointsBean.getPoints().isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (String id : pointsBean.getPoints()) {
                jsonArray.put(id);
            }
            params.put("id", jsonArray.toString());
            request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        }
        return request;
    }

    /**
     * 获取价格相关信息
     */
    public static void getPriceReq(Context context, String netTag, StringCallback callback) {
        // Shortcut for the goods list without caching, so every call goes to the network.
        getPriceReq(context, netTag, callback, false);
    }

    /**
     * 获取record授权码
     *
     * @param context  Context
     * @param netTag   网络tag
     * @param deviceId 设备id
     * @return 请求对象
     */
    public static <T> GetRequest<T> getRecordAuthorizeCodeReq(Context context, String netTag, String deviceId) {
        // Unlike most builders, this request carries only the signed default headers, not the
        // version, store and device headers from genOtherHeaders.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/record/authorize_code"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String url = "/order_app/record/authorize_code";
        request.headers(genDefaultHeads(getAppHost(), method, url));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取档期分组的列表
     */
    public static <T> GetRequest<T> getRecordGroupReq(Context context, String netTag) {
        // Lists record groups. It uses only the signed default headers and sends no parameters.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/records/group/list"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String url = "/order_app/records/group/list";
        request.headers(genDefaultHeads(getAppHost(), method, url));

        return request;
    }

    /**
     * 获取档期列表
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param module     模板类型 如果为空则不传
     * @param entityName 档期类型唯一标识
     * @param page       当前页
     * @param perPage    每页记录数
     * @param <T>        范型
     * @return 请求
     */
    public static <T> GetRequest<T> getRecordsReq(Context context, String netTag, String deviceId, String userId, String module, String entityName, int page, int perPage) {
        // Record list in ascending order with no multiple_device filter.
        return getRecordsReq(context, netTag, deviceId, null, userId, module, entityName, "asc", page, perPage);
    }


    /**
     * 上传订单
     *
     * @param context Context
     * @param netTag  网络标签
     * @param orders  订单
     * @param <T>     范型
     * @return 请求的Request对象
     */
    public static <T> PostRequest<T> getUpOrdersReq(Context context, String netTag, List<UploadOrderModel> orders) {
        // Uploads a batch of orders as a JSON array in "orders"; reqUpOrders reads back the
        // server's "jobs" value.
        PostRequest<T> request = OkGo.post(genUrl("/order_app/orders/upload"));

        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/orders/upload";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("orders", JsonUtils.toJson(orders));
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }


    /**
     * 单独修改扩展信息请求【包含备注信息，地区信息】
     *
     * @param context    Context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param remarks    备注信息
     * @param groupId    分组id
     * @param appRegionId 分区id
     * @return 请求
     */
    public static <T> PostRequest<T> getUpdateRecordExtensionReq(Context context, String netTag, String deviceId, String userId, String recordId, String remarks, String groupId, String appRegionId) {
        // Updates only the extension fields of a record: remarks, group and region. Empty values
        // are omitted, so a field passed as null is not part of the request.
        String uri = "/order_app/records/extension/" + recordId;
        PostRequest<T> request = OkGo.post(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(remarks)) {
            params.put("remarks", remarks);
        }
        if (!TextUtils.isEmpty(groupId)) {
            params.put("group_id", groupId);
        }
        if (!TextUtils.isEmpty(appRegionId)) {
            params.put("app_region_id", appRegionId);
        }
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 更新档期返回数据
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param attributes 档期对象类对象
     * @param remarks    备注信息
     * @param groupId    分组id
     * @param appRegionId    分区id
     * @return 请求
     */
    public static <T> PostRequest<T> getUpdateRecordInfoReq(Context context, String netTag, String deviceId, String userId, String recordId, String attributes, String remarks, String groupId, String appRegionId) {
        // Full record update. attributes is always sent, even when null, while remarks, group and
        // region go only when non-empty.
        String uri = "/order_app/update/records/" + recordId;
        PostRequest<T> request = OkGo.post(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        //备注信息放到外面更新
        if (!TextUtils.isEmpty(remarks)) {
            params.put("remarks", remarks);
        }
        //分组信息放到外面更新
        if (!TextUtils.isEmpty(groupId)) {
            params.put("group_id", groupId);
        }
        //分区信息放到外面更新
        if (!TextUtils.isEmpty(appRegionId)) {
            params.put("app_region_id", appRegionId);
        }
        params.put("attributes", attributes);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 获取版本列表
     * @param context   Context
     * @param netTag   网络标签
     * @param page  当前页
     * @param perPage   每页条数
     * @return 请求
     */
    public static <T> GetRequest<T> getVersionListReq(Context context, String netTag, int page, int perPage) {
        // Paged version list. page and per_page are always sent.
        GetRequest<T> request = OkGo.get(genUrl("/order_app/version/update_list"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String url = "/order_app/version/update_list";
        request.headers(genDefaultHeads(getAppHost(), method, url));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("per_page", perPage);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * Computes a raw HMAC-SHA1 over the UTF-8 bytes of encryptText, keyed with the UTF-8 bytes of
     * encryptKey. The 20-byte result is Base64-encoded by the caller, getAuthHeaderStr.
     */
    public static   byte[] hmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        byte[] data = encryptKey.getBytes("UTF-8");
        SecretKeySpec secretKey = new SecretKeySpec(data, "HmacSHA1");

        // 获取 Mac 实例对象
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(secretKey);
        return mac.doFinal(encryptText.getBytes("UTF-8"));
    }

    public static boolean isCurrentTest() {
        return useTestUrl;
    }

    /**
     * 绑定账号
     *
     * @param context          Context
     * @param netTag           网络标签
     * @param localInstalledId 安装id
     * @param userId           用户id
     */
    public static void realReqBindAccount(Context context, String netTag, String localInstalledId, String userId, PayOrderCallBack<Boolean> callBack) {
        // Performs the bind itself with an id that is already known. reqBindAccount decides which
        // id to use and calls this.
        PostRequest<String> request = getBindAccountReq(context, netTag, localInstalledId, userId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                // Success means a status code from 200 to 299; for example 201 gives true. Any
                // other code that still reaches onSuccess gives false.
                int code = response.code();
                if (code < 300 && code >= 200) {
                    if (callBack != null) {
                        callBack.onCallBack(true);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onCallBack(false);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                // Failed binds only report false; there is no toast and no analytics event.
                if (callBack != null) {
                    callBack.onCallBack(false);
                }
            }
        });
    }

    /**
     * 请求未同步档期数量
     *
     * @param context          Context
     * @param netTag           网络标签
     * @param localInstalledId 安装id
     * @param callBack         回调数量
     */
    public static void realReqNotSyncCount(Context context, String netTag, String localInstalledId, PayOrderCallBack<Integer> callBack) {
        // Fetches the unsynced record count for a known installation id, or -1 on any failure.
        GetRequest<String> request = getNotSyncCountReq(context, netTag, localInstalledId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    String str = response.body();
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // The body must contain an integer "count". A missing key or a malformed
                        // body gives -1, the same value as a network error.
                        int count = jsonObject.getInt("count");
                        callBack.onCallBack(count);
                    } catch (JSONException e) {
                        callBack.onCallBack(-1);
                    }

                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(-1);
                }
            }
        });
    }

    /**
     * 上传错误单
     */
    public static void reportErrorOrder(Context context, String type, String orderId, String outTradeId, StringCallback callback) {
        // Reports a failed payment with the order id, the external trade number and a type. It has
        // no network tag, and the caller's StringCallback receives the raw response directly.
        PostRequest<String> request = OkGo.post(genUrl("/order_app/pay/failed/report", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_app/pay/failed/report"));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("third_sn", outTradeId);
        params.put("type", type);

        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(callback);
    }

    /**
     * 正式下单
     *
     * @param context  context
     * @param netTag   网络标签
     * @param payParam 下单参数
     * @param callBack 回调指定数据
     */
    public static void reqAddOrder(final Context context, String netTag, final PayParams payParam, final PayOrderCallBack<PayOrderModel> callBack) {
        // Makes sure the order carries an installation id before it is sent. It uses, in order:
        // the id already in payParam, the id cached for the current app version, or a new id from
        // reqInstallApp.
        if (TextUtils.isEmpty(payParam.getInstallationId())) {
            // 先判断SP是否存在有效ID
            String msg = null;
            String versionId = (String) MmkvStore.get(context, TALVAVAN_PAY_VERSION_ID, "");
            String version = AppVersionUtils.getVersionName(context);
            // The cached id counts only when it was stored under the current version name. For
            // example, if the store holds version "1.2" and the app now reports "1.3", msg stays
            // null and a fresh install request is made.
            if (versionId.equals(version)) {
                msg = (String) MmkvStore.get(context, TALVAVAN_PAY_INSTALLED_ID, "");
            }
            //如果SP存在则直接使用
            if (!TextUtils.isEmpty(msg)) {
                // SP返回参数直接走执行下单逻辑
                payParam.setInstallationId(msg);
                executeOrder(context, netTag, payParam, callBack);
                return;
            }
            //进行安装接口请求
            reqInstallApp(context, netTag, new PayOrderCallBack<String>() {
                @Override
                public void onCallBack(String t) {
                    // An empty id means installation failed. The order is then not attempted and
                    // callBack gets null; this path calls callBack without a null check, so a
                    // callback is required here.
                    if (TextUtils.isEmpty(t)) {
                        //安装接口失败
                        callBack.onCallBack(null);
                    } else {
                        //安装接口成功执行下单逻辑
                        payParam.setInstallationId(t);
                        postOrder(context, netTag, payParam, callBack);
                    }
                }
            });

        } else {
            //installationId不为空,直接下单
            executeOrder(context, netTag, payParam, callBack);
        }
    }


    /**
     * 获取开通的产品列表信息的请求
     */
    public static void reqAppModules(final Context context, String netTag, String appId, final PayOrderCallBack<ResultModel<PayModuleModel>> callBack) {
        // The error path also forwards response.body(), which is usually null there, so callers
        // cannot tell an error from an empty result by the callback alone.
        GetRequest<ResultModel<PayModuleModel>> request = getAppModulesReq(context, netTag, appId);
        request.execute(new GsonCallback<ResultModel<PayModuleModel>>() {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayModuleModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayModuleModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }
        });
    }

    /**
     * 绑定账号
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param userId   用户id
     * @param callBack 回调是否绑定成功
     */
    public static void reqBindAccount(final Context context, String netTag, final String userId, final PayOrderCallBack<Boolean> callBack) {
        // Passing a null installation id makes reqBindAccount resolve one from the cache or by
        // installing first.
        reqBindAccount(context, netTag, null, userId, callBack);
    }

    /**
     * 修改订单的价格
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param orderId  订单ID
     * @param couponId 优惠券Id
     * @param callBack 回调指定数据
     */
    public static void reqChangePrice(final Context context, String netTag, String orderId, String couponId, final PayOrderCallBack<CalraVioAdjustPriceModel> callBack) {

        // The converted price-adjustment model is delivered as is. Both handlers call callBack
        // without a null check, so a callback must be supplied.
        PostRequest<CalraVioAdjustPriceModel> request = getChangePriceReq(context, netTag, orderId, couponId);
        request.execute(new GsonCallback<CalraVioAdjustPriceModel>() {
            @Override
            public void onSuccess(HttpResult<CalraVioAdjustPriceModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(response.body());
            }

            @Override
            public void onError(HttpResult<CalraVioAdjustPriceModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(null);
                countError(context, request, response);
            }
        });
    }

    /**
     * 获取charge信息
     */
    public static void reqChargeInfo(final Context context, String netTag, String orderId, String channelId, String module, final PayOrderCallBack<String> callBack) {

        // Returns the raw charge body as a string for the payment flow to parse, or null on error
        // after logging through countError. callBack must not be null.
        GetRequest<String> request = getChargeInfoReq(context, netTag, orderId, channelId, module);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(response.body());
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(null);
                countError(context, request, response);
            }
        });
    }

    /**
     * 检查发票状态
     *
     * @param context  Context
     * @param orderId  订单id
     * @param callback 回调
     */
    public static void reqCheckInvoice(Context context, String orderId, final StatusCallback callback) {
        // Checks an order's invoice state. This request has no network tag, and its handlers do
        // not check BuddhaOfferStore.isFinishing.
        GetRequest<String> request = OkGo.get(genUrl("/order_oversea/invoice/check", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_oversea/invoice/check"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        params.put("order_id", orderId);

        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                JSONObject jsonObject = oms.mmc.util.JsonUtils.toJson(response.body());
                // Success is decided by the "code" field in the body, not by the HTTP status.
                // optInt returns 0 when the field is missing, so that case goes to onFail("失败").
                int code = jsonObject.optInt("code");
                if (code == 200) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onFail("失败");
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                // onFail is reported only when an underlying HTTP response exists. In that case
                // the message comes from ErrorInfoParser.
                okhttp3.Response errorResponse = response.getRawResponse();
                if (callback != null && errorResponse != null) {
                    callback.onFail(ErrorInfoParser.getErrorInfo(response).getMsg());
                }
            }
        });
    }

    /**
     * 核对订单的状态
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param orderId  订单Id
     * @param callBack 回调指定数据
     */
    public static void reqCheckOrder(final Context context, String netTag, final String orderId, final PayOrderCallBack<Boolean> callBack) {

        // Reduces the order status response to a single paid flag.
        GetRequest<String> request = getCheckOrderReq(context, netTag, orderId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The body must contain a boolean "paid". A missing key, a non-boolean value
                    // or a bad body is logged and reported as false, the same as "not paid".
                    boolean paid = jsonObject.getBoolean("paid");
                    callBack.onCallBack(paid);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onCallBack(false);
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(false);
                countError(context, request, response);
            }
        });
    }


    /**
     * 获取优惠券
     *
     * @param context       Context
     * @param netTag        网络tag
     * @param userId        用户Id
     * @param appId         appId
     * @param prizeRuleCode 抽取规则code
     * @param callBack      回调
     */
    public static void reqCoupon(final Context context, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2, final PayOrderCallBack<List<CouponModel>> callBack) {
        // Adds an empty status and continues down the reqCoupon overload chain, which ends in the
        // full overload with an empty distribution id and name.
        reqCoupon(context, netTag, userId, appId, prizeRuleCode, extend1, extend2, "", callBack);
    }

    /**
     * 获取优惠券
     *
     * @param context       Context
     * @param netTag        网络tag
     * @param userId        用户Id
     * @param appId         appId
     * @param prizeRuleCode 抽取规则code
     * @param status        状态
     * @param callBack      回调
     */
    public static void reqCoupon(final Context context, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2, String status, final PayOrderCallBack<List<CouponModel>> callBack) {
        // Passes empty distribution id and name and keeps the caller's status. It lands in the
        // full reqCoupon overload, which uses the old coupon endpoint.
        reqCoupon(context, netTag, userId, appId, prizeRuleCode, extend1, extend2, "", "", status, callBack);
    }

    /**
     * 获取优惠券
     *
     * @param context        Context
     * @param netTag         网络tag
     * @param userId         用户Id
     * @param appId          appId
     * @param moudleCode     模块code
     * @param extend1        附加参数1
     * @param extend2        附加参数2
     * @param distributionId 分配ID
     * @param callBack       回调
     */
    public static void reqCouponNew(final Context context, String netTag, String userId, String appId, String moudleCode, String extend1, String extend2, String distributionId ,final PayOrderCallBack<List<CouponModel>> callBack) {
        // Adds an empty status. The chain continues to the reqCouponNew overloads, which use the
        // user-coupon endpoint.
        reqCouponNew(context, netTag, userId, appId, moudleCode, extend1, extend2, distributionId, "", callBack);
    }

    /**
     * 获取优惠券
     *
     * @param context        Context
     * @param netTag         网络tag
     * @param userId         用户Id
     * @param appId          appId
     * @param moduleCode     模块code
     * @param extend1        附加参数1
     * @param extend2        附加参数2
     * @param distributionId 分配ID
     * @param status         状态
     * @param callBack       回调
     */
    public static void reqCouponNew(final Context context, String netTag, String userId, String appId, String moduleCode, String extend1, String extend2, String distributionId, String status, final PayOrderCallBack<List<CouponModel>> callBack) {
        // Passes an empty adhibition id; the next overload also adds empty page and per_page
        // values.
        reqCouponNew(context, netTag, userId, appId, moduleCode, extend1, extend2, distributionId, "", status, callBack);
    }


    /**
     * 查询当前设备ID对应的首次安装信息
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param callBack 回调指定数据
     */
    public static void reqDeviceFirstInstallInfo(Context context, String netTag, final PayOrderCallBack<InstallationDataInfoModel> callBack) {
        // The response wraps the installation data. Only the inner data object is handed back, or
        // null when the body is missing.
        GetRequest<InstallationModel> request = getDeviceFirstInstallationInfoReq(context, netTag);
        request.execute(new GsonCallback<InstallationModel>() {
            @Override
            public void onSuccess(HttpResult<InstallationModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    InstallationModel installationModel = response.body();
                    if (installationModel != null) {
                        InstallationDataInfoModel data = installationModel.getData();
                        callBack.onCallBack(data);
                    } else {
                        callBack.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<InstallationModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
            }
        });
    }

    /**
     * 获取 反馈的链接
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param callBack 回调图片的url
     */
    public static void reqFeedUrl(Context context, String netTag, final PayOrderCallBack<String> callBack) {
        // Resolves the feedback link, which may come from the cached response, and hands back the
        // first entry's "image" value or null.
        GetRequest<String> request = getFeedUrlReq(context, netTag);
        request.execute(new StringCallback() {
            // The cached response is parsed the same way as a network one. With
            // IF_NONE_CACHE_REQUEST, a call is answered either from the cache or from the network.
            @Override
            public void onCacheSuccess(HttpResult<String> response) {
                //请求缓存的时候调用
                parseData(response.body());
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                parseData(response.body());
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
            }

            // Shared parser for cached and network bodies. It repeats the finishing guard, because
            // onCacheSuccess and onSuccess do not check it themselves.
            @SuppressWarnings("TryWithIdenticalCatches")
            private void parseData(String data) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                String url = null;
                try {
                    JSONObject obj = new JSONObject(data);

                    // getJSONArray throws when "list" is missing, which leaves url null. An empty
                    // list also leaves it null, and only the first element is ever read.
                    JSONArray jsonArray = obj.getJSONArray("list");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        obj = jsonArray.getJSONObject(0);
                        url = obj.getString("image");
                    }
                } catch (JSONException e) {
                } catch (Exception e) {
                }

                if (callBack != null) {
                    callBack.onCallBack(url);
                }
            }
        });
    }

    /**
     * 获取charge信息
     */
    public static void reqGmChargeInfo(final Context context, String netTag, String orderId, String channelId, String module, final PayOrderCallBack<String> callBack) {
        // Same handling as reqChargeInfo, but for the /order_oversea charge endpoint: the raw body
        // on success, or null plus analytics on error.
        GetRequest<String> request = getGmChargeInfoReq(context, netTag, orderId, channelId, module);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(response.body());
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(null);
                countError(context, request, response);
            }
        });
    }

    /**
     * 华为支付验证
     *
     * @param context    Context
     * @param cer        购买凭证
     * @param channelId  支付渠道ID
     * @param orderId    订单id
     * @param paymentId  支付id
     * @param outTradeSn 外部交易号
     * @param iap        iap参数
     * @param callback   回调
     */
    public static void reqHmsVerifyOrder(Context context, String cer, String channelId, String orderId, String paymentId, String outTradeSn, String iap, final StringCallback callback) {
        // Sends a purchase certificate and its ids for server-side verification. It has no tag,
        // and the caller's StringCallback handles the raw response.
        PostRequest<String> request = OkGo.post(genUrl("/order_app/iap/huawei", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_app/iap/huawei"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        params.put("certificate", cer);
        params.put("channel_id", channelId);
        params.put("order_id", orderId);
        params.put("payment_id", paymentId);
        params.put("out_trade_sn", outTradeSn);
        params.put("iap", iap);

        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(callback);
    }

    /**
     * 安装app接口
     *
     * @param context  Context
     * @param netTag   网络tag
     * @param callBack 回调安装ID
     */
    public static void reqInstallApp(final Context context, String netTag, final PayOrderCallBack<String> callBack) {

        // Registers the installation and caches the returned id with the current version name, so
        // later calls can skip the request.
        final PostRequest<String> request = getInstallAppReq(context, netTag);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response.body());
                    String id = obj.getString("id");
                    //对成功返回的ID进行缓存
                    MmkvStore.put(context, TALVAVAN_PAY_INSTALLED_ID, id);
                    MmkvStore.put(context, TALVAVAN_PAY_VERSION_ID, AppVersionUtils.getVersionName(context));
                    if (callBack != null) {
                        callBack.onCallBack(id);
                        // Returning here stops the fall-through. Without it, a successful install
                        // would also send null. If callBack is null, nothing is reported, but the
                        // id is still cached.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

                if (callBack != null) {
                    callBack.onCallBack(null);
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
            }
        });
    }

    /**
     * 同步的注册app
     */
    public static String reqInstallAppSync(Context context, String netTag) {
        // Blocking variant of reqInstallApp that returns the installation id directly. Callers
        // must run it off Android's main thread, where network calls are rejected; such a
        // rejection ends up in the catch and gives null.
        String localInstallId = null;
        final String versionId = (String) MmkvStore.get(context, TALVAVAN_PAY_VERSION_ID, "");
        String version = AppVersionUtils.getVersionName(context);
        // The same version-matched cache check as in reqAddOrder. A cached id for the current
        // version name is returned without any network call.
        if (versionId.equals(version)) {
            localInstallId = (String) MmkvStore.get(context, TALVAVAN_PAY_INSTALLED_ID, "");
        }
        if (!TextUtils.isEmpty(localInstallId)) {
            return localInstallId;
        }
        final PostRequest<String> request = getInstallAppReq(context, netTag);
        // StringConvert sets how the body is converted to a string; adapt then wraps the request
        // in a Call2 that can be executed synchronously on the calling thread.
        request.converter(new StringConvert());
        Call2<String> call = request.adapt();
        try {
            // Any failure, whether network, empty body, malformed JSON or a missing "id", is
            // caught below and leads to a null result.
            HttpResult<String> httpResult = call.execute();
            String str = httpResult.body();
            JSONObject jsonObject = new JSONObject(str);
            String id = jsonObject.getString("id");
            if (!TextUtils.isEmpty(id)) {
                MmkvStore.put(context, TALVAVAN_PAY_INSTALLED_ID, id);
                MmkvStore.put(context, TALVAVAN_PAY_VERSION_ID, AppVersionUtils.getVersionName(context));
                return id;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 获取开通的点信息
     */
    public static void reqModulesPoints(Context context, String netTag, String moudleId, final PayOrderCallBack<ResultModel<PayPointModel>> callBack) {
        // Forwards the module's product list, or the error body, to the callback. The error body
        // is usually null, and no analytics event is sent on failure.
        GetRequest<ResultModel<PayPointModel>> request = getModulesPointsReq(context, netTag, moudleId);
        request.execute(new GsonCallback<ResultModel<PayPointModel>>() {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayPointModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }

                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayPointModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }
        });
    }

    /**
     * 请求未同步档期数量
     *
     * @param context  Context
     * @param netTag   网络标签
     * @param callBack 返回未同步档期的数量
     */
    public static void reqNotSyncCount(Context context, String netTag, final PayOrderCallBack<Integer> callBack) {
        // A null installation id makes the four-argument overload use the cached id or install
        // first.
        reqNotSyncCount(context, netTag, null, callBack);
    }

    /**
     * 获取订单的详细信息
     */
    public static void reqOrderInfo(final Context context, String netTag, String orderId, String userId, final PayOrderCallBack<PayOrderModel> callBack) {

        // Single order lookup. On error the callback still gets response.body(), usually null, and
        // the failure is logged.
        GetRequest<PayOrderModel> request = getOrderInfoReq(context, netTag, orderId, userId);
        request.execute(new GsonCallback<PayOrderModel>() {
            @Override
            public void onSuccess(HttpResult<PayOrderModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<PayOrderModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 循环检查订单状态
     *
     * @param netTag   网络标签
     * @param mHandler Handler
     * @param orderId  订单id
     * @param userId   用户id
     * @param times    次数
     * @param callBack 结果回调
     */
    public static void reqOrderStatus(final Context context, String netTag, final Handler mHandler, final String orderId, final String userId, final int times, final PayOrderCallBack<PayOrderModel> callBack) {
        // This method sends one order query. What is then done with times, mHandler and the
        // request is decided by OrderStatusCallback, which receives all of them.
        final GetRequest<PayOrderModel> request = getOrderInfoReq(context, netTag, orderId, userId);
        request.execute(new OrderStatusCallback(context, times, callBack, mHandler, netTag, orderId, userId, request));
    }

    /**
     * 获取订单列表
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备id
     * @param userId     用户id
     * @param module     模板类型（获取当前类型的所有订单，module为空则不传）
     * @param statuses   订单状态
     * @param productIds 商品Id
     * @param page       当前页
     * @param perPage    每页数量
     * @param callBack 回调订单列表 result
     */
    public static void reqOrders(final Context context, String netTag, String deviceId, String userId, String module, final String[] statuses, final String[] productIds, final int page, final int perPage, final PayOrderCallBack<ResultModel<PayOrderModel>> callBack) {

        // Order list filtered by a single module. Both handlers forward the body, so null means
        // either an error or an empty response.
        final GetRequest<ResultModel<PayOrderModel>> request = getOrdersReq(context, netTag, deviceId, userId, module, statuses, productIds, page, perPage);
        request.execute(new GsonCallback<ResultModel<PayOrderModel>>() {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayOrderModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayOrderModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 获取订单列表
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备id
     * @param userId     用户id
     * @param modules   查询的模块ID
     * @param statuses   订单状态
     * @param productIds 商品Id
     * @param page       当前页
     * @param perPage    每页数量
     * @param callBack 回调订单列表 result
     */
    public static void reqOrdersByModuleIds(final Context context, String netTag, String deviceId, String userId, String modules, final String[] statuses, final String[] productIds, final int page, final int perPage, final PayOrderCallBack<ResultModel<PayOrderModel>> callBack) {

        // Same as reqOrders, but the filter goes out as module_ids.
        final GetRequest<ResultModel<PayOrderModel>> request = getOrdersReqByModuleIds(context, netTag, deviceId, userId, modules, statuses, productIds, page, perPage);
        request.execute(new GsonCallback<ResultModel<PayOrderModel>>() {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayOrderModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayOrderModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 获取订单列表
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备id
     * @param userId     用户id
     * @param modules   查询的覆盖产品类型
     * @param statuses   订单状态
     * @param productIds 商品Id
     * @param page       当前页
     * @param perPage    每页数量
     * @param callBack 回调订单列表 result
     */
    public static void reqOrdersByModules(final Context context, String netTag, String deviceId, String userId, String modules, final String[] statuses, final String[] productIds, final int page, final int perPage, final PayOrderCallBack<ResultModel<PayOrderModel>> callBack) {

        // Same as reqOrders, but the filter goes out as modules.
        final GetRequest<ResultModel<PayOrderModel>> request = getOrdersReqByModules(context, netTag, deviceId, userId, modules, statuses, productIds, page, perPage);
        request.execute(new GsonCallback<ResultModel<PayOrderModel>>() {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayOrderModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayOrderModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 其他支付渠道订单查询
     */
    public static void reqOtherCharge(Context context, String type, String paykey, String order_id, StringCallback callback) {
        // Asks for the charge of an order for another channel type. The raw response goes to the
        // caller's StringCallback.
        PostRequest<String> request = OkGo.post(genUrl("/order_app/iap/charge", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_app/iap/charge"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("order_id", order_id);
        params.put("channel_id", paykey);

        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(callback);
    }

    /**
     * 支付列表的请求
     */
    public static void reqPayList(final Context context, String netTag, String appId, final PayOrderCallBack<ResultModel<PayChannelModel>> callBack) {

        // Loads the payment channels of an app. Errors forward the body, usually null, and are
        // logged.
        GetRequest<ResultModel<PayChannelModel>> request = getPayListReq(context, netTag, appId);
        request.execute(new GsonCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayChannelModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayChannelModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * paypal订单检查
     */
    public static void reqPayPalCheckOrder(Context context, String netTag, String channelId, String orderId, String paypalOrderId, final PayOrderCallBack<Boolean> callBack) {
        // Checks a third-party order and reduces the answer to a paid flag, following the same
        // rules as reqCheckOrder.
        GetRequest<String> request = getPayPalCheckOrderReq(context, netTag, channelId, orderId, paypalOrderId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing or non-boolean "paid" value counts as false, so false may mean
                    // either unpaid or an unreadable answer.
                    boolean paid = jsonObject.getBoolean("paid");
                    callBack.onCallBack(paid);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onCallBack(false);
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                callBack.onCallBack(false);
                countError(context, request, response);
            }
        });
    }

    /**
     * 预下单的点信息
     */
    public static void reqPoint(final Context context, String netTag, PayParams payParams, final PayOrderCallBack<PayPointModel> callBack) {

        // Builds the path segment from the product ids in payParams, so the product string must
        // parse to a non-null list.
        Type type = new TypeToken<List<PayParams.Products>>() {
        }.getType();
        List<PayParams.Products> products = (List<PayParams.Products>) JsonUtils.fromJson(payParams.getProductString(), type);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < products.size(); i++) {
            PayParams.Products product = products.get(i);
            // The ids are joined with "-". For example, ids "p1" and "p2" give "p1-p2", and the
            // request path becomes /order_app/products/p1-p2.
            if (i != 0) {
                sb.append("-");
            }
            sb.append(product.getId());
        }

        GetRequest<PayPointModel> request = getPointReq(context, netTag, sb.toString(), payParams.getPriceProductId(), payParams.getPriceType());
        request.execute(new GsonCallback<PayPointModel>() {
            @Override
            public void onSuccess(HttpResult<PayPointModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                    // countEmpty runs after the callback and only when a callback exists, so an
                    // empty body is logged only for callers that asked for the result.
                    countEmpty(context, true, request, response);
                }
            }

            @Override
            public void onError(HttpResult<PayPointModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());

                    countEmpty(context, false, request, response);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 多点数据的产品
     */
    public static void reqPoints(final Context context, String netTag, MultiPoints pointsBean, final PayOrderCallBack<ResultModel<PayPointModel>> callBack) {
        // An explicit Type is passed to GsonCallback so the nested generic
        // ResultModel<PayPointModel> can be converted.
        GetRequest<ResultModel<PayPointModel>> request = getPointsReq(context, netTag, pointsBean);
        Type type = new TypeToken<ResultModel<PayPointModel>>() {
        }.getType();
        request.execute(new GsonCallback<ResultModel<PayPointModel>>(type) {
            @Override
            public void onSuccess(HttpResult<ResultModel<PayPointModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<PayPointModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 获取档期的授权码
     *
     * @param context    context
     * @param netTag     网络标记
     * @param deviceSn   设备唯一标记
     * @param callback 回调权限码
     */
    public static void reqRecordAuthorizeCode(Context context, String netTag, String deviceSn, final PayOrderCallBack<RecordAuthorizeCodeModel> callback) {
        // Delivers the authorization-code model on success, and on error the body, usually null,
        // plus an analytics event.
        GetRequest<RecordAuthorizeCodeModel> request = getRecordAuthorizeCodeReq(context, netTag, deviceSn);
        request.execute(new GsonCallback<RecordAuthorizeCodeModel>() {
            @Override
            public void onError(HttpResult<RecordAuthorizeCodeModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(response.body());
                }
                countError(context, request, response);
            }

            @Override
            public void onSuccess(HttpResult<RecordAuthorizeCodeModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(response.body());
                }
            }
        });
    }

    /**
     * 获取档期分组列表
     *
     * @param context    context
     * @param netTag     网络标签
     * @param callBack   回调数据
     */
    public static void reqRecordGroupList(Context context, String netTag, final PayOrderCallBack<RecordGroupModel> callBack) {
        // Delivers the record group list, or on error the body, usually null, plus an analytics
        // event.
        GetRequest<RecordGroupModel> request = getRecordGroupReq(context, netTag);
        request.execute(new GsonCallback<RecordGroupModel>() {
            @Override
            public void onError(HttpResult<RecordGroupModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }

            @Override
            public void onSuccess(HttpResult<RecordGroupModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }
        });
    }

    /**
     * 获取档期列表
     *
     * @param context    context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param entityName 档期类型唯一标识
     * @param page       当前页
     * @param perPage    每页记录数
     * @param callBack   回调数据
     */
    public static void reqRecords(Context context, String netTag, String deviceId, String userId, String module, String entityName, final int page, final int perPage, final PayOrderCallBack<ResultModel<RecordModel>> callBack) {
        // Default record list in ascending order, without a multiple_device filter.
        reqRecords(context, netTag, deviceId, null, userId, module, entityName, "asc", page, perPage, callBack);
    }

    /**
     * 获取降序档期列表
     *
     * @param context    context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param entityName 档期类型唯一标识
     * @param page       当前页
     * @param perPage    每页记录数
     * @param callBack   回调数据
     */
    public static void reqRecordsDesc(Context context, String netTag, String deviceId, String userId, String module, String entityName, final int page, final int perPage, final PayOrderCallBack<ResultModel<RecordModel>> callBack) {
        // Same as reqRecords, but with order_type "desc".
        reqRecords(context, netTag, deviceId, null, userId, module, entityName, "desc", page, perPage, callBack);
    }

    /**
     * 获取档期列表
     *
     * @param context        context
     * @param netTag         网络标签
     * @param deviceId       设备唯一标识
     * @param multipleDevice 多设备标识
     * @param userId         用户id
     * @param module         模板类型
     * @param entityName     档期类型唯一标识
     * @param orderType      排列方式
     * @param page           当前页
     * @param perPage        每页记录数
     * @param callBack       回调数据
     */
    public static void reqRecords(Context context, String netTag, String deviceId, String multipleDevice, String userId, String module, String entityName, String orderType, int page, int perPage, final PayOrderCallBack<ResultModel<RecordModel>> callBack) {
        // RecordListCallback converts the body into a ResultModel of RecordModel. Error bodies are
        // forwarded as they are, usually null.
        final GetRequest<ResultModel<RecordModel>> request = getRecordsReq(context, netTag, deviceId, multipleDevice, userId, module, entityName, orderType, page, perPage);
        request.execute(new RecordListCallback() {
            @Override
            public void onError(HttpResult<ResultModel<RecordModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }

            @Override
            public void onSuccess(HttpResult<ResultModel<RecordModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }
        });
    }

    /**
     * 上传订单
     *
     * @param context Context
     * @param netTag  网络标签
     * @param orders  订单
     * @param callback 回调结果
     */
    public static void reqUpOrders(Context context, String netTag, List<UploadOrderModel> orders, final PayOrderCallBack<String> callback) {
        // Sends the order batch and hands back the server's "jobs" value as a string, or null on a
        // bad body or an error.
        PostRequest<String> request = getUpOrdersReq(context, netTag, orders);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        String jobs = obj.getString("jobs");
                        callback.onCallBack(jobs);
                    } catch (Exception e) {
                        callback.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 上传google支付的订单信息
     */
    public static void reqUploadGooglePayOrderMessage(Context context, String type, String oneTimeType, String cer, String payKey, String order_id, String payment_id, String outTradeSn, String iap, String purchaseToken,String subscriptionId) {

        // Reports a completed store purchase to the backend. Optional fields are sent only when
        // non-empty, and channel, order, trade number, type and package name are always sent.
        PostRequest<GooglePayUploadBean> request = OkGo.post(genUrl("/order_app/google/order/upload",getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_app/google/order/upload"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(oneTimeType)){
            params.put("one_time_type", oneTimeType);
        }
        if (!TextUtils.isEmpty(cer)) {
            params.put("certificate", cer);
        }
        if (!TextUtils.isEmpty(payment_id)) {
            params.put("payment_id", payment_id);
        }
        if (!TextUtils.isEmpty(iap)) {
            params.put("iap", iap);
        }
        if (!TextUtils.isEmpty(purchaseToken)) {
            params.put("purchase_token", purchaseToken);
        }
        if (!TextUtils.isEmpty(subscriptionId)) {
            params.put("subscription_id", subscriptionId);
        }
        params.put("type", type);
        params.put("channel_id", payKey);
        params.put("order_id", order_id);
        params.put("out_trade_sn", outTradeSn);
        params.put("package_name", AppVersionUtils.getPackageInfo(context).packageName);
        // Unlike the other builders, the parameters are attached directly, without going through
        // HttpParamsEncryptor.
        request.params(params);

        // Both handlers do no more than the JsonCallback defaults, so the caller gets no result
        // from this upload.
        request.execute(new JsonCallback<GooglePayUploadBean>() {
            @Override
            public void onSuccess(HttpResult<GooglePayUploadBean> response) {
            }

            @Override
            public void onError(HttpResult<GooglePayUploadBean> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 申请发票
     *
     * @param context  Context
     * @param orderId  订单id
     * @param state    是否需要开发票
     * @param email    邮箱
     * @param callback 回调
     */
    public static void reqUploadInvoice(Context context, String orderId, String state, String type, String name, String email, String phone, String address, String invoice_header, String number, final ValueCallback callback) {
        // Submits an invoice request. Order id, state and type are always sent, while contact and
        // header fields go only when non-empty.
        PostRequest<String> request = OkGo.post(genUrl("/order_oversea/invoice/apply", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_oversea/invoice/apply"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        params.put("state", state);
        params.put("type", type);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        if (!TextUtils.isEmpty(email)) {
            params.put("email", email);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        if (!TextUtils.isEmpty(address)) {
            params.put("address", address);
        }
        if (!TextUtils.isEmpty(invoice_header)) {
            params.put("invoice_header", invoice_header);
        }
        if (!TextUtils.isEmpty(number)) {
            params.put("number", number);
        }
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                String urlStr = response.body();
                try {
                    JSONObject jsonObject = oms.mmc.util.JsonUtils.toJson(urlStr);
                    // getJSONObject throws when "data" is missing or not an object. That path,
                    // like any parse failure, ends in onFail("请求失败").
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String url = dataObj.optString("url");
                    int code = jsonObject.optInt("code");

                    // The url is handed over only when the body's "code" is 200. A present but
                    // empty url is delivered as "".
                    if (code == 200 && callback != null) {
                        if (!TextUtils.isEmpty(url)) {
                            callback.onSuccess(url);
                        } else {
                            callback.onSuccess("");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFail("请求失败");
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                okhttp3.Response errorResponse = response.getRawResponse();
                if (callback != null && errorResponse != null) {
                    callback.onFail(ErrorInfoParser.getErrorInfo(response).getMsg());
                }
            }
        });
    }

    /**
     * 获取用户ip地区信息
     */
    public static void reqUserIp(Context context) {
        // Looks up the user's IP region and stores it under USER_IP_AREA and USER_IP_AREA_CODE for
        // other code to read.
        PostRequest<String> request = OkGo.post(genUrl("/auth/user/ip/code", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/ip/code"));
        request.headers(genOtherHeaders(context));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                JSONObject jsonObject = oms.mmc.util.JsonUtils.toJson(response.body());
                // optString returns "" for a missing field, so an incomplete answer overwrites the
                // stored values with empty strings.
                String area = jsonObject.optString("area");
                String code = jsonObject.optString("region_code");
                MmkvStore.put(context, USER_IP_AREA, area);
                MmkvStore.put(context, USER_IP_AREA_CODE, code);
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 国际化版本的google订阅验证
     */
    public static void reqVerifyGoogleSubOrder(Context context, String cer, String payKey, String gid, String order_id, String payment_id,String outTradeSn, StringCallback callback) {
        // Verifies a subscription purchase. The cer argument is sent as purchase_token and gid as
        // subscription_id, and the raw response goes to the caller's callback.
        PostRequest<String> request = OkGo.post(genUrl("/order_oversea/iap/google/subscribe", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_oversea/iap/google/subscribe"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        params.put("purchase_token", cer);
        params.put("channel_id", payKey);
        params.put("subscription_id", gid);
        params.put("order_id", order_id);
        params.put("payment_id", payment_id);
        params.put("out_trade_sn", outTradeSn);
        params.put("package_name", AppVersionUtils.getPackageInfo(context).packageName);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(callback);
    }

    /**
     * 国际化版本的google验证
     */
    public static void reqVerifyOrder(Context context, String cer, String payKey, String gid, String order_id, String payment_id,String outTradeSn, StringCallback callback) {
        // Verifies a one-time purchase with type fixed to "normal". Here gid is sent as "iap" and
        // cer as "certificate".
        PostRequest<String> request = OkGo.post(genUrl("/order_oversea/iap/google", getAppHost()));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/order_oversea/iap/google"));
        request.headers(genOtherHeaders(context));

        HttpParams params = new HttpParams();
        params.put("type", "normal");
        params.put("certificate", cer);
        params.put("channel_id", payKey);
        params.put("iap", gid);
        params.put("order_id", order_id);
        params.put("payment_id", payment_id);
        params.put("out_trade_sn", outTradeSn);
        params.put("package_name", AppVersionUtils.getPackageInfo(context).packageName);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        request.execute(callback);
    }

    /**
     * 获取版本列表
     * @param context   Context
     * @param netTag  网络标签
     * @param page  当前页数
     * @param perPage   每页条数
     * @param callBack  回调指定数据
     */
    public static void reqVersionList(final Context context, String netTag, int page, int perPage, final PayOrderCallBack<VersionListDataBean> callBack) {
        // Loads one page of versions, or on error the body, usually null, plus an analytics event.
        GetRequest<VersionListDataBean> request = getVersionListReq(context, netTag, page, perPage);
        request.execute(new GsonCallback<VersionListDataBean>() {
            @Override
            public void onSuccess(HttpResult<VersionListDataBean> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<VersionListDataBean> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(response.body());
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 设置主机
     *
     * @param appHost        非沙箱
     * @param sandboxAppHost 沙箱
     */
    public static void setAppHostUrl(String appHost, String sandboxAppHost) {
        // Either host can be replaced on its own; passing an empty string keeps the current value
        // for that side.
        if (!TextUtils.isEmpty(appHost)) {
            PayHttpApi.appHost = appHost;
        }
        if (!TextUtils.isEmpty(sandboxAppHost)) {
            PayHttpApi.sandboxAppHost = sandboxAppHost;
        }
    }

    public static void setHmacName(String hmacName) {
        PayHttpApi.hmacName = hmacName;
    }

    public static void setHmacSecret(String hmacSecret) {
        PayHttpApi.hmacSecret = hmacSecret;
    }

    /**
     * Chooses between plain and encrypted client headers for every later genOtherHeaders call.
     */
    public static void setIsEncryptTalvavanHeader(boolean encryptTalvavanHeader) {
        PayHttpApi.encryptTalvavanHeader = encryptTalvavanHeader;
    }

    /**
     * Works like setAppHostUrl, but for the online host pair read by getOnlineHost.
     */
    public static void setOnlineHostUrl(String onlineHost, String sandboxOnlineHost) {
        if (!TextUtils.isEmpty(onlineHost)) {
            PayHttpApi.onlineHost = onlineHost;
        }
        if (!TextUtils.isEmpty(sandboxOnlineHost)) {
            PayHttpApi.sandboxOnlineHost = sandboxOnlineHost;
        }
    }

    /**
     * 测试服务器
     *
     * @param test true 为 测试服务器
     */
    public static void setTestUrl(boolean test) {
        // Affects both the protocol and the host chosen for requests built after this call.
        PayHttpApi.useTestUrl = test;
    }

    /**
     * 更新档期数据内容
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param attributes 档期对象类对象
     * @param callBack   回调档期里面的msg信息
     */
    public static void updateRecordAttributeInfo(Context context, String netTag, String deviceId, String userId, String recordId, String attributes, final PayOrderCallBack<String> callBack) {
        // Passes null remarks, group and region, so only device, user and attributes are sent with
        // the update.
        updateRecordInfo(context, netTag, deviceId, userId, recordId, attributes, null, null, null, callBack);
    }

    /**
     * 更新档期数据内容，【回调全量信息】
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param attributes 档期对象类对象
     * @param callBack   回调档期信息
     */
    public static void updateRecordAttributeInfoWithFullResponse(Context context, String netTag, String deviceId, String userId, String recordId, String attributes, PayOrderCallBack<CallbackDataWithErrorMsg<RecordModel>> callBack) {
        // Same null extension values as updateRecordAttributeInfo, but the result comes back as
        // the full record together with any error message.
        updateRecordInfoWithFullResponse(context, netTag, deviceId, userId, recordId, attributes, null, null, null, callBack);
    }

    /**
     * 更新档期的附加数据信息，不包括attributes
     *
     * @param context    Context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param remarks    备注信息
     * @param groupId    分组id
     * @param appRegionId    分区id
     * @param callback    回调指定信息
     */
    public static void updateRecordExtension(Context context, String netTag, String deviceId, String userId, String recordId, String remarks, String groupId, String appRegionId, final PayOrderCallBack<String> callback) {
        // Sends only the extension fields and hands back the server's "msg" string, or null on a
        // bad body or an error.
        PostRequest<String> request = getUpdateRecordExtensionReq(context, netTag, deviceId, userId, recordId, remarks, groupId, appRegionId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        // optString returns "" when "msg" is missing, so an empty string also
                        // means success here.
                        String id = obj.optString("msg");
                        callback.onCallBack(id);
                    } catch (Exception e) {
                        callback.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 【完整回调】更新档期的附加信息
     *
     * @param context    context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param remarks    备注信息
     * @param groupId    分组id
     * @param appRegionId    分区id
     * @param callback    回调结果
     */
    public static void updateRecordExtensionWithFullResponse(Context context, String netTag, String deviceId, String userId, String recordId, String remarks, String groupId, String appRegionId, final PayOrderCallBack<CallbackDataWithErrorMsg<RecordModel>> callback) {
        // Same request as updateRecordExtension. RecordCallback converts the body straight into a
        // RecordModel, unlike updateRecordInfoWithFullResponse, which unwraps a RecordResultModel.
        PostRequest<RecordModel> request = getUpdateRecordExtensionReq(context, netTag, deviceId, userId, recordId, remarks, groupId, appRegionId);
        request.execute(new RecordCallback() {
            @Override
            public void onSuccess(HttpResult<RecordModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    try {
                        RecordModel historyModel = response.body();
                        if (historyModel != null) {
                            callback.onCallBack(new CallbackDataWithErrorMsg<>(historyModel, null));
                        } else {
                            callback.onCallBack(null);
                        }
                    } catch (Exception e) {
                        callback.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<RecordModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    // Errors are reported as a wrapper with null data and the parsed error
                    // message, while a null body on success gives a null wrapper. Callers can tell
                    // the two apart.
                    String msg = ErrorInfoParser.getErrorInfo(response).getMsg();
                    callback.onCallBack(new CallbackDataWithErrorMsg<>(null, msg));
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 更新档期分组信息
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param groupId    分组id
     * @param callback    回调档期里面的msg信息
     */
    public static void updateRecordGroup(Context context, String netTag, String deviceId, String userId, String recordId, String groupId, final PayOrderCallBack<String> callback) {
        // Only the group id is set; remarks and region are null and therefore left out of the
        // request.
        updateRecordExtension(context, netTag, deviceId, userId, recordId, null, groupId, null, callback);
    }

    /**
     * 更新档期分组信息，【完整回调】
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param groupId    分组id
     * @param callback    回调结果
     */
    public static void updateRecordGroupWithFullResponse(Context context, String netTag, String deviceId, String userId, String recordId, String groupId, PayOrderCallBack<CallbackDataWithErrorMsg<RecordModel>> callback) {
        // Only the group id is set. The reply is the full record, or a wrapper carrying the error
        // message.
        updateRecordExtensionWithFullResponse(context, netTag, deviceId, userId, recordId, null, groupId, null, callback);
    }

    /**
     * 更新档期数据内容
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param attributes 档期对象类对象
     * @param remarks    备注信息
     * @param groupId    分组id
     * @param appRegionId    分区id
     * @param callBack   回调档期里面的msg信息
     */
    public static void updateRecordInfo(Context context, String netTag, String deviceId, String userId, String recordId, String attributes, String remarks, String groupId, String appRegionId, final PayOrderCallBack<String> callBack) {
        // Full update that hands back the server's "msg" value, or null on failure.
        PostRequest<String> request = getUpdateRecordInfoReq(context, netTag, deviceId, userId, recordId, attributes, remarks, groupId, appRegionId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        String id = obj.optString("msg");
                        callBack.onCallBack(id);
                    } catch (Exception e) {
                        callBack.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callBack != null) {
                    callBack.onCallBack(null);
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 更新档期数据内容，【完整回调】
     *
     * @param context    context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param attributes 档期对象类对象
     * @param remarks    备注信息
     * @param groupId    分组id
     * @param appRegionId    分区id
     * @param callback    回调结果
     */
    public static void updateRecordInfoWithFullResponse(Context context, String netTag, String deviceId, String userId, String recordId, String attributes, String remarks, String groupId, String appRegionId, final PayOrderCallBack<CallbackDataWithErrorMsg<RecordModel>> callback) {
        // RecordResultCallback converts the body into a RecordResultModel, and the record is taken
        // from its getData value.
        PostRequest<RecordResultModel> request = getUpdateRecordInfoReq(context, netTag, deviceId, userId, recordId, attributes, remarks, groupId, appRegionId);
        request.execute(new RecordResultCallback() {
            @Override
            public void onSuccess(HttpResult<RecordResultModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    try {
                        RecordResultModel historyModel = response.body();
                        if (historyModel != null) {
                            callback.onCallBack(new CallbackDataWithErrorMsg<>(historyModel.getData(), null));
                        } else {
                            callback.onCallBack(null);
                        }
                    } catch (Exception e) {
                        callback.onCallBack(null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<RecordResultModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    String msg = ErrorInfoParser.getErrorInfo(response).getMsg();
                    callback.onCallBack(new CallbackDataWithErrorMsg<>(null, msg));
                }
                countError(context, request, response);
            }
        });
    }

    /**
     * 更新档期分区信息
     *
     * @param context    Context
     * @param netTag     网络标签
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param appRegionId    分区id
     * @param callback    回调档期里面的msg信息
     */
    public static void updateRecordRegionInfo(Context context, String netTag, String deviceId, String userId, String recordId, String appRegionId, final PayOrderCallBack<String> callback) {
        // Only the region id is set; remarks and group are null and therefore left out of the
        // request.
        updateRecordExtension(context, netTag, deviceId, userId, recordId,  null, null, appRegionId, callback);
    }

    /**
     * 更新档期分区信息，【完整回调】
     *
     * @param context    context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param appRegionId    分区id
     * @param callback    回调结果
     */
    public static void updateRecordRegionInfoWithFullResponse(Context context, String netTag, String deviceId, String userId, String recordId, String appRegionId, final PayOrderCallBack<CallbackDataWithErrorMsg<RecordModel>> callback) {
        // Only the region id is set. The reply is the full record, or a wrapper carrying the error
        // message.
        updateRecordExtensionWithFullResponse(context, netTag, deviceId, userId, recordId,  null, null, appRegionId, callback);
    }


    /**
     * 更新档期备注信息
     *
     * @param context    Context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param remarks    备注信息
     * @param callback    回调档期里面的msg信息
     */
    public static void updateRecordRemarks(Context context, String netTag, String deviceId, String userId, String recordId, String remarks, final PayOrderCallBack<String> callback) {
        // Only the remarks are set; group and region are null and therefore left out of the
        // request.
        updateRecordExtension(context, netTag, deviceId, userId, recordId, remarks, null, null, callback);
    }

    /**
     * 更新档期备注信息，【完整回调】
     *
     * @param context    context
     * @param netTag     网络tag
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param recordId   档期id
     * @param remarks    备注信息
     * @param callback    回调结果
     */
    public static void updateRecordRemarksWithFullResponse(Context context, String netTag, String deviceId, String userId, String recordId, String remarks, PayOrderCallBack<CallbackDataWithErrorMsg<RecordModel>> callback) {
        // Only the remarks are set. The reply is the full record, or a wrapper carrying the error
        // message.
        updateRecordExtensionWithFullResponse(context, netTag, deviceId, userId, recordId, remarks, null, null, callback);
    }

    /**
     * Builds the Authorization header value. The signed text is "date: <date>", a newline, then
     * "<method> <uri> <httpVersion>"; for example, "date: <date>\nPOST /order_app/orders
     * HTTP/1.1".
     */
    public static String getAuthHeaderStr(String hmacName, String method, String uri, String httpVersion, String hmacSecret, String dateStr) {
        String headerStr = String.format("date: %1$s\n%2$s %3$s %4$s", dateStr, method, uri, httpVersion);
        new StringBuilder().append("EncryptHeader===>").append(headerStr);
        try {
            // The HMAC-SHA1 of the signed text is Base64-encoded and placed in the signature
            // field, with algorithm "hmac-sha1" and headers "date request-line" naming the two
            // signed parts.
            return String.format("hmac username=\"%1$s\",algorithm=\"%2$s\",headers=\"%3$s\",signature=\"%4$s\"", hmacName, "hmac-sha1", "date request-line", Base64Util.encode(hmacSHA1Encrypt(headerStr, hmacSecret)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the HMAC step is printed and null is returned in place of a header
            // value.
            return null;
        }
    }

    /**
     * Old coupon endpoint with a distribution id. Name, status and paging values are empty, so
     * none of them are sent.
     */
    public static <T> GetRequest<T> getCouponReq(Context context, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2, String distributionId) {
        return getCouponReq(context, false, netTag, userId, appId, prizeRuleCode, extend1, extend2, distributionId, "", "", "", "");
    }

    /**
     * 获取价格相关信息
     */
    public static void getPriceReq(Context context, String netTag, StringCallback callback, boolean useCache) {
        // Goods and price list. With useCache, a cached response is served when one exists and the
        // network is used only otherwise.
        GetRequest<String> request = OkGo.get(genUrl("/order_app/goods"));
        request.tag(netTag);
        String method = request.getMethod().toString();
        String uri = "/order_app/goods";
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        if (useCache) {
            //先读取缓存，无缓存再请求
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
            //缓存时间 2小时
            request.cacheTime(2 * 60 * 60 * 1000);
        }
        request.execute(callback);
    }

    /**
     * 获取档期列表
     *
     * @param context    Context
     * @param netTag     网络标记
     * @param deviceId   设备唯一标识
     * @param userId     用户id
     * @param entityName 档期类型唯一标识
     * @param sort       排列方式
     * @param page       当前页
     * @param perPage    每页记录数
     * @param <T>        范型
     * @return 请求
     */
    public static <T> GetRequest<T> getRecordsReq(Context context, String netTag, String deviceId, String userId, String module, String entityName, String sort, int page, int perPage) {
        // Forwards with a null multiple_device filter and keeps the caller's sort value as
        // order_type.
        return getRecordsReq(context, netTag, deviceId, null, userId, module, entityName, sort, page, perPage);
    }

    /**
     * 获取优惠券
     *
     * @param context    Context
     * @param netTag     网络tag
     * @param userId     用户id
     * @param appId      appId
     * @param prizeRuleCode 抽取规则code
     * @param extend1    附加参数1
     * @param extend2    附加参数2
     */
    public static <T> GetRequest<T> getCouponReq(Context context, boolean newCoupon, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2, String distributionId, String distribution, String status) {
        // Adds empty page and per_page values, which getCouponReq then leaves out of the request.
        return getCouponReq(context, newCoupon, netTag, userId, appId, prizeRuleCode, extend1, extend2, distributionId, distribution, status, "", "");
    }

    /**
     * Shared record-list builder. Device, multiple-device, user and module filters are sent only
     * when non-empty; entity_name, order_type, page and per_page are always sent.
     */
    public static <T> GetRequest<T> getRecordsReq(Context context, String netTag, String deviceId, String multipleDevice, String userId, String module, String entityName, String orderType, int page, int perPage) {
        String uri = "/order_app/records";
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            params.put("device_sn", deviceId);
        }
        if (!TextUtils.isEmpty(multipleDevice)) {
            params.put("multiple_device", multipleDevice);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(module)) {
            params.put("module", module);
        }
        params.put("entity_name", entityName);
        params.put("order_type", orderType);
        params.put("page", page);
        params.put("per_page", perPage);
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }


    /**
     * 获取优惠券
     *
     * @param context Context
     * @param netTag  网络tag
     * @param userId  用户id
     * @param appId   appId
     * @param callback  回调
     */
    public static void reqCoupon(final Context context, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2, String distributionId, String distributionName, String status, final PayOrderCallBack<List<CouponModel>> callback) {

        // Old coupon endpoint. The body is converted directly into a List of CouponModel through
        // an explicit Type, and any error gives null.
        Type type = new TypeToken<List<CouponModel>>() {
        }.getType();
        GetRequest<List<CouponModel>> request = getCouponReq(context, false, netTag, userId, appId, prizeRuleCode, extend1, extend2, distributionId, distributionName, status);
        request.execute(new GsonCallback<List<CouponModel>>(type) {
            @Override
            public void onSuccess(HttpResult<List<CouponModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(response.body());
                }
            }

            @Override
            public void onError(HttpResult<List<CouponModel>> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        });
    }

    /**
     * 新红包优惠券方案
     */
    public static void reqCouponNew(final Context context, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2, String distributionId, String distributionName, String status, final PayOrderCallBack<List<CouponModel>> callback) {
        // Adds empty page and per_page values and continues to the final reqCouponNew overload.
        reqCouponNew(context, netTag, userId, appId, prizeRuleCode, extend1, extend2, distributionId, distributionName, status, "", "", callback);
    }

    /**
     * The single builder behind every coupon request. newCoupon chooses between the two endpoints
     * and decides how prizeRuleCode is sent.
     */
    public static <T> GetRequest<T> getCouponReq(Context context, boolean newCoupon, String netTag, String userId, String appId, String prizeRuleCode, String extend1, String extend2,
                                                 String distributionId, String distributionName, String status, String page, String per_page) {
        String uri;
        if (newCoupon) {
            uri = "/order_app/user_coupons";
        } else {
            uri = "/order_app/coupons";
        }
        GetRequest<T> request = OkGo.get(genUrl(uri));
        request.tag(netTag);
        String method = request.getMethod().toString();
        request.headers(genDefaultHeads(getAppHost(), method, uri));
        request.headers(genOtherHeaders(context));
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("app_id", appId);
        if (!TextUtils.isEmpty(prizeRuleCode)) {
            if (newCoupon) {
                // On the new endpoint, codes longer than four characters are sent as
                // sub_module_code and shorter ones as module_code. For example, "abcde" (5)
                // becomes sub_module_code and "abcd" (4) becomes module_code. The old endpoint
                // always uses "prizerule".
                if (prizeRuleCode.length() > 4) {
                    params.put("sub_module_code", prizeRuleCode);
                } else {
                    params.put("module_code", prizeRuleCode);
                }
            } else {
                params.put("prizerule", prizeRuleCode);
            }
        }
        if (!TextUtils.isEmpty(extend1)) {
            params.put("extend1", extend1);
        }
        if (!TextUtils.isEmpty(extend2)) {
            params.put("extend2", extend2);
        }
        if (!TextUtils.isEmpty(distributionId)) {
            params.put("distribution_id", distributionId);
        }
        if (!TextUtils.isEmpty(distributionName)) {
            // The distributionName argument goes out under the "adhibition_id" key.
            params.put("adhibition_id", distributionName);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }

        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }

        if (!TextUtils.isEmpty(per_page)) {
            params.put("per_page", per_page);
        }
        // Results are always requested sorted by expiry date in ascending order, whatever the
        // other filters.
        params.put("order_by", "expired_at");
        params.put("sort", "asc");
        request.params(HttpParamsEncryptor.encryptionForHttpParams(params, true));
        return request;
    }

    /**
     * 新版本的红包接口
     *
     * @param context        Context
     * @param netTag         网络tag
     * @param userId         用户Id
     * @param appId          客户端
     * @param moduleCode     模块code
     * @param extend1        附加参数1
     * @param extend2        附加参数2
     * @param distributionId 分配ID
     * @param adhibitionId   adhibition_id参数
     * @param status         状态
     * @param callback       回调指定数据
     */
    public static void reqCouponNew(final Context context, String netTag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                     String distributionId, String adhibitionId, String status, String page, String per_page, final PayOrderCallBack<List<CouponModel>> callback) {

        // The new endpoint wraps the list. The body converts to CouponDataModel, and only
        // getData().getList() reaches the callback.
        Type type = new TypeToken<CouponDataModel>() {
        }.getType();
        GetRequest<CouponDataModel> request = getCouponReq(context, true, netTag, userId, appId, moduleCode, extend1, extend2, distributionId, adhibitionId, status, page, per_page);
        request.execute(new GsonCallback<CouponDataModel>(type) {
            @Override
            public void onSuccess(HttpResult<CouponDataModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                CouponDataModel couponDataModel = response.body();
                if (couponDataModel != null && couponDataModel.getData() != null && callback != null) {
                    callback.onCallBack(couponDataModel.getData().getList());
                }
            }

            @Override
            public void onError(HttpResult<CouponDataModel> response) {
                if (BuddhaOfferStore.isFinishing(context)) {
                    return;
                }
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        });
    }

    /**
     * 绑定账号
     *
     * @param context        Context
     * @param netTag         网络标签
     * @param installationId 安装ID，为空时先取本地或重新安装
     * @param userId         用户id
     * @param callBack       回调是否绑定成功
     */
    public static void reqBindAccount(Context context, String netTag, String installationId, String userId, final PayOrderCallBack<Boolean> callBack) {
        // Resolves the installation id in order: the argument, then the id cached for the current
        // app version, then a fresh reqInstallApp. Only after that does it perform the bind.
        if (TextUtils.isEmpty(installationId)) {
            String localInstallId = null;
            String versionId = (String) MmkvStore.get(context, TALVAVAN_PAY_VERSION_ID, "");
            String version = AppVersionUtils.getVersionName(context);
            if (versionId.equals(version)) {
                localInstallId = (String) MmkvStore.get(context, TALVAVAN_PAY_INSTALLED_ID, "");
            }
            if (!TextUtils.isEmpty(localInstallId)) {
                realReqBindAccount(context, netTag, localInstallId, userId, callBack);
                return;
            }
            //进行安装接口请求
            reqInstallApp(context, netTag, new PayOrderCallBack<String>() {
                @Override
                public void onCallBack(String t) {
                    // Installation failure is reported as false without trying to bind. callBack
                    // is not null-checked on this path.
                    if (TextUtils.isEmpty(t)) {
                        callBack.onCallBack(false);
                    } else {
                        realReqBindAccount(context, netTag, t, userId, callBack);
                    }
                }
            });
        } else {
            realReqBindAccount(context, netTag, installationId, userId, callBack);
        }
    }

    /**
     * 请求未同步的档期数量
     *
     * @param context          Context
     * @param netTag           网络标签
     * @param localInstalledId 本地安装ID
     * @param callBack         回调未同步的档期数量
     */
    public static void reqNotSyncCount(Context context, String netTag, String localInstalledId, final PayOrderCallBack<Integer> callBack) {
        // Resolves the installation id the same way as reqBindAccount. A failed install is
        // reported as -1, the same value used for request errors.
        if (TextUtils.isEmpty(localInstalledId)) {
            String localInstallId = null;
            String versionId = (String) MmkvStore.get(context, TALVAVAN_PAY_VERSION_ID, "");
            String version = AppVersionUtils.getVersionName(context);
            if (versionId.equals(version)) {
                localInstallId = (String) MmkvStore.get(context, TALVAVAN_PAY_INSTALLED_ID, "");
            }
            if (!TextUtils.isEmpty(localInstallId)) {
                realReqNotSyncCount(context, netTag, localInstallId, callBack);
                return;
            }
            //进行安装接口请求
            reqInstallApp(context, netTag, new PayOrderCallBack<String>() {
                @Override
                public void onCallBack(String t) {
                    if (TextUtils.isEmpty(t)) {
                        callBack.onCallBack(-1);
                    } else {
                        realReqNotSyncCount(context, netTag, t, callBack);
                    }
                }
            });
        } else {
            realReqNotSyncCount(context, netTag, localInstalledId, callBack);
        }
    }

}
