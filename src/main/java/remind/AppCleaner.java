package remind;

import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.service.LunarRemindService;

/**
 * Starts the reminder for the 1st and 15th of the lunar month.
 */
public class AppCleaner {

    public static void startRemind(Context context) {
        context.startService(new Intent(context, LunarRemindService.class));
    }
}
