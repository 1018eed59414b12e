/*
 * Handles an incoming Intent's data URI only when its host equals one fixed host string. A last
 * path segment of "module" is repacked as JSON with id and an optional extra and passed to
 * ModuleEventDispatcher.dealWithEvent. Any other path needs both action and actionContent query
 * parameters, which go to PushMessageHandler.dealPush before an analytics event fires.
 */
package almanac.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.analytics2.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentUriHandler {

    /**
     * 只处理指定主机的链接
     */
    public static void handleIntent(Context context, Intent intent) {
        // A null intent, null data or other host returns without dispatching.
        if (intent == null) return;
        Uri uri = intent.getData();
        if (uri == null) return;
        String host = uri.getHost();
        if (!"m.portal.example".equals(host)) return;
        String lastPathSegment = uri.getLastPathSegment();
        if ("module".equals(lastPathSegment)) {
            String action_id = uri.getQueryParameter("id");
            String action_extra = uri.getQueryParameter("extra");
            JSONObject object = new JSONObject();
            try {
                object.put("id", action_id);
                if (!TextUtils.isEmpty(action_extra)) {
                    object.put("extra", action_extra);
                }
                ModuleEventDispatcher.dealWithEvent(context, object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String action = uri.getQueryParameter("action");
            String actionContent = uri.getQueryParameter("actionContent");
            // If either parameter is missing, nothing is dispatched and no analytics event is
            // sent.
            if (action == null || actionContent == null) return;
            PushMessageHandler.dealPush(context, action, actionContent);
            EventReporter.evenFireBaseInMessage(context);
        }

    }
}
