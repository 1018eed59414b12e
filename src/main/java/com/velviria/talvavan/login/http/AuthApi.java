/*
 * Builds and sends the account-service HTTP calls for login, registration, verification codes,
 * password changes, profile edits, push-token upload and order sync, using OkGo requests. Each
 * request gets its URL from genUrl and its base headers from genDefaultHeads, which receives the
 * same host, HTTP method and path. Most calls have a short overload that passes encode = true.
 * With encode set, the account, phone, email and password values are packed by LoginParamsBuilder
 * into one encrypted "ciphertext" parameter; without it they are sent as plain named parameters.
 * The static debug flag is the only shared state and picks the host and scheme for every URL built
 * after it changes.
 */
package com.velviria.talvavan.login.http;

import static com.talvavan.pay.http.PayHttpApi.genDefaultHeads;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import account.HttpParamsEncryptor;
import com.velviria.talvavan.login.util.SimUtils;

import com.lzy.okgo.callback.StringCallback;

import com.talvavan.pay.ToastHelper;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import app.http.ErrorInfoParser;

import login.config.LoginManager;

import com.lzy.okgo.OkGo;

import oms.mmc.util.LtvVisitorClient;

import push.PushTokenUtils;

import net.elrarix.HttpResult;

/**
 * Stateless holder of static request builders; every response reaches the caller only through the
 * supplied StringCallback.
 */
public class AuthApi {

    /**
     * Read each time a URL or host is built, so changing it affects only requests built later, not
     * ones already created.
     */
    public static boolean debug = false;

    /**
     * Flips every later genUrl, getAppHost and getCollectionHost result between the sandbox and
     * production values.
     */
    public static void setDebug(boolean debug) {
        AuthApi.debug = debug;
    }

    /**
     * Host for nearly all endpoints here; it is also the host argument given to genDefaultHeads
     * for those calls.
     */
    public static String getAppHost() {
        if (debug) {
            return "sandbox-api.service.example";
        } else {
            return "api.service.example";
        }
    }

    /**
     * Host used only by uploadTokenV3, both for its URL and for its default headers.
     */
    public static String getCollectionHost() {
        if (debug) {
            return "sandbox-collection.service.example";
        } else {
            return "collection.service.example";
        }
    }

    /**
     * 拼接请求地址，调试环境使用 http
     */
    public static String genUrl(String service, String host) {
        return (debug ? "http://" : "https://") + host + service;
    }

    /**
     * Shortcut for endpoints on the app host, which is chosen at call time from the current debug
     * value.
     */
    public static String genUrl(String service) {
        return genUrl(service, getAppHost());
    }

    /**
     * 获取UUID接口
     */
    public static void reqUuid(Context context, StringCallback stringCallback) {
        // Fetches the uuid that reqPicVerifyCode and reqVerifyCode later send back as their "uuid"
        // parameter.
        GetRequest request = OkGo.get(genUrl("/auth/uuid"));
        // The path passed here is the same literal used in the URL; keep the two in step if an
        // endpoint path changes.
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/uuid"));
        request.execute(stringCallback);
    }

    /**
     * 定位接口
     */
    public static void reqLocation(Context context, StringCallback stringCallback) {
        // Fixed full URL that ignores debug and sends no default headers, unlike the other calls
        // in this class.
        GetRequest request = OkGo.get("https://api.service.example/v3/position.json");
        // IF_NONE_CACHE_REQUEST serves a stored response when one exists, so repeated calls inside
        // the cache window may not touch the network.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST).cacheTime(7200000);
        request.execute(stringCallback);
    }

    /**
     * Requests the agreement text shown before account cancellation; the type parameter selects
     * which agreement.
     */
    public static void getLogoutAgreement(Context context, StringCallback stringCallback) {
        GetRequest request = OkGo.get(genUrl("/auth/common/agreement"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/common/agreement"));
        request.params("type", "cancel");
        request.execute(stringCallback);
    }

    /**
     * 图片验证码接口
     */
    public static void reqPicVerifyCode(Context context, String uuid, StringCallback stringCallback) {
        // Needs the uuid from reqUuid so the server can match the image code to the later SMS
        // request.
        GetRequest request = OkGo.get(genUrl("/auth/verify/code"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/verify/code"));
        request.params("uuid", uuid);
        request.execute(stringCallback);
    }

    /**
     * 账户状态检测
     *
     */
    public static void reqAccountState(Context context, String account, StringCallback stringCallback) {
        // Defaults to encrypted mode; call the four-argument overload with false to send the raw
        // account.
        reqAccountState(context, account, true, stringCallback);
    }

    /**
     * 手机验证码接口
     *
     */
    public static void reqVerifyCode(Context context, String uuid, String verifyCode, String phone, boolean isChineaMainLand, StringCallback stringCallback) {
        // Encrypted by default; the phone goes into ciphertext while uuid, verify code and
        // phone_type stay plain.
        reqVerifyCode(context, uuid, verifyCode, phone, isChineaMainLand, true, stringCallback);
    }

    /**
     * 提交工单
     *
     */
    public static void sendOrder(Context context, String phone, String remark, ThirdUserInFo thirdUserInFo, StringCallback stringCallback) {
        sendOrder(context, phone, remark, thirdUserInFo, true, stringCallback);
    }

    /**
     * 发送邮件
     */
    public static void sendEmail(String email, StringCallback stringCallback) {
        sendEmail(email, true, stringCallback);
    }

    /**
     * 用户登录
     *
     */
    public static void reqLogin(Context context, boolean quick, String userName, String verifyCode, StringCallback stringCallback) {
        reqLogin(context, quick, userName, verifyCode, true, stringCallback);
    }

    public static void reqLogout(Context context, String accessToken) {

    }

    /**
     * 刷新用户信息
     */
    public static void reqUserInFo(Context context, String accessToken, StringCallback stringCallback) {
        // Reads the current profile with the caller's access token rather than the one held by
        // LoginManager.
        GetRequest request = OkGo.get(genUrl("/auth/user/info"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/info"));
        request.headers("access_token", accessToken);
        request.execute(stringCallback);
    }

    /**
     * 传入用户名、邮箱或手机号
     *
     */
    public static void reqAccountState(Context context, String account, boolean encode, StringCallback stringCallback) {
        GetRequest request = OkGo.get(genUrl("/auth/user/account/state"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/account/state"));
        // Only the identifier field differs between modes: plain mode sends "account", encrypted
        // mode sends only "ciphertext".
        if (!encode) {
            request.params("account", account);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addAccount(account)
                    .build()));
        }
        request.execute(stringCallback);
    }

    /**
     * 获取手机验证码接口
     *
     */
    public static void reqVerifyCode(Context context, String uuid, String verifyCode, String phone, boolean isChineaMainLand, boolean encode, StringCallback stringCallback) {
        // Sends an SMS code to the phone; the image code pair (uuid, verifyCode) is optional and
        // added only when present.
        PostRequest request = OkGo.post(genUrl("/auth/sms"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/sms"));
        if (!encode) {
            request.params("phone", phone);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addPhone(phone)
                    .build()));
        }
        // The boolean maps to "mainland" when true and "oversea" when false; no other value is
        // sent.
        request.params("phone_type", isChineaMainLand ? "mainland" : "oversea");
        // Empty or null uuid and verifyCode are skipped, so callers that have no image code pass
        // empty strings.
        if (!TextUtils.isEmpty(uuid)) {
            request.params("uuid", uuid);
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verify_code", verifyCode);
        }
        request.execute(stringCallback);
    }

    /**
     * 提交工单
     *
     */
    public static void sendOrder(Context context, String phone, String remark, ThirdUserInFo thirdUserInFo, boolean ecode, StringCallback stringCallback) {
        // Files a support ticket; the flag here is named ecode but works like encode elsewhere,
        // choosing plain phone or ciphertext.
        PostRequest request = OkGo.post(genUrl("/auth/work"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/work"));
        if (!ecode) {
            request.params("phone", phone);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addPhone(phone)
                    .build()));
        }
        request.params("remark", remark);
        // Adds any locally stored old user info from LoginManager's handler; nothing is sent when
        // it is empty.
        String oldUserInfo = LoginManager.getMsgHandler().getMsgClick().getOldUserInfo(context);
        if (!TextUtils.isEmpty(oldUserInfo)) {
            request.params("info", oldUserInfo);
        }
        // Platform codes 1, 2 and 3 each add open_id and a fixed type string, and code 1 also adds
        // union_id; a null info object or any other code sends type "other" with no ids.
        if (thirdUserInFo != null && thirdUserInFo.getPlatform() == 2) {
            request.params("open_id", thirdUserInFo.getOpenid());
            request.params("type", "qq");
        } else if (thirdUserInFo != null && thirdUserInFo.getPlatform() == 1) {
            request.params("open_id", thirdUserInFo.getOpenid());
            request.params("union_id", thirdUserInFo.getUnionid());
            request.params("type", "wechat");
        } else if (thirdUserInFo != null && thirdUserInFo.getPlatform() == 3) {
            request.params("open_id", thirdUserInFo.getOpenid());
            request.params("type", "sina");
        } else {
            request.params("type", "other");
        }

        request.execute(stringCallback);
    }

    /**
     * 发送邮件
     */
    public static void sendEmail(String email, boolean encode, StringCallback stringCallback) {
        // Needs no Context and no access token; only the email, plain or encrypted, is sent.
        PostRequest request = OkGo.post(genUrl("/auth/email"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/email"));
        if (!encode) {
            request.params("email", email);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addEmail(email)
                    .build()));
        }
        request.execute(stringCallback);
    }

    /**
     * 用户登录分为快捷登录和账号登录
     */
    public static void reqLogin(Context context, boolean quick, String account, String secretKey, boolean encode, StringCallback stringCallback) {

        // Path is built from two parts so the same prefix serves both login modes.
        String url = "/auth/user";
        // quick true gives "/auth/user/quick" (phone plus SMS code); false gives
        // "/auth/user/password" (account plus password).
        String postUrl = quick ? "/quick" : "/password";
        PostRequest request = OkGo.post(genUrl(url + postUrl));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), url + postUrl));
        if (!encode) {
            if (quick) {
                request.params("phone", account);
                request.params("code", secretKey);
            } else {
                request.params("account", account);
                request.params("password", secretKey);
            }
        } else {
            // 加密
            if (quick) {
                request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                        .addPhone(account)
                        .build()));
                request.params("code", secretKey);
            } else {
                request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                        .addAccount(account)
                        .addPassword(secretKey)
                        .build()));
            }
        }
        // The visitor and product ids are each fetched twice, once for the emptiness check and
        // once for the value, and are added only when non-empty.
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
            request.params("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
            request.params("product_id", LtvVisitorClient.getInstance().getLtvId(context));
        }
        request.execute(stringCallback);
    }

    /**
     * 上传推送token并同步订单
     */
    public static void uploadInfo(Context context) {
        // Starts both requests without waiting; their callbacks ignore the results, so failures
        // here are not reported to anyone.
        uploadTokenV3(context, CacheMode.NO_CACHE, 2, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
            }
        });
        // orderSync sends nothing when there is no stored access token, so this call may do
        // nothing.
        orderSync(context, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
            }
        });
    }

    /**
     * 同步订单
     */
    public static void orderSync(Context context, StringCallback stringCallback) {
        // The access token comes from LoginManager rather than a parameter.
        PostRequest request = OkGo.post(genUrl("/auth/order"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/order"));
        String accessToken = LoginManager.getMsgHandler().getToken();
        // When the token is empty the request is never executed and stringCallback is never
        // called, so callers must not wait on it.
        if (!TextUtils.isEmpty(accessToken)) {
            request.headers("access_token", accessToken);
            request.cacheMode(CacheMode.VALID_FOR_TODAY);
            request.cacheTime(2);
            request.execute(stringCallback);
        }
    }

    @Deprecated
    public static void uploadToken(Context context, StringCallback stringCallback) {
        PostRequest request = OkGo.post(genUrl("/auth/push/collect"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/push/collect"));

        String token = PushTokenUtils.getDeviceToken(context);
        String accessToken = LoginManager.getMsgHandler().getToken();
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(token)) {
            return;
        }
        request.headers("access_token", accessToken);
        request.cacheMode(CacheMode.VALID_FOR_TODAY);
        request.params("push_type", "umeng");
        request.params("token", token);
        request.params("device_name", Build.MODEL);
        request.cacheTime(2);
        request.execute(stringCallback);
    }

    /**
     * 上传友盟token
     */
    public static void uploadTokenV2(Context context, StringCallback stringCallback) {
        uploadTokenV2(context, CacheMode.VALID_FOR_TODAY, 2, stringCallback);
    }

    /**
     * 上传友盟token
     */
    public static void uploadTokenV3(Context context, StringCallback stringCallback) {
        uploadTokenV3(context, CacheMode.VALID_FOR_TODAY, 2, stringCallback);
    }

    /**
     * 上传友盟token
     */
    public static void uploadTokenV2(Context context, CacheMode cacheMode, int cacheTime, StringCallback stringCallback) {
        // Sends to the app host and includes push_type, which uploadTokenV3 does not.
        PostRequest request = OkGo.post(genUrl("/auth/push/collect/v2"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/push/collect/v2"));
        String token = PushTokenUtils.getDeviceToken(context);
        String accessToken = LoginManager.getMsgHandler().getToken();
        request.headers("access_token", accessToken);
        request.params("push_type", "umeng");
        // A missing device token is left out instead of sent empty, but the SIM flag and device
        // model are always sent.
        if (!TextUtils.isEmpty(token)) {
            request.params("token", token);
        }
        // SIM presence is encoded as 1 or 0 for the server.
        request.params("is_install_sim", SimUtils.hasSimCard(context) ? 1 : 0);
        request.params("device_name", Build.MODEL);
        request.cacheMode(cacheMode);
        request.cacheTime(cacheTime);
        request.execute(stringCallback);
    }

    /**
     * 上传友盟token
     */
    public static void uploadTokenV3(Context context, CacheMode cacheMode, int cacheTime, StringCallback stringCallback) {
        // Uses the collection host for both URL and headers, so genUrl is called with an explicit
        // host here.
        PostRequest request = OkGo.post(genUrl("/umeng_report", getCollectionHost()));
        request.headers(genDefaultHeads(getCollectionHost(), request.getMethod().toString(), "/umeng_report"));
        String token = PushTokenUtils.getDeviceToken(context);
        String accessToken = LoginManager.getMsgHandler().getToken();
        request.headers("access_token", accessToken);
        if (!TextUtils.isEmpty(token)) {
            request.params("token", token);
        }
        request.params("is_install_sim", SimUtils.hasSimCard(context) ? 1 : 0);
        request.params("device_name", Build.MODEL);
        request.cacheMode(cacheMode);
        request.cacheTime(cacheTime);
        request.execute(stringCallback);
    }


    /**
     * 刷新用户token
     */
    public static void reqRefreshToken(Context context, String accessToken, String refreshToken, StringCallback stringCallback) {
        // Exchanges the refresh token for new credentials; the current access token goes in a
        // header and the refresh token as a parameter.
        PostRequest request = OkGo.post(genUrl("/auth/token"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/token"));
        request.headers("access_token", accessToken);
        request.params("refresh_token", refreshToken);
        request.execute(stringCallback);
    }

    /**
     * 修改用户基本信息
     */
    public static void reqModifiedUserInFo(Context context, String accessToken, TalvavanUserInFo talvavanUserInFo, StringCallback stringCallback) {
        // PUT on the same path that reqUserInFo reads with GET.
        PutRequest request = OkGo.put(genUrl("/auth/user/info"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/info"));
        request.headers("access_token", accessToken);
        // Fields are gathered in a separate HttpParams so the whole set can be encrypted in one
        // step before being attached.
        HttpParams httpParams = new HttpParams();
        // An empty nickname is replaced with a fixed placeholder name so the field is never sent
        // blank.
        if (TextUtils.isEmpty(talvavanUserInFo.getNickName())) {
            httpParams.put("nickname", "示例用户");
        } else {
            httpParams.put("nickname", talvavanUserInFo.getNickName());
        }
        httpParams.put("gender", talvavanUserInFo.getGender());
        httpParams.put("birthday", talvavanUserInFo.getBirthday());
        // realname is filled from the nickname, not from a separate field, with the same
        // placeholder when empty.
        if (TextUtils.isEmpty(talvavanUserInFo.getNickName())) {
            httpParams.put("realname", "示例用户");
        } else {
            httpParams.put("realname", talvavanUserInFo.getNickName());
        }
        httpParams.put("marriage", talvavanUserInFo.getMarried());
        httpParams.put("job", talvavanUserInFo.getWorkStatus());
        httpParams.put("province", talvavanUserInFo.getProvince());
        httpParams.put("city", talvavanUserInFo.getCity());
        httpParams.put("area", talvavanUserInFo.getArea());
        // The avatar is sent only when set, so an empty value does not clear a stored avatar.
        if (!TextUtils.isEmpty(talvavanUserInFo.getAvatar())) {
            httpParams.put("avatar", talvavanUserInFo.getAvatar());
        }
        httpParams.put("birth_province", talvavanUserInFo.getBirthProvince());
        httpParams.put("birth_city", talvavanUserInFo.getBirthCity());
        httpParams.put("birth_area", talvavanUserInFo.getBirthArea());
        // Every profile field is passed through HttpParamsEncryptor, regardless of the encode
        // flags used by the other calls.
        request.params(HttpParamsEncryptor.encryptionForHttpParams(httpParams, true));
        request.execute(stringCallback);
    }


    /**
     * 第三方登录
     */
    public static void reqThirdLogin(Context context, ThirdUserInFo thirdUserInFo, String account, String verifyCode, StringCallback stringCallback) {
        reqThirdLogin(context, thirdUserInFo, account, verifyCode, true, stringCallback);
    }

    /**
     * 查看第三方用户登录状态
     */
    public static void reqThirdLoginState(Context context, ThirdUserInFo thirdUserInFo, StringCallback stringCallback) {
        // Asks whether this third-party identity already has an account; thirdUserInFo must not be
        // null since its platform is read directly.
        GetRequest request = OkGo.get(genUrl("/auth/user/third"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/third"));
        // Codes 1 to 5 each map to a fixed register_type; any other code sends no register_type,
        // but open_id is still sent.
        if (thirdUserInFo.getPlatform() == 2) {
            request.params("register_type", "qq");
        } else if (thirdUserInFo.getPlatform() == 1) {
            request.params("register_type", "wechat");
        } else if (thirdUserInFo.getPlatform() == 3) {
            request.params("register_type", "sina");
        } else if (thirdUserInFo.getPlatform() == 4) {
            request.params("register_type", "facebook");
        } else if (thirdUserInFo.getPlatform() == 5) {
            request.params("register_type", "google");
        }
        request.params("open_id", thirdUserInFo.getOpenid());
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
            request.params("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
            request.params("product_id", LtvVisitorClient.getInstance().getLtvId(context));
        }
        request.execute(stringCallback);
    }


    /**
     * 手机修改密码
     *
     */
    public static void reqForget(Context context, String account, boolean phone, String code, String password, StringCallback stringCallback) {
        // Phone-based reset; encrypted by default.
        reqForget(context, account, phone, code, password, true, stringCallback);
    }

    /**
     * 邮箱 修改密码
     */
    public static void reqForgetEmail(Context context, String email, String password, String code, StringCallback stringCallback) {
        reqForgetEmail(context, email, password, code, true, stringCallback);
    }


    /**
     * 手机修改密码
     *
     */
    public static void reqForget(Context context, String account, boolean phone, String code, String password, boolean encode, StringCallback stringCallback) {
        // Account and new password travel together, in plain form or inside one ciphertext.
        PostRequest request = OkGo.post(genUrl("/auth/user/password/forget"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/password/forget"));
        if (!encode) {
            request.params("account", account);
            request.params("password", password);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addAccount(account)
                    .addPassword(password)
                    .build()));
        }
        // type "phone" tells the shared forget endpoint to check the code as an SMS code;
        // reqForgetEmail uses "email".
        request.params("type", "phone");
        request.params("code", code);
        request.execute(stringCallback);
    }

    /**
     * 邮箱 修改密码
     */
    public static void reqForgetEmail(Context context, String email, String password, String code, boolean encode, StringCallback stringCallback) {
        // Runs the account-state check first and sends the reset only if that check succeeds,
        // always with encryption on the check.
        reqAccountState(context, email, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // Built inside the callback, so the reset request exists only after the state
                // check returns success.
                PostRequest request = OkGo.post(genUrl("/auth/user/password/forget"));
                request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/password/forget"));
                if (!encode) {
                    request.params("account", email);
                    request.params("password", password);
                } else {
                    request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                            .addAccount(email)
                            .addPassword(password)
                            .build()));
                }
                request.params("type", "email");
                request.params("code", code);
                request.execute(stringCallback);
            }

            @Override
            public void onError(HttpResult<String> result) {
                ToastHelper.show(context, ErrorInfoParser.getErrorInfo(result).getMsg());
            }
        });
    }


    /**
     * 修改密码
     */
    public static void reqModifiedPassword(Context context, String accessToken, String code, String password, StringCallback stringCallback) {
        reqModifiedPassword(context, accessToken, code, password, true, stringCallback);
    }


    /**
     * 修改密码
     */
    public static void reqModifiedPassword(Context context, String accessToken, String code, String password, boolean encode, StringCallback stringCallback) {
        // The access token is passed in by the caller; the code is sent plain in both modes.
        PostRequest request = OkGo.post(genUrl("/auth/user/password/reset"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/password/reset"));
        request.headers("access_token", accessToken);
        // The same password is sent as both value and confirmation, so callers check matching
        // input themselves.
        if (!encode) {
            request.params("password", password);
            request.params("password_confirmation", password);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addPassword(password)
                    .addPasswordConfirmation(password)
                    .build()));
        }
        request.params("code", code);
        request.execute(stringCallback);
    }

    /**
     * 绑定邮箱
     */
    public static void bindEmail(String email, String code, StringCallback stringCallback) {
        bindEmail(email, code, true, stringCallback);
    }


    /**
     * 绑定邮箱
     *
     * @param email  code 验证码
     */
    public static void bindEmail(String email, String code, boolean encode, StringCallback stringCallback) {
        // Token is read from LoginManager at call time; calling this when logged out sends
        // whatever getToken returns.
        PostRequest request = OkGo.post(genUrl("/auth/user/email"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/email"));
        request.headers("access_token", LoginManager.getMsgHandler().getToken());
        if (!encode) {
            request.params("email", email);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addEmail(email)
                    .build()));
        }
        request.params("code", code);
        request.execute(stringCallback);
    }

    /**
     * 修改绑定手机号
     *
     */
    public static void reqModifyPhone(Context context, String phone, String code, StringCallback stringCallback) {
        reqModifyPhone(context, phone, code, true, stringCallback);
    }

    /**
     * 修改绑定手机号
     *
     */
    public static void reqModifyPhone(Context context, String phone, String code, boolean encode, StringCallback stringCallback) {
        // Uses the same token source as bindEmail; the new phone is encrypted by default and the
        // code stays plain.
        PostRequest request = OkGo.post(genUrl("/auth/user/phone"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/phone"));
        request.headers("access_token", LoginManager.getMsgHandler().getToken());
        if (!encode) {
            request.params("phone", phone);
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addPhone(phone)
                    .build()));
        }
        request.params("code", code);
        request.execute(stringCallback);
    }


    /**
     * 注册用户
     */
    public static void reqRegister(Context context, String account, String verifyCode, String password, boolean isEmail, StringCallback stringCallback) {
        reqRegister(context, account, verifyCode, password, isEmail, true, stringCallback);
    }

    /**
     * 注册用户
     */
    public static void reqRegister(Context context, String account, String verifyCode, String password, boolean isEmail, boolean encode, StringCallback stringCallback) {
        // Email and phone registration go to different endpoints with different fields.
        if (isEmail) {
            // Email sign-up sends email, password and a confirmation copy of the password.
            PostRequest request = OkGo.post(genUrl("/auth/user"));
            request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user"));
            if (!encode) {
                request.params("email", account);
                request.params("password", password);
                request.params("password_confirmation", password);
            } else {
                request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                        .addEmail(account)
                        .addPassword(password)
                        .addPasswordConfirmation(password)
                        .build()));
            }
            request.params("code", verifyCode);
            if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
                request.params("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
            }
            if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
                request.params("product_id", LtvVisitorClient.getInstance().getLtvId(context));
            }
            request.execute(stringCallback);
        } else {
            // Phone sign-up shares the "/auth/user/quick" path with quick login and sends no
            // password confirmation.
            PostRequest request = OkGo.post(genUrl("/auth/user/quick"));
            request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/quick"));
            if (!encode) {
                request.params("phone", account);
                request.params("password", password);
            } else {
                request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                        .addPhone(account)
                        .addPassword(password)
                        .build()));
            }
            request.params("code", verifyCode);
            if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
                request.params("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
            }
            if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
                request.params("product_id", LtvVisitorClient.getInstance().getLtvId(context));
            }
            request.execute(stringCallback);
        }
    }

    /**
     * 注销用户
     *
     */
    public static void accountTermination(String account, String code, StringCallback stringCallback) {
        // The presence of "@" decides the field, so "name@host" is sent as an email and anything
        // else, including an empty string, as a phone; account must not be null.
        boolean isPhone = !account.contains("@");
        PostRequest request = OkGo.post(genUrl("/auth/user/cancellation"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/cancellation"));
        // Always encrypted and sends no access token header; the code proves ownership of the
        // account.
        if (isPhone) {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addPhone(account)
                    .build()));
        } else {
            request.params("ciphertext", LoginHttpHelper.encrypt(new LoginHttpHelper.LoginParamsBuilder()
                    .addEmail(account)
                    .build()));
        }
        request.params("code", code);
        request.execute(stringCallback);
    }

    /**
     * Links or logs in a third-party identity, optionally binding a phone or email given in
     * account and verified by code.
     */
    public static void reqThirdLogin(Context context, ThirdUserInFo thirdUserInFo, String account, String code,
                                     boolean encode, StringCallback stringCallback) {
        PostRequest request = OkGo.post(genUrl("/auth/user/third"));
        request.headers(genDefaultHeads(getAppHost(), request.getMethod().toString(), "/auth/user/third"));
        // Same platform mapping as reqThirdLoginState; union_id is added only for code 1.
        if (thirdUserInFo.getPlatform() == 2) {
            request.params("register_type", "qq");
        } else if (thirdUserInFo.getPlatform() == 1) {
            request.params("register_type", "wechat");
            request.params("union_id", thirdUserInFo.getUnionid());
        } else if (thirdUserInFo.getPlatform() == 3) {
            request.params("register_type", "sina");
        } else if (thirdUserInFo.getPlatform() == 4) {
            request.params("register_type", "facebook");
        } else if (thirdUserInFo.getPlatform() == 5) {
            request.params("register_type", "google");
        }
        // open_id and profile fields from the third-party info are always sent plain, outside any
        // ciphertext.
        request.params("open_id", thirdUserInFo.getOpenid());
        request.params("nickname", thirdUserInFo.getNickName());
        request.params("avatar", thirdUserInFo.getAvatar());
        request.params("gender", thirdUserInFo.getGender());
        // account is routed by "@" like accountTermination, and an email from the third-party info
        // is added after it.
        if (!encode) {
            //非加密时候
            if (!TextUtils.isEmpty(account)) {
                if (account.contains("@")) {
                    request.params("email", account);
                } else {
                    request.params("phone", account);
                }
            }
            if (!TextUtils.isEmpty(thirdUserInFo.getEmail())) {
                request.params("email", thirdUserInFo.getEmail());
            }
        } else {
            // In encrypted mode the chosen phone or email and any third-party email go into one
            // ciphertext; an empty builder is still encrypted and sent.
            LoginHttpHelper.LoginParamsBuilder paramsBuilder = new LoginHttpHelper.LoginParamsBuilder();
            if (!TextUtils.isEmpty(account)) {
                if (account.contains("@")) {
                    paramsBuilder.addEmail(account);
                } else {
                    paramsBuilder.addPhone(account);
                }
            }
            if (!TextUtils.isEmpty(thirdUserInFo.getEmail())) {
                paramsBuilder.addEmail(thirdUserInFo.getEmail());
            }
            request.params("ciphertext", LoginHttpHelper.encrypt(paramsBuilder.build()));
        }

        // The code is optional and sent only when a phone or email binding is being verified.
        if (!TextUtils.isEmpty(code)) {
            request.params("code", code);
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getVisitorId(context))) {
            request.params("visitor_id", LtvVisitorClient.getInstance().getVisitorId(context));
        }
        if (!TextUtils.isEmpty(LtvVisitorClient.getInstance().getLtvId(context))) {
            request.params("product_id", LtvVisitorClient.getInstance().getLtvId(context));
        }
        request.execute(stringCallback);
    }
}
