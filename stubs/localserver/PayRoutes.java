// Stand-in for the pay server's charge and installation paths (com.talvavan.pay PayHttpApi). A
// charge is the pay credential of an order for a channel, made from the order and channel sent;
// no order is ever paid here, so every check answers unpaid. Installations are kept per device.
package localserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PayRoutes {
    /** Installations (installation_id, created_at, device_sn, user_id) by device_sn. */
    private static final Map<String, JSONObject> INSTALLATIONS = new LinkedHashMap<>();

    private PayRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // The charge of an order for a pay channel (PayHttpApi.reqChargeInfo, TalvavanPayHandler,
        // MMCV3Pay -> BuddhaOfferStore.wxpay/alipay/...H5): "parameters" holds the app pay SDK's
        // fields, "charge_url" the H5 page (the order's own check on this server).
        routes.put("/order_app/pay/charge", PayRoutes::charge);
        routes.put("/order_oversea/pay/charge", PayRoutes::charge);
        // The app-store charge of an order (PayHttpApi.reqOtherCharge: type, order_id, channel_id ->
        // "iap_product", "payment_id"): the store product is the order's first product; the store
        // stand-in then answers unpaid.
        routes.put("/order_app/iap/charge", r -> {
            String orderId = r.param("order_id", "");
            JSONObject order = Routes.findOrder(orderId);
            String product = order == null ? "" : order.getJSONObject("products").getJSONArray("list").optJSONObject(0) == null ? ""
                    : order.getJSONObject("products").getJSONArray("list").getJSONObject(0).optString("id");
            return new JSONObject().put("order_id", orderId).put("type", r.param("type", "")).put("channel_id", r.param("channel_id", ""))
                    .put("iap_product", product).put("payment_id", r.param("type", "") + "-" + orderId).toString();
        });
        // A user's coupons on the old path (PayHttpApi.reqCoupon: user_id, status -> a bare list of
        // CouponModel): as on /order_app/user_coupons, none is ever given out, so the list is empty.
        routes.put("/order_app/coupons", r -> new org.json.JSONArray().toString());
        // Whether an order is paid (reqCheckOrder, reqPayPalCheckOrder read "paid"): never here.
        routes.put("/order_app/pay/charge/result", PayRoutes::chargeResult);
        routes.put("/order_app/pay/paypal/charge/result", PayRoutes::chargeResult);
        // A device's installation (reqInstallApp reads "id"): made on the first report of the
        // device_sn, the same one after; its first installation (reqDeviceFirstInstallInfo ->
        // InstallationModel.data), null data for a device never reported.
        routes.put("/order_app/installations", r -> {
            String device = r.param("device_sn", "");
            JSONObject inst;
            synchronized (INSTALLATIONS) {
                inst = INSTALLATIONS.get(device);
                if (inst == null) {
                    inst = new JSONObject().put("installation_id", String.valueOf(INSTALLATIONS.size() + 1))
                            .put("created_at", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                            .put("device_sn", device).put("system", r.param("system", "")).put("region", r.param("region", ""));
                    INSTALLATIONS.put(device, inst);
                }
            }
            return new JSONObject().put("id", inst.getString("installation_id")).put("device_sn", device)
                    .put("created_at", inst.getString("created_at")).toString();
        });
        routes.put("/order_app/installation/first", r -> {
            JSONObject inst;
            synchronized (INSTALLATIONS) {
                inst = INSTALLATIONS.get(r.param("device_sn", ""));
            }
            return new JSONObject().put("data", inst == null ? JSONObject.NULL : new JSONObject()
                    .put("installation_id", inst.getString("installation_id")).put("created_at", inst.getString("created_at"))).toString();
        });
        // Binding an installation to a user (realReqBindAccount reads the HTTP status): the user is
        // kept on the installation; an unknown installation is a 404.
        routes.put("/order_app/bind/account", r -> {
            String id = r.param("installation_id", "");
            synchronized (INSTALLATIONS) {
                for (JSONObject inst : INSTALLATIONS.values()) {
                    if (inst.getString("installation_id").equals(id)) {
                        inst.put("user_id", r.param("user_id", ""));
                        return new JSONObject().put("installation_id", id).put("user_id", r.param("user_id", "")).toString();
                    }
                }
            }
            return null;
        });
        // Records of an installation not yet bound to a user (realReqNotSyncCount reads "count"):
        // this server keeps no records, so none.
        routes.put("/order_app/unbind/records/count", r -> new JSONObject().put("count", 0)
                .put("installation_id", r.param("installation_id", "")).toString());
    }

    private static String charge(LocalServer.Request r) throws JSONException {
        String orderId = r.param("order_id", ""), channel = r.param("channel_id", ""), appId = r.param("app_id", "");
        JSONObject order = Routes.findOrder(orderId);
        String amount = order == null ? "0" : order.optString("amount", "0");
        long now = System.currentTimeMillis() / 1000;
        String sign = Integer.toHexString((orderId + channel + now).hashCode());
        JSONObject parameters = new JSONObject().put("appid", appId).put("partnerid", appId).put("prepayid", orderId)
                .put("noncestr", sign).put("timestamp", String.valueOf(now)).put("package", "Sign=WXPay").put("sign", sign)
                .put("string", "out_trade_no=" + orderId + "&total_amount=" + amount + "&channel=" + channel);
        String base = System.getProperty(LocalServer.SETTING, "");
        return new JSONObject().put("order_id", orderId).put("channel_id", channel).put("module", r.param("module", ""))
                .put("amount", amount).put("parameters", parameters.toString())
                .put("charge_url", base + "/order_app/pay/charge/result?order_id=" + orderId).toString();
    }

    private static String chargeResult(LocalServer.Request r) throws JSONException {
        String orderId = r.param("order_id", "");
        JSONObject order = Routes.findOrder(orderId);
        return new JSONObject().put("order_id", orderId).put("paid", false)
                .put("status", order == null ? "not_found" : order.optString("status", "unpaid")).toString();
    }
}
