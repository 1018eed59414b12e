/*
 * Sends requests to the prayer-platform server. Each public method fills the parameters for one
 * endpoint and hands the request off, and the reply goes to the caller's listener or callback.
 * Most methods fill an HttpRequest.Builder with the ak/ar/as values, a device serial from
 * DateFormatUtils.getUUID and a flag value tied to that endpoint, then pass it to the
 * VolleyHttpService instance for the application context. Other methods build OkGo HttpParams or
 * chained OkGo requests and execute them with OkGo callbacks. getBaseKey, getBaseParams,
 * getChannel, getLang and getPackage supply shared values, and they recompute those values from
 * the AppUtil.getApp context on every call. Callers reach the object through getInstance, which
 * always returns the same lazily created instance.
 */
package app.elraro.api;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.almanac.base.bean.qifu.GongFengBean;
import com.velviria.almanac.base.util.AppUtil;
import com.velviria.almanac.base.util.AppUtils;
import com.velviria.base.http.HttpRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.binding.AppConstants;
import com.talvavan.pay.http.GsonCallback;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import app.http.ErrorInfo;
import app.helper.LanguageHelper;
import com.lzy.okgo.OkGo;
import mmc.gongdebang.util.MmcStringUtils;
import app.net.ResponseListener;
import app.net.VolleyHttpService;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.LogUtil;
import net.elrarix.HttpResult;

/**
 * This is a single shared facade for the prayer-platform server calls. Most calls build an
 * HttpRequest.Builder and hand it to VolleyHttpService with a ResponseListener<String>. The rest
 * go through OkGo with OkGo callbacks. Each endpoint expects its own "flag" value, so keep
 * the flag paired with its URL constant.
 */
public class ElraRoApi {

    /**
     * Flag value "v4" used by several endpoints. Methods that pass this constant change together
     * if it is edited, while methods that pass a literal "v4" or another literal do not.
     */
    public static final String ELRARO_NEWVERSION = "v4";
    public static final String HTTP_TAG = "HTTP_TAG";
    private String tag = "";

    private ElraRoApi() {
    }

    /**
     * Returns the object held by SingletonHolder. The JVM initialises that nested class on the
     * first call only, so the instance is created lazily, and class-initialisation rules keep it
     * to one instance across threads without explicit locking.
     */
    public static ElraRoApi getInstance() {
        return SingletonHolder.getInstance8();
    }

    private static class SingletonHolder {
        private static final ElraRoApi instance8 = new ElraRoApi();

        static ElraRoApi getInstance8() {
            return instance8;
        }
    }

    /**
     * Fetches the user's gods through QiFuApi.INSTANCE.requestElraRoDaXian and turns its
     * StringCallback results into ResponseListener calls, the interface most methods here use. A
     * null listener is tolerated on every path, in which case the result is simply dropped.
     */
    public void RequestUserGods(String userId, final ResponseListener<String> listener) {
        QiFuApi.INSTANCE.requestElraRoDaXian(userId, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // A null result or an empty body counts as failure. The listener gets onError with
                // a new, empty ErrorInfo and onSuccess is skipped, so a caller never receives an
                // empty string as a success.
                if (result == null || MmcStringUtils.isEmpty(result.body()))
                {
                    if(listener != null)
                    {
                        listener.onError(new ErrorInfo());
                    }
                    return;
                }
                if(listener !=null){
                    listener.onSuccess(result.body());
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                // super.onError runs before the listener is told. The listener gets only a blank
                // ErrorInfo and none of the details carried in result.
                super.onError(result);
                if(listener!=null){
                    listener.onError(new ErrorInfo());
                }
            }
        });
    }

    /**
     * 获取用户拥有的所有供奉品列表
     */
    public void RequestUserGongPings(String userId, ResponseListener<String> listener) {
        // Method code 1 and AppConstants.CONTENT_TYPE are the settings most calls here use. The
        // device serial is read again from DateFormatUtils.getUUID on each call instead of being
        // cached, and "v3" is the flag this endpoint takes.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_USER_GONGPING);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("flag", "v3");
        new StringBuilder().append("userid=").append(userId).append(",devicesn=")
                .append(DateFormatUtils.getUUID(AppUtil.getApp()));
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 购买供奉品
     *
     * @param godid     神ID
     * @param userid    用户ID
     * @param offerid   商品ID
     * @param usergodid 用户神ID
     * @param nums      购买数量
     */
    public void RequestBuyPackage(String godid, String userid, String offerid, String usergodid, int nums, ResponseListener<String> listener) {
        // The five caller values go out unchanged, with nums kept as an int rather than converted
        // to a string. app_type "1" and flag "v7" are fixed for this purchase endpoint.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BUY_PACKAGE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("usergodid", usergodid);
        builder.addParam("userid", userid);
        builder.addParam("nums", nums);
        builder.addParam("offerid", offerid);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v7");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);

    }

    /**
     * This goes over OkGo instead of VolleyHttpService, so results arrive through the given
     * Callback, not a ResponseListener.
     */
    public void RequestNewGongFeng(String godid, String userid, String offerid, String userGodid, boolean pray,String wishId ,Callback responseCallback){
        // The parameters are collected in OkGo HttpParams instead of an HttpRequest.Builder,
        // because this request is posted through OkGo and the caller's Callback receives the raw
        // result.
        HttpParams params = new HttpParams();
        params.put("ak", "YOUR_AK" , new boolean[0]);
        params.put("ar", "YOUR_AR" , new boolean[0]);
        params.put("as", "YOUR_AS" , new boolean[0]);
        params.put("godid", godid , new boolean[0]);
        params.put("userid", userid , new boolean[0]);
        params.put("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()) , new boolean[0]);
        params.put("offerid", offerid , new boolean[0]);
        // wishid is added only when wishId is not the string "0", so "0" means the key is left out
        // entirely. A null wishId is not equal to "0", so it is still put.
        if (!"0".equals(wishId)) {
            params.put("wishid", wishId , new boolean[0]);
        }
        params.put("app_type", "1" , new boolean[0]);
        params.put("usergodid", userGodid , new boolean[0]);
        // The boolean pray goes out as an int: pray=true sends pray=1, and false sends pray=0.
        int pr = 0;
        if(pray){
            pr = 1;
        }
        params.put("pray", pr , new boolean[0]);
        params.put("flag", "v7" , new boolean[0]);

        // Every call tags its request with the same "tagGongFeng" string. Cancelling that tag
        // through OkGo therefore drops every pending request started here, not just the latest
        // one.
        String tagGongFeng = "tagGongFeng";
        PostRequest<String> postRequest = OkGo.<String>post(AppConstants.QIFU_NEW_GONGFENG).params(params);
        postRequest.tag(tagGongFeng);
        postRequest.execute(responseCallback);
    }

    /**
     * Uses a different parameter scheme from the prayer endpoints. It sends camel-case userId and
     * userPW plus an appkey from getAppKey, with no ak/ar/as triple and no flag.
     */
    public void RequestScoreHandle(String channel, String userid, String userPw, String ruleid, ResponseListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.LINGJIMIAOSUAN_APPNAME_SCORE_HANDLE_URL);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("channel", channel);
        builder.addParam("userId", userid);
        builder.addParam("userPW", userPw);
        builder.addParam("ruleid", ruleid);
        builder.addParam("appkey", getAppKey());
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);

    }

    /**
     * 应用验证key
     */
    public static String getAppKey() {
        // Builds the key by appending each int in the array as a char, so the result has one
        // character per entry, twelve here. It needs no context or instance state, which is why
        // the method is static.
        int[] arrays = new int[]{89, 79, 85, 82, 95, 65, 80, 80, 95, 75, 69, 89};
        StringBuilder sb = new StringBuilder();
        for (int array : arrays) {
            sb.append((char) array);
        }
        return sb.toString();
    }

    /**
     * 领取补偿
     *
     * @param userId   用户ID
     * @param listener 请求监听
     */
    public void RequestBuChangOffer(String userId, ResponseListener<String> listener) {
        // Unlike most builders here, this one sets no content type. It adds channel from
        // getChannel, appid and the getBaseKey fields, and takes its flag from ELRARO_NEWVERSION.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BUCHANG_FUBI);
        builder.setMethod(1);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("channel", getChannel());
        builder.addParam("userid", userId);
        builder.addParam("appid", "YOUR_APP_ID");
        builder.addParam("flag", ELRARO_NEWVERSION);
        // This addParam overload takes the whole map from getBaseKey, so all eight mmc_* fields go
        // into the request in one call.
        builder.addParam(getBaseKey());
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * Resolves the channel in up to three steps and returns the first non-null value:
     * AlbumUtils.getAppProperties with LINGJI_CHANNEL_META_KEY, then AlbumUtils.getMetaData with
     * the same key, then the fixed "gm_laohuangli". For example, if the properties lookup gives
     * null and the metadata lookup gives "abc", the result is "abc". An empty string is non-null,
     * so it is returned as is and does not fall through.
     */
    public static String getChannel() {
        String channel = AlbumUtils.getAppProperties(AppUtil.getApp(), AppConstants.LINGJI_CHANNEL_META_KEY);
        if (channel != null) {
            return channel;
        }
        channel = AlbumUtils.getMetaData(AppUtil.getApp(), AppConstants.LINGJI_CHANNEL_META_KEY);
        if (channel != null) {
            return channel;
        }
        return "gm_laohuangli";
    }

    /**
     * 使用供奉品
     *
     * @param godId       神ID
     * @param userId      用户ID
     * @param backOfferId 回退供奉品ID
     * @param offerId     供奉品ID
     * @param usergodid   用户神ID
     * @param wishId      心愿ID
     * @param listener    请求监听
     */
    public void RequestUseGongPing(String godId, String userId, String backOfferId, String offerId, String usergodid, String wishId, ResponseListener<String> listener) {
        // backofferid is sent alongside offerid. wishid is passed as given, without the "0" check
        // that RequestNewGongFeng applies to its wish id, and the flag follows ELRARO_NEWVERSION.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_USE_GONGPING_RETURN);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("backofferid", backOfferId);
        builder.addParam("godid", godId);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("offerid", offerId);
        builder.addParam("wishid", wishId);
        builder.addParam("app_type", "1");
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", ELRARO_NEWVERSION);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获得用户的心愿列表
     *
     * @param userId      用户ID
     * @param usergodid   用户神ID
     * @param page        页数
     * @param is_complete 是否完成
     * @param listener    请求监听
     */
    public void RequestWishPage(String userId, long usergodid, int page, int is_complete, ResponseListener<String> listener) {
        // Method code 0 is used here, where most calls in this class use 1. page is converted with
        // String.valueOf while is_complete stays an int; for example, page 2 goes out as "2". The
        // getBaseKey fields are appended at the end.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_PAGE);
        builder.setMethod(0);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", userId);
        builder.addParam("usergodid", usergodid);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("page", String.valueOf(page));
        builder.addParam("is_complete", is_complete);
        builder.addParam("flag", ELRARO_NEWVERSION);
        builder.addParam(getBaseKey());
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 更改心愿
     *
     * @param godId       神ID
     * @param wishContent 心愿内容
     * @param wishId      心愿ID
     * @param usergodid   用户神ID
     * @param userId      用户ID
     * @param listener    请求监听
     */

    public void RequestChangeWish(String godId, String wishContent, int wishId, long usergodid, long userId, ResponseListener<String> listener) {
        // userId is a long here, while most methods take it as a String. wishId is an int and
        // usergodid a long, and all three are passed to addParam as those types.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_CHANGEWISH);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("content", wishContent);
        builder.addParam("godid", godId);
        builder.addParam("wishid", wishId);
        builder.addParam("usergodid", usergodid);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        if (LogUtil.Debug)
            new StringBuilder().append("RequestChangeWish--godid=").append(godId).append("---wishid=").append(wishId).append("--userGodid=").append(usergodid).append("--userid=").append(userId);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * @param godid      神ID
     * @param userId     用户ID
     * @param offerId    供奉品ID
     * @param usergodid  用户神ID
     * @param wishId     心愿ID
     * @param listener   请求监听
     */
    public void RequestOneExpend(String godid, String userId, String offerId, String usergodid, String wishId, ResponseListener<String> listener) {
        // A single-offering spend request with flag "v3". It carries the same identifiers as
        // RequestUseGongPing except the backofferid.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_USE_ONEEXPEND);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("userid", userId);
        builder.addParam("wishid", wishId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("offerid", offerId);
        builder.addParam("app_type", "1");
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", "v3");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * @param userId     用户ID
     * @param usergodid  用户神ID
     * @param hand_count 分数
     * @param wishId     心愿ID
     * @param listener   请求监听
     */
    public void RequestBackWish(String userId, long usergodid, int hand_count, long wishId, ResponseListener<String> listener) {
        // hand_count is sent under the key "score". Like RequestBuChangOffer, this request sets no
        // content type and adds channel, appid and the getBaseKey fields.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BACK_WISH);
        builder.setMethod(1);
        builder.addParam("userid", userId);
        builder.addParam("wishid", wishId);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("channel", getChannel());
        builder.addParam("appid", "YOUR_APP_ID");
        builder.addParam("score", hand_count);
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", ELRARO_NEWVERSION);
        builder.addParam(getBaseKey());
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 还愿
     *
     * @param godId      神ID
     * @param userId     用户ID
     * @param wishId     心愿ID
     * @param gift       内容
     * @param listener   请求监听
     */
    public void RequestHuanYuan(String godId, String userId, int wishId, String gift, ResponseListener<String> listener) {
        // The gift text goes under "content", the same key the wish methods use for wish text.
        // This request sends no usergodid and no app_type.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_HUANYUAN);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godId);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("wishid", wishId);
        builder.addParam("content", gift);
        builder.addParam("flag", "v3");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * @param userid     用户ID
     * @param listener   请求监听
     */
    public void RequestTransFormStatus(String userid, ResponseListener<String> listener) {
        // Uses method code 0 and sets no content type. The getBaseKey fields are appended, and the
        // flag follows ELRARO_NEWVERSION.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_TRANSFORM_STATUS);
        builder.setMethod(0);
        builder.addParam("userid", userid);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("flag", ELRARO_NEWVERSION);
        builder.addParam(getBaseKey());
        if (LogUtil.Debug)
            new StringBuilder().append("##RequestUpdateGongFeng-userid=").append(userid).append("##");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * @param userid    用户ID
     * @param godid     神ID
     * @param usergodid 用户神ID
     * @param listener  请求监听
     */
    public void RequestUpdateGongFeng(String userid, String godid, String usergodid, ResponseListener<String> listener) {
        // Identifies the offering by userid, godid and usergodid together with the device serial,
        // using flag "v3".
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_UPDATE_GONGFENG);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("userid", userid);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", "v3");
        if (LogUtil.Debug)
            new StringBuilder().append("##RequestUpdateGongFeng-userid=").append(userid).append("-godId=").append(godid).append("-id=").append(usergodid).append("##");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获得奖杯
     *
     * @param godid      神ID
     * @param userId     用户ID
     * @param usergodid  用户神ID
     * @param listener   请求监听
     */
    public void RequestPrizeCup(String godid, String userId, String usergodid, ResponseListener<String> listener) {
        // Uses the same identifier set and flag "v3" as RequestUpdateGongFeng, but targets the cup
        // endpoint.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_PRIZE_GETCUP);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", "v3");
        if (LogUtil.Debug)
            new StringBuilder().append("RequestPrizeCup--godid==").append(godid).append(", userid==").append(userId).append(",usergodid==").append(usergodid);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获得心愿总数量
     *
     * @param wishId     心愿ID
     * @param userId     用户ID
     * @param listener   请求监听
     */
    public void RequestWishCount(int wishId, String userId, ResponseListener<String> listener) {
        // Only wishid and userid, plus the device serial, identify the wish here. No god or
        // usergodid is sent.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_COUNT);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("wishid", wishId);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("flag", "v3");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 删除心愿
     *
     * @param wishId     心愿ID
     * @param userId     用户ID
     * @param usergodid  用户神ID
     * @param listener   请求监听
     */
    public void RequestDelWish(long wishId, String userId, String usergodid, ResponseListener<String> listener) {
        // The URL is built by appending a path to QIFU_BASE_URL rather than using a dedicated
        // constant, so a change to that base also moves this endpoint. The flag comes from
        // ELRARO_NEWVERSION, not from the version segment in the path.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BASE_URL + "/api/v3/wish/delete");
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("wishid", wishId);
        builder.addParam("userid", userId);
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", ELRARO_NEWVERSION);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获得心愿处理中排在第几位
     *
     * @param userId     用户ID
     * @param wishId     心愿ID
     * @param row        条数
     * @param listener   请求监听
     */
    public void RequestWishProcess(String userId, int wishId, int row, ResponseListener<String> listener) {
        // row is sent next to wishid to ask for the wish's place in processing, and this endpoint
        // takes flag "v7".
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_PROCESS);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("wishid", wishId);
        builder.addParam("row", row);
        builder.addParam("flag", "v7");
        new StringBuilder().append("==RequestWishProcess== userid=").append(userId).append("&wishId=").append(wishId).append("&row=").append(row);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 添加心得
     *
     * @param godid      神ID
     * @param wishId     心愿ID
     * @param content    内容
     * @param userId     用户ID
     * @param usergodid  用户神ID
     * @param listener   请求监听
     */
    public void RequestAddXinDe(int godid, int wishId, String content, String userId, long usergodid, ResponseListener<String> listener) {
        // godid and wishId are ints here, while several other methods take them as Strings.
        // usergodid is a long and app_type is "1".
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_ADDXINDE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("wishid", wishId);
        builder.addParam("content", content);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("usergodid", usergodid);
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获取某一个心愿详情
     *
     * @param wishId    心愿ID
     * @param listener  请求监听
     */
    public void RequestOneWish(int wishId, ResponseListener<String> listener) {
        // Sends no user or device identifier, only the credentials, wishid and flag "v3".
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_ONE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("wishid", wishId);
        builder.addParam("flag", "v3");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获取所有神灵供奉品
     *
     * @param listener   请求监听
     */
    public void RequestGongPings(ResponseListener<String> listener) {
        // Fetches the full offering list with nothing but the ak/ar/as values and flag "v7", so
        // the reply does not depend on the user.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GONGPING_LIST);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("flag", "v7");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * 获取神灵列表
     *
     * @param version           版本
     * @param listener   请求监听
     */
    public void RequestGods(String version, ResponseListener<String> listener) {
        // The caller's version string is sent as "version" with flag "v3". It goes out unchanged,
        // so the caller chooses what version the server compares against.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GOD_LIST);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("version", version);
        builder.addParam("flag", "v3");
        builder.addParam("app_type", "1");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * Posts through OkGo but reports through a ResponseListener, adapting a StringCallback the
     * same way RequestUserGods does. userid is added only when TextUtils.isEmpty is false, which
     * covers both null and "", so the request can go out without a user.
     */
    public void RequestAddGod(String userid, String godid, String content, String is_open, ResponseListener<String> listener) {
        HttpParams params = new HttpParams();
        params.put("ak", "YOUR_AK", new boolean[0]);
        params.put("ar", "YOUR_AR", new boolean[0]);
        params.put("as", "YOUR_AS", new boolean[0]);
        params.put("godid", godid, new boolean[0]);
        params.put("app_type", "1", new boolean[0]);
        if (!TextUtils.isEmpty(userid)) {
            params.put("userid", userid, new boolean[0]);
        }
        params.put("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()), new boolean[0]);
        params.put("content", content, new boolean[0]);
        params.put("is_open", is_open, new boolean[0]);
        params.put("flag", "v3", new boolean[0]);

        PostRequest request = OkGo.post(AppConstants.QIFU_GOD_ADD).params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The body is forwarded only when result and its body are non-null. Otherwise
                // neither listener method runs, and unlike RequestUserGods an empty body still
                // counts as success.
                if (result != null && null != result.body()) listener.onSuccess(result.body());
            }

            @Override
            public void onError(HttpResult<String> result) {
                // After the base StringCallback error handling, the listener gets a blank
                // ErrorInfo without the failure details.
                super.onError(result);
                listener.onError(new ErrorInfo());
            }
        });
    }

    /**
     * Follows the same rule as RequestAddGod: the userid key is left out when the id is null or
     * empty, and every other field is always sent.
     */
    public void RequestDeleteGod(String userid, String godid, String usergodid, ResponseListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GOD_DELETE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        if (!TextUtils.isEmpty(userid)) {
            builder.addParam("userid", userid);
        }
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("usergodid", usergodid);
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        // Writes the three ids through LogUtil.e on every call, not only when LogUtil.Debug is
        // set.
        LogUtil.e("God delete ---- userId=" + userid + ", godId=" + godid + ",userGodID=" + usergodid);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * userGodID is a long and godid an int. wish_name goes alongside the content text, and the
     * getBaseKey fields are appended after the flag.
     */
    public void RequestAddWish(long userGodID, int godid, String content, String wishName, String userId, ResponseListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_ADDWISH);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("usergodid", userGodID);
        builder.addParam("godid", godid);
        builder.addParam("content", content);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("app_type", "1");
        // The "v4" flag here is a literal, not ELRARO_NEWVERSION, so it does not follow changes
        // to that constant.
        builder.addParam("flag", "v4");
        builder.addParam("wish_name", wishName);
        builder.addParam(getBaseKey());

        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * Takes the same fields as RequestChangeWish, but userId is a String here and the request goes
     * to the QIFU_REWISH endpoint.
     */
    public void RequestReWish(String godid, String content, int wishId, long userGodId, String userId, ResponseListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_REWISH);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("content", content);
        builder.addParam("godid", godid);
        builder.addParam("wishid", wishId);
        builder.addParam("usergodid", userGodId);
        builder.addParam("userid", userId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        if (LogUtil.Debug)
            new StringBuilder().append("RequestReWish--godid=").append(godid).append("---wishid=").append(wishId).append("--userGodid=").append(userGodId).append("--userid=").append(userId);
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);

    }

    /**
     * Uses snake_case keys user_id and reward_id and adds only the getBaseKey fields. It sends no
     * ak/ar/as values, no flag and no content type.
     */
    public void RequestEverReward(String userId, String rewardId, ResponseListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_EVER_REWARD);
        builder.setMethod(1);
        builder.addParam("user_id", userId);
        builder.addParam("reward_id", rewardId);
        builder.addParam(getBaseKey());
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }


    /**
     * Buys an offering without a quantity, unlike RequestBuyPackage, and this endpoint takes flag
     * "v5".
     */
    public void RequestBuyGongPing(String godid, String userId, String offerId, ResponseListener<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BUY_GONGPING);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("userid", userId);
        builder.addParam("offerid", offerId);
        builder.addParam("devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v5");
        VolleyHttpService.getInstance(AppUtil.getApp()).request(builder.build(), listener);
    }

    /**
     * Creates a new HashMap on every call, so a caller can change the returned map without
     * affecting others. mmc_code_tag and mmc_operate_tag both take AppUtils.getDeviceVersion,
     * mmc_lang comes from getLang, and mmc_devicesn uses the same getUUID value as the devicesn
     * params. The keys and values must stay in step with getBaseParams.
     */
    public Map<String, Object> getBaseKey() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("mmc_code_tag", AppUtils.getDeviceVersion());
        maps.put("mmc_operate_tag", AppUtils.getDeviceVersion());
        maps.put("mmc_package", getPackage());
        maps.put("mmc_channel", "lingjimiaosuan");
        maps.put("mmc_appid", "YOUR_APP_ID");
        maps.put("mmc_lang", getLang());
        maps.put("mmc_platform", "Android");
        maps.put("mmc_devicesn", DateFormatUtils.getUUID(AppUtil.getApp()));
        return maps;
    }


    public String getLang() {
        // The result starts as "zh_tw" and becomes "zh_cn" only when the language and country join
        // to exactly "zh_CN". For example, locales zh_TW, zh_HK and en_US all give "zh_tw". The
        // comparison is case-sensitive and relies on Locale's lowercase language and uppercase
        // country.
        String 언어 = "zh_tw";
        Locale local = LanguageHelper.getResLocal(AppUtil.getApp());
        // A locale with no country produces a code such as "zh_", because getCountry returns an
        // empty string, so that case also falls back to "zh_tw".
        String 언어코드 = local.getLanguage() + "_" + local.getCountry();
        if ("zh_CN".equals(언어코드)) {
            언어 = "zh_cn";
        }
        return 언어;
    }

    /**
     * Returns the package name of the application context from AppUtil.getApp. getBaseKey and
     * getBaseParams send it as mmc_package.
     */
    public String getPackage() {
        Context app = AppUtil.getApp();
        return app.getPackageName();
    }




    /**
     * This is the OkGo-side counterpart of getBaseKey, with the same keys and values. It is meant
     * for requests sent through OkGo rather than HttpRequest.Builder.
     */
    public HttpParams getBaseParams() {
        // Returns a new HttpParams on each call, filled with the same eight keys in the same order
        // as getBaseKey.
        HttpParams params = new HttpParams();
        params.put("mmc_code_tag", AppUtils.getDeviceVersion(), new boolean[0]);
        params.put("mmc_operate_tag", AppUtils.getDeviceVersion(), new boolean[0]);
        params.put("mmc_package", getPackage(), new boolean[0]);
        params.put("mmc_channel", "lingjimiaosuan", new boolean[0]);
        params.put("mmc_appid", "YOUR_APP_ID", new boolean[0]);
        params.put("mmc_lang", getLang(), new boolean[0]);
        params.put("mmc_platform", "Android", new boolean[0]);
        params.put("mmc_devicesn", DateFormatUtils.getUUID(AppUtil.getApp()), new boolean[0]);
        return params;
    }

    /**
     * Posts one offering record through OkGo with snake_case keys, and the GsonCallback parses the
     * reply into a GongFengBean. No ak/ar/as values and no getBaseParams fields are attached.
     * godId, usergodId and endTime keep their numeric types.
     */
    public void gongfengShengPin(String userid, int godId, long usergodId, String listId, String rType, String rId, String rName, String rImage, long endTime, GsonCallback<GongFengBean> callback) {

        PostRequest<GongFengBean> request = OkGo.<GongFengBean>post(AppConstants.QIFU_GONG_FENG)
                .params("user_id", userid, new boolean[0])
                .params("god_id", godId, new boolean[0])
                .params("user_god_id", usergodId, new boolean[0])
                .params("list_id", listId, new boolean[0])
                .params("r_type", rType, new boolean[0])
                .params("r_id", rId, new boolean[0])
                .params("r_name", rName, new boolean[0])
                .params("r_image", rImage, new boolean[0])
                .params("end_time", endTime, new boolean[0]);

        request.execute(callback);

    }

    /**
     * Sends a GET carrying only user_id, and the list reply is parsed into the same GongFengBean
     * type that gongfengShengPin uses.
     */
    public void getGongfengList(String userid, GsonCallback<GongFengBean> callback) {
        GetRequest<GongFengBean> request = OkGo.<GongFengBean>get(AppConstants.QIFU_GONG_FENG_LIST)
                .params("user_id", userid, new boolean[0]);
        request.execute(callback);

    }

    /**
     * The caller's GsonCallback fixes T, so one method serves whatever response class the caller
     * expects. The request is a GET with user_id and mission_id.
     */
    public <T> void getZuoChanData(String user_id, String mission_id, GsonCallback<T> callback) {
        GetRequest<T> request = OkGo.<T>get(AppConstants.API_ZUOCHAN)
                .params("user_id", user_id, new boolean[0])
                .params("mission_id", mission_id, new boolean[0]);
        request.execute(callback);

    }

    /**
     * A POST that adds the caller's time string to the same user_id and mission_id pair used by
     * getZuoChanData. The time value is sent unchanged.
     */
    public <T> void getZuoChanFinish(String user_id, String mission_id, String time, GsonCallback<T> callback) {
        PostRequest<T> request = OkGo.<T>post(AppConstants.API_ZUOCHAN_FINISH)
                .params("user_id", user_id, new boolean[0])
                .params("mission_id", mission_id, new boolean[0])
                .params("time", time, new boolean[0]);
        request.execute(callback);

    }

    /**
     * A POST with the same user_id and mission_id pair, sent to the reward endpoint and parsed
     * into the caller's type T.
     */
    public <T> void getZuoChanReceiveReward(String userid, String missionId, GsonCallback<T> callback) {
        PostRequest<T> request = OkGo.<T>post(AppConstants.API_ZUOCHAN_RECEIVED_REWAR)
                .params("user_id", userid, new boolean[0])
                .params("mission_id", missionId, new boolean[0]);
        request.execute(callback);

    }

    /**
     * The incense id is sent under the plain key "id" next to user_id, and the StringCallback
     * receives the raw string reply.
     */
    public void buyNewYearXiang(String userid, int xiangId, StringCallback callback){
        PostRequest<String> request = OkGo.<String>post(AppConstants.QIFU_BUY_XIANG)
                .params("user_id", userid, new boolean[0])
                .params("id", xiangId, new boolean[0]);
        request.execute(callback);
    }

    /**
     * Sends only order_sn. The caller must already hold that order number before calling this
     * method.
     */
    public void buyNewYearXiangNotify(String order_sn, StringCallback callback){
        PostRequest<String> request = OkGo.<String>post(AppConstants.QIFU_BUY_XIANG_NOTIFY)
                .params("order_sn", order_sn, new boolean[0]);
        request.execute(callback);
    }
}
