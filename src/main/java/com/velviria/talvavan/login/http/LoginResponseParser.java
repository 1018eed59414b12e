/*
 * Turns login-center JSON response strings into plain values and models (status codes, flags,
 * TalvavanUserInFo, TokenModel, VerifyModel) and edits the locally stored user profile JSON. The
 * response parsers catch any Exception, print it and return a default of 0, false or null, so
 * callers see malformed or incomplete responses as that default. The user parser decides VIP state
 * by checking the vip start and end dates against the current time shifted to GMT+8 through
 * GmtTimeUtils. The profile edits read the stored profile through LoginManager's message handler,
 * change one key and save the whole object back with LoginLocationUtil.
 */
package com.velviria.talvavan.login.http;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.util.LoginLocationUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import login.config.LoginManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录中心数据注册解析类
 */
public class LoginResponseParser {
    /**
     * Compared with the app id reported by LoginManager's message handler. On a match,
     * convertToTalvavanUser takes the user id from "id" instead of "user_center_id". The field is
     * public and not final, so other code can reassign it.
     */
    public static String mAppId = "2000";

    /**
     * 忘记密码info
     */
    public static int converToForgot(String accountInfo) {
        try {
            int userData = 0;
            JSONObject jsonEmailObject = new JSONObject(accountInfo);

            // optInt gives 0 when "status" is missing or not numeric. That is the same value
            // returned for text that is not JSON, so these cases look alike to callers.
            userData = jsonEmailObject.optInt("status");

            return userData;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 查询该手机号的是否存在
     */
    public static boolean converToHasRegist(String phone) {
        try {
            boolean isHasRegist = false;
            JSONObject jsonEmailObject = new JSONObject(phone);

            // A missing "state" key, or unparsable input, gives false. optBoolean also accepts the
            // strings "true" and "false".
            isHasRegist = jsonEmailObject.optBoolean("state", false);

            return isHasRegist;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 多用户获取字段解析
     */
    public static TalvavanUserInFo convertToTalvavanUser(String accountInfo) {
        try {
            TalvavanUserInFo userData = null;
            JSONObject jsonEmailObject = new JSONObject(accountInfo);
            String userAvatar = jsonEmailObject.optString("avatar", "");
            String nickName = jsonEmailObject.optString("nickname", "");
            long birthday = jsonEmailObject.optLong("birthday", 0);
            // Missing fields fall back to fixed defaults: birth_timezone 13, gender 2, marriage 3,
            // job 0 and birthday 0.
            int birth_timezone = jsonEmailObject.optInt("birth_timezone", 13);
            int sex = jsonEmailObject.optInt("gender", 2);
            int job = jsonEmailObject.optInt("job", 0);
            String work_status = jsonEmailObject.optString("work_status");
            int marry = jsonEmailObject.optInt("marriage", 3);
            String phone = jsonEmailObject.optString("phone", "");
            // getString throws when "user_center_id" is absent. Such a response therefore returns
            // null from the whole method, even when the app-id check below would have used "id"
            // instead.
            String userId = jsonEmailObject.getString("user_center_id");
            if (mAppId.equals(LoginManager.getMsgHandler().getMsgClick().getAppid())) {
                userId = jsonEmailObject.getString("id");
            }
            int passwordStatus = jsonEmailObject.optInt("password_status");
            JSONObject jsonExtra = jsonEmailObject.optJSONObject("extra");
            TalvavanUserInFo.Extra mExtra = null;
            if (jsonExtra != null) {
                mExtra = new TalvavanUserInFo.Extra();
                String uuid = jsonExtra.optString("uuid");
                if (!TextUtils.isEmpty(uuid)) {
                    mExtra.setUuid(uuid);
                }
                JSONArray jsonThirdArray = jsonExtra.optJSONArray("third");
                List<TalvavanUserInFo.Third> thirds = null;
                // An absent or empty "third" array leaves thirds null, and setThird is skipped. A
                // non-empty array whose entries are not objects still produces an empty list, and
                // that list is set.
                if (jsonThirdArray != null && jsonThirdArray.length() > 0) {
                    thirds = new ArrayList<TalvavanUserInFo.Third>();
                    for (int i = 0; i < jsonThirdArray.length(); i++) {
                        JSONObject jsonThird = jsonThirdArray.optJSONObject(i);
                        if (jsonThird != null) {
                            TalvavanUserInFo.Third mThird = new TalvavanUserInFo.Third();
                            String platform = jsonThird.optString("bind_platform");
                            String uniqueid = jsonThird.optString("unique_id");
                            mThird.setPlatform(platform);
                            mThird.setUniqueid(uniqueid);
                            thirds.add(mThird);
                        }
                    }
                }
                if (thirds != null) {
                    mExtra.setThird(thirds);
                }
            }
            userData = new TalvavanUserInFo(userAvatar, nickName, birthday,
                    sex, job, marry, phone, userId);
            userData.setWorkExtra(work_status);

            if (mExtra != null) {
                userData.setExtra(mExtra);
            }
            // Both ids are also stored separately, whichever of them became the constructor's
            // userId.
            userData.setId(jsonEmailObject.optString("id"));
            userData.setUserCenterId(jsonEmailObject.optString("user_center_id"));
            userData.setTimezone(birth_timezone);
            userData.setPasswordState(passwordStatus);
            userData.setGold(jsonEmailObject.optString("gold"));
            userData.setAccount(jsonEmailObject.optString("account"));
            userData.setScore(jsonEmailObject.optInt("score"));
            userData.setExp(jsonEmailObject.optInt("exp"));
            userData.setLevel(jsonEmailObject.optInt("level"));
            userData.setBirthHourStatus(jsonEmailObject.optInt("birth_hour_status"));
            userData.setEmail(jsonEmailObject.optString("email"));
            userData.setUuid(jsonEmailObject.optString("uuid"));
            userData.setProvince(jsonEmailObject.optString("province"));
            userData.setCity(jsonEmailObject.optString("city"));
            userData.setArea(jsonEmailObject.optString("area"));
            userData.setBirthProvince(jsonEmailObject.optString("birth_province"));
            userData.setBirthCity(jsonEmailObject.optString("birth_city"));
            userData.setBirthArea(jsonEmailObject.optString("birth_area"));
            userData.setRegisterTime(jsonEmailObject.optLong("register_time"));
            userData.setRegion(jsonEmailObject.optString("region"));

            String vip = jsonEmailObject.optString("vip");
            // optString turns a nested vip object into its JSON text. A missing or empty value,
            // the text "false", or anything shorter than five characters means not VIP. A longer
            // string is re-parsed as an object below, and text that is not valid JSON throws into
            // the outer catch, so the whole user comes back null.
            if ("false".equals(vip) || TextUtils.isEmpty(vip) || vip.length() < 5) {
                userData.setVip(false);
            } else {
                JSONObject vipObject;
                if (TextUtils.isEmpty(vip)) {
                    vipObject = jsonEmailObject.optJSONObject("vip");
                } else {
                    vipObject = new JSONObject(vip);
                }

                if (vipObject != null) {
                    String startDate = vipObject.optString("startDate");
                    String endDate = vipObject.optString("endDate");
                    // VIP is true only when both dates are present and the current GMT+8 time lies
                    // strictly between them. The dates are copied onto the user only when both are
                    // non-empty.
                    if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                        userData.setVip(false);
                    } else {
                        if (isInTime(startDate, endDate)) {
                            userData.setVip(true);
                        } else {
                            userData.setVip(false);
                        }
                    }
                    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                        userData.setVipStartDate(startDate);
                        userData.setVipEndDate(endDate);
                    }
                }
            }

            return userData;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 发送手机号发送验证码
     */
    public static String convertToPhone(String phoneInfo) {

        // Null or empty input returns null before parsing. A missing "phone" key makes getString
        // throw, which also ends in null.
        if (TextUtils.isEmpty(phoneInfo)) {
            return null;
        }
        try {
            JSONObject jsonEmailObject = new JSONObject(phoneInfo);
            String phone = jsonEmailObject.getString("phone");
            return phone;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析登录返回的token信息
     */
    public static TokenModel convertToToken(String tokenInfo) {

        if (TextUtils.isEmpty(tokenInfo)) {
            return null;
        }
        try {
            TokenModel model = new TokenModel();
            JSONObject jsonEmailObject = new JSONObject(tokenInfo);
            // access_token, expire_in, refresh_token and login_time are required: if any is
            // missing or has the wrong type, the getter throws and the method returns null.
            // old_token_overdue defaults to 0, and scope is optional.
            String access_token = jsonEmailObject.getString("access_token");
            long expire_in = jsonEmailObject.getLong("expire_in");
            String refresh_token = jsonEmailObject.getString("refresh_token");
            long login_time = jsonEmailObject.getLong("login_time");
            model.setAccessToken(access_token);
            model.setExpireTime(expire_in);
            model.setRefreshToken(refresh_token);
            model.setLoginTime(login_time);
            model.setOldTokenOverdue(jsonEmailObject.optInt("old_token_overdue", 0));

            JSONArray scope = jsonEmailObject.optJSONArray("scope");
            // scope is set only for a non-empty array; an absent or empty one leaves the model's
            // scope untouched.
            if (scope != null && scope.length() > 0) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < scope.length(); i++) {
                    list.add(scope.getString(i).toString());
                }
                model.setScope(list);
            }
            return model;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取token
     */
    public static String convertToTokenX(String tokenInfo) {

        if (TextUtils.isEmpty(tokenInfo)) {
            return null;
        }
        try {
            JSONObject jsonEmailObject = new JSONObject(tokenInfo);
            // The response must carry a top-level "token" key; without it, getString throws and
            // null is returned.
            String token = jsonEmailObject.getString("token");
            return token;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取uuid
     */
    public static String convertToUUID(String uuidInfo) {

        if (TextUtils.isEmpty(uuidInfo)) {
            return null;
        }
        try {
            JSONObject jsonEmailObject = new JSONObject(uuidInfo);
            // Same pattern as convertToTokenX: empty input or a missing "uuid" key gives null.
            String uuid = jsonEmailObject.getString("uuid");
            return uuid;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike the other model parsers, there is no empty-input check here. Empty input reaches the
     * JSONObject constructor, and its failure is caught, giving null. Valid JSON with missing
     * fields yields empty strings and status false.
     */
    public static VerifyModel convertToVerifyModel(String verifyInfo) {

        try {
            JSONObject jsonEmailObject = new JSONObject(verifyInfo);
            String task_id = jsonEmailObject.optString("task_id");
            String phone = jsonEmailObject.optString("phone");
            boolean status = jsonEmailObject.optBoolean("status");
            String code = jsonEmailObject.optString("code");
            String msg = jsonEmailObject.optString("msg");
            return new VerifyModel(task_id, phone, status, code, msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    public static String getAddTimeTokenStr(String tokenInfo) {

        if (TextUtils.isEmpty(tokenInfo)) {
            return null;
        }
        try {
            JSONObject jsonEmailObject = new JSONObject(tokenInfo);
            // Overwrites any server-sent login_time with the device clock in milliseconds. A
            // string passed through here therefore gives convertToToken the local save time as
            // login_time.
            jsonEmailObject.put("login_time",System.currentTimeMillis());
            return jsonEmailObject.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses the current GMT+8 wall time and both bounds with one pattern in the device zone, so
     * all three compare as GMT+8 clock readings. Both differences must be positive, so a current
     * time equal to either bound counts as outside. A bound that does not match yyyy-MM-dd
     * HH:mm:ss throws ParseException, which is caught and gives false.
     */
    public static boolean isInTime(String starttime, String endtime) {
        if (starttime.equals("") || endtime.equals("")) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = GmtTimeUtils.getGMTTime(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        Date nowTime = null;
        try {
            nowTime = simpleDateFormat.parse(format);//当前时间换算为东八区时间后再解析
            Date startTime = simpleDateFormat.parse(starttime);
            Date endTime = simpleDateFormat.parse(endtime);
            if (nowTime == null || startTime == null || endTime == null) {
                return false;
            }
            long m_nowTime = nowTime.getTime() - startTime.getTime();
            long m_endTime = 0 - nowTime.getTime() + endTime.getTime();
            return m_nowTime > 0 && m_endTime > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces only the avatar key in the stored profile JSON and saves the whole object back.
     * Nothing happens when no profile is stored. A stored string that is not valid JSON is printed
     * and left unchanged.
     */
    public static void modifiedLocalUserAvatar(Context context, String avatar) {
        String localuserinfo = LoginManager.getMsgHandler().getUserString(context);
        if (TextUtils.isEmpty(localuserinfo)) {
            return;
        }
        try {
            JSONObject jsonItem = new JSONObject(localuserinfo);
            if (jsonItem.has("avatar")) {
                jsonItem.remove("avatar");
                jsonItem.put("avatar", avatar);
            } else {
                jsonItem.put("avatar", avatar);
            }
            LoginLocationUtil.saveUserProfile(context, jsonItem.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as modifiedLocalUserAvatar, applied to the phone key.
     */
    public static void modifiedLocalUserPhone(Context context, String phone) {

        String localuserinfo = LoginManager.getMsgHandler().getUserString(context);
        if (TextUtils.isEmpty(localuserinfo)) {
            return;
        }
        try {
            JSONObject jsonItem = new JSONObject(localuserinfo);
            if (jsonItem.has("phone")) {
                jsonItem.remove("phone");
                jsonItem.put("phone", phone);
            } else {
                jsonItem.put("phone", phone);
            }
            LoginLocationUtil.saveUserProfile(context, jsonItem.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
