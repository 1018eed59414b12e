package phonepush;

import android.content.Context;

/**
 * A phone maker's system push channel, registered through PushManager.registerPhoneSystemPush.
 */
public interface PhoneSystemPush {

    void register(Context context);
}
