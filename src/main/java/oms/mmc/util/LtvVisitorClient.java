/*
 * Fetches two identifiers from an HTTP service and keeps them, along with an attribute id, in
 * MmkvStore under fixed keys. One shared instance holds the sandbox and production hosts.
 * PayHttpApi's test flag picks the host and chooses between http and https. requestVisitor sends
 * nothing until requestLtvid has stored an id, because that id goes out as product_id.
 */
package oms.mmc.util;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import app.analytics.sdk.AnalyticsHelper;
import com.talvavan.pay.http.GsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.talvavan.pay.http.PayHttpApi;
import com.lzy.okgo.OkGo;
import net.elrarix.HttpResult;
import oms.mmc.model.AttributeIdBean;

import org.json.JSONObject;

public class LtvVisitorClient {

    private LtvVisitorClient() {
    }

    public interface FinishCallback {
        void onFinish(String id);
    }

    /**
     * The getters read these keys, so renaming one hides values saved under the old name.
     */
    private final String ltvIdKey = "ltv_id_sp_key";
    private final String visitorIdKey = "visitor_id_sp_key";
    private final String attributeIdKey = "attribute_id_sp_key";
    /**
     * Defaults until setHost replaces them; currentHost picks one on each call, so a change
     * affects later requests.
     */
    private String sandboxHost = "sandbox-api.service.example";
    private String productionHost = "api.service.example";


    /**
     * The holder class is initialised on the first call, which the JVM makes thread-safe, so a
     * single instance is built lazily.
     */
    public static LtvVisitorClient getInstance() {
        return LtvVisitorClient.SingletonHolder.getInstance();
    }


    /**
     * test is used in PayHttpApi test mode and release otherwise. Both are bare host names,
     * because buildUrl adds the scheme and the path.
     */
    public void setHost(String test, String release) {
        sandboxHost = test;
        productionHost = release;
    }

    private String buildUrl(String path, String host) {
        return (PayHttpApi.isCurrentTest() ? "http://" : "https://") + host + path;
    }

    private String currentHost() {
        return PayHttpApi.isCurrentTest() ? sandboxHost : productionHost;
    }

    public String getLtvId(Context context) {
        if (context == null) {
            return "";
        }
        // Gives an empty string when nothing is stored; the cast assumes the stored value is a
        // String.
        return (String) MmkvStore.get(context, ltvIdKey, "");
    }

    public String getVisitorId(Context context) {
        if (context == null) {
            return "";
        }
        return (String) MmkvStore.get(context, visitorIdKey, "");
    }

    public void requestLtvid(final Context context, final FinishCallback callback) {

        String url = buildUrl("/order_app/ltv/product", currentHost());
        GetRequest<String> request = OkGo.<String>get(url);
        String method = request.getMethod().toString();

        // genDefaultHeads gets the host, method and path apart from the URL, so a path change must
        // be made in both places. The response is cached for one hour under the other-headers
        // JSON, and with IF_NONE_CACHE_REQUEST a cached body is used instead of a network call.
        request.headers(PayHttpApi.genDefaultHeads(currentHost(), method, "/order_app/ltv/product"))
                .headers(PayHttpApi.genOtherHeaders(context))
                .cacheTime(3600000L)
                .cacheKey(PayHttpApi.genOtherHeaders(context).toJSONString())
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                try {
                    JSONObject bodyJson = new JSONObject(response.body());
                    // getString throws when 'id' is absent, and the catch below handles it. An
                    // empty id is neither stored nor passed on, so the callback fires only with a
                    // non-empty id.
                    String id = bodyJson.getString("id");
                    if (!TextUtils.isEmpty(id)) {
                        MmkvStore.put(context, ltvIdKey, id);
                        if (callback != null) {
                            callback.onFinish(id);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void requestVisitor(final Context context, final FinishCallback callback) {

        String ltvId = getLtvId(context);
        // With no stored ltv id nothing is sent and the callback is never called. A null context
        // also stops here, because getLtvId returns an empty string.
        if (TextUtils.isEmpty(ltvId)) {
            return;
        }

        String url = buildUrl("/auth/user/visitor/report", currentHost());
        PostRequest<String> request = OkGo.<String>post(url);
        String method = request.getMethod().toString();

        request.headers(PayHttpApi.genDefaultHeads(currentHost(), method, "/auth/user/visitor/report"));

        request.params("product_id", getLtvId(context))
                .params("unique_id", DateFormatUtils.getUUID(context))
                .params("platform", "device")
                .params("app_version", AppVersionUtils.getVersionName(context))
                .params("channel", AnalyticsHelper.getUmengChannel(context));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                try {
                    JSONObject bodyJson = new JSONObject(response.body());
                    // The 'data' field is read as a string and parsed again as an object holding
                    // user_id, which is stored without an emptiness check.
                    JSONObject data = new JSONObject(bodyJson.getString("data"));
                    String userId = data.getString("user_id");
                    MmkvStore.put(context, visitorIdKey, userId);
                    if (callback != null) {
                        callback.onFinish(userId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Static, and separate from the instance getter of the same name. It always uses https and a
     * fixed host, ignoring setHost and test mode, and it does not store the result.
     */
    public static void getAttributeId(String adjustId, String pkg, GsonCallback<AttributeIdBean> callback) {
        String url = "https://api.service.example/auth/guiyin/oversea/attribute_id";
        GetRequest<AttributeIdBean> request = OkGo.<AttributeIdBean>get(url);

        // A cache time of -1 never expires, so the network is used only when no cache entry
        // exists.
        request.headers(PayHttpApi.genDefaultHeads("api.service.example", HttpMethod.GET.toString(), "/auth/guiyin/oversea/attribute_id"))
                .params("adjust_id", adjustId)
                .params("package", pkg)
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(-1L)
                .execute(callback);
    }


    public void setAttributeId(Context context, String id) {
        // Unlike the getters, this has no null-context check.
        MmkvStore.put(context, attributeIdKey, id);
    }

    public String getAttributeId(Context context) {
        if (context == null) {
            return "";
        }
        return (String) MmkvStore.get(context, attributeIdKey, "");
    }


    private static class SingletonHolder {
        private static final LtvVisitorClient instance = new LtvVisitorClient();

        static LtvVisitorClient getInstance() {
            return instance;
        }
    }


}
