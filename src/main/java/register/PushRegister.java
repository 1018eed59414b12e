package register;

import android.content.Context;

/**
 * A push channel that PushManager registers the device with.
 */
public interface PushRegister {

    void register(Context context, String pushType);
}
