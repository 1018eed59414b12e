// Stand-in for the ziwei (elrevan) contact and VIP paths: the contacts of a device or user,
// kept in memory as the app adds and deletes them, and the VIP free unlocks (none without a
// paid VIP order, and no order is ever paid).
package localserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ElrevanRoutes {
    /** Contacts added by POST /elrevan/contacts, oldest first. */
    private static final List<JSONObject> CONTACTS = new ArrayList<>();

    private ElrevanRoutes() {
    }

    static void register(Map<String, Routes.Route> routes) {
        // GET: the contacts of the device/user (Contacts); POST: adds the contact of the
        // (decrypted) params and answers it with its id and digest (ElrevanContact).
        routes.put("/elrevan/contacts", r -> "POST".equals(r.method) ? addContact(r).toString()
                : new JSONObject().put("contacts", new JSONArray(mine(r))).toString());
        // Deletes the contacts of the device/user with the digest sent: {"deleted": count}.
        routes.put("/elrevan/contacts/delete", r -> {
            String digest = r.param("contact_digest", "");
            int deleted = 0;
            synchronized (CONTACTS) {
                for (JSONObject c : mine(r)) {
                    if (digest.equals(c.optString("contact_digest")) && CONTACTS.remove(c)) deleted++;
                }
            }
            return new JSONObject().put("deleted", deleted).toString();
        });
        // Binds a paid VIP order (order_id) to the user (user_id); an unknown or unpaid order is
        // not found.
        routes.put("/elrevan/vip/bind", r -> {
            JSONObject order = Routes.findOrder(r.param("order_id", ""));
            if (order == null || !"paid".equals(order.optString("status")) || r.param("user_id", "").isEmpty()) return null;
            order.put("user_key", r.param("user_id", ""));
            return new JSONObject().put("order_id", order.optString("order_id")).put("user_id", r.param("user_id", "")).toString();
        });
        // The VIP welfare (all, or one weal_id): only a VIP user gets any.
        routes.put("/elrevan/vip/weal/send_all", r -> isVip(r.param("user_id", ""))
                ? new JSONObject().put("user_id", r.param("user_id", "")).put("sent", new JSONArray()).toString() : null);
        routes.put("/elrevan/vip/weal/send_one", r -> isVip(r.param("user_id", ""))
                ? new JSONObject().put("user_id", r.param("user_id", "")).put("weal_id", r.param("weal_id", "")).toString() : null);
        // The VIP free unlocks of the user (ElreVanVipUserTimeBean): a user without a paid VIP
        // order has none left and has unlocked no record.
        routes.put("/elrevan/vip/free_unlock", r -> {
            if ("POST".equals(r.method)) {
                return new JSONObject().put("code", 1).put("data", new JSONObject())
                        .put("msg", "no free unlock for record " + r.param("record_id", "")).toString();
            }
            // A VIP user's free unlocks are not held here: none are left and none used.
            return new JSONObject().put("code", 0).put("msg", isVip(r.param("user_id", "")) ? "vip" : "not vip")
                    .put("data", new JSONObject().put("surplus_count", 0).put("unlocked_records", new JSONArray())).toString();
        });
    }

    /** Whether the user has a paid VIP order (module "vip"). */
    private static boolean isVip(String user) {
        if (user.isEmpty()) return false;
        for (JSONObject order : Routes.orders()) {
            if (user.equals(order.optString("user_key")) && "paid".equals(order.optString("status"))
                    && "vip".equals(order.optString("module_id"))) return true;
        }
        return false;
    }

    /** The stored contacts of the request's user (user_id) or, without one, of its device. */
    private static List<JSONObject> mine(LocalServer.Request r) {
        String user = r.param("user_id", ""), device = r.param("device_id", "");
        List<JSONObject> found = new ArrayList<>();
        synchronized (CONTACTS) {
            for (JSONObject c : CONTACTS) {
                boolean own = !user.isEmpty() ? user.equals(c.optString("user_id")) : device.equals(c.optString("device_id"));
                if (own) found.add(c);
            }
        }
        return found;
    }

    private static JSONObject addContact(LocalServer.Request r) throws JSONException {
        JSONObject c = new JSONObject();
        for (String key : new String[]{"name", "birthday", "calendar_type", "default_hour", "remarks"}) {
            c.put(key, r.param(key, ""));
        }
        c.put("gender", Integer.parseInt(r.param("gender", "0").matches("-?\\d+") ? r.param("gender", "0") : "0"));
        String zone = r.param("time_zone_diff", "0");
        c.put("time_zone_diff", zone.matches("-?\\d+") ? Integer.parseInt(zone) : 0);
        c.put("device_id", r.param("device_id", "")).put("user_id", r.param("user_id", ""));
        c.put("contact_digest", digest(c.optString("name") + "|" + c.optInt("gender") + "|" + c.optString("birthday")
                + "|" + c.optString("calendar_type") + "|" + c.optString("default_hour")));
        c.put("services", new JSONArray());
        synchronized (CONTACTS) {
            c.put("id", String.valueOf(System.currentTimeMillis() * 100 + CONTACTS.size() % 100));
            CONTACTS.add(c);
        }
        return c;
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
