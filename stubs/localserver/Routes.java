// Stand-in for the app's servers: the paths the app calls and how each answer is built from the
// request. Content that only the real servers hold is short text made from the request's fields.
package localserver;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {
    interface Route {
        String answer(LocalServer.Request r) throws JSONException;
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static {
        // Online parameters (OnlineConfigManager): one JSON object of key -> value for the app id.
        // The server holds no values of its own, so it answers with the app's ids; every other key
        // keeps the default that its caller gives.
        ROUTES.put("/v2/app/parameter", r -> new JSONObject()
                .put("appid", r.param("appid", ""))
                .put("mmc_appid", r.param("mmc_appid", ""))
                .toString());
    }

    private Routes() {
    }

    /** The answer for a request, or null when no route has its path. */
    static String answer(LocalServer.Request r) {
        Route route = ROUTES.get(r.path);
        if (route == null) return null;
        try {
            return route.answer(r);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
