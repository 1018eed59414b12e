/*
 * Holds the Context given to attach; getContext returns null until attach has run.
 */
package app.version;

import android.content.Context;

public class VersionManager {
    Context context;

    /**
     * 与Activity 关联
     */
    protected void attach(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
