package oms.mmc.pay;

import com.talvavan.pay.http.PayHttpApi;

/**
 * Urls of the first-version pay page, on the pay service's hosts (the sandbox ones, over http,
 * while PayHttpApi uses the test url).
 */
public class PayUrls {

    public static boolean isTestUrl() {
        return PayHttpApi.isTestUrl();
    }

    private static String url(String host, String path) {
        return (isTestUrl() ? "http://" : "https://") + host + path;
    }

    public static String getGoodInfoUrl() {
        return url(PayHttpApi.getAppHost(), "/pay/v1/goods/info");
    }

    public static String getOnlineGoodInfoUrl() {
        return url(PayHttpApi.getOnlineHost(), "/pay/v1/goods/info");
    }

    public static String getCheckOrderUrl(boolean wxPayV3) {
        return url(PayHttpApi.getAppHost(), wxPayV3 ? "/pay/v3/order/check" : "/pay/v1/order/check");
    }

    public static String getPrizeListUrl() {
        return url(PayHttpApi.getAppHost(), "/pay/v1/prize/list");
    }

    public static String getPrizeOverUrl() {
        return url(PayHttpApi.getAppHost(), "/pay/v1/prize/use");
    }

    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }
}
