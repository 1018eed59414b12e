package device;

import android.content.Context;

import oms.mmc.util.DateFormatUtils;

/**
 * The device's id, made once and kept (see DateFormatUtils.getUUID).
 */
public final class UtdidUtil {

    private UtdidUtil() {
    }

    public static String getUtdid(Context context) {
        return DateFormatUtils.getUUID(context);
    }
}
