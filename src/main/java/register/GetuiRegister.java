package register;

import android.content.Context;

/**
 * Register for the Getui push channel. The Getui SDK is not served to this build (only its
 * message types are stood in for), so registering does nothing.
 */
public class GetuiRegister implements PushRegister {

    @Override
    public void register(Context context, String pushType) {
    }
}
