package logging;

import oms.mmc.util.LogUtil;

/**
 * Prints caught exceptions while debug logging (LogUtil.Debug) is on.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void printStackTrace(Throwable e) {
        if (LogUtil.Debug && e != null) {
            e.printStackTrace();
        }
    }
}
