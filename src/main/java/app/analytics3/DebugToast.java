/*
 * Shows debug text as one toast at a time: each update cancels the previous toast first.
 */
package app.analytics3;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** One toast that shows the latest analytics event while debugging. */
public class DebugToast {

    private static final DebugToast INSTANCE = new DebugToast();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Toast toast;

    public static DebugToast getInstance() {
        return INSTANCE;
    }

    public void update(final String text) {
        // Posted to the main looper, so any thread may call update while toast is only read or
        // written on the main thread.
        handler.post(() -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(SdkConfigHolder.getConfig().getGlobalContext(), text, Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
