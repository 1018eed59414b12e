// Stand-in for the archive (record) paths of the pay service (PayHttpApi: /order_app/records):
// POST stores a record made from the fields sent (attributes = the app's RecordModel as JSON),
// GET lists the records of the device/user one page at a time (ResultModel<RecordModel>), DELETE
// /order_app/records/{id} removes one, POST /order_app/records/service/{orderId} merges the sent
// params into the params of that order's services. The records live while the server runs.
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RecordRoutes {
    private static final List<JSONObject> RECORDS = new ArrayList<>();

    private RecordRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        routes.put("/order_app/records", r -> "POST".equals(r.method) ? add(r).toString() : list(r));
        routes.put("/order_app/records/*", r -> {
            if (!"DELETE".equals(r.method)) return null;
            String id = Routes.segment(r, 3);
            int deleted = 0;
            synchronized (RECORDS) {
                for (Iterator<JSONObject> it = RECORDS.iterator(); it.hasNext(); ) {
                    if (id.equals(it.next().optString("id"))) {
                        it.remove();
                        deleted++;
                    }
                }
            }
            return new JSONObject().put("deleted", deleted).toString();
        });
        routes.put("/order_app/records/service/*", r -> {
            String orderId = Routes.segment(r, 4);
            JSONObject sent = new JSONObject(r.param("params", "{}"));
            boolean found = false;
            synchronized (RECORDS) {
                for (JSONObject record : RECORDS) {
                    JSONArray services = record.getJSONObject("services").getJSONArray("list");
                    for (int i = 0; i < services.length(); i++) {
                        if (!orderId.equals(services.getJSONObject(i).optString("order_id"))) continue;
                        JSONObject params = services.getJSONObject(i).getJSONObject("params");
                        for (Iterator<String> it = sent.keys(); it.hasNext(); ) {
                            String key = it.next();
                            params.put(key, sent.get(key));
                        }
                        found = true;
                    }
                }
            }
            return new JSONObject().put("data", found).toString();
        });
    }

    /**
     * For a test: the user record of the device that a purchase of service (e.g. "vip") paid until
     * expiredAt (seconds) leaves on the pay server; no purchase makes one here. Returns its id, which
     * DELETE /order_app/records/{id} removes.
     */
    public static String holdPaid(String deviceSn, String service, long expiredAt) throws JSONException {
        return holdUserRecord(new JSONObject(), deviceSn, new JSONObject().put("name", service).put("expired_at", expiredAt));
    }

    /**
     * For a test: the user record of the device that a talisman purchase of pay point payPointId in
     * app appId (order orderId) leaves on the pay server; no purchase makes one here. Returns its id,
     * which DELETE /order_app/records/{id} removes.
     */
    public static String holdTalisman(String deviceSn, String appId, String orderId, String payPointId) throws JSONException {
        return holdUserRecord(new JSONObject().put("app_id", appId), deviceSn, new JSONObject().put("name", payPointId)
                .put("order_id", orderId).put("params", new JSONObject().put("pay_point_id", payPointId)));
    }

    /** Keeps record as the device's user record with the one service, and returns its new id. */
    private static String holdUserRecord(JSONObject record, String deviceSn, JSONObject service) throws JSONException {
        synchronized (RECORDS) {
            String id = String.valueOf(System.currentTimeMillis() * 100 + RECORDS.size() % 100);
            RECORDS.add(record.put("id", id).put("entity_name", "user").put("device_sn", deviceSn)
                    .put("attributes", new JSONObject().put("list", new JSONArray()))
                    .put("services", new JSONObject().put("list", new JSONArray().put(service))));
            return id;
        }
    }

    /** A record from the sent attributes, with an id, its fields also as the attribute list the app parses. */
    private static JSONObject add(LocalServer.Request r) throws JSONException {
        JSONObject sent = new JSONObject(r.param("attributes", "{}"));
        JSONArray entries = new JSONArray();
        for (Iterator<String> it = sent.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = sent.get(key);
            if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                entries.put(new JSONObject().put("key", key).put("value", String.valueOf(value)));
            }
        }
        JSONObject record = new JSONObject(sent.toString());
        synchronized (RECORDS) {
            String id = String.valueOf(System.currentTimeMillis() * 100 + RECORDS.size() % 100);
            record.put("id", id).put("attributes", new JSONObject().put("list", entries))
                    .put("services", new JSONObject().put("list", new JSONArray()))
                    .put("entity_name", r.param("entity_name", ""))
                    .put("device_sn", r.param("device_sn", "")).put("user_key", r.param("user_id", ""));
            RECORDS.add(record);
        }
        return record;
    }

    private static String list(LocalServer.Request r) throws JSONException {
        String device = r.param("device_sn", ""), user = r.param("user_id", ""), entity = r.param("entity_name", "");
        List<JSONObject> found = new ArrayList<>();
        synchronized (RECORDS) {
            for (JSONObject record : RECORDS) {
                boolean mine = (!user.isEmpty() && user.equals(record.optString("user_key")))
                        || (!device.isEmpty() && device.equals(record.optString("device_sn")));
                if (mine && (entity.isEmpty() || entity.equals(record.optString("entity_name")))) found.add(record);
            }
        }
        if ("desc".equals(r.param("order_type", ""))) java.util.Collections.reverse(found);
        int page = Math.max(1, Integer.parseInt(r.param("page", "1"))), perPage = Math.max(1, Integer.parseInt(r.param("per_page", "20")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) list.put(found.get(i));
        return new JSONObject().put("list", list).put("meta", new JSONObject().put("pager",
                new JSONObject().put("total", found.size()).put("current_page", page).put("per_page", perPage))).toString();
    }
}
