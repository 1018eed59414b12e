package base;

import android.app.Activity;

import java.util.HashMap;

import app.version.VersionManagerRegistry;
import oms.mmc.app.MMCApplication;

/**
 * What every base activity and fragment of the app exposes: its activity, the application, the
 * version managers and the analytics event calls.
 */
public interface ActivityHost {
    Activity getActivity();

    MMCApplication getMMCApplication();

    VersionManagerRegistry getVersionHelper();

    void onEvent(Object event);

    void onEvent(Object event, HashMap<String, String> attributes);

    void onEvent(Object event, String label);
}
