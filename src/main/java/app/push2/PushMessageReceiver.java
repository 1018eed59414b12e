/*
 * Push service callback receiver in which only pass-through message data does any work. The
 * payload is parsed as JSON, and its action and actioncontent may be logged as an analytics event.
 * Both are then handed to an ActionDispatcher that is flagged as a notification and wired to the
 * push manager's custom handler, and after each dispatch the app channel name is set. The other
 * callbacks do nothing.
 */
package app.push2;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.analytics.sdk.AnalyticsHelper;
import action.ActionDispatcher;
import app.device.AppUtils;
import push.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends GTIntentService {

    /**
     * 接收cid
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        new StringBuilder().append("个推 onReceiveClientId：").append(clientId);
    }

    /**
     * 查看消息透传数据
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();

        // A message with no payload is ignored.
        if (payload != null) {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            new StringBuilder().append("payload == ").append(data);

            try {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws when the key is absent. A message without action or
                // actioncontent therefore ends in the catch below and is not dispatched.
                String action = jsonObject.getString("action");

                if (TextUtils.isEmpty(action)) {
                    return;
                }

                String actionContent = jsonObject.getString("actioncontent");

                new StringBuilder().append("action:").append(action);
                new StringBuilder().append("actionContent:").append(actionContent);

                // The analytics event is sent only when a point name is configured, and it uses
                // actioncontent as its value.
                if (!TextUtils.isEmpty(PushManager.ANALYTICS_POINT)) {
                    AnalyticsHelper.onEvent(context, PushManager.ANALYTICS_POINT, actionContent);
                }
                ActionDispatcher disp = new ActionDispatcher();
                disp.setNotification(true);
                disp.setiMessageHandlerBiz(PushManager.getInstance().getCustomerMagHandler());
                disp.dealAction(context, action, actionContent);
                AppUtils.setChannelName("个推");

            } catch (JSONException e) {
                // Malformed JSON is only printed, and nothing is dispatched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * notification回执
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    /**
     * Notification被点击
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
