package push;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;

/**
 * The device's push token and tags, kept by the Umeng push agent.
 */
public final class PushTokenUtils {

    public interface UpdateTagsCallback {
        void onResult(boolean success);
    }

    private PushTokenUtils() {
    }

    /** "" until the push agent has registered the device. */
    public static String getDeviceToken(Context context) {
        String token = PushAgent.getInstance(context).getRegistrationId();
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public static void updateTags(Context context, UpdateTagsCallback callback, String... tags) {
        PushAgent.getInstance(context).getTagManager().addTags((success, result) -> {
            if (callback != null) {
                callback.onResult(success);
            }
        }, tags);
    }

    /**
     * Adds the tags to the device on the push channel; sn names the request.
     */
    public static void setgGetuiTag(Context context, String sn, String[] tags) {
        updateTags(context, null, tags);
    }
}
