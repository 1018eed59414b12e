package dade;

import android.view.View;

/**
 * The application's hook for the charm module's events, held by AppConfig.
 */
public interface DaDeEventHandle {

    /** The extra menu at the top of My charms was tapped. */
    void clickMyLfTopMenu(View v);
}
