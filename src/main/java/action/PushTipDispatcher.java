/*
 * Opens PushTipActivity for a JSON payload whose "id" is 1, passing the raw payload as
 * "actionContent" and keeping the handler in a static field.
 */
package action;

import android.content.Context;
import android.content.Intent;

import com.velviria.core.action.ui.PushTipActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><strong>文件描述：</strong>处理推送过来的弹出窗口类型指令的接口</p>
 */
public class PushTipDispatcher {

    /**
     * Overwritten on each payload with id 1, so it holds only the last handler passed.
     */
    public static MessageHandlerBiz messageHandlerBiz;

    public static void deal(Context context, String action, MessageHandlerBiz handlerBiz) {
        try {
            JSONObject jsonObject = new JSONObject(action);
            // A missing or non-numeric id yields -1, and malformed JSON is only logged, so neither
            // opens anything.
            int jsonData = jsonObject.optInt("id", -1);

            if (jsonData == 1) {
                messageHandlerBiz = handlerBiz;
                Intent intent = new Intent(context, PushTipActivity.class);
                intent.putExtra("actionContent", action);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在单独的栈里面生存，退出不会影响原来的覆盖关系
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
