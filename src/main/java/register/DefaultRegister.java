package register;

import android.content.Context;

/**
 * PushManager's primary register. This build ships no push service of its own, so there is
 * nothing to register with and the call does nothing.
 */
public class DefaultRegister implements PushRegister {

    @Override
    public void register(Context context, String pushType) {
    }
}
