// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: adapts an activity and
// its application to the design width.
package me.jessyan.autosize;

import android.app.Activity;

public class AutoSize {

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getApplication() == null) {
            config.init(activity.getApplication());
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getApplication().getResources());
    }
}
