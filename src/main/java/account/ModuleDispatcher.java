package account;

import android.content.Intent;

/**
 * Hands the sign-in screen's activity results to the third-party sign-in flow started from it.
 * The sign-in SDKs here are stand-ins that start no activity, so no flow waits for a result.
 */
public final class ModuleDispatcher {

    private static final ModuleDispatcher INSTANCE = new ModuleDispatcher();

    private ModuleDispatcher() {
    }

    public static ModuleDispatcher getInstance() {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
