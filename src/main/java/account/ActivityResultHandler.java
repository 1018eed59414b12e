package account;

import android.content.Intent;

/**
 * Hands the sign-in screen's activity results to the third-party sign-in flow started from it.
 * The sign-in SDKs here are stand-ins that start no activity, so no flow waits for a result.
 */
public final class ActivityResultHandler {

    private static final ActivityResultHandler INSTANCE = new ActivityResultHandler();

    private ActivityResultHandler() {
    }

    public static ActivityResultHandler getInstance() {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
